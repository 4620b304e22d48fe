/*
 * Recycler adapter for car-list rows. Each holder binds its inflated view once when it is created,
 * and convert hands the row's bean to that binding for the layout to render.
 */
package app.pay.adapter;

import android.view.View;

import app.databinding.PayCarListItemBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.veldeno.R;
import com.mm.veldeno.pay.bean.PayBaseinfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PayCarListAdapter extends BaseQuickAdapter<PayBaseinfoBean.PayCarListBean, PayCarListAdapter.PayCarListViewHolder> {

    public PayCarListAdapter(@Nullable List<PayBaseinfoBean.PayCarListBean> data) {
        // The row layout id is handed to BaseQuickAdapter, which inflates it; the data list may be
        // null.
        super(R.layout.app_recycle_item_pay_carlist, data);
    }

    @Override
    public void convert(@NotNull PayCarListViewHolder holder, PayBaseinfoBean.PayCarListBean item) {
        PayCarListViewHolder.getBinding(holder).setCarListBean(item);
    }

    public class PayCarListViewHolder extends BaseViewHolder {
        public PayCarListViewHolder(@NotNull View view) {
            super(view);
            // The binding is made once per holder, so each later convert for a reused row reuses
            // it instead of binding again.
            this.binding = DataBindingUtil.bind(view);
        }

        public PayCarListItemBinding binding;

        public static PayCarListItemBinding getBinding(PayCarListViewHolder holder) {
            return holder.binding;
        }
    }
}
