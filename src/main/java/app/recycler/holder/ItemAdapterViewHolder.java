/*
 * Base RecyclerView holder with two steps: initView runs once from the constructor to look up
 * views in itemView, and bindData runs on each bind with the whole list, the item at that position
 * and the position itself.
 */
package app.recycler.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * initView runs from the constructor, so subclass fields are not yet initialised when it is
 * called.
 */
public abstract class ItemAdapterViewHolder<T> extends RecyclerView.ViewHolder {

    public ItemAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
        initView(itemView);
    }

    public abstract void initView(View itemView);

    /**
     * t may be null; the adapter hides such rows but still binds them.
     */
    public abstract void bindData(Context context, List<T> items, @Nullable T t, int position);
}
