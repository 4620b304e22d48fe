/*
 * Callback pair reporting, for an image URI and target view, either the loaded drawable or the
 * failure exception.
 */
package app.imageloader.listener;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoadListener {
    void onResourceReady(String imageUri, ImageView imageView, Drawable drawable);
    void onLoadFailed(String imageUri, ImageView imageView, Exception e);
}
