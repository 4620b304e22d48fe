/*
 * Binds used or expired coupons into the shared coupon item layout. The state fixed per adapter
 * picks the grey or expired background and the matching status label, while every row hides the
 * home-coupon block and greys out the code and validity texts.
 */
package app.coupon.list;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.model.CouponBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 已使用 / 已失效优惠券列表
 */
public class CouponStateAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {

    /**
     * In convert, 0 means used and 1 means expired; other values skip both the background and the
     * label.
     */
    public int state;

    public CouponStateAdapter(@org.jetbrains.annotations.Nullable List<CouponBean.DataBean> data, int state) {
        super(R.layout.item_mine_coupon, data);
        this.state = state;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CouponBean.DataBean item) {
        // The layout is shared with MineCouponAdapter, so the home-coupon block is hidden and the
        // state label shown on every bind.
        baseViewHolder.setVisible(R.id.rl_home_coupon, false)
                .setVisible(R.id.tv_coupon_use_state, true);

        if (state == 0) {
            baseViewHolder.setImageResource(R.id.img_coupon_bg, R.mipmap.coupon_gray_bg);
            baseViewHolder.setText(R.id.tv_coupon_use_state, CommonUtil.INSTANCE.getStringOfCustom("couponUser_used"));
        } else if (state == 1) {
            baseViewHolder.setImageResource(R.id.img_coupon_bg, R.mipmap.coupon_expired_bg);
            baseViewHolder.setText(R.id.tv_coupon_use_state, CommonUtil.INSTANCE.getStringOfCustom("couponUser_expired"));
        }

        // A null rule name becomes empty text, but a null code or time is concatenated as "null".
        baseViewHolder.setText(R.id.tv_coupon_desc, item.getCouponRuleName() == null ? "" : item.getCouponRuleName())
                .setText(R.id.tv_coupon_code, CommonUtil.INSTANCE.getStringOfCustom("couponUser_coupon_code_no") + ": " + item.getCouponRuleCode())
                .setText(R.id.tv_coupon_time, item.getUseBeginTime() + "--" + item.getUseEndTime())
                .setTextColor(R.id.tv_coupon_code, ContextCompat.getColor(getContext(), R.color.color_cccccc))
                .setTextColor(R.id.tv_coupon_time, ContextCompat.getColor(getContext(), R.color.color_cccccc));
    }
}
