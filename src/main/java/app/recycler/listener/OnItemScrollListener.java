package app.recycler.listener;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * This mirrors the two RecyclerView.OnScrollListener callbacks, so an adapter can forward them
 * directly.
 */
public interface OnItemScrollListener {
    /**
     * 当RecyclerView滑动的时候调用该方法
     * @param recyclerView 当前滑动的RecyclerView
     * @param dx RecyclerView横坐标滚动偏移量
     * @param dy RecyclerView纵坐标滚动偏移量
     */
    void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

    /**
     * 当RecyclerView滑动状态改变的时候调用该方法
     * @param recyclerView 当前滑动的RecyclerView
     * @param newState 当前滑动状态
     */
    void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);
}
