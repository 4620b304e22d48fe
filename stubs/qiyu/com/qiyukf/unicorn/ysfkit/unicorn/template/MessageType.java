// Stand-in for the Qiyu SDK's MessageType: here only the permission groups it names.
package com.qiyukf.unicorn.ysfkit.unicorn.template;

import android.Manifest;

public class MessageType {
    public static class Permissions {
        public static final String[] RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};
    }
}
