/*
 * Binds goods items in one of two layouts chosen by each item's type: 2 for the two-column card
 * and 1 for the one-column card. convert sets type-dependent margins and loads the image. It then
 * builds a struck-through line price and two prices, each placing the currency symbol before or
 * after the number as CommonUtil decides for the item's currency. Login state and user level
 * decide which price goes in which slot. Implementing LoadMoreModule lets the base adapter attach
 * its load-more support.
 */
package app.home.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.module.CommonThreeLevelBean;
import com.mm.common.utils.CommonUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.ImageUrlUtil;

import java.util.List;

/**
 * 首页商品适配器
 */
public class GoodsMultiAdapter extends BaseMultiItemQuickAdapter<CommonThreeLevelBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starts at 1, and only setUserLevel changes it.
     */
    public String userLevel = "1";

    public GoodsMultiAdapter(List<CommonThreeLevelBean.ListBean> data) {
        super(data);
        // Item types are mapped to layouts here, so any other getItemType value has no layout
        // registered by this adapter.
        addItemType(2, R.layout.item_common_2column_goods);
        addItemType(1, R.layout.item_common_1column_goods);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonThreeLevelBean.ListBean item) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Two-column cards alternate margins by adapter position parity: 20 left and 15 right on
        // even positions, 0 left and 20 right on odd, with 15 on top. One-column cards get only 20
        // at the bottom.
        if (item.getItemType() == 2) {
            if (helper.getAdapterPosition() % 2 == 0) {
                params.setMargins(20, 15, 15, 0);
            } else {
                params.setMargins(0, 15, 20, 0);
            }
        } else {
            params.setMargins(0, 0, 0, 20);
        }
        helper.itemView.setLayoutParams(params);
        TextView txt_line_price_hint = helper.getView(R.id.txt_line_price_hint);
        TextView tv_line_price = helper.getView(R.id.tv_line_price);
        txt_line_price_hint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00020"));
        TextView txt_vip_price_customer_hint = helper.getView(R.id.txt_vip_price_customer_hint);
        TextView txt_vip_price_premium_hint = helper.getView(R.id.txt_vip_price_premium_hint);
        txt_vip_price_premium_hint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021"));
        LinearLayout ll_line_price = helper.getView(R.id.ll_line_price);
        ImageView iv_good_img = helper.getView(R.id.iv_good_img);
        Glide.with(iv_good_img.getContext()).load(ImageUrlUtil.resize(item.getPicUrl(), 400, 400)).placeholder(R.mipmap.empty).error(R.mipmap.empty).into(iv_good_img);
        helper.setText(R.id.tv_good_name, TextUtils.isEmpty(item.getProductName()) ? "" : item.getProductName());
        String currencyRealCode = item.getCurrencyRealCode();
        String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(item.getCurrencyRealCode());
        //启用划线价
        if (CommonUtil.INSTANCE.getStoreLinePriceFlag() == 1) {
            // The line price shows only when the store flag is 1 and the mark price is non-empty
            // and parses above 0. Otherwise the row is made INVISIBLE, so it still keeps its space
            // in the layout.
            if (TextUtils.isEmpty(item.getMarkPrice()) || !(Double.valueOf(item.getMarkPrice()) > 0)) {
                ll_line_price.setVisibility(View.INVISIBLE);
            } else {
                ll_line_price.setVisibility(View.VISIBLE);
                String markPrice = item.getMarkPrice() + "";
                markPrice = CommonUtil.INSTANCE.removeLastZero(markPrice);
                if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyRealCode)) {
                    tv_line_price.setText(currencySymbol + markPrice);
                } else {
                    tv_line_price.setText(markPrice + currencySymbol);
                }
                // setFlags replaces the paint's flags with the strike-through flag alone instead
                // of adding to them.
                tv_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            ll_line_price.setVisibility(View.INVISIBLE);
        }
        // A price whose source string is empty stays empty, with no currency symbol added.
        String premiumPrice = "";
        String customerPrice = "";
        if (!TextUtils.isEmpty(item.getSkuPrice())) {
            premiumPrice = CommonUtil.INSTANCE.removeLastZero(item.getSkuPrice());
            // When the symbol goes first, a cleaned sku price of 99 becomes the symbol followed by
            // 99; otherwise it becomes 99 followed by the symbol.
            if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyRealCode)) {
                premiumPrice = currencySymbol + premiumPrice;
            } else {
                premiumPrice += currencySymbol;
            }
        }
        if (!TextUtils.isEmpty(item.getPrice())) {
            customerPrice = CommonUtil.INSTANCE.removeLastZero(item.getPrice());
            if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyRealCode)) {
                customerPrice = currencySymbol + customerPrice;
            } else {
                customerPrice += currencySymbol;
            }
        }
        // Fans pricing stays on only for a logged-in user whose level code is not 1010.
        boolean showFansPrice = true;
        if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
            if (showFansPrice) {
                showFansPrice = false;
            }
        }
        if (showFansPrice && CommonUtil.INSTANCE.getUserLeveCode() == 1010) {
            if (showFansPrice) {
                showFansPrice = false;
            }
        }
        // With fans pricing, the main slot shows the sku price and the fans slot shows the plain
        // price under hint goods_00023. Otherwise the two prices swap slots and the hint is
        // goods_00022.
        if (showFansPrice) {
            helper.setText(R.id.tv_good_price, premiumPrice);
            helper.setText(R.id.tv_goods_fans_price, customerPrice);
            txt_vip_price_customer_hint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00023"));
        } else {
            helper.setText(R.id.tv_good_price, customerPrice);
            helper.setText(R.id.tv_goods_fans_price, premiumPrice);
            txt_vip_price_customer_hint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022"));
        }
    }


    public void setUserLevel(String userLevel2) {
        userLevel = userLevel2;
    }

}
