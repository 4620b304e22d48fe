package app.core.base.kit.ui.common.media.picker.util;

import android.provider.MediaStore;

/**
 * The address an image of the photo picker is loaded from: the gallery entry by id, else the file.
 */
public class ImageKeyHelper {

    public static String buildImageKey(long imageId, String filePath) {
        // Ids of zero or below mean no gallery entry, so the file path is used instead.
        if (imageId > 0) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + imageId;
        }
        return "file://" + filePath;
    }
}
