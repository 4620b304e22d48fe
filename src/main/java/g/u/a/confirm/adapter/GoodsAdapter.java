/*
 * Binds each cart product on the confirm-order screen: icon, name, SKU attributes, quantity, price
 * and estimated arrival. The price is the pay price with the settlement currency's symbol. When
 * the settlement currency differs from the user's currency code, the settlement amount with the
 * user's symbol is added in parentheses. The user's currency code decides whether symbols go
 * before or after the numbers, for both parts.
 */
package g.u.a.confirm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.buycar.data.CarProductItem;
import com.mm.common.utils.CommonUtil;
import app.image.ImageLoaderProxy;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 订单商品适配器
 */
public class GoodsAdapter extends BaseQuickAdapter<CarProductItem, BaseViewHolder> {
    public Context context;


    public GoodsAdapter(Context context,@Nullable List<CarProductItem> carProductList) {
        super(R.layout.item_buycar_confirm_goods_adapter, carProductList);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CarProductItem bean) {
        // Uses the base adapter's getContext() rather than the context field; no placeholder is
        // passed.
        ImageLoaderProxy.getInstance().loadPlain(getContext(),bean.getIconUrl(), (ImageView) helper.getView(R.id.adapter_confirm_order_goods_img),null);
        helper.setText(R.id.adapter_confirm_order_goods_name_tv, bean.getItemName());
        helper.setText(R.id.adapter_confirm_order_goods_description_tv, bean.getSkuAttributesNames());
        // Concatenating with "" turns the number into text, so the CharSequence overload of
        // setText is used.
        helper.setText(R.id.adapter_confirm_order_goods_count_tv, bean.getQuantity() + "");


        String currency = bean.getSettlementCurrency();
        //币种
        String resultCurrency = CommonUtil.INSTANCE.getUsersCurrencySymbol(currency);
        //本地币种
        String userCurrency = CommonUtil.INSTANCE.getUsersCurrencySymbol(CommonUtil.INSTANCE.getUsersCurrencyCode());
        //如果用户选择的国家地区和商品的币种是同一个则不显示换算币种
        String textCurrency = "";
        // A null or empty settlement currency also counts as different. For example, settlement
        // "EUR" with user "USD" builds the converted text, while "USD" with "USD" leaves it empty.
        if (TextUtils.isEmpty(currency) || !currency.equals(CommonUtil.INSTANCE.getUsersCurrencyCode())) {
            if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(CommonUtil.INSTANCE.getUsersCurrencyCode())) {
                textCurrency = userCurrency + CommonUtil.INSTANCE.removeLastZero(bean.getSettlementAmount());
            } else {
                textCurrency = CommonUtil.INSTANCE.removeLastZero(bean.getSettlementAmount()) + userCurrency;
            }
        }
        String formatStr = "";
        // Placement follows the user's currency code even though the symbol is the settlement
        // currency's. Here a space separates symbol and number, unlike the converted text.
        if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(CommonUtil.INSTANCE.getUsersCurrencyCode())) {
            formatStr = resultCurrency + " " + CommonUtil.INSTANCE.removeLastZero(bean.getPayPrice());
        } else {
            formatStr = CommonUtil.INSTANCE.removeLastZero(bean.getPayPrice()) + " " + resultCurrency;
        }
        // The parentheses are added only when a converted text exists, giving "primary
        // (converted)" or just the primary price.
        if (!TextUtils.isEmpty(textCurrency)) {
            //换算金额放在括号里
            textCurrency = " (" + textCurrency + ")";
        }
        helper.setText(R.id.adapter_confirm_order_goods_price,  formatStr + textCurrency);
        // An estimated arrival that is null prints as "null" between the two localized strings.
        String arrivalTip =CommonUtil.INSTANCE.getStringOfCustom("goods_00018")+":" + bean.getEstimatedArrival() + CommonUtil.INSTANCE.getStringOfCustom("goods_00019");
        helper.setText(R.id.adapter_confirm_order_goods_delivery_time_tv, arrivalTip);
    }
}
