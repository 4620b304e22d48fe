// Stand-in for the Qiyu SDK's PullableListView: a ListView that says which pulls (down to refresh, up to load
// more) it allows.
package com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullableListView extends ListView {
    private boolean pullDown = true;
    private boolean pullUp = true;

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullEnabled(boolean pullDown, boolean pullUp) {
        this.pullDown = pullDown;
        this.pullUp = pullUp;
    }

    public boolean canPullDown() {
        return pullDown;
    }

    public boolean canPullUp() {
        return pullUp;
    }
}
