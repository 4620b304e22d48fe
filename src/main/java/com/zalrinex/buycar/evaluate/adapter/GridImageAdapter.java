/*
 * Keeps a capped list of picked media and shows it as grid cells, plus one trailing add cell while
 * the list is below selectMax. setList copies and truncates the incoming list, and getItemCount
 * counts the extra add cell. onBindViewHolder tells the add cell apart because its position equals
 * list.size(), and each photo cell's delete icon removes its entry and redraws the grid. getData
 * returns the live list, so removals made in the grid show up in what the caller reads.
 */
package com.zalrinex.buycar.evaluate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.zalrinex.buycar.R;

import app.image.ImageLoaderProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photos (each can be removed) followed by an add tile while fewer than the maximum
 * are picked; the add tile asks the listener to open the picker.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public Context context;
    public OnAddPicClickListener listener;
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * Changing the cap affects later setList calls and the add-cell test only; it does not trim a
     * list that is already set.
     */
    public int selectMax = 9;

    public GridImageAdapter(Context context, OnAddPicClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Copies at most selectMax entries into a fresh ArrayList, so later changes to the
        // caller's list do not reach the grid. For example, 12 picks with a cap of 9 keep the
        // first 9. A null argument throws on list.size().
        this.list = new ArrayList<>(list.subList(0, Math.min(list.size(), selectMax)));
    }

    public List<LocalMedia> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        // With 3 photos and a cap of 9 there are 4 cells, the last being the add cell. With 9
        // photos there are 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == list.size()) {
            holder.image.setImageResource(R.mipmap.buycar_camera);
            // Holders are reused, so the add cell hides the delete icon here and photo cells show
            // it again below.
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> listener.onAddPicClick());
            return;
        }
        ImageLoaderProxy.getInstance().loadPlain(context, list.get(position).getPath(), holder.image, null);
        holder.delete.setVisibility(View.VISIBLE);
        // Clears the click listener a recycled holder may still carry from when it was the add
        // cell.
        holder.itemView.setOnClickListener(null);
        holder.delete.setOnClickListener(v -> {
            // Uses the holder's position at click time, not the bound position, because earlier
            // removals shift cells. The range check skips a click on a holder that is no longer
            // bound, whose position is -1.
            int index = holder.getAdapterPosition();
            if (index >= 0 && index < list.size()) {
                list.remove(index);
                notifyDataSetChanged();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView delete;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_grid_image);
            delete = view.findViewById(R.id.iv_grid_delete);
        }
    }
}
