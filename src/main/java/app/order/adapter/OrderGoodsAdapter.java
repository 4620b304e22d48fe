/*
 * Renders one goods line inside an order card of the order list: growth-value label, name, specs,
 * price with its currency symbol before or after the amount, count and image. The order id and
 * type passed to the constructor are kept in public fields, but convert reads only the item entry.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoaderProxy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.order.bean.ItemInfoListBean;
import com.mm.common.utils.CommonUtil;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<ItemInfoListBean, BaseViewHolder> {

    public OrderGoodsAdapter(Context context, @Nullable List<ItemInfoListBean> data, String orderId, int orderType) {
        super(R.layout.item_buycar_order_goods_adapter, data);
        this.context = context;
        this.orderId = orderId;
        this.orderType = orderType;

    }

    public Context context;
    public String orderId;
    public int orderType;

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemInfoListBean item) {
        // The label is looked up by key in the custom string table and joined to the item's growth
        // value with a colon.
        String growthValue = CommonUtil.INSTANCE.getStringOfCustom("common_growth_value")+":"+item.getGrowthValue();
        helper.setText(R.id.order_list_growth_value, growthValue);

        /**
         * 商品名称
         */
        helper.setText(R.id.activity_order_list_goods_name_tv, item.getGoodsName());


        /**
         * 商品描述
         */
        if (!TextUtils.isEmpty(item.getGoodsSpecs())) {
            helper.setText(R.id.activity_order_list_goods_description_tv, item.getGoodsSpecs());
        } else {
            // An empty string is written for missing specs so a recycled row clears its old text.
            helper.setText(R.id.activity_order_list_goods_description_tv, "");
        }



        /**
         * 商品价格
         */

        if (item.getGoodsPrice() !=null) {
            // Skipped when the price is null. currencySymbolFirstDisplay decides the layout: true
            // gives symbol, space, amount, and false gives amount, space, symbol. The amount
            // passes through removeLastZero after String.valueOf.
            String currency = item.getSettlementCurrency();
            String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(currency) ;
            if( CommonUtil.INSTANCE.currencySymbolFirstDisplay(item.getSettlementCurrency())){
                helper.setText(R.id.activity_order_list_goods_price,currencySymbol  +" "+ CommonUtil.INSTANCE.removeLastZero(String.valueOf(item.getGoodsPrice())));
            }else{
                helper.setText(R.id.activity_order_list_goods_price,CommonUtil.INSTANCE.removeLastZero(String.valueOf(item.getGoodsPrice())) +" "+ currencySymbol);
            }
        }

        /**
         * 商品数量
         */
        helper.setText(R.id.activity_order_list_goods_count_tv, item.getGoodsCount() + "");


        /**
         * 商品图片
         */
        ImageView img = helper.getView(R.id.activity_order_list_goods_img);
        ImageLoaderProxy.getInstance().loadPlain(getContext(), item.getItemPicUrl(), img, null);
    }
}
