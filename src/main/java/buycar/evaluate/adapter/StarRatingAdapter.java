/*
 * Shows one star image per list entry, filled for "1" and grey for "2", for the horizontal rating
 * strip built in EvaluatedAdapter.
 */
package buycar.evaluate.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;

import java.util.List;

public class StarRatingAdapter extends BaseQuickAdapter<String, StarRatingAdapter.StarViewHolder> {

    public StarRatingAdapter(@Nullable List<String> data) {
        super(R.layout.detail_recycle_item_rating, data);
    }

    @Override
    public void convert(StarRatingAdapter.StarViewHolder helper, String item) {
        // Any value other than "1" or "2" sets no image, leaving whatever the view showed before.
        if("1".equals(item)){
            helper.starImage.setImageResource(R.mipmap.evaluation_stars);
        }else  if("2".equals(item)) {
            helper.starImage.setImageResource(R.mipmap.evaluation_stars_ash);
        }
    }

    /**
     * Finds the star ImageView once per holder so convert can use it directly on each bind.
     */
    public class StarViewHolder extends BaseViewHolder {
        public ImageView starImage;
        public StarViewHolder(View view) {
            super(view);
            starImage = view.findViewById(R.id.img_rating);
        }
    }

}
