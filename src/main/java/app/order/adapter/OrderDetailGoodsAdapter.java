/*
 * Fills one goods row of an order's detail screen from an item entry: image, growth-value label,
 * name, specs, count, and a price whose currency symbol goes before or after the number. The
 * shared status string decides whether the row's action buttons appear, and it must be set through
 * setStatus before any row is bound. Only status "5" shows the buttons, and each item's own flags
 * then choose the ask and review buttons.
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
import com.zalrinex.buycar.order.bean.OrderDetailInfoResult;
import com.mm.common.utils.CommonUtil;

import java.util.List;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<ItemInfoListBean, BaseViewHolder> {
    public OrderDetailInfoResult orderDetail;
    /**
     * Order status code read by every convert call; switching on a null String throws
     * NullPointerException, so it must be set first.
     */
    public String status;

    public OrderDetailGoodsAdapter(Context context, @Nullable List<ItemInfoListBean> data) {
        super(R.layout.item_buycar_order_detail_goods_adapter, data);
        this.context = context;
    }

    public Context context;

    @Override
    public void convert(@NonNull BaseViewHolder holder, ItemInfoListBean item) {
        /**
         * 加载商品图片
         */
        ImageView img = holder.getView(R.id.activity_order_detail_goods_img);
        ImageLoaderProxy.getInstance().loadPlain(getContext(), item.getItemPicUrl(), img, null);

        // The label is looked up by key in the custom string table and joined to the item's growth
        // value with a colon.
        String growthValue = CommonUtil.INSTANCE.getStringOfCustom("common_growth_value")+":"+item.getGrowthValue();
        holder.setText(R.id.order_list_growth_value, growthValue);

        holder.setText(R.id.order_review_btn, CommonUtil.INSTANCE.getStringOfCustom("order_write_comments"));

        /**
         * 商品名称
         */
        holder.setText(R.id.activity_order_detail_goods_name_tv, item.getGoodsName());

        /**
         * 商品描述
         */
        if (!TextUtils.isEmpty(item.getGoodsSpecs())) {
            holder.setText(R.id.activity_order_detail_goods_description_tv, item.getGoodsSpecs());
        } else {
            // Empty or null specs still write an empty string, so a recycled row does not keep the
            // previous item's text.
            holder.setText(R.id.activity_order_detail_goods_description_tv, "");
        }

        /**
         * 商品数量
         */
        holder.setText(R.id.activity_order_detail_goods_count_tv, item.getGoodsCount() + "");

        /**
         * 商品价格
         */

        if (item.getGoodsPrice() !=null) {
            // Runs only for a non-null price. The symbol comes from the settlement currency, and
            // currencySymbolFirstDisplay picks the order: true gives symbol, space, price, and
            // false gives price, space, symbol.
            String currency = item.getSettlementCurrency();
            String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(currency) ;
            if( CommonUtil.INSTANCE.currencySymbolFirstDisplay(item.getSettlementCurrency())){
                holder.setText(R.id.activity_order_detail_goods_price,currencySymbol  +" "+ CommonUtil.INSTANCE.removeLastZero(String.valueOf(item.getGoodsPrice())));
            }else{
                holder.setText(R.id.activity_order_detail_goods_price,CommonUtil.INSTANCE.removeLastZero(String.valueOf(item.getGoodsPrice())) +" "+ currencySymbol);
            }

        }
        switch (status) {
            case "5":
                holder.setGone(R.id.order_detail_goods_list_btn_layout1, false);
                // The ask button shows only when after-sale is enabled (1) and the item is not a
                // compensation (anything but 1); for example 1 and 0 show it, while 1 and 1 hide
                // it.
                if(item.getAfterSaleEnable() == 1 && item.getIsCompensation() != 1) {
                    holder.setGone(R.id.order_ask_btn, false);
                }else{
                    holder.setGone(R.id.order_ask_btn, true);
                }
                // Any evaluate value other than 0 hides the review button.
                if (item.getEvaluate() == 0) // 订单是否评价  0 : 未评价
                    holder.setGone(R.id.order_review_btn, false);
                else
                    holder.setGone(R.id.order_review_btn, true);
                break;

            default:
                // Every status other than "5" hides the whole button layout, so the per-item flags
                // are not consulted.
                holder.setGone(R.id.order_detail_goods_list_btn_layout1, true);
                break;
        }


    }


    public OrderDetailInfoResult getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailInfoResult orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
