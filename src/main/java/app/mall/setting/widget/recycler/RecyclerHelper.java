/*
 * Sizes itself to hold every item at once. setItemDecoration sets the grid's columns, layout
 * manager and fixed height from the decoration, and setData installs the holder factory, the items
 * and the adapter. Until setItemDecoration is called the view has no layout manager, so it lays
 * out no items.
 */
package app.mall.setting.widget.recycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.adapter.ItemAdapter;
import app.recycler.holder.ViewHolderFactory;
import app.recycler.listener.OnItemClickListener;

import java.util.List;

/**
 * A grid of count items (used as a list header): the columns and cell height come from its
 * ItemDecorationHelper, the cells from an ItemAdapter and the ViewHolderFactory given to setData.
 */
public class RecyclerHelper extends RecyclerView {
    public final int count;
    public final ItemAdapter itemAdapter;

    public RecyclerHelper(Context context, int count) {
        super(context);
        this.count = count;
        itemAdapter = new ItemAdapter(context, this);
        // One column until a decoration gives the real count.
        itemAdapter.setSpanCount(1);
    }

    public RecyclerHelper setItemDecoration(ItemDecorationHelper decoration) {
        // Rounds the rows up. With 7 items in 4 columns this gives 2 rows, and with itemHeight 200
        // the view is 400 px tall. The decoration's rowCount is not used for this height.
        int rows = (count + decoration.columnCount - 1) / decoration.columnCount;
        setLayoutManager(new GridLayoutManager(getContext(), decoration.columnCount));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rows * decoration.itemHeight));
        itemAdapter.setSpanCount(decoration.columnCount);
        addItemDecoration(decoration);
        return this;
    }

    public RecyclerHelper setOnItemClickListener(OnItemClickListener listener) {
        itemAdapter.setItemClickListener(listener);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> RecyclerHelper setData(List<T> items, ViewHolderFactory<T> factory) {
        // The factory is set before the data so the adapter can create holders as soon as it is
        // attached.
        itemAdapter.setViewHolderFactory(factory);
        itemAdapter.setData(items);
        setAdapter(itemAdapter);
        return this;
    }
}
