/*
 * Adds an eye icon on the right edge of an editable field: the icon shows only while the field has
 * focus and holds text, and tapping it switches between masked and plain text. The focus and text
 * listeners registered on itself call setEyeVisible. When hiding the icon, setEyeVisible also
 * re-masks the text and resets passwordHidden to true. onTouchEvent flips passwordHidden and swaps
 * the icon through updateEyeIcon. The passwordHidden and focused fields are the shared state that
 * ties these paths together.
 */
package com.mm.usercenter.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.mm.usercenter.R;

@SuppressLint("AppCompatCustomView")
public class MEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    //显示密码图标
    public Drawable closeEyeIcon;
    //隐藏密码图标
    public Drawable openEyeIcon;
    public boolean passwordHidden = true;
    public boolean focused;

    public MEditText(Context context) {
        // Chains to the three-argument constructor with the theme's editTextStyle, so every
        // constructor path runs init once.
        this(context, null);
    }

    public MEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        closeEyeIcon = getResources().getDrawable(R.mipmap.usercenter_closeyoureyes);
        openEyeIcon = getResources().getDrawable(R.mipmap.usercenter_eye);
        // setCompoundDrawables uses each drawable's own bounds, so both icons need bounds here or
        // they would draw with no size.
        closeEyeIcon.setBounds(0, 0, closeEyeIcon.getIntrinsicWidth(), closeEyeIcon.getIntrinsicHeight());
        openEyeIcon.setBounds(0, 0, openEyeIcon.getIntrinsicWidth(), openEyeIcon.getIntrinsicHeight());
        // Starts masked with no eye icon, since focused starts false.
        setEyeVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);

    }
    public void updateEyeIcon(boolean hidden) {
        Drawable rightDrawable = hidden?closeEyeIcon:openEyeIcon;
        // Indexes 0, 1 and 3 keep the left, top and bottom drawables; only the right one changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused =hasFocus;
        if(hasFocus){
            setEyeVisible(getText().length() > 0);
        }else{
            setEyeVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ignores text changes while unfocused, such as setText from code, so the icon stays
        // hidden until the field gains focus.
        if(focused){
            setEyeVisible(s.length()>0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP &&
                getCompoundDrawables()[2] != null) {
            // A tap counts only between the start of the end padding area and the inner padding
            // edge, where the right drawable sits. For example, a width of 500, a total end
            // padding of 80 and an end padding of 20 accept x strictly between 420 and 480.
            boolean  touchable = event.getX() > (getWidth()
                    - getTotalPaddingEnd())
                    && (event.getX() < ((getWidth() - getPaddingEnd())));
            if (touchable) {
                if(passwordHidden){
                    setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                }else{
                    setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                passwordHidden = !passwordHidden;
                updateEyeIcon(passwordHidden);

            }
        }
        // The base handler runs for every event, including icon taps, so normal touch handling
        // still happens.
        return super.onTouchEvent(event);
    }

    public void setEyeVisible(boolean visible) {
        Drawable rightDrawable = null;
        if (visible) {
            rightDrawable = passwordHidden?closeEyeIcon:openEyeIcon;
        }else {
            setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            passwordHidden = true;
            // The final setCompoundDrawables below replaces this icon with null, so hiding leaves
            // no right drawable.
            updateEyeIcon(passwordHidden);

        }
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }
}
