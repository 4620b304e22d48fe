// Stand-in for the Qiyu kit's MsgContainerLayout: the bubble that holds a message's content at its full height (a list
// in a message shows all its rows); tells its listener when it leaves the window.
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MsgContainerLayout extends FrameLayout {
    public interface DetachListener {
        void onDetached();
    }

    private DetachListener detachListener;

    public MsgContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDetachListener(DetachListener listener) {
        detachListener = listener;
    }

    // The chat's list measures a row with no height limit, under which a list would show only its first row.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (detachListener != null) {
            detachListener.onDetached();
        }
    }
}
