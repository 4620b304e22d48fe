/*
 * Adds the same bottom gap, in pixels as passed to the constructor, below every item of a
 * RecyclerView, and sets no other offset.
 */
package app.buycar.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 购物车RecyclerView条目间距设置
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public int bottomOffset;

    public ItemSpacingDecoration(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.bottom=bottomOffset;
    }
}
