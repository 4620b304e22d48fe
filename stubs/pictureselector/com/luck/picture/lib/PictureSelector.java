// Small working replacement for PictureSelector 2.x's PictureSelector (not on Maven Central): opens the platform's
// image picker or camera, and reads the picked image back from the result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    final Activity activity;
    static List<LocalMedia> selection = new ArrayList<>();

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The type is ignored: only images are offered, where PictureSelector can also offer videos or
     * audio.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /** The photos picked before (selectionData), then the picked image (the result's data URI), copied to a file of the app's cache when it is not a file. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>(selection);
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return result;
        }
        String path = uri.getPath();
        if (!"file".equals(uri.getScheme())) {
            File copy = new File(com.blankj.utilcode.util.Utils.getApp().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = com.blankj.utilcode.util.Utils.getApp().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                path = copy.getPath();
            } catch (Exception e) {
                return result;
            }
        }
        result.add(new LocalMedia(path));
        return result;
    }
}
