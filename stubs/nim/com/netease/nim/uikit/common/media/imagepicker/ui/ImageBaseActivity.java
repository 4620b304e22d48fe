// Stand-in for the NIM UI kit's ImageBaseActivity: base of the picker's screens.
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.widget.Toast;

import com.netease.nim.uikit.common.activity.UI;

public abstract class ImageBaseActivity extends UI {
    public abstract void clearMemoryCache();

    public abstract void clearRequest();

    public void showToast(String toastText) {
        Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_SHORT).show();
    }
}
