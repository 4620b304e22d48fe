// Stand-in for the Qiyu UI kit's ImageGestureListener: gestures on a previewed image.
package com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview;

public interface ImageGestureListener {
    void onImageGestureSingleTapConfirmed();

    void onImageGestureLongPress();

    void onImageGestureFlingDown();
}
