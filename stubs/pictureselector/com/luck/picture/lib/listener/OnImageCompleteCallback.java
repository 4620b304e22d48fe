// Stand-in for PictureSelector 2.x com.luck.picture.lib.listener.OnImageCompleteCallback (not on Maven Central).
package com.luck.picture.lib.listener;

/** Told when a preview image starts and stops loading. */
public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
