/*
 * Frame layout that keeps a checked flag and exposes it as the android state_checked drawable
 * state, so state selectors can react to it. setChecked refreshes drawable state only when the
 * value actually changes. getTagView returns the first child.
 */
package app.goods.widget;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class CheckableTagLayout extends FrameLayout implements Checkable {

    public CheckableTagLayout(Context context) {
        super(context);
    }

    public boolean checked;

    public static final int[] CHECKED_STATE = new int[]{
            android.R.attr.state_checked
    };


    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();

        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so the checked state can be merged in without overflowing the
        // array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }
}
