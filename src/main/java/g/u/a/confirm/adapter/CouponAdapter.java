/*
 * Binds each coupon into the shared coupon item layout: a description, a fixed "use now" label,
 * the coupon code and the validity range. The share section is hidden on every row, and a state
 * label appears only for one share state. All row data comes from the bound item, so the adapter
 * keeps no state between rows.
 */
package g.u.a.confirm.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.confirm.bean.ConfirmCouponsInfo;
import com.mm.common.R;
import com.mm.common.utils.CommonUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 优惠券列表
 */
public class CouponAdapter extends BaseQuickAdapter<ConfirmCouponsInfo, BaseViewHolder> {

    public List<ConfirmCouponsInfo> couponList;
    public Context context;

    public CouponAdapter(Context context, @Nullable List<ConfirmCouponsInfo> couponList) {
        // The list goes to the base adapter, which owns the rows. The layout comes from the common
        // module's R, not this module's.
        super(R.layout.item_mine_coupon, couponList);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ConfirmCouponsInfo bean) {
        // Prefers the belong code and falls back to the rule code only when the belong code is
        // null or empty, e.g. belong "" and rule "R1" shows "R1".
        String couponCode = TextUtils.isEmpty(bean.getBelongCode()) ? bean.getCouponRuleCode() : bean.getBelongCode();
        // The description is empty when the price is null and is the explanation text otherwise. A
        // null begin or end time prints as "null" around the "--".
        helper.setText(R.id.tv_coupon_desc, bean.getPrice() == null ? "" : bean.getExplanation())
                .setText(R.id.tv_coupon_use_now, CommonUtil.INSTANCE.getStringOfCustom("couponUser_use_it_now"))
                .setText(R.id.tv_coupon_code, CommonUtil.INSTANCE.getStringOfCustom("couponUser_coupon_code_no") + ": " + couponCode)
                .setText(R.id.tv_coupon_time, bean.getUsedtimeBeginTime() + "--" + bean.getUsedtimeEndTime());
        // Hides the share row on every item, whatever the coupon holds.
        helper.setGone(R.id.ll_share_coupon, true);
        String statusRes = "";
        // Only this one share state gets a label, and its text is looked up using the state value
        // itself as the string key. Any other state sets an empty label, so a recycled row never
        // keeps an old one.
        if (TextUtils.equals("1101121", bean.getShowShareState())) {
            statusRes = CommonUtil.INSTANCE.getStringOfCustom(bean.getShowShareState());
        }
        helper.setText(R.id.tv_coupon_state, statusRes);
    }
}
