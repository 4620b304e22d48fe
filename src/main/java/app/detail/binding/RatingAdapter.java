/*
 * Draws a row of rating icons from string codes: "1" shows the earned image and "2" the grey one,
 * in either a small or a large view chosen by the display mode.
 */
package app.detail.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.detail.R;

import java.util.List;

public class RatingAdapter extends BaseQuickAdapter<String, RatingAdapter.RatingViewHolder> {
    /**
     * 0 shows the small image view and any other value shows the large tick view; the value is
     * fixed for the adapter's lifetime.
     */
    private int displayMode = 0;

    public RatingAdapter(int displayMode, @Nullable List<String> data) {
        super(R.layout.detail_recycle_item_goods_rating, data);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(RatingViewHolder viewHolder, String s) {
        // Both views get the same drawable below, so the mode only decides which one is visible.
        if (displayMode == 0) {
            viewHolder.getRatingImage().setVisibility(View.VISIBLE);
            viewHolder.getRatingBigTick().setVisibility(View.GONE);
        } else {
            viewHolder.getRatingImage().setVisibility(View.GONE);
            viewHolder.getRatingBigTick().setVisibility(View.VISIBLE);
        }
        // Any code other than "1" or "2" leaves the image unchanged, which on a recycled holder
        // means the previous cell's icon.
        if ("1".equals(s)) {
            viewHolder.getRatingImage().setImageResource(R.mipmap.detail_img_rating);
            viewHolder.getRatingBigTick().setImageResource(R.mipmap.detail_img_rating);
        } else if ("2".equals(s)) {
            viewHolder.getRatingImage().setImageResource(R.mipmap.detail_img_rating_gray);
            viewHolder.getRatingBigTick().setImageResource(R.mipmap.detail_img_rating_gray);
        }
    }

    public static class RatingViewHolder extends BaseViewHolder {
        private ImageView ratingImage;
        private ImageView ratingBigTick;

        public RatingViewHolder(View view) {
            super(view);
            ratingImage = view.findViewById(R.id.img_rating);
            ratingBigTick = view.findViewById(R.id.img_rating_big_tic);
        }

        public ImageView getRatingImage() {
            return ratingImage;
        }

        public ImageView getRatingBigTick() {
            return ratingBigTick;
        }
    }
}
