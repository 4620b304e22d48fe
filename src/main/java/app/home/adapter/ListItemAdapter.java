/*
 * Binds a list of goods rows: coupon tag, resized picture, name, a large formatted price and a
 * secondary sku price. Both prices pass through CommonUtil.removeLastZero and are hidden or
 * blanked when the raw or formatted value is empty. Two extra blocks are hidden on every bind.
 * Each position is its own view type, so a holder only ever shows one position.
 */
package app.home.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.module.ListItemBean;
import com.mm.common.customview.NiceImageView;
import com.mm.common.utils.CommonUtil;

import app.util.ImageUrlUtil;

import java.util.List;

public class ListItemAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {
    public Context context;
    public boolean fansMode;
    public String source;

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps holders from being shared between positions.
        return position;
    }

    public ListItemAdapter(int layoutResId, @Nullable List<ListItemBean> data, Context context, boolean fansMode,
                           String source) {
        super(layoutResId, data);
        this.context = context;
        this.fansMode = fansMode;
        this.source = source;
    }

    @Override
    public void convert(BaseViewHolder helper, final ListItemBean item) {
        if (item == null) {
            return;
        }
        ImageView ivCouponTag = (ImageView) helper.getView(R.id.iv_coupon);
        // Visibility is set in both branches, so the tag reflects only this item.
        if (item.isHasCouponRule()) {
            ivCouponTag.setVisibility(View.VISIBLE);
        } else {
            ivCouponTag.setVisibility(View.GONE);
        }
        NiceImageView img_url = helper.getView(R.id.iv_good_img);
        Glide.with(img_url.getContext())
                .load(ImageUrlUtil.resize(item.getPictureUrl(), 400, 400))
                .placeholder(R.mipmap.empty)
                .error(R.mipmap.empty)
                .into(img_url);
        // 商品名称
        helper.setText(R.id.tv_good_name, TextUtils.isEmpty(item.getItemName()) ? "" : item.getItemName());
        TextView tv_price_type = helper.getView(R.id.tv_price_type);
        // An empty or null price hides the whole price block before any formatting is tried.
        if (TextUtils.isEmpty(item.getPrice())) {
            helper.setGone(R.id.ll_fans_price, true);
        } else {
            helper.setVisible(R.id.ll_fans_price, true);
            String skuPrice = item.getPrice();
            String finalSkuPrice = CommonUtil.INSTANCE.removeLastZero(skuPrice);
            if (!TextUtils.isEmpty(finalSkuPrice)) {
                // The currency sign is the first character, so the 0.8 relative size span over 0
                // to 1 shrinks only the sign.
                SpannableString spanText = new SpannableString("¥" + finalSkuPrice);
                spanText.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_goods_fans_price, spanText);
                // A formatted price longer than 7 characters hides the price type label. For
                // example, 12345.67 has 8 characters and hides it, while 99.9 keeps it.
                if (finalSkuPrice.length() > 7) {
                    tv_price_type.setVisibility(View.GONE);
                } else {
                    tv_price_type.setVisibility(View.VISIBLE);
                }
            } else {
                helper.setGone(R.id.ll_fans_price, true);
            }
        }

        // These two blocks are hidden for every item, whatever its data.
        helper.setGone(R.id.ll_vigour, true);
        helper.setGone(R.id.ll_earn, true);

        // Made visible first so the branch below hides it again only when formatting returns
        // empty.
        helper.setVisible(R.id.tv_good_price, true);
        if (!TextUtils.isEmpty(item.getSkuPrice())) {
            String skuPrice = item.getSkuPrice();
            String finalSkuPrice = CommonUtil.INSTANCE.removeLastZero(skuPrice);
            if (!TextUtils.isEmpty(finalSkuPrice)) {
                helper.setText(R.id.tv_good_price, "¥" + finalSkuPrice);
            } else {
                helper.setVisible(R.id.tv_good_price, false);
            }
        } else {
            // An empty sku price leaves the view visible with blank text rather than hiding it.
            helper.setText(R.id.tv_good_price, "");
        }
    }
}
