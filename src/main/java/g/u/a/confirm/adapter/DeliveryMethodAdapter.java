/*
 * Renders delivery-method rows from three values held on the adapter, not from each row's string
 * item, so every row shows the same content. The delivery type picks the name text, the shipping
 * fee picks fee or free-shipping text, and the delivery time fills the arrival tip. convert reads
 * these fields at bind time, so the setters must run before rows bind, or the rows must be rebound
 * afterwards.
 */
package g.u.a.confirm.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.mm.common.utils.CommonUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 送货方式适配器
 */
public class DeliveryMethodAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    /**
     * Compared with "SO" ignoring case; null or any other value selects door-to-door.
     */
    public String deliveryType;
    public String deliveryTime;
    /**
     * Shown as given after the shipping label; null or empty means free shipping.
     */
    public String shippingFee;

    public DeliveryMethodAdapter(Context context, @Nullable List<String> carProductItems) {
        super(R.layout.item_buycar_confirm_delivery_method_list, carProductItems);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        // Every row's checkbox is shown as selected.
        helper.getView(R.id.adapter_delivery_method_checkbox).setSelected(true);
        // "so" also matches; null falls to the door-to-door text.
        if ("SO".equalsIgnoreCase(deliveryType)) {
            helper.setText(R.id.adapter_delivery_name_tv, CommonUtil.INSTANCE.getStringOfCustom("userCenter_00144"));
        } else {
            helper.setText(R.id.adapter_delivery_name_tv, CommonUtil.INSTANCE.getStringOfCustom("order_door_to_door"));
        }
        // A null or empty fee gives the free-shipping text, e.g. "5.00" shows the shipping label,
        // ": " and "5.00".
        if (!TextUtils.isEmpty(shippingFee)) {
            helper.setText(R.id.adapter_delivery_fee_tv, CommonUtil.INSTANCE.getStringOfCustom("order_shipping")+": " + shippingFee);
        } else {
            helper.setText(R.id.adapter_delivery_fee_tv, CommonUtil.INSTANCE.getStringOfCustom("order_free_shipping"));
        }
        // The arrival tip is the time placed between two localized strings; a null time prints as
        // "null".
        String arrivalTip =CommonUtil.INSTANCE.getStringOfCustom("goods_00018")+":" + deliveryTime + CommonUtil.INSTANCE.getStringOfCustom("goods_00019");
        if (!TextUtils.isEmpty(deliveryTime)) {
            arrivalTip =CommonUtil.INSTANCE.getStringOfCustom("goods_00018") +":"+ deliveryTime + CommonUtil.INSTANCE.getStringOfCustom("goods_00019");
        }
        helper.setText(R.id.adapter_delivery_time_tv, arrivalTip);
    }

    /**
     * The setters only assign the fields. Rows already bound keep their old text until they are
     * bound again.
     */
    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }
}
