package app.base.search.adapter;

import android.view.View;

import com.mm.searchcenter.widgets.FlowLayout;

import java.util.List;

/**
 * Makes the tag views of a TagFlowLayout from a list of items.
 */
public abstract class TagAdapter<T> {
    public List<T> data;
    /**
     * Nothing happens on notifyDataChanged while this is unset.
     */
    public Runnable onChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        // A null list counts as empty, though getItem would throw on it.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * count is the number of items the view is one of.
     */
    public abstract View getView(FlowLayout parent, int position, T t, int count);

    /**
     * Rebuilds the tags after the list changed.
     */
    public void notifyDataChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
