/*
 * A ListView adapter that asks its AdapterEventListener which BaseViewHolder class draws each
 * position. getView reuses the holder tagged on a recycled row when its class matches, and
 * otherwise builds a new holder by reflection and inflates its layout. Each bind sets the holder's
 * position, calls the onBindItem hook, then binds the item, in that order.
 */
package app.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter whose rows are BaseViewHolders, one class per view type as the event listener says.
 */
public class BaseMessageAdapter<T> extends BaseAdapter {
    public final Context context;
    public final List<T> items;
    public final AdapterEventListener eventListener;

    public BaseMessageAdapter(Context context, List<T> items, AdapterEventListener eventListener) {
        this.context = context;
        this.items = items;
        this.eventListener = eventListener;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when items shift.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The result is at least 1, because ListView needs a view type count of one or more.
        return Math.max(1, eventListener.getViewTypeCount());
    }

    @Override
    public boolean isEnabled(int position) {
        return eventListener.enabled(position);
    }

    /** Called when a row is bound, before its holder binds the item. */
    public void onBindItem(int position) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Class<? extends BaseViewHolder> type = eventListener.viewHolderAtPosition(position);
        BaseViewHolder holder = convertView == null ? null : (BaseViewHolder) convertView.getTag();
        // getItemViewType is not overridden, so a recycled row may belong to any type. A holder of
        // another class would bind to the wrong layout, so a new holder is built instead.
        if (holder == null || holder.getClass() != type) {
            try {
                // This needs a public no-argument constructor; reflective failures are rethrown
                // unchecked.
                holder = type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            convertView = holder.create(this, parent);
            convertView.setTag(holder);
        }
        // The position is set before onBindItem and bind so both can read it.
        holder.position = position;
        onBindItem(position);
        holder.bind(getItem(position));
        return convertView;
    }
}
