/*
 * Lists coupons that can be collected. Each row shows the rule name, a localized get label, the
 * type resolved from its code and the rule image, and swaps between the get and use buttons using
 * the item's isShowUseBtn flag.
 */
package app.coupon.list;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.model.CouponBean;

import app.image.ImageLoaderProxy;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GetCouponAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {
    public GetCouponAdapter(@org.jetbrains.annotations.Nullable List<CouponBean.DataBean> data) {
        super(R.layout.item_get_coupon, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CouponBean.DataBean item) {
        // The type lookup is skipped for an empty or null code, which leaves the type text empty.
        baseViewHolder.setText(R.id.tv_coupon_name, item.getCouponRuleName())
                .setText(R.id.stv_get_coupon, CommonUtil.INSTANCE.getStringOfCustom("userCenter_get_it"))
                .setText(R.id.tv_coupon_type, TextUtils.isEmpty(item.getTypeCode()) ? "" : CommonUtil.INSTANCE.getStringOfCustom(item.getTypeCode()));
        // The empty-goods image serves both as the placeholder while loading and as the error
        // image.
        ImageLoaderProxy.getInstance().loadWithPlaceholders(getContext(), item.getCouponRuleImage(), R.mipmap.empty_goods, R.mipmap.empty_goods, (ImageView) baseViewHolder.getView(R.id.iv_coupon_img), null);
        // Exactly one button stays visible: true shows the use button, false shows the get button.
        if (item.isShowUseBtn()) {
            baseViewHolder.setGone(R.id.stv_get_coupon, true);
            baseViewHolder.setGone(R.id.stv_use_coupon, false);
        } else {
            baseViewHolder.setGone(R.id.stv_get_coupon, false);
            baseViewHolder.setGone(R.id.stv_use_coupon, true);
        }
    }
}
