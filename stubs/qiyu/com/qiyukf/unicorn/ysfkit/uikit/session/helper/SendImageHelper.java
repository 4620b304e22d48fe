// Stand-in for the Qiyu kit's SendImageHelper: only the callback through which a picked image is handed to be sent.
package com.qiyukf.unicorn.ysfkit.uikit.session.helper;

import java.io.File;

public class SendImageHelper {
    public interface Callback {
        void sendImage(File file, String displayName, boolean isOrig);
    }
}
