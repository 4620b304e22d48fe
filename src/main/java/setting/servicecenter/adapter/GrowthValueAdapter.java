/*
 * Binds growth-value entries: the buy time, a signed growth amount, the order number, a formatted
 * sale amount and a nickname, each with a localized caption. setCurrency fills the code that
 * formatAmount uses for symbol lookup and placement, so it should run before rows are bound.
 */
package setting.servicecenter.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.setting.R;
import com.jaldedex.profit.bean.GrowValueBean;
import com.mm.common.utils.CommonUtil;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * 成长值积分
 */
public class GrowthValueAdapter extends BaseQuickAdapter<GrowValueBean.Records, BaseViewHolder> {


    public String unitCode = "";
    public String currencyCode = "";

    public void setCurrency(String unit, String code) {
        this.unitCode = unit;
        this.currencyCode = code;
    }

    public GrowthValueAdapter(int layoutResId, @Nullable List<GrowValueBean.Records> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GrowValueBean.Records item) {
        helper.setText(R.id.tv_buyTime, item.getBuyTime());

        // Type 2 is shown as a deduction and any other type as a gain. A growth sum of 30 reads
        // "-30" for type 2 and "+30" otherwise.
        if (2 == item.getType()) {
            helper.setText(R.id.tv_growthSum, "-" + item.getGrowthSum());
        } else {
            helper.setText(R.id.tv_growthSum, "+" + item.getGrowthSum());
        }
        // The caption plus ":%1$s" forms the format string. An empty order id fills the
        // placeholder with nothing, leaving just the caption and the colon.
        helper.setText(R.id.tv_order_no, String.format(CommonUtil.INSTANCE.getStringOfCustom("userCenter_order_no") + ":%1$s", StringUtils.isEmpty(item.getOrderId()) ? "" : item.getOrderId()));
        helper.setText(R.id.tv_sale, CommonUtil.INSTANCE.getStringOfCustom("userCenter_sales") + ":" + formatAmount(currencyCode, item.getPayAmount()));
        helper.setText(R.id.tv_order_name, CommonUtil.INSTANCE.getStringOfCustom("userCenter_nick_name") + ":" + String.format("%1$s", StringUtils.isEmpty(item.getNickName()) ? "" : item.getNickName()));
    }

    /**
     * Uses the same rule as the fans list: the symbol goes in front when
     * currencySymbolFirstDisplay says so and behind otherwise, and the result is "0" only when the
     * joined string is empty.
     */
    private String formatAmount(String unitCode, String value) {
        String currencyUnit = CommonUtil.INSTANCE.getUsersCurrencySymbol(unitCode);
        String amount;
        if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(unitCode)) {
            amount = currencyUnit + value;
        } else {
            amount = value + currencyUnit;
        }
        return TextUtils.isEmpty(amount) ? "0" : amount;
    }
}
