package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.h0;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.module.ClassifyItem;
import com.zalrinex.home.module.DoubleClassifyItem;

import g.h.a.b_2;

import java.util.List;

/**
 * Each cell stacks an upper and a lower banner, and either half may be null.
 */
public class DoubleClassifyAdapter extends BaseQuickAdapter<DoubleClassifyItem, BaseViewHolder> {
    public Context context;

    public DoubleClassifyAdapter(int layoutResId, @h0 List<DoubleClassifyItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void G(BaseViewHolder helper, DoubleClassifyItem item) {
        if (item != null) {
            View upItem = helper.getView(R.id.up_item);
            ClassifyItem upClassifyItem = item.getUpClassifyItem();
            // When a half is null its views are left untouched, so a recycled cell can still show
            // the previous item's banner.
            if (upClassifyItem != null) {
                ImageView imgBanner = upItem.findViewById(R.id.iv_icon);
                b_2.D(context).q(upClassifyItem.getBannerUrl()).n1(imgBanner);
                TextView tvTitle = upItem.findViewById(R.id.tv_title);
                tvTitle.setText(upClassifyItem.getBannerTitle());

                //是否高亮标题
                if (upClassifyItem.getIsHighlight() == 0) {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.home_color_555555));
                } else {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
            }

            View downItem = helper.getView(R.id.down_item);
            ClassifyItem downClassifyItem = item.getDownClassifyItem();
            if (downClassifyItem != null) {
                ImageView downImgBanner = downItem.findViewById(R.id.iv_icon2);
                b_2.D(context).q(downClassifyItem.getBannerUrl()).n1(downImgBanner);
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
