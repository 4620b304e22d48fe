// Stand-in for the Qiyu UI kit's StorageUtil: where saved pictures go (the app's external Pictures folder).
package com.qiyukf.unicorn.ysfkit.uikit.common.util.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {

    /** The folder path, ending in "/". */
    public static String getImageSaveDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return dir.getPath() + "/";
    }
}
