/*
 * Draws a vertical index of "#" and A–Z over the top 85% of the view and maps the height of a
 * touch to one of those 27 entries. Touches update selectedIndex and tell the listener about each
 * new letter. The highlighted letter comes from currentCharacter, which setCurrCharacter changes.
 * Both paths call invalidate so that onDraw repaints.
 */
package com.zalrinex.buycar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalrinex.buycar.R;

import java.util.Objects;

/**
 * 右侧A-Z滑动列表
 */


public class BuycarSideBarView extends View {

    public OnTouchingLetterChangedListener listener;

    /**
     * Index of the letter last reported by touch, or -1 when there is none; it is compared with
     * each new index so the listener is not called again while the finger stays on one letter.
     */
    public int selectedIndex = -1;

    public Paint paint = new Paint();

    //设置一个初始默认的字母
    public String currentCharacter = "#";

    public static String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};


    //原始设定功能为选中的字母变换颜色，文字设置为上下左右居中，如果需要采用其他布局，可根据绘制的代码进行稍作修改即可
    public final static int selectedColor = 0xff3399ff;
    public final static int normalColor = 0xff999999;
    /**
     * 这里是设置显示A-Z的视图高度与控件的总高度的比例
     */
    public final static double heightRatio = 0.85;

    public BuycarSideBarView(Context context) {
        super(context);
    }

    /**
     * 手指在控件上点击或滑动时，根据位置选中对应的字母
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        //记录Y轴的位置
        final float y = event.getY();
        //记录点击字母的下标
        final int oldSelect = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        //点击当前自定义控件的高度
        double over = getHeight();
        //求的与A-Z之间的比例
        double newOver = heightRatio * over;
        //点击当前控件的比例所在位置(0-26之间(因为新增加了#)，在这个26字母位置比例当中的某一个位置)
        final int skipIndex = (int) (y / newOver * letters.length);
        switch (action) {
            // Lifting the finger resets selectedIndex to -1, so touching the same letter again
            // reports it anew.
            case MotionEvent.ACTION_UP:
                //重新设置背景为透明
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                break;
            //滑动的话，跟点击是一样的
            default:
                //如果老的下标不等于当前新的下标且新的下标在0-26
                if (oldSelect != skipIndex && skipIndex >= 0 && skipIndex < letters.length) {
                    if (listener != null) {
                        //通知外面当前选中字母的名称
                        listener.onTouchingLetterChanged(letters[skipIndex]);
                    }
                    selectedIndex = skipIndex;
                    invalidate();
                }
                break;
        }
        // Returns true for every action so the view keeps receiving the move and up events of the
        // gesture.
        return true;
    }

    public BuycarSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuycarSideBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onDraw(Canvas canvas) {
        //调用父类方法
        super.onDraw(canvas);
        int height = (int) (getHeight() * heightRatio);
        int width = getWidth();
        //每个字母所占的高度
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(normalColor);
            paint.setAntiAlias(true);
            paint.setTextSize(getResources().getDimension(R.dimen.px_26_sp));
            if (letters[i].equals(currentCharacter)) {
                paint.setColor(selectedColor);
                paint.setFakeBoldText(true);
            }

            // x坐标等于(控件宽度的一半减去当前字母宽度的一般)
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            //y坐标等于(每次字母的高度 乘以 当前字母的下标 + 当前字母的高度)
            float yPos = singleHeight * i + singleHeight;
            //绘制当前字母显示在文字的正中间
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Clears the color and fake-bold style set for a highlighted letter so the next letter
            // starts from the normal style; reset also clears the text size, which is why it is
            // set again at the top of each pass.
            paint.reset();
        }
    }

    /**
     * 根据传过来的进行，设置当前的所对应的字母和字母所在的控件位置
     *
     * @param currCharacter 字符 A-Z
     */
    public void setCurrCharacter(String currCharacter) {
        // currCharacter may be null, but onDraw then highlights no
        // letter.
        if (false == Objects.equals(this.currentCharacter, currCharacter)) {
            this.currentCharacter = currCharacter;
            invalidate();
        }
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }
}
