// Stand-in for the Qiyu SDK's ImageLoaderListener.
package com.qiyukf.unicorn.ysfkit.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap image);

    void onLoadFailed(Throwable e);
}
