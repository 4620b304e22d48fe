// Stand-in for the Qiyu UI kit's MediaStoreUtil: copies a picture into the shared gallery (MediaStore, Android Q+).
package com.qiyukf.unicorn.ysfkit.uikit.common.util.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

public class MediaStoreUtil {

    public static boolean saveImageToGallery(Context context, File file) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                Files.copy(file.toPath(), out);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
