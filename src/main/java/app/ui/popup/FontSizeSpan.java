/*
 * Draws its text with a fixed sp size, converted to pixels through the app-wide context from
 * Utils, and centres it vertically on its line. getSize and draw both copy the given paint,
 * changing only the text size, so the measured width matches the drawn width.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import com.blankj.utilcode.util.Utils;

/**
 * 自定义字号的Span，将 sp 转换为 px 绘制，并与所在行垂直居中对齐。
 */
public class FontSizeSpan extends ReplacementSpan {

    public int size;

    public FontSizeSpan(int size) {
        this.size = size;
    }

    private TextPaint createTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(spToPx(Utils.getApp(), size));
        return textPaint;
    }

    /**
     * 根据手机分辨率从 sp 转成为 px
     *
     * @param context 上下文
     * @param spValue 参数
     * @return int
     */
    private int spToPx(Context context, float spValue) {
        //scaledDensity值默认等同于density值，特殊场合可不一样，此处使用 scaledDensity
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Rounds to the nearest pixel: 14 sp at scaledDensity 2 gives 28.5, cast to 28 px.
        return (int) (spValue * scale + 0.5f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence temp = text.subSequence(start, end);
        Paint textPaint = createTextPaint(paint);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Moves the baseline so the text's middle, y + (ascent + descent) / 2, lands on the line's
        // middle. Example: top 0, bottom 60, y 45, ascent -20 and descent 5 give (45+5+45-20)/2 =
        // 37. Subtracting the line middle of 30 leaves 7, so the baseline moves up to 38.
        canvas.drawText(temp.toString(), x, y - ((y + fm.descent + y + fm.ascent) / 2 - (bottom + top) / 2), textPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence temp = text.subSequence(start, end);
        // fm is left untouched, so the line height still comes from the surrounding text.
        return (int) createTextPaint(paint).measureText(temp.toString());
    }
}
