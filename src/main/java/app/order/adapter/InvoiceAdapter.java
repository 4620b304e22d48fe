/*
 * Binds each invoice entry to a data-binding row. The inner view holder creates the binding once
 * per row view, and convert passes the whole entry to the layout before copying the entry's
 * selected flag onto the selection icon.
 */
package app.order.adapter;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.aftersale.binding.ItemBuycarInvoiceAdapterBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.order.bean.OrderDetailInfoResult;

import java.util.List;

public class InvoiceAdapter extends BaseQuickAdapter<OrderDetailInfoResult.InvoiceDetailsBean, InvoiceAdapter.InvoiceViewHolder> {
    public InvoiceAdapter(@Nullable List<OrderDetailInfoResult.InvoiceDetailsBean> data) {
        super(R.layout.item_buycar_invoice_adapter, data);
    }


    public class InvoiceViewHolder extends BaseViewHolder {
        public ItemBuycarInvoiceAdapterBinding binding;

        public InvoiceViewHolder(@NonNull View view) {
            super(view);
            // Binds to the row view already inflated from the layout given to the constructor, so
            // convert can reach its views through this field.
            binding = DataBindingUtil.bind(view);

        }
    }


    @Override
    public void convert(@NonNull InvoiceViewHolder helper, OrderDetailInfoResult.InvoiceDetailsBean item) {
        helper.binding.setInvoiceDetails(item);
        Log.e("devuser","isSelected = "+item.isSelected());
        // Set on every bind because rows are recycled; a reused row would otherwise keep the
        // previous entry's selected state.
        helper.binding.invoiceSelectedIv.setSelected(item.isSelected());
    }

}
