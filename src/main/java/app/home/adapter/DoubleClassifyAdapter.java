/*
 * Binds rows that each stack two ClassifyItems. The up half goes into the up_item view's icon and
 * title, and the down half into down_item's icon2 and title2. Each half loads its banner URL
 * through Glide with the stored context and sets its title. The title is 555555 grey when
 * isHighlight is 0 and white for any other value. A half whose item is null is skipped, so its
 * views keep what they showed before.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.module.ClassifyItem;
import com.zalrinex.home.module.DoubleClassifyItem;

import com.bumptech.glide.Glide;

import java.util.List;

public class DoubleClassifyAdapter extends BaseQuickAdapter<DoubleClassifyItem, BaseViewHolder> {
    /**
     * Context used for Glide loads and colour resource lookups; it is set once in the constructor.
     */
    public Context context;

    public DoubleClassifyAdapter(int layoutResId, @Nullable List<DoubleClassifyItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DoubleClassifyItem item) {
        // A null row item binds neither half.
        if (item != null) {
            View upItem = helper.getView(R.id.up_item);
            ClassifyItem upClassifyItem = item.getUpClassifyItem();
            if (upClassifyItem != null) {
                ImageView imgBanner = upItem.findViewById(R.id.iv_icon);
                Glide.with(context).load(upClassifyItem.getBannerUrl()).into(imgBanner);
                TextView tvTitle = upItem.findViewById(R.id.tv_title);
                tvTitle.setText(upClassifyItem.getBannerTitle());

                //是否高亮标题
                if (upClassifyItem.getIsHighlight() == 0) {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.home_color_555555));
                } else {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
            }

            // The down half is filled independently of the up half, so a row may refresh only one
            // of its two items.
            View downItem = helper.getView(R.id.down_item);
            ClassifyItem downClassifyItem = item.getDownClassifyItem();
            if (downClassifyItem != null) {
                ImageView downImgBanner = downItem.findViewById(R.id.iv_icon2);
                Glide.with(context).load(downClassifyItem.getBannerUrl()).into(downImgBanner);
                TextView downTvTitle = downItem.findViewById(R.id.tv_title2);
                downTvTitle.setText(downClassifyItem.getBannerTitle());

                //是否高亮标题
                if (downClassifyItem.getIsHighlight() == 0) {
                    downTvTitle.setTextColor(context.getResources().getColor(R.color.home_color_555555));
                } else {
                    downTvTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
            }
        }

    }


}
