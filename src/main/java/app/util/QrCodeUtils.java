/*
 * Builds QR code bitmaps with ZXing and overlays a smaller image at the centre of another.
 * createQrCode draws a plain black-on-white code sized 300 dp. createQrCodeWithLogo takes hints,
 * colours, an optional background image and an optional logo, and hands the logo to
 * overlayWithRatio. overlayCentered shrinks the top image by powers of two and keeps its shape.
 * overlayWithRatio stretches it to a fixed fraction of each side of the bottom image. Caught
 * encoding exceptions are printed and the method returns null.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import app.common.config.AppConstants;

import java.util.Hashtable;

public class QrCodeUtils {

    /**
     * 图片叠加 底图居中
     *
     * @param bottomImg 底图
     * @param toppingImg 顶层图
     */
    public static Bitmap overlayCentered(Bitmap bottomImg, Bitmap toppingImg) {
        // A null image counts as 1x1 for sizing and is skipped when drawing.
        int bWidth = 1;
        int bHeight = 1;
        int tWidth = 1;
        int tHeight = 1;
        if (bottomImg != null) {
            bWidth = bottomImg.getWidth();
            bHeight = bottomImg.getHeight();
        }
        if (toppingImg != null) {
            tWidth = toppingImg.getWidth();
            tHeight = toppingImg.getHeight();
        }
        // The result has the bottom image's size; with a null bottom it is a blank 1 by 1 bitmap.
        Bitmap newBitmap = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        if (bottomImg != null) {
            canvas.drawBitmap(bottomImg, 0, 0, null);
        }
        canvas.save();
        float scale = 1.0f;
        int area = bWidth / 5;
        // Doubles the divisor until the top image fits within a fifth of the bottom's width and
        // height. Example: a 500 by 500 bottom gives a limit of 100, and a 300 by 300 logo tries
        // 300, 150, then 75. The divisor ends at 4, so the logo is drawn at a quarter of its size.
        while (tWidth / scale > area || tHeight / scale > bHeight / 5) {//是否超过合适大小
            scale *= 2;
        }
        scale = 1.0f / scale;
        int p_x = bWidth / 2;
        int p_y = bHeight / 2;
        // Scaling about the centre keeps the top image centred. It is drawn at its full-size
        // offset, (100, 100) in the example, and the scale pulls it toward (250, 250) so it spans
        // about 212 to 287.
        canvas.scale(scale, scale, p_x, p_y);
        if (toppingImg != null) {
            canvas.drawBitmap(toppingImg, (bWidth - tWidth) / 2, (bHeight - tHeight) / 2, null);
        }
        canvas.restore();
        return newBitmap;
    }

    /**
     * 图片叠加 底图居中
     *
     * @param bottomImg 底图
     * @param toppingImg 顶层图
     * @param maxRatio 顶层图 占比最大值
     */
    public static Bitmap overlayWithRatio(Bitmap bottomImg, Bitmap toppingImg, float maxRatio) {
        if (bottomImg == null) {
            return null;
        }
        if (toppingImg == null) {
            // With no top image, the bottom bitmap itself is returned, not a new one.
            return bottomImg;
        }
        // Ratios outside 0 to 1 fall back to 0.2; a ratio of 0 is kept and scales the top image to
        // nothing.
        if (maxRatio < 0.0f || maxRatio > 1f) {//非法比例值
            maxRatio = 0.2f;
        }
        int bWidth = bottomImg.getWidth();
        int bHeight = bottomImg.getHeight();
        int tWidth = toppingImg.getWidth();
        int tHeight = toppingImg.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bottomImg, 0, 0, null);
        // Width and height are scaled separately, so the top image's aspect ratio is not kept.
        // Example: a 400 by 400 bottom, a 100 by 50 top and ratio 0.2 give sx 0.8 and sy 1.6, an
        // 80 by 80 overlay spanning 160 to 240 on both axes.
        float sx = bWidth * maxRatio / tWidth;
        float sy = bHeight * maxRatio / tHeight;
        int p_x = bWidth / 2;
        int p_y = bHeight / 2;
        canvas.scale(sx, sy, p_x, p_y);
        canvas.drawBitmap(toppingImg, p_x - tWidth / 2, p_y - tHeight / 2, null);
        return newBitmap;
    }

    public static Bitmap createQrCode(Context context, String data) {
        Bitmap barcode = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            // The requested size is 300 dp converted to pixels for the screen; the loop then uses
            // the matrix's own width and height.
            BitMatrix matrix = writer.encode(data, BarcodeFormat.QR_CODE, AppConstants.dip2px(context, 300.0F), AppConstants.dip2px(context, 300.0F));
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] data2 = new int[w * h];
            for (int y = 0; y < h; ++y) {
                int offset = y * w;
                for (int x = 0; x < w; ++x) {
                    // Set modules become opaque black and the rest opaque white, stored row by row
                    // at y * w + x.
                    data2[offset + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            barcode = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            barcode.setPixels(data2, 0, w, 0, 0, w, h);

        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return barcode;
    }

    /**
     * 添加logo到普通二维码中心位置
     *
     * @param url 二维码内容
     * @param width 目标二维码大小
     * @param height 目标二维码大小
     * @param character_set 字符集
     * @param error_correction map.put(EncodeHintType.ERROR_CORRECTION,“L”);
     * @param margin map.put(EncodeHintType.MARGIN,“1”);
     * @param colorOn 二维码点亮的颜色
     * @param colorOff 二维码熄灭的颜色
     * @param logoBitmap LOGO
     * @param ratio LOGO 占比 0.0f - 1.0f
     * @param background 二维码背景图片(非空，替换二维码;null，替换颜色值--colorOn)
     */
    public static Bitmap createQrCodeWithLogo(String url, int width, int height,
                                              String character_set, String error_correction, String margin,
                                              int colorOn, int colorOff,
                                              Bitmap logoBitmap, float ratio,
                                              Bitmap background) {
        // Empty content or a negative size returns null before any encoding.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            /** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // Each hint is added only when given, so empty strings leave ZXing's defaults in
            // place. Values are passed as strings, e.g. "L" for error correction or "1" for
            // margin.
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);     // 字符转码格式设置
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);   // 容错级别设置
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);             // 空白边距设置
            }
            BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            /** 3.创建像素点数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            if (background != null) {
                // The background is resized to the exact output size so getPixel(x, y) below maps
                // one to one. Dark modules take its colour, while light modules keep colorOff.
                background = Bitmap.createScaledBitmap(background,width,height,false);
            }
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        if (background != null) {
                            pixels[y * width + x] = background.getPixel(x,y);
                        } else {
                            pixels[y * width + x] = colorOn;     // 设置像素点颜色
                        }
                    } else {
                        pixels[y * width + x] = colorOff;       // 熄灭点颜色
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值 */
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // With a logo, the returned bitmap is the new composite from overlayWithRatio, which
            // treats a ratio outside 0 to 1 as 0.2.
            if (logoBitmap != null) {
                /** 5.二维码添加logo中心图 */
                return QrCodeUtils.overlayWithRatio(createBitmap, logoBitmap, ratio);
            }
            return createBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
