/*
 * Receives the storage permission result for a save request. If permission is granted, it saves
 * the bitmap held by the originating SaveMenuListener through that listener's activity; otherwise
 * it shows a no-permission toast.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import com.qiyukf.unicorn.ysfkit.R;

import app.core.util.PermissionHelper;
import app.core.util.ToastUtils;

public class SavePermissionCallback implements PermissionHelper.PermissionCallback {

    public final SaveMenuListener saveMenuListener;

    public SavePermissionCallback(SaveMenuListener saveMenuListener) {
        this.saveMenuListener = saveMenuListener;
    }

    @Override
    public void onGranted() {
        saveMenuListener.activity.saveBitmap(saveMenuListener.bitmap);
    }

    @Override
    public void onDenied() {
        ToastUtils.showToast(R.string.ysf_no_permission_save_image);
    }
}
