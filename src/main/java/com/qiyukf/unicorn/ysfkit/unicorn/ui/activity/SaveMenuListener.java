/*
 * Handles the choice made in the image preview's long-press save menu. It requests permission to
 * write to external storage, and SavePermissionCallback then either saves this bitmap through the
 * activity or reports the denial.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;

import app.core.util.PermissionHelper;
import ysf.dialog.Dialogs;

public class SaveMenuListener implements Dialogs.ChoiceListener {

    public final UrlImagePreviewActivity activity;
    public final Bitmap bitmap;

    public SaveMenuListener(UrlImagePreviewActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onChoice(int index) {
        PermissionHelper
            .fromActivity(activity)
            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .setCallback(new SavePermissionCallback(this))
            .request();
    }
}
