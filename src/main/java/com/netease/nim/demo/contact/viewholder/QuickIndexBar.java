/*
 * Draws a vertical index strip of # and A to Z in equal-height cells and reports the letter under
 * the finger. onMeasure derives the cell size and onDraw places each letter in its cell. Touch
 * events map the y position to a cell, highlight it and call the LetterUpdateListener when the
 * cell changes; lifting the finger clears the highlight.
 */
package com.netease.nim.demo.contact.viewholder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.common.config.AppConstants;

public class QuickIndexBar extends View {
    //#和A-Z所有字母
    public static final String[] LETTERS = new String[]{"#", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public Paint paint;
    public float cellHeight;  //每个字母的高度
    public int measuredHeight;  //控件的高度
    public int cellWidth;   //每个字母的宽度
    /**
     * -1 means no letter is touched, so none is drawn highlighted.
     */
    public int currentIndex = -1; //当前触摸字母的索引

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#777777"));
        paint.setTextSize(AppConstants.dip2px(context, 10f));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制所有字母
        //如何确定每个字母的坐标
        //x坐标==>(控件宽度-字母的宽度)/2
        //y坐标==>(单元格的高度+字母的高度)/2+单元格的高度*索引值
        for (int i = 0; i < LETTERS.length; i++) {
            String letter = LETTERS[i];
            float x = cellWidth * 0.5F - paint.measureText(letter) * 0.5F;
            Rect rect = new Rect();
            paint.getTextBounds(letter, 0, letter.length(), rect);
            int letterHeight = rect.height();
            // y is the text baseline; for cellHeight 20 and a letter height of 10, letter 0 sits
            // at 15 and letter 1 at 35.
            float y = cellHeight * 0.5F + letterHeight * 0.5F + cellHeight * i;
            // The shared paint is recolored for every letter, white for the touched one and gray
            // for the rest, so the constructor's color does not apply once drawing starts.
            paint.setColor(i == currentIndex ? Color.WHITE : Color.GRAY);
            canvas.drawText(letter, x, y, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = getMeasuredHeight();
        cellWidth = getMeasuredWidth();
        // Float cells keep the spacing even; a 540 px tall bar gives 27 cells of 20 px.
        cellHeight = measuredHeight * 1f / LETTERS.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed by returning true, so move and up events keep arriving after the
        // down, and each one triggers a redraw.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                getCurrentIndex(event);
                break;
            case MotionEvent.ACTION_UP:
                currentIndex = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                getCurrentIndex(event);
                break;
        }
        //重新执行onDraw方法
        invalidate();
        //拦截事件
        return true;
    }
    /**
     * Truncation maps y to a cell: with 20 px cells, y = 105 gives 5, which is E. Cells outside
     * the 27 letters are ignored, and the listener fires only when the cell differs from the
     * current one, not on every move within one letter.
     */
    private void getCurrentIndex(MotionEvent event) {
        //获取当前触摸字母的索引
        float y = event.getY();
        //当前触摸字母的索引
        int temp = (int) (y / cellHeight);

        //越界的索引不处理
        if (currentIndex != temp && temp >= 0 && temp < LETTERS.length) {
            currentIndex = temp;
            if (updateListener != null) {
                updateListener.onLetterUpdate(LETTERS[temp]);
            }
        }
    }
    public interface LetterUpdateListener {
        void onLetterUpdate(String letter);
    }
    public LetterUpdateListener updateListener;
    public void setOnLetterUpdateListener(LetterUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

}
