/*
 * RecyclerView adapter for the sale-country rows of GoodsOtherBean, inflated from the ship-to item
 * layout. Each holder creates a data binding for its item view once, and convert fetches that
 * binding through the holder's static accessor. It then sets the row's country bean, and the
 * layout's binding expressions render it.
 */
package app.detail.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.detail.R;
import com.mm.detail.bean.GoodsOtherBean;

import app.detail.databinding.ShipToItemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShipToAdapter extends BaseQuickAdapter<GoodsOtherBean.SaleCountryResponseListBean, ShipToAdapter.ShipToViewHolder> {

    public ShipToAdapter(@Nullable List<GoodsOtherBean.SaleCountryResponseListBean> data) {
        super(R.layout.detail_recycle_item_ship_to, data);
    }

    @Override
    public void convert(@NotNull ShipToViewHolder helper, GoodsOtherBean.SaleCountryResponseListBean item) {
        // Reads the field stored when the holder was built, rather than binding the view again.
        ShipToItemBinding binding = ShipToViewHolder.getBinding(helper);
        binding.setSaleCountry(item);
    }

    public class ShipToViewHolder extends BaseViewHolder {

        public ShipToItemBinding binding;

        public ShipToViewHolder(@NotNull View itemView) {
            super(itemView);
            // Created in the constructor so that every holder has its binding before convert runs.
            binding = DataBindingUtil.bind(itemView);
        }

        public static ShipToItemBinding getBinding(ShipToViewHolder holder) {
            return holder.binding;
        }

    }
}
