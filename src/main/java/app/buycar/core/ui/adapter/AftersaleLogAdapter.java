/*
 * Binds each log entry into the row layout the caller passes. The status and the message are keys
 * looked up through CommonUtil.getStringOfCustom, and the time is shown as received.
 */
package app.buycar.core.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.aftersale.bean.AfterSaleLogListBean;
import com.mm.common.utils.CommonUtil;

import java.util.List;

/**
 * The log of an after-sale: status and message (texts of the language data by key) and time.
 */
public class AftersaleLogAdapter extends BaseQuickAdapter<AfterSaleLogListBean, BaseViewHolder> {

    public AftersaleLogAdapter(int layoutResId, List<AfterSaleLogListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AfterSaleLogListBean item) {
        holder.setText(R.id.tv_log_status, CommonUtil.INSTANCE.getStringOfCustom(item.getGlobalAftersaleStatus()));
        holder.setText(R.id.tv_log_message, CommonUtil.INSTANCE.getStringOfCustom(item.getGlobalAftersaleMessage()));
        // The time is not formatted here.
        holder.setText(R.id.tv_log_time, item.getCreateTime());
    }
}
