// Stand-in for PictureSelector 2.x's PermissionChecker (not on Maven Central): asks through the platform.
package com.luck.picture.lib.permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionChecker {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
