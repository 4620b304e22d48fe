// Small working replacement for PictureSelector 2.x com.luck.picture.lib.tools.MediaUtils (not on Maven Central).
package com.luck.picture.lib.tools;

public class MediaUtils {
    /** A long image is more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        return height > width * 3;
    }
}
