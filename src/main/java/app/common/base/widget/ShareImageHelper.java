package app.common.base.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import app.util.BitmapUtils;

import java.io.File;

/**
 * 分享图片：把界面上的一块 view 画成图片，存文件或存相册
 */
public class ShareImageHelper {
    /**
     * Used only for its content resolver when saving to the album.
     */
    public Activity activity;

    public ShareImageHelper(Activity activity) {
        this.activity = activity;
    }

    public Bitmap createBitmap(View view) {
        // A view that has not been laid out yet has width and height 0, so its measured size is
        // used instead.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        // Bitmap.createBitmap throws on a size of 0, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 返回保存后的本地路径，外部存储不可用时返回空串
     */
    public String saveBitmap(Bitmap bitmap) {
        File file = BitmapUtils.saveBitmapToFile(bitmap);
        // The helper's null result for a failed save becomes "".
        return file == null ? "" : file.getPath();
    }

    public void saveToAlbum(View view) {
        Bitmap bitmap = createBitmap(view);
        // The current time in the title keeps repeated saves apart; the description is empty.
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share" + System.currentTimeMillis(), "");
    }
}
