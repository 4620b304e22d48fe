/*
 * Fills one row of a balance history list from a ProfitBalanceBean.ListBean, writing its operate
 * time, amount and a localized description into three text views when the list library binds the
 * row.
 */
package profit.adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.profit.R;
import com.jaldedex.profit.bean.ProfitBalanceBean;
import com.mm.common.utils.CommonUtil;

import common.util.StringUtil;

import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<ProfitBalanceBean.ListBean, BaseViewHolder> {

    public BalanceAdapter(int layoutResId, @Nullable List<ProfitBalanceBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, ProfitBalanceBean.ListBean item) {
        holder.setText(R.id.tv_buyTime, item.getOperateTime());
        // An empty amount is shown as 0.
        holder.setText(R.id.tv_growthSum, String.format(StringUtil.isEmpty(item.getAmount()) ?
                "0" :
                item.getAmount()));
        // The description is the localized text for the operate code followed by the transaction
        // description, and it is set only when both are non-null.
        if (item.getGlobalOperateCode() != null && item.getTransactionDesc()!=null) {
            holder.setText(R.id.tv_sale, CommonUtil.INSTANCE.getStringOfCustom(item.getGlobalOperateCode()) + item.getTransactionDesc());
        }
    }
}
