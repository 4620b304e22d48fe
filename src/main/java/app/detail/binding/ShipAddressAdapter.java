/*
 * RecyclerView adapter that shows a list of ShippingAddressBean rows, each inflated from the
 * ship-address item layout. Each holder binds its item view through data binding once, and convert
 * hands the row's bean to that binding so the layout's expressions fill the row.
 */
package app.detail.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.detail.R;
import com.mm.detail.bean.ShippingAddressBean;

import app.detail.databinding.ShippingAddressItemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShipAddressAdapter extends BaseQuickAdapter<ShippingAddressBean, ShipAddressAdapter.ShipAddressViewHolder> {

    public ShipAddressAdapter(@Nullable List<ShippingAddressBean> data) {
        super(R.layout.detail_recycle_item_ship_address, data);
    }

    @Override
    public void convert(@NotNull ShipAddressViewHolder helper, ShippingAddressBean item) {
        // Setting the variable lets the layout's binding expressions, such as the adapters in
        // BindingAdapters, refresh the row.
        helper.binding.setShippingAddress(item);
    }

    public class ShipAddressViewHolder extends BaseViewHolder {

        public ShippingAddressItemBinding binding;

        public ShipAddressViewHolder(@NotNull View itemView) {
            super(itemView);
            // The binding is made once per holder, so recycled rows reuse it and do not bind the
            // view again.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
