// Small working replacement for PictureSelector 2.x's PictureFileUtils (not on Maven Central): removes the copies
// PictureSelector.obtainMultipleResult left in the app's cache.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    public static void deleteAllCacheDirFile(Context context) {
        File[] files = context.getCacheDir().listFiles((dir, name) -> name.startsWith("picked_"));
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
