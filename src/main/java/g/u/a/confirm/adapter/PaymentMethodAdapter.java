/*
 * Shows each payment type as its logo when it has a URL, or as its title text otherwise. The
 * selected icon appears on rows whose default flag is "Y". Rows are bound from the item alone, so
 * the adapter keeps no state between rows.
 */
package g.u.a.confirm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.confirm.bean.PayTypeInfo;
import app.image.ImageLoaderProxy;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支付方式适配器
 */
public class PaymentMethodAdapter extends BaseQuickAdapter<PayTypeInfo.DataBean, BaseViewHolder> {
    public Context context;

    public PaymentMethodAdapter(Context context, @Nullable List<PayTypeInfo.DataBean> carProductItems) {
        super(R.layout.item_buycar_confirm_payment_method_list, carProductItems);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PayTypeInfo.DataBean item) {
        ImageView paymentIv = (ImageView) helper.getView(R.id.adapter_payment_type_iv);
        // Both branches set both views, so exactly one of logo and title is visible and recycled
        // rows are always reset.
        if (!TextUtils.isEmpty(item.getUrl())) {
            helper.setGone(R.id.adapter_payment_type_iv, false);
            helper.setGone(R.id.adapter_payment_name_tv, true);
            ImageLoaderProxy.getInstance().loadPlain(getContext(),item.getUrl(), paymentIv,null);
        } else {
            helper.setGone(R.id.adapter_payment_type_iv, true);
            helper.setGone(R.id.adapter_payment_name_tv, false);
            helper.setText(R.id.adapter_payment_name_tv, item.getTitle());
        }
        // The match is exact and case-sensitive. Null or any other value hides the icon, and
        // several "Y" entries would each show it.
        if(TextUtils.equals("Y",item.getIsDefault())){
            helper.setGone(R.id.adapter_selected_payment_type_iv, false);
        }else{
            helper.setGone(R.id.adapter_selected_payment_type_iv, true);
        }
    }
}
