/*
 * Converts images between files, Bitmaps and Base64 text, and scales or recompresses them.
 * decodeSampledBitmap reads a file at a reduced sample size and passes the result to
 * compressBitmap. compressBitmap JPEG-encodes at falling quality until the bytes fit within 3000
 * KB, then decodes those bytes into a new Bitmap. saveBitmapToFile writes a Bitmap as PNG under
 * external storage, while fileToBase64 and base64ToBitmap convert to and from Base64 with the
 * DEFAULT flags. The methods are static and share no state.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 质量压缩图片，直到不超过3000KB
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {//质量压缩方法
        // options starts at 90, so the loop's first pass repeats quality 90 before stepping down
        // by 10 each pass.
        int options = 90;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();//字节数组输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//以质量100压缩，把数据存放到baos中
        // Size is counted in whole kilobytes by integer division, so 3,072,999 bytes counts as
        // 3000 KB and does not exceed the limit.
        int baosLength = baos.toByteArray().length / 1024;
        if (baosLength > 3000) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);//以质量90压缩，把压缩后的数据存放到baos中
        }
        // Each pass re-encodes the original bitmap rather than the previous output, and options is
        // lowered after encoding; a 5000 KB result at 90 leads to tries at 90, 80, 70 and so on
        // until it fits.
        while (baos.toByteArray().length / 1024 > 3000) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//每次质量降低10，把压缩后的数据存放到baos中
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // The returned Bitmap is a new object decoded from the final JPEG bytes; the input bitmap
        // is not changed here.
        Bitmap bitmap1 = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap1;
    }

    public static String fileToBase64(File file) {

        String base64 = null;

        FileInputStream in = null;

        try {

            in = new FileInputStream(file);

            // The buffer is sized by available() and filled with one read call; only the count
            // that read returns is encoded.
            byte[] bytes = new byte[in.available()];

            int length = in.read(bytes);

            // With Base64.DEFAULT the encoded text contains line breaks for long input.
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);

        } catch (FileNotFoundException e) {

            // Errors are only printed, so the method returns null and callers must handle that.
            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        } finally {

            try {

                if (in != null) in.close();

            } catch (IOException e) {

                e.printStackTrace();

            }

        }

        return base64;
    }


    /**
     * Example: 1920x1080 gives 1920/480 = 4.0, so sample size 4; 1000x2000 gives 2000/800 = 2.5,
     * truncated to 2. A square image matches neither branch and keeps 1.
     */
    public static Bitmap decodeSampledBitmap(String filePath) {

        //创建BitmapFactory.Options对象
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        //inJustDecodeBounds = true时图片只解析不加载，此时可以获取到原始宽和高
        BitmapFactory.decodeFile(filePath, bitmapOptions);
        //重置inJustDecodeBounds 为加载图片
        bitmapOptions.inJustDecodeBounds = false;
        //取出当前图片的原始宽度和高度
        int rawWidth = bitmapOptions.outWidth;
        int rawHeight = bitmapOptions.outHeight;
        int inSampleSize = 1;
        //如果宽大于高，以宽计算(480F)，如果高大于宽，以高计算(800F)
        if (rawWidth > rawHeight && rawWidth > 480F) {
            float factor = rawWidth / 480F;
            inSampleSize = (int) factor;
        } else if (rawWidth < rawHeight && rawHeight > 800f) {
            float factor = bitmapOptions.outHeight / 800F;
            inSampleSize = (int) factor;
        }
        //设置缩放值
        bitmapOptions.inSampleSize = inSampleSize > 0 ? inSampleSize : 1;
        //重新读取图片，返回
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, bitmapOptions);
        // decodeFile yields null when the path is missing or not a decodable image.
        if (bitmap == null) {
            return null;
        }

        // After downsampling, the bitmap is also recompressed so the result keeps within the 3000
        // KB JPEG limit.
        return compressBitmap(bitmap);
    }

    /*
     * 保存图片到文件
     */
    public static File saveBitmapToFile(Bitmap bitmap) {
        //判断外部设备是否可用
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            File folder, folderParent;//文件目录
            //根据系统版本动态设置folderParent
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // Above Android P the app's own external cache dir is used; on P and older, the
                // shared external storage root.
                folderParent = Utils.getApp().getExternalCacheDir();
            } else {
                folderParent = Environment.getExternalStorageDirectory();
            }
            //判断folderParent下的DCIM子目录是否可用
            if (FileUtils.createOrExistsDir(folderParent.getAbsolutePath() + "/DCIM/mallapp")) {
                folder = new File(folderParent.getAbsolutePath() + "/DCIM/mallapp");
            } else {
                folder = new File(folderParent.getAbsolutePath());
            }
            //设置文件名称
            String fileName = "mallapp" + TimeUtils.getNowMills() + ".png";
            File file = new File(folder, fileName);
            if (file.exists()) {
                file.delete();
            }
            //调用三方的保存图片工具类，包含：保存，缩放，变色，加水印等等
            ImageUtils.save(bitmap, file.getAbsolutePath(), Bitmap.CompressFormat.PNG);
            return file;
        }
        // null means external storage was reported unavailable and nothing was written.
        return null;
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        Bitmap bitmap = null;
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught and yields null;
            // bytes that are not an image also give null.
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
