/*
 * Renders each order card in the order list: static labels from the custom string table, order id,
 * time, a nested goods list, summed quantity, growth total, payment total, and the pay or
 * add-to-cart action chosen by order status. Each bind builds a fresh layout manager and
 * OrderGoodsAdapter for the card's inner RecyclerView. A click on any goods line opens
 * OrderDetailActivity for the card's order.
 */
package app.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.order.bean.ItemInfoListBean;
import com.zalrinex.buycar.order.bean.OrderListInfoResult;
import com.zalrinex.buycar.order.view.OrderDetailActivity;
import com.mm.common.utils.CommonUtil;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListInfoResult.OrderListRecordsBean, BaseViewHolder> {

    public Context context;


    public OrderListAdapter(Context context, List<OrderListInfoResult.OrderListRecordsBean> data) {
        super(R.layout.item_buycar_order_list_adapter, data);
        this.context = context;

    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderListInfoResult.OrderListRecordsBean item) {

        /**
         * 设置标签
         */
        helper.setText(R.id.order_id_static_tv, CommonUtil.INSTANCE.getStringOfCustom("order_order_no")+":");
        helper.setText(R.id.order_create_time_static_tv, CommonUtil.INSTANCE.getStringOfCustom("order_order_time")+":");
        helper.setText(R.id.order_quantity_static_tv, CommonUtil.INSTANCE.getStringOfCustom("order_quantity")+":");
        helper.setText(R.id.order_growth_static_tv, CommonUtil.INSTANCE.getStringOfCustom("common_growth_value")+":");
        helper.setText(R.id.total_static_tv, CommonUtil.INSTANCE.getStringOfCustom("order_total"));

        helper.setText(R.id.order_pay_btn, CommonUtil.INSTANCE.getStringOfCustom("order_pay_now") );
        helper.setText(R.id.order_add_cart_btn, CommonUtil.INSTANCE.getStringOfCustom("order_add_to_cart") );

        int orderType = item.getOrderType();

        /**
         * 商品列表
         */

        List<ItemInfoListBean> itemInfoList = item.getItemInfoList();
        RecyclerView goods_list_rc = helper.getView(R.id.goods_list_rc);

        // A new layout manager and adapter are attached on every bind because the card's view is
        // recycled across orders; the inner adapter takes this order's goods list as its data.
        goods_list_rc.setLayoutManager(new LinearLayoutManager(context));

        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(context, itemInfoList, item.getOrderId(), orderType);
        goods_list_rc.setAdapter(orderGoodsAdapter);

        /**
         * 订单详情点击事件
         */
        orderGoodsAdapter.addChildClickViewIds(R.id.order_goods_item_layout);
        // The lambda captures this bind's order, so every goods line in the card opens the same
        // order whatever position was clicked; the id travels under the "orderId" extra.
        orderGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("orderId", item.getOrderId());
            context.startActivity(intent);
        });

        /**
         * 订单号
         */
        helper.setText(R.id.order_id_tv, item.getOrderId());

        /**
         * 下单时间
         */
        helper.setText(R.id.order_create_time_tv, item.getOrderCreateTime());

        /**
         * 下单数量
         */
        int goodsCount = 0;
        // Sums goodsCount across entries and skips null ones; for example, counts 2, null and 3
        // give 5. itemInfoList must be non-null here because size() is read directly.
        for (int i = 0; i < itemInfoList.size(); i++) {
            ItemInfoListBean listBean = itemInfoList.get(i);
            if (listBean != null) {
                goodsCount += listBean.getGoodsCount();
            }
        }
        // Concatenating with an empty string passes text rather than an int, which
        // BaseViewHolder's setText would treat as a string resource id.
        helper.setText(R.id.order_quantity_tv, goodsCount + "");

        /**
         * 成长值
         */
        helper.setText(R.id.order_growth_value_tv, item.getGrowthValueTotal());


        /**
         * 订单总额
         */
        if (!TextUtils.isEmpty(item.getPaymentPrice())) {
            // Runs only for a non-empty payment price. The symbol goes before the amount when
            // currencySymbolFirstDisplay returns true for the settlement currency, and after it
            // otherwise.
            String currency = item.getSettlementCurrency();
            String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(currency) ;
            if( CommonUtil.INSTANCE.currencySymbolFirstDisplay(item.getSettlementCurrency())){
                helper.setText(R.id.total_amount_tv,currencySymbol  +" "+ CommonUtil.INSTANCE.removeLastZero(item.getPaymentPrice()));
            }else{
                helper.setText(R.id.total_amount_tv,CommonUtil.INSTANCE.removeLastZero(item.getPaymentPrice()) +" "+ currencySymbol);
            }
        }

        /**
         * 选择订单状态
         */
        switch (item.getOrderStatus()) {
            case "1": //待付款
                helper.setGone(R.id.order_pay_layout, false);
                helper.setGone(R.id.order_add_cart_layout, true);
                break;
            // Statuses "5", "6" and "7" share one branch that shows only the add-to-cart layout;
            // setGone(id, true) hides a view and false shows it.
            case "5":
            case "6":
            case "7":
                helper.setGone(R.id.order_pay_layout, true);
                helper.setGone(R.id.order_add_cart_layout, false);
                    break;
            default:  //其它状态
                helper.setGone(R.id.order_pay_layout, true);
                helper.setGone(R.id.order_add_cart_layout, true);
                break;

        }

    }
}
