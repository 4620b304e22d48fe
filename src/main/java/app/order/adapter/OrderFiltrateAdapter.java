/*
 * Renders one order filter option. It sets the name, whether the checkbox is shown, the name
 * colour that goes with that choice, and the checkbox state taken from the option's selected flag.
 */
package app.order.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.order.bean.OrderFiltrateListInfo;

import java.util.List;

public class OrderFiltrateAdapter extends BaseQuickAdapter<OrderFiltrateListInfo, BaseViewHolder> {
    public OrderFiltrateAdapter(Context context, @Nullable List<OrderFiltrateListInfo> data) {
        super(R.layout.item_buycar_order_filtrate_list_adapter, data);
        this.context=context;
    }

    public Context context;

    @Override
    public void convert(@NonNull BaseViewHolder holder, OrderFiltrateListInfo item) {
        holder.setText(R.id.order_type_name_tv, item.getName());
        // Showing the checkbox pairs with the buycar_color_666666 name colour, and hiding it pairs
        // with buycar_color_000000. The context must be non-null because the colours come from its
        // resources.
        if (item.isShowCheckBox()) {
            holder.setGone(R.id.order_type_checkbox, false);
            holder.setTextColor(R.id.order_type_name_tv,context.getResources().getColor(R.color.buycar_color_666666));
        } else {
            holder.setGone(R.id.order_type_checkbox, true);
            holder.setTextColor(R.id.order_type_name_tv,context.getResources().getColor(R.color.buycar_color_000000));

        }

        CheckBox checkBox = holder.getView(R.id.order_type_checkbox);
        // Set on each bind so a recycled row shows this option's selection rather than the last
        // one shown.
        checkBox.setChecked(item.isSelected());

    }
}
