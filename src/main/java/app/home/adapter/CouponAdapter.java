/*
 * Renders coupon cards from HomeCoupon items, one card per position. convert sizes each card, then
 * picks its background, status badge and button text from the coupon status and from whether a
 * login token exists. It then formats the face value according to the rule type and fills the
 * threshold and explanation lines. getItemViewType gives every position its own view type, so a
 * card holder is only reused at the position it was built for.
 */
package app.home.adapter;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.module.HomeCoupon;
import com.mm.common.utils.CommonUtil;

import app.common.config.AppConstants;

import java.util.List;

/**
 * 优惠券适配器
 */
public class CouponAdapter extends BaseQuickAdapter<HomeCoupon, BaseViewHolder> {


    public CouponAdapter(int layoutResId, @Nullable List<HomeCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeCoupon item) {

        if (item == null) {
            return;
        }
        // This guards the last-position check below, which compares against the item count.
        if (getDefItemCount() == 0) {
            return;
        }
        LinearLayout coupon_layout = helper.getView(R.id.coupon_layout_ll);
        // Every card is 123 by 80 dp with a 10 dp start margin, and only the last card also gets a
        // 10 dp end margin. With three cards, the gaps are 10 dp before each card plus a closing
        // 10 dp after the third.
        if (helper.getLayoutPosition() == getDefItemCount() - 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppConstants.dip2px(coupon_layout.getContext(), 123),
                    AppConstants.dip2px(coupon_layout.getContext(), 80));
            params.setMarginStart(AppConstants.dip2px(coupon_layout.getContext(), 10));
            params.setMarginEnd(AppConstants.dip2px(coupon_layout.getContext(), 10));
            coupon_layout.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppConstants.dip2px(coupon_layout.getContext(), 123),
                    AppConstants.dip2px(coupon_layout.getContext(), 80));
            params.setMarginStart(AppConstants.dip2px(coupon_layout.getContext(), 10));
            coupon_layout.setLayoutParams(params);
        }
        TextView tv_amount = helper.getView(R.id.coupon_amount_tv);
        TextView tv_meetPrice = helper.getView(R.id.coupon_amount_hint_tv);
        TextView tv_validTime = helper.getView(R.id.coupon_hint_tv);
        ImageView iv_status = helper.getView(R.id.status_iv);
        TextView tv_use = helper.getView(R.id.get_use_tv);
        RelativeLayout rl_use = helper.getView(R.id.get_use_rl);
        // Status -1 shows the claimable background and hides the button text; this branch does not
        // touch the status badge.
        if (item.getStatus() == -1) {
            coupon_layout.setBackgroundResource(R.mipmap.layout_bg_get);
            tv_use.setVisibility(View.GONE);
        } else {
            tv_use.setVisibility(View.VISIBLE);
            String token = CommonUtil.INSTANCE.getLoginToken();
            // Without a login token, each coupon not at -1 offers the claim text and hides the
            // badge. The exception is status 3, which switches to the ended background and the
            // ended badge.
            if (token == null || token.length() == 0) {
                iv_status.setVisibility(View.GONE);
                coupon_layout.setBackgroundResource(R.mipmap.layout_bg_get);
                tv_use.setText("立即领取");
                if (item.getStatus() == 3) {
                    coupon_layout.setBackgroundResource(R.mipmap.layout_bg_over);
                    tv_use.setText("立即领取");
                    iv_status.setVisibility(View.VISIBLE);
                    iv_status.setImageResource(R.mipmap.horizontal_over);
                }
            } else {
                // Logged-in users see status 3 as ended, 2 as already claimed with the use text
                // and the got badge, and 1 as claimable with no badge. Any other status leaves
                // these views as they were.
                if (item.getStatus() == 3) {
                    coupon_layout.setBackgroundResource(R.mipmap.layout_bg_over);
                    tv_use.setText("立即领取");
                    iv_status.setVisibility(View.VISIBLE);
                    iv_status.setImageResource(R.mipmap.horizontal_over);

                } else if (item.getStatus() == 2) {
                    coupon_layout.setBackgroundResource(R.mipmap.layout_bg_get);
                    tv_use.setText("立即使用");
                    iv_status.setVisibility(View.VISIBLE);
                    iv_status.setImageResource(R.mipmap.horizontal_got);

                } else if (item.getStatus() == 1) {
                    coupon_layout.setBackgroundResource(R.mipmap.layout_bg_get);
                    tv_use.setText("立即领取");
                    iv_status.setVisibility(View.GONE);
                }
            }
        }
        // Rule types 1 and 2 show a money amount. If removeLastZero yields 20, the text is ¥20,
        // and only index 0, the ¥ sign, is drawn at 80% size.
        if (item.getRuleType() == 1 || item.getRuleType() == 2) {
            String couponAmount = CommonUtil.INSTANCE.removeLastZero("" + item.getCouponAmount());
            if (!TextUtils.isEmpty(couponAmount)) {
                SpannableString ss = new SpannableString("¥" + couponAmount);
                ss.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_amount.setText(ss);
            } else {
                tv_amount.setText("");
            }
        } else if (item.getRuleType() == 3 || item.getRuleType() == 4) {
            // Rule types 3 and 4 show a discount. If removeLastZero yields 8.5, the text is 8.5折:
            // the 8 at index 0 is 18 dp, and indices 1 to 4, covering .5折, are 10 dp, because the
            // end index couponAmount.length() + 1 equals the full text length. Rule types outside
            // 1 to 4 leave the amount text untouched.
            String couponAmount = CommonUtil.INSTANCE.removeLastZero("" + item.getDiscount());
            if (!TextUtils.isEmpty(couponAmount)) {
                SpannableString ss = new SpannableString(couponAmount + "折");
                ss.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
                ss.setSpan(new AbsoluteSizeSpan(10, true), 1, couponAmount.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_amount.setText(ss);
            } else {
                tv_amount.setText("");
            }
        }
        // The threshold line always wraps numberFormat of the meet price in 满 and 元使用, whatever
        // the rule type.
        tv_meetPrice.setText("满" + CommonUtil.INSTANCE.numberFormat("" + item.getMeetPrice()) + "元使用");
        tv_validTime.setText(item.getExplanation());
        rl_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStatus() == 1) {
                    String token = CommonUtil.INSTANCE.getLoginToken();
                    if (token == null || token.length() == 0) {
                        return;
                    }
                } else if (item.getStatus() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("couponRuleCode", item.getCouponRuleCode());
                    bundle.putString("from", "from_coupon");
                    bundle.putString("couponThreshold", "" + item.getMeetPrice());
                    bundle.putString("ruleType", "" + item.getRuleType());
                    bundle.putString("couponAmount", item.getCouponAmount());
                    bundle.putString("discount", "" + item.getDiscount());
                }
            }
        });

    }


    /**
     * Returning the position makes each adapter position its own view type, so RecyclerView only
     * recycles a holder back into the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
