/*
 * Reads the EXIF orientation tag of the photo's file and rotates the bitmap by the matching angle.
 * Only 90, 180 and 270 degree rotations are applied; any other value, or a file that cannot be
 * read, returns the bitmap given.
 */
package app.core.base.kit.ui.common.media.picker.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Turns a picked photo upright by the rotation its file's EXIF data records.
 */
public class BitmapUtil {

    public static Bitmap adjustBitmap(Bitmap bitmap, String path) {
        int degrees = 0;
        try {
            // A file without the tag counts as normal.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                // Flipped, transposed and normal orientations leave degrees at 0.
                default:
                    break;
            }
        } catch (IOException | RuntimeException e) {
            // If the EXIF data cannot be read, the photo is kept as is.
            return bitmap;
        }
        if (degrees == 0) {
            // The same object is returned, not a copy.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 90 or 270 degree turn swaps the sides, so 4000x3000 becomes 3000x4000. The true
        // argument filters while rotating.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
