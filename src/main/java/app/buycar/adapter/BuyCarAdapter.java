/*
 * Binds the shopping cart screen's mixed list: an empty-cart login header, cart product rows, an
 * invalid-products header, a recommendations title and two-column recommended goods. The
 * constructor registers one layout per CartMultiItem type, and convert picks a bind method from
 * the holder's view type, so each type constant needs both a registered layout and a case in
 * convert. Product and recommendation rows put the currency symbol before or after the amount, as
 * CommonUtil decides for the currency code. Every label is read through CommonUtil's custom string
 * lookup. Load-more support comes from the LoadMoreModule interface.
 */
package app.buycar.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.zalrinex.buycar.buycar.data.CarProductItem;
import com.mm.common.utils.CommonUtil;

import app.image.ImageLoaderProxy;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 购物车商品列表的Adapter类
 */
public class BuyCarAdapter extends BaseMultiItemQuickAdapter<CartMultiItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * Kept alongside the base adapter's own context; the bind methods use getContext() instead of
     * this field.
     */
    public Context context;
    /**
     * The same list handed to the base adapter; bindProductItem compares against its size to find
     * the last row.
     */
    public List<CartMultiItem> items;

    public BuyCarAdapter(Context context, List<CartMultiItem> items) {
        super(items);
        this.context = context;
        this.items = items;
        // 绑定布局
        addItemType(CartMultiItem.TYPE_EMPTY_HEADER, R.layout.car_empty_header);
        addItemType(CartMultiItem.TYPE_PRODUCT, R.layout.car_product_item);
        addItemType(CartMultiItem.TYPE_SUGGESTED_TITLE, R.layout.car_sugested_product_title);
        addItemType(CartMultiItem.TYPE_COLUMN_GOODS, R.layout.item_common_2column_goods);
        addItemType(CartMultiItem.TYPE_INVALID_HEADER, R.layout.car_invalid_header);
    }

    /**
     * 绑定列表中的商品数据
     */
    private void bindProductItem(BaseViewHolder helper, CartMultiItem item) {
        // The payload is cast without a type check, so a product row must carry a CarProductItem;
        // a null payload returns early and leaves the recycled views showing whatever they held
        // before.
        CarProductItem productItem = (CarProductItem) item.getData();
        if (productItem == null) {
            return;
        }
        CheckBox checkBox = helper.getView(R.id.cargoods_checkbox);
        ImageView ivCargoodsImg = helper.getView(R.id.cargoods_img);
        TextView tvCargoodsTitle = helper.getView(R.id.cargoods_title);
        TextView tvCargoodsSubTitle = helper.getView(R.id.cargoods_subtitle);
        TextView tvCargoodsPrice = helper.getView(R.id.cargoods_price);
        //结算价格
        TextView tvCargoodsSettlePrice = helper.getView(R.id.cargoods_settle_price);
        TextView tvCargoodsNum = helper.getView(R.id.cargoods_num_tv);
        TextView tvEffective = helper.getView(R.id.no_effective_message);
        TextView tvGrouth = helper.getView(R.id.grouth_tv);
        RelativeLayout rlGrouth = helper.getView(R.id.grouth_rv);
        RelativeLayout rlAddMinus = helper.getView(R.id.add_minus_rl);
        LinearLayout linearLayout = helper.getView(R.id.bottom_message_ll);
        TextView tvDeliveryTime = helper.getView(R.id.delivery_time_tv);

        TextView bottomMessageTv = helper.getView(R.id.bottom_message_tv);
        RelativeLayout bottomMessageRl = helper.getView(R.id.bottom_message_rv);

        // The growth text is written on every bind, but its row is made visible only for status 1
        // items that have a non-empty growth value.
        tvGrouth.setText(CommonUtil.INSTANCE.getStringOfCustom("common_growth_value")+":"+productItem.getGrowthValue());

        ImageView addBtn = helper.getView(R.id.add_btn);
        ImageView minusBtn = helper.getView(R.id.minus_btn);
        // 商品图
        ImageLoaderProxy.getInstance().loadWithPlaceholders(getContext(), productItem.getIconUrl(), R.mipmap.empty, R.mipmap.empty, ivCargoodsImg, DiskCacheStrategy.ALL);
        // 商品标题
        if (!TextUtils.isEmpty(productItem.getItemName())) {
            tvCargoodsTitle.setText(productItem.getItemName());
        } else {
            tvCargoodsTitle.setText("");
        }
        tvCargoodsSubTitle.setText(productItem.getSkuAttributesNames());
        //用户货币符号
        String userCurrencyCode = CommonUtil.INSTANCE.getUsersCurrencyCode();
        // The user's own currency symbol is used for the settlement hint and the shipping fee,
        // while the main price uses the symbol of the item's settlement currency.
        String userCurrencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(userCurrencyCode);
        String settlementCurrencyCode = productItem.getSettlementCurrency(); ; // 结算货币
        String settleMentSymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(settlementCurrencyCode);
        // 如果结算货币和用户当地货币一致，则不显示结算货币
        if(!TextUtils.isEmpty(settlementCurrencyCode) && settlementCurrencyCode.equals(CommonUtil.INSTANCE.getUsersCurrencyCode())){
            tvCargoodsSettlePrice.setVisibility(View.GONE);
        }else{
            // Reached when the settlement currency is empty or differs from the user's code. The
            // settlement amount is then wrapped in parentheses with the user's symbol, placed
            // first or last as the user's currency requires.
            tvCargoodsSettlePrice.setVisibility(View.VISIBLE);
            if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(CommonUtil.INSTANCE.getUsersCurrencyCode())){
                tvCargoodsSettlePrice.setText("("+userCurrencySymbol+CommonUtil.INSTANCE.removeLastZero(productItem.getSettlementAmount())+")");
            }else{
                tvCargoodsSettlePrice.setText("("+CommonUtil.INSTANCE.removeLastZero(productItem.getSettlementAmount())+userCurrencySymbol+")");
            }
        }

        //当前购物车币种
        if(CommonUtil.INSTANCE.currencySymbolFirstDisplay(settlementCurrencyCode)){
            // The pay price is shown in the item's settlement currency, with symbol placement
            // decided by that currency code rather than the user's.
            tvCargoodsPrice.setText(settleMentSymbol+CommonUtil.INSTANCE.removeLastZero(productItem.getPayPrice()));
        }else{
            tvCargoodsPrice.setText(CommonUtil.INSTANCE.removeLastZero(productItem.getPayPrice())+settleMentSymbol);
        }

        // A null flag counts as no free shipping, so the shipping row stays visible.
        if (productItem.getFreeShippingAvailable()!=null && productItem.getFreeShippingAvailable()==1){
            bottomMessageRl.setVisibility(View.GONE);
        }else{
            bottomMessageRl.setVisibility(View.VISIBLE);
        }
        // compareTo is used rather than equals because BigDecimal.equals also compares scale. With
        // compareTo, a fare of "0", "0.0" or "0.00" reads as zero, and an empty fare also shows
        // the free shipping text.
        if(TextUtils.isEmpty(productItem.getFareAmount()) || new BigDecimal(productItem.getFareAmount()).compareTo(BigDecimal.ZERO) == 0){
            bottomMessageTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_free_shipping"));
        }else{
            bottomMessageTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_shipping")+":"+ CommonUtil.INSTANCE.removeLastZero(productItem.getFareAmount())+userCurrencySymbol);
        }

        // Status 1 is an active item: black text, with the quantity controls and checkbox shown.
        // Statuses 2 and 3 grey the text and show a reason label instead. Because holders are
        // recycled, each branch sets the visibility of every view the other branches change.
        if (productItem.getStatus() == 1) {
            tvCargoodsTitle.setTextColor(getContext().getResources().getColor(R.color.common_colorBlack));
            tvCargoodsPrice.setTextColor(getContext().getResources().getColor(R.color.common_colorBlack));
            if (!TextUtils.isEmpty(productItem.getGrowthValue())){
                rlGrouth.setVisibility(View.VISIBLE);
            }else{
                rlGrouth.setVisibility(View.GONE);
            }
            rlAddMinus.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(productItem.isChecked());
            tvCargoodsNum.setText(productItem.getQuantity() + "");
            // A grey icon marks a bound already reached: minus at quantity 1 or below, plus at or
            // above getMaxGoodsNum. For example, quantity 5 with a maximum of 5 gives a grey plus
            // and a black minus.
            if (productItem.getQuantity() <=1){
                minusBtn.setImageResource(R.mipmap.car_minus_grey);
            }else{
                minusBtn.setImageResource(R.mipmap.car_minus_black);
            }
            if (productItem.getQuantity() >= productItem.getMaxGoodsNum()){
                addBtn.setImageResource(R.mipmap.car_add_grey);
            }else{
                addBtn.setImageResource(R.mipmap.car_add_black);
            }

            tvEffective.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);

            // Built as a label, the estimated arrival value, then a trailing label, in one string.
            tvDeliveryTime.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00018")+":"+productItem.getEstimatedArrival()+CommonUtil.INSTANCE.getStringOfCustom("goods_00019"));

        } else if (productItem.getStatus() == 2) {
            tvCargoodsTitle.setTextColor(getContext().getResources().getColor(R.color.common_color999999));
            tvCargoodsPrice.setTextColor(getContext().getResources().getColor(R.color.common_color999999));
            rlGrouth.setVisibility(View.GONE);
            rlAddMinus.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            tvEffective.setVisibility(View.VISIBLE);
            tvEffective.setText(CommonUtil.INSTANCE.getStringOfCustom("order_goods_removed_offStore"));
            // The bottom row is hidden here and shown again in the status 1 branch.
            linearLayout.setVisibility(View.GONE);
        } else if (productItem.getStatus() == 3) {
            tvCargoodsTitle.setTextColor(getContext().getResources().getColor(R.color.common_color999999));
            tvCargoodsPrice.setTextColor(getContext().getResources().getColor(R.color.common_color999999));
            rlGrouth.setVisibility(View.GONE);
            rlAddMinus.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            tvEffective.setVisibility(View.VISIBLE);
            tvEffective.setText(CommonUtil.INSTANCE.getStringOfCustom("order_soldout"));
            linearLayout.setVisibility(View.GONE);
        }
        // Shows the tail view only on the holder at the last list position; with 10 items that is
        // position 9.
        if (helper.getLayoutPosition() == items.size() - 1) {
            helper.getView(R.id.tail_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tail_view).setVisibility(View.GONE);
        }
    }

    /**
     * 绑定空购物车头部的登录提示
     */
    private void bindLoginHint(BaseViewHolder helper, CartMultiItem item) {
        // Same unchecked cast as the product row; a null payload leaves the header views as they
        // were.
        CarProductItem carItem = (CarProductItem) item.getData();
        if (carItem == null) {
            return;
        }
        RelativeLayout rlLoginView = helper.getView(R.id.login_rl);
        TextView aTxtLoginHint = rlLoginView.findViewById(R.id.login_hint_tv);
        aTxtLoginHint.setText(CommonUtil.INSTANCE.getStringOfCustom("order_view_cart_after_login"));
        Button aBtnGoLogin = rlLoginView.findViewById(R.id.car_login_btn);
        aBtnGoLogin.setText(CommonUtil.INSTANCE.getStringOfCustom("order_login"));
        TextView aTxtEmptyDisplay = helper.getView(R.id.empty_car_display_content);
        aTxtEmptyDisplay.setText(CommonUtil.INSTANCE.getStringOfCustom("order_no_goods_in_cart"));

        // Only the login block follows the item's login flag; the empty-cart text is set and shown
        // either way.
        if (carItem.isLoginStatus()) {
            rlLoginView.setVisibility(View.GONE);
        } else {
            rlLoginView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置不可用商品的头文件显示内容
     */
    private void bindInvalidHeader(BaseViewHolder helper, CartMultiItem item) {

        TextView aTxtUnavailable = helper.getView(R.id.unavailable_tv);
        TextView aTxtClearAll = helper.getView(R.id.clear_unavailable_tv);

        // Both labels come from custom strings; the item itself is never read.
        aTxtUnavailable.setText(CommonUtil.INSTANCE.getStringOfCustom("order_invalid_products"));
        aTxtClearAll.setText(CommonUtil.INSTANCE.getStringOfCustom("order_remove_invalid_products"));
    }

    private void bindSuggestedProduct(BaseViewHolder helper, CartMultiItem item) {
        // New params are built on every bind, so the margins set below are the only ones the
        // recycled view keeps.
        LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        int spanSize = item.getSpanSize();
        // The parity of the item's stored spanSize, not computeSpan, picks the gutter. Even gives
        // 10dp left and 0 right; odd gives 7dp left and 10dp right; both get a 7dp bottom margin.
        // For example, spanSize 4 yields margins of 10, 0, 0 and 7 dp.
        if(spanSize%2==0){
            layoutParams.setMargins(SizeUtils.dp2px(10),0,0,SizeUtils.dp2px(7));
        }else{
            layoutParams.setMargins(SizeUtils.dp2px(7),0,SizeUtils.dp2px(10),SizeUtils.dp2px(7));
        }
        // The margins are applied before the null check, so a row without data still gets its
        // column spacing.
        helper.itemView.setLayoutParams(layoutParams);
        SugestedProductItem currentItem = (SugestedProductItem) item.getData();

        if (currentItem == null) {
            return;
        }
        TextView txtLinePriceHint = helper.getView(R.id.txt_line_price_hint);
        TextView txtGoodsLinePrice = helper.getView(R.id.tv_line_price);
        txtLinePriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00020"));
        TextView txtVipPriceCustomerHint = helper.getView(R.id.txt_vip_price_customer_hint);
        TextView txtVipPricePremiumHint = helper.getView(R.id.txt_vip_price_premium_hint);
        txtVipPricePremiumHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021"));
        LinearLayout llLinePrice = helper.getView(R.id.ll_line_price);
        ImageView ivImg = helper.getView(R.id.iv_good_img);
        TextView tvName = helper.getView(R.id.tv_good_name);
        ImageLoaderProxy.getInstance().loadWithPlaceholders(getContext(), currentItem.getPicUrl(), R.mipmap.empty, R.mipmap.empty, ivImg, DiskCacheStrategy.ALL);
        tvName.setText(currentItem.getProductName());
        String currencyCode = currentItem.getCurrencyRealCode();
        String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(currentItem.getCurrencyRealCode());

        // The struck-through list price shows only when the store flag is 1 and the mark price
        // parses to a number above zero. Otherwise the row is INVISIBLE, which hides it but keeps
        // its space in the layout.
        if (CommonUtil.INSTANCE.getStoreLinePriceFlag() == 1) {
            if(!TextUtils.isEmpty(currentItem.getMarkPrice())&&Double.valueOf(currentItem.getMarkPrice())>0){
                llLinePrice.setVisibility(View.VISIBLE);
                String linePrice = currentItem.getMarkPrice() + "";
                String linePriceStr = CommonUtil.INSTANCE.removeLastZero(linePrice);
                if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyCode)) {
                    txtGoodsLinePrice.setText(currencySymbol + linePriceStr);
                } else {
                    txtGoodsLinePrice.setText( linePriceStr + currencySymbol);
                }
                txtGoodsLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            }else{
                llLinePrice.setVisibility(View.INVISIBLE);
            }
        }else{
            llLinePrice.setVisibility(View.INVISIBLE);
        }

        // Stays empty unless the SKU price parses above zero, so a zero or blank price leaves its
        // slot with empty text.
        String normalPrice = "";
        if (!TextUtils.isEmpty(currentItem.getSkuPrice()) && Double.valueOf(currentItem.getSkuPrice()) > 0) {
            String normalPriceStr = currentItem.getSkuPrice() + "";
            normalPriceStr = CommonUtil.INSTANCE.removeLastZero(normalPriceStr);
            if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyCode)) {
                normalPrice = currencySymbol + normalPriceStr;
            } else {
                normalPrice =  normalPriceStr + currencySymbol;
            }
        }

        // Follows the same rule as the SKU price; the fans price row is made visible here only
        // when its price is positive.
        String fansPrice = "";
        if (!TextUtils.isEmpty(currentItem.getPrice()) && Double.valueOf(currentItem.getPrice()) > 0) {
            helper.setVisible(R.id.ll_fans_price, true);
            String fansPriceStr = currentItem.getPrice() + "";
            fansPriceStr = CommonUtil.INSTANCE.removeLastZero(fansPriceStr);
            if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyCode)) {
                fansPrice = currencySymbol + fansPriceStr;
            } else {
                fansPrice = fansPriceStr + currencySymbol;
            }
        }

        // 已登录且用户等级不是1010：主价格位显示SKU价格，副价格位显示粉丝价
        if (!TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken()) && CommonUtil.INSTANCE.getUserLeveCode() != 1010) {

            helper.setText(R.id.tv_good_price, normalPrice);
            helper.setText(R.id.tv_goods_fans_price, fansPrice);
            // The customer hint label switches along with the price order: goods_00023 in this
            // branch, goods_00022 in the other.
            txtVipPriceCustomerHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00023"));


        } else {
            // 未登录或用户等级为1010：主价格位显示粉丝价，副价格位显示SKU价格

            helper.setText(R.id.tv_good_price, fansPrice);
            helper.setText(R.id.tv_goods_fans_price, normalPrice);
            txtVipPriceCustomerHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022"));

        }
    }



    /**
     * Sets a fixed localized title; the item is not read.
     */
    private void bindSuggestedTitle(BaseViewHolder helper, CartMultiItem item){
        TextView txtSuggestedTitle = helper.getView(R.id.sugessted_title);
        txtSuggestedTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_more_to_love"));
    }



    @Override
    public void convert(@NotNull BaseViewHolder helper, CartMultiItem item) {
        // Dispatches on the holder's view type, which the base adapter takes from the item's
        // getItemType; an unknown type binds nothing.
        int type = helper.getItemViewType();
        switch (type) {
            case CartMultiItem.TYPE_EMPTY_HEADER:
                bindLoginHint(helper, item);
                break;
            case CartMultiItem.TYPE_PRODUCT:
                bindProductItem(helper, item);
                break;
            case CartMultiItem.TYPE_SUGGESTED_TITLE:
                bindSuggestedTitle(helper, item);
                break;
            case CartMultiItem.TYPE_COLUMN_GOODS:
                bindSuggestedProduct(helper, item);
                break;
            case CartMultiItem.TYPE_INVALID_HEADER:
                bindInvalidHeader(helper, item);
                break;
            default:
                break;
        }
    }
}
