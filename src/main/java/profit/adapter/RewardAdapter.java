/*
 * Fills one row of a reward list from a ProfitRewardBean.ListBean. The sign comes from the
 * operation type, and the shown value comes from the asset type held by the adapter. The asset
 * type and currency are shared by every row and are set together through setAssetInfo.
 */
package profit.adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.profit.R;
import com.jaldedex.profit.bean.ProfitRewardBean;
import com.mm.common.utils.CommonUtil;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<ProfitRewardBean.ListBean, BaseViewHolder> {
    public String currency;
    public String assetType;

    public RewardAdapter(int layoutResId, @Nullable List<ProfitRewardBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, ProfitRewardBean.ListBean item) {
        if (item.getCreateTime() != null) {
            holder.setText(R.id.tv_buyTime, item.getCreateTime());
        }

        // Operation type 1 gets a plus sign and any other value gets a minus. Asset type "4" shows
        // the gold-coin count without currency; otherwise the currency precedes the amount, so
        // currency "$", amount "5.00" and operation type 2 give "-$5.00".
        if (1 == item.getOperationType()) {
            if ("4".equals(assetType)) {
                holder.setText(R.id.tv_growthSum, "+" + item.getGoldCoin());
            } else {
                holder.setText(R.id.tv_growthSum, "+" + currency + item.getAmount());
            }
        } else {
            if ("4".equals(assetType)) {
                holder.setText(R.id.tv_growthSum, "-" + item.getGoldCoin());
            } else {
                holder.setText(R.id.tv_growthSum, "-" + currency + item.getAmount());
            }
        }

        // The behaviour code is used as a localized string key for the row's description.
        if (item.getBehaviourCode() != null) {
            holder.setText(R.id.tv_sale, CommonUtil.INSTANCE.getStringOfCustom(item.getBehaviourCode()));
        }
    }

    public String getAssetType() {
        return assetType;
    }

    /**
     * Call this before rows are bound. convert reads both fields for every row, so a change
     * affects only rows bound afterwards.
     */
    public void setAssetInfo(String assetType, String currency) {
        this.assetType = assetType;
        this.currency = currency;
    }
}
