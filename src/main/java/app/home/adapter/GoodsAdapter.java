/*
 * Binds each goods item to a card. Margins alternate by position, Glide loads the image with
 * placeholder and error images, the product name is filled, and the price passes through
 * NumberUtils.formatPrice with the factor 0.6.
 */
package app.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.module.CommonThreeLevelBean;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import app.util.ImageUrlUtil;
import app.util.NumberUtils;

import java.util.List;

/**
 * 首页商品适配器
 */
public class GoodsAdapter extends BaseQuickAdapter<CommonThreeLevelBean.ListBean, BaseViewHolder> {

    /**
     * Read once from the userData SharedPreferences store when the adapter is created, defaulting
     * to 1; setUserLevel replaces it.
     */
    public String userLevel = SPUtils.getInstance("userData").getString("userLevel", "1");

    public GoodsAdapter(int layoutResId, @Nullable List<CommonThreeLevelBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonThreeLevelBean.ListBean item) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Even adapter positions get 20 left and 15 right, odd positions 0 left and 20 right, and
        // both get 15 at the bottom, in pixels. Position 4 therefore gets (20, 0, 15, 15).
        if (helper.getAdapterPosition() % 2 == 0) {
            params.setMargins(20, 0, 15, 15);
        } else {
            params.setMargins(0, 0, 20, 15);
        }
        // A null item returns before the parameters are applied, so the row's layout is left
        // untouched.
        if (item == null) {
            return;
        }
        helper.itemView.setLayoutParams(params);
        ImageView iv_good_img = helper.getView(R.id.iv_good_img);
        Glide.with(iv_good_img.getContext()).load(ImageUrlUtil.resize(item.getPicUrl(), 400, 400)).placeholder(R.mipmap.empty).error(R.mipmap.empty).into(iv_good_img);
        // A missing product name is shown as an empty string.
        helper.setText(R.id.tv_good_name, TextUtils.isEmpty(item.getProductName()) ? "" : item.getProductName());
        helper.setText(R.id.tv_goods_fans_price, NumberUtils.formatPrice("" + item.getPrice(), 0.6f));
    }


    public void setUserLevel(String userLevel2) {
        userLevel = userLevel2;
    }

}
