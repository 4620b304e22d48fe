/*
 * Fills the layout with one view per adapter item and rebuilds it whenever the adapter's onChanged
 * runs. setAdapter points onChanged at changeAdapter, which removes all views and asks the adapter
 * for each item's view. Each view gets a click listener that reports its position to
 * onTagClickListener.
 */
package com.mm.searchcenter.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.search.adapter.TagAdapter;

/**
 * A FlowLayout of the tags its TagAdapter makes; a tap on a tag goes to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    public TagAdapter adapter;
    /**
     * The listener is read at click time, so it may be set before or after setAdapter.
     */
    public OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // This replaces any onChanged hook already on the adapter, and a null adapter fails here.
        adapter.onChanged = this::changeAdapter;
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * -1 shows every line.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i), count);
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    // The boolean the listener returns is ignored.
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }
}
