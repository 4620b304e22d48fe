/*
 * Shows a list of image URLs, one ImageView per row, loading each with Glide center-cropped, with
 * an empty placeholder and all disk caching. EvaluationDetailsAdapter creates one of these for
 * each row's evaluation pictures and follow-up pictures.
 */
package com.zalrinex.buycar.evaluate.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<String, PictureAdapter.ViewHolder> {
    public PictureAdapter(List<String> data) {
        super(R.layout.detail_recycle_item_picture, data);
    }

    /**
     * Runs for each row, including reused ones; Glide's into replaces any earlier request on that
     * view, so a recycled row shows the new URL.
     */
    @Override
    public void convert(ViewHolder helper, String item) {
        Glide.with(getContext())
                .load(item)
                .centerCrop()
                .placeholder(R.mipmap.empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(helper.img_picture);
    }
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img_picture)
        public ImageView img_picture;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
