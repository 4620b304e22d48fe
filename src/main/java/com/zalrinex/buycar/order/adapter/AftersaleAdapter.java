/*
 * BaseQuickAdapter that binds each AftersaleDetail into an item_order_after_sale row; convert
 * fills the three texts of a row from the item.
 */
package com.zalrinex.buycar.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.aftersale.bean.AftersaleDetail;
import com.mm.common.utils.CommonUtil;

import java.util.List;

/**
 * One after-sale of the order: its number, current status (text of the language data) and refund.
 */
public class AftersaleAdapter extends BaseQuickAdapter<AftersaleDetail, BaseViewHolder> {

    public AftersaleAdapter(List<AftersaleDetail> data) {
        super(R.layout.item_order_after_sale, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AftersaleDetail item) {
        holder.setText(R.id.tv_aftersale_code, CommonUtil.INSTANCE.getStringOfCustom("order_order_id") + ": " + item.getCodeNo());
        // The status value is used as a key into the language data through getStringOfCustom. A
        // row without a log shows empty status text.
        holder.setText(R.id.tv_aftersale_status, item.getTradeReturnGoodsLogVo() == null ? ""
                : CommonUtil.INSTANCE.getStringOfCustom(item.getTradeReturnGoodsLogVo().getGlobalAftersaleStatus()));
        // The refund value, a space, then the currency symbol, as in "12.50 USD". A null symbol
        // leaves the amount with a trailing space.
        holder.setText(R.id.tv_aftersale_money, item.getRefundGoods() + " " + (item.getCurrencySymbol() == null ? "" : item.getCurrencySymbol()));
    }
}
