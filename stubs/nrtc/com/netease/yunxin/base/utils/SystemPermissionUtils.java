// Stand-in for the yunxin base library's SystemPermissionUtils (used by NetEase NRTC): the device and network side does nothing here.
package com.netease.yunxin.base.utils;

import android.content.Context;

public class SystemPermissionUtils {
    public static boolean checkCameraPermission(Context a0) { return false; }

    public static boolean checkWriteExternalStoragePermission(Context context) {
        return has(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkWakeLockPermission(Context context) {
        return has(context, android.Manifest.permission.WAKE_LOCK);
    }

    private static boolean has(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }
}
