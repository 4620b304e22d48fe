// Stand-in for the Qiyu kit's MsgContainerLayout: the bubble that holds a message's content; tells its listener when
// it leaves the window.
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

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (detachListener != null) {
            detachListener.onDetached();
        }
    }
}
