/*
 * Binds the user's own coupons into the shared coupon item layout: fixed share and use labels, the
 * rule name, code and validity range, and a share-state label that appears only when the item's
 * share state is 1.
 */
package app.coupon.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.model.CouponBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 优惠券列表
 */
public class MineCouponAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {
    public MineCouponAdapter(@org.jetbrains.annotations.Nullable List<CouponBean.DataBean> data) {
        super(R.layout.item_mine_coupon, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CouponBean.DataBean item) {
        // A null rule name becomes empty text, but a null code or time is concatenated as "null".
        baseViewHolder.setText(R.id.tv_share_coupon, CommonUtil.INSTANCE.getStringOfCustom("couponUser_share"))
                .setText(R.id.tv_coupon_use_now, CommonUtil.INSTANCE.getStringOfCustom("userCenter_use_now"))
                .setText(R.id.tv_coupon_desc, item.getCouponRuleName() == null ? "" : item.getCouponRuleName())
                .setText(R.id.tv_coupon_code, CommonUtil.INSTANCE.getStringOfCustom("couponUser_coupon_code_no") + ": " + item.getCouponRuleCode())
                .setText(R.id.tv_coupon_time, item.getUseBeginTime() + "--" + item.getUseEndTime());
        if (item.getShareState() == 1) {
            // 分享状态为1时，才显示
            baseViewHolder.setText(R.id.tv_coupon_state, CommonUtil.INSTANCE.getStringOfCustom(item.getShowShareState()));
        } else {
            // Clearing matters because rows are reused: a row could otherwise keep the label of an
            // item it showed before.
            baseViewHolder.setText(R.id.tv_coupon_state, "");
        }
    }
}
