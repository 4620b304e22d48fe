// Stand-in for the Qiyu SDK's PullToRefreshLayout (the SDK draws pull headers and footers; here, scrolling its
// list to the end asks for more when the list allows pulling up, and one request runs at a time).
package com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

public class PullToRefreshLayout extends RelativeLayout {
    /** States passed when a request ends. */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;
    public static final int DONE = 2;

    private OnRefreshListener listener;
    private boolean loading;
    private int lastState = -1;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout layout);

        void onLoadMore(PullToRefreshLayout layout);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof PullableListView) {
            ((PullableListView) child).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (total > 0 && first + visible >= total && ((PullableListView) view).canPullUp()) {
                        loadMore();
                    }
                }
            });
        }
    }

    /** Asks the listener for more, unless a request is running. */
    public void loadMore() {
        if (!loading && listener != null) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    /** Asks the listener to refresh, unless a request is running. */
    public void refresh() {
        if (!loading && listener != null) {
            loading = true;
            listener.onRefresh(this);
        }
    }

    public void setRefreshState(int state) {
        loading = false;
        lastState = state;
    }

    public void loadMoreFinish(int state) {
        loading = false;
        lastState = state;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The state the last request ended with (SUCCEED, FAIL, DONE), -1 before any. */
    public int getLastState() {
        return lastState;
    }
}
