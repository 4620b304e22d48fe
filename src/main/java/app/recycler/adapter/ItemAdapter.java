/*
 * RecyclerView adapter for one item type, whose layout and holders come from a ViewHolderFactory
 * and whose items share equal widths across spanCount columns. setData swaps the list and rebinds
 * everything. Each bind hides null items, installs a click handler and hands the item to the
 * holder. A factory and a non-zero span count must be set before the first holder is created.
 */
package app.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.recycler.holder.ItemAdapterViewHolder;
import app.recycler.holder.ViewHolderFactory;
import app.recycler.listener.OnItemClickListener;

import java.util.List;

/**
 * 适用于简单Adapter
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapterViewHolder<T>> {

    public List<T> items;
    public ViewHolderFactory<T> viewHolderFactory;
    public OnItemClickListener itemClickListener;
    public Context context;
    public RecyclerView recyclerView;
    public int spanCount;

    public ItemAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // Until setData is called the list is null and the adapter reports no items.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAdapterViewHolder<T> holder, final int position) {
        // A null item keeps its slot but is hidden, and clicks on it are ignored.
        if (items.get(position) == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position) != null) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            }
        });
        holder.bindData(context, items, items.get(position), position);
    }

    @NonNull
    @Override
    public ItemAdapterViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewHolderFactory.getLayoutId();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Inflating with the parent and attachToRoot false gives the view layout params generated
        // by the RecyclerView, which this cast relies on.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        int width = recyclerView.getMeasuredWidth();
        // Integer division: a measured width of 1080 with spanCount 4 gives 270 px per item, and
        // an unmeasured RecyclerView gives 0.
        layoutParams.width = width / spanCount;
        return viewHolderFactory.createViewHolder(itemView);
    }

    public void setViewHolderFactory(ViewHolderFactory<T> viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
