/*
 * EditText that shows a clear icon at its right edge while it holds text and empties itself when a
 * touch is released over that icon. The icon comes from the clearIcon attribute; onTextChanged
 * toggles it, and the setText("") in onTouchEvent feeds back into onTextChanged to hide it again.
 */
package com.zalrinex.setting.api.commondata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.mm.commonapi.R;

@SuppressLint("AppCompatCustomView")
public class XEditText extends EditText implements TextWatcher {
    public Drawable clearIconDrawable;

    public XEditText(Context context){
        this(context,null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取自定义属性
        initAttributes(context,attrs);
    }


    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Reads the clearIcon attribute through the theme; the TypedArray is recycled only after
        // the drawable is taken from it.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyEditTextView, 0, 0);
        clearIconDrawable = typedArray.getDrawable(R.styleable.MyEditTextView_clearIcon);
        setCompoundDrawablePadding(10);
        typedArray.recycle();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Overrides TextView's own onTextChanged hook, so it runs on each text change although this
     * view never registers itself as a TextWatcher.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Show the clear icon while there is text, hide it when the field is empty
        if (s.length() > 0 && getCompoundDrawables()[2] == null && clearIconDrawable != null) {
            // Index 2 is the right drawable; setting it only when absent avoids redoing it on
            // every keystroke, and this call replaces all four drawables.
            setCompoundDrawablesWithIntrinsicBounds(null,null,clearIconDrawable,null);
        }

        if (s.length() == 0) {
            setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap released over the right-hand icon area clears the text
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area is the icon's intrinsic width measured from the view's right edge,
            // ignoring padding: with width 600 and a 48-pixel icon, any x above 552 clears.
            if (clearIconDrawable != null && event.getX() > getWidth() - clearIconDrawable.getIntrinsicWidth() && event.getX() > 0){
                setText("");
            }
        }

        return super.onTouchEvent(event);
    }
}
