/*
 * Fills one row of a withdrawal list from a ProfitWithdrawBean.ListBean with the withdrawal
 * number, the amount with its payment status, and the request time.
 */
package profit.adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.profit.R;
import com.jaldedex.profit.bean.ProfitWithdrawBean;
import com.mm.common.utils.CommonUtil;

import java.util.List;

public class WithdrawAdapter extends BaseQuickAdapter<ProfitWithdrawBean.ListBean, BaseViewHolder> {

    public WithdrawAdapter(int layoutResId, @Nullable List<ProfitWithdrawBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, ProfitWithdrawBean.ListBean item) {

        holder.setText(R.id.tv_sale, CommonUtil.INSTANCE.getStringOfCustom("userCenter_withdraw_number") + ":" + item.getWithdrawNo());


        // The payment status code is itself the localized string key, and its text sits on a
        // second line under the amount.
        holder.setText(R.id.tv_growthSum, item.getAmount() + "\n" + CommonUtil.INSTANCE.getStringOfCustom(item.getPaymentStatusCode()));

        holder.setText(R.id.tv_buyTime, item.getRequestTime());
    }
}
