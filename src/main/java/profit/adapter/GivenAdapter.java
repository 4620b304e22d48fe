/*
 * Fills one row of a given-reward list from a ProfitGivenBean.ListBean with the payment time, the
 * award amount with a pending marker, the order number and the user nickname.
 */
package profit.adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.profit.R;
import com.jaldedex.profit.bean.ProfitGivenBean;
import com.mm.common.utils.CommonUtil;

import common.util.StringUtil;

import java.util.List;

public class GivenAdapter extends BaseQuickAdapter<ProfitGivenBean.ListBean, BaseViewHolder> {

    public GivenAdapter(int layoutResId, @Nullable List<ProfitGivenBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, ProfitGivenBean.ListBean item) {
        if (item.getOrderPaymentTime() != null) {
            holder.setText(R.id.tv_buyTime, item.getOrderPaymentTime());
        }

        // Status 5 shows only the signed award. Any other status adds the localized pending-income
        // label on a second line, so an award of 12 with status 3 reads "+12" and then the label.
        if (5 == item.getStatus()) {
            holder.setText(R.id.tv_growthSum, "+" + item.getTotalAward());
        } else {
            holder.setText(R.id.tv_growthSum, "+" + item.getTotalAward() + "\n" + CommonUtil.INSTANCE.getStringOfCustom("userCenter_pending_income"));
        }

        if (item.getSubOrderId() != null) {
            // The localized label is joined with ":%1$s" and formatted, giving "<label>:<sub order
            // id>". An empty id leaves just "<label>:".
            holder.setText(R.id.tv_sale, String.format(CommonUtil.INSTANCE.getStringOfCustom("userCenter_order_no") + ":%1$s", StringUtil.isEmpty(item.getSubOrderId()) ? "" : item.getSubOrderId()));
        }

        // The nickname row is made visible only here, when a user name is present.
        if (item.getUserName() != null) {
            holder.setVisible(R.id.tv_order_no, true);
            holder.setText(R.id.tv_order_no, String.format(CommonUtil.INSTANCE.getStringOfCustom("userCenter_nick_name") + ":%1$s", StringUtil.isEmpty(item.getUserName()) ? "" : item.getUserName()));
        }
    }
}
