// Stand-in for the NIM UI kit's ImageCropActivity: crops the picker's selected image to its centre square, saves it
// (and lists it in the media store) and returns it as "extra_result_items".
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Crops at once in onCreate, with no screen shown and no framing by the user: it always takes the
 * centre square of the first selected image. The NIM UI kit's crop screen instead shows the image
 * in a crop view where the user adjusts the frame before saving.
 */
public class ImageCropActivity extends ImageBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<GLImage> images = ImagePicker.getInstance().getSelectedImages();
        GLImage cropped = images.isEmpty() ? null : crop(images.get(0));
        if (cropped == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<GLImage> result = new ArrayList<>();
            result.add(cropped);
            setResult(RESULT_OK, new android.content.Intent().putExtra("extra_result_items", result));
        }
        finish();
    }

    private GLImage crop(GLImage image) {
        try {
            Bitmap source;
            if (image.getUriPath() != null) {
                try (InputStream in = getContentResolver().openInputStream(Uri.parse(image.getUriPath()))) {
                    source = BitmapFactory.decodeStream(in);
                }
            } else {
                source = BitmapFactory.decodeFile(image.getPath());
            }
            if (source == null) {
                return null;
            }
            int side = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
            File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            return GLImage.Builder.newBuilder().setAddTime(System.currentTimeMillis()).setPath(file.getAbsolutePath())
                    .setUriPath((uri != null ? uri : Uri.fromFile(file)).toString()).setMimeType("image/jpeg").build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void clearMemoryCache() {
    }

    @Override
    public void clearRequest() {
    }
}
