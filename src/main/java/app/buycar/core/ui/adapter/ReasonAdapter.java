/*
 * Binds each reason's text, looked up by its code, and checks only the row at selectedPosition.
 */
package app.buycar.core.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.aftersale.bean.AfterSaleReasonBean;
import com.mm.common.utils.CommonUtil;

import java.util.List;

/**
 * After-sale reasons (text of the language data by the reason's code), the chosen one checked.
 */
public class ReasonAdapter extends BaseQuickAdapter<AfterSaleReasonBean, BaseViewHolder> {
    /**
     * -1 means no reason is chosen, so every row is unchecked.
     */
    public int selectedPosition = -1;

    public ReasonAdapter(int layoutResId, List<AfterSaleReasonBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The whole list is redrawn so the row that was checked before gets unchecked.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AfterSaleReasonBean item) {
        holder.setText(R.id.tv_reason_name, CommonUtil.INSTANCE.getStringOfCustom(item.getCodeNo()));
        // Every row is set either checked or unchecked, so a reused row never keeps the state of
        // the item it showed before.
        holder.<android.widget.CheckBox>getView(R.id.cb_reason).setChecked(getItemPosition(item) == selectedPosition);
    }
}
