/*
 * Fills suggested-product cards that each show four price rows: a struck-through marked price, a
 * VIP price, a customer (SKU) price and a "your price" row. Each price is the value from
 * removeLastZero with the currency symbol placed before or after it, as the currency code decides.
 * "Your price" uses the VIP price for logged-in users at level code 1020 or above, and the SKU
 * price for everyone else. The marked price row appears only when the store line-price flag is 1
 * and the marked price is non-empty and non-zero. Each holder caches its binding and eight text
 * views.
 */
package app.pay.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.databinding.MoreLoveItemBinding;
import app.util.NumberUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecommendGoodsAdapter extends BaseQuickAdapter<SugestedProductItem, RecommendGoodsAdapter.RecommendGoodsViewHolder> {

    public RecommendGoodsAdapter(@Nullable List<SugestedProductItem> data) {
        super(R.layout.app_recycle_item_pay_result_more_love, data);
    }

    @Override
    public void convert(@NotNull RecommendGoodsViewHolder holder, SugestedProductItem item) {
        RecommendGoodsViewHolder.getBinding(holder).setSuggestedItem(item);
        // The four labels are set again on every bind from custom string keys, each with ":" added
        // to the end.
        RecommendGoodsViewHolder.getOriginalPriceLabel(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00020") + ":");
        RecommendGoodsViewHolder.getVipPriceLabel(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022") + ":");
        RecommendGoodsViewHolder.getVipCustomerLabel(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00023") + ":");
        RecommendGoodsViewHolder.getYourPriceLabel(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021") + ":");
        // One flag decides placement for all three prices: with symbol S and cleaned price P the
        // text is "SP" when true and "PS" when false.
        boolean showFirst = CommonUtil.INSTANCE.currencySymbolFirstDisplay(item.getCurrencyRealCode());
        String priceStr = showFirst ? CommonUtil.INSTANCE.getUsersCurrencySymbol(item.getCurrencyRealCode()) + CommonUtil.INSTANCE.removeLastZero(item.getPrice()) : CommonUtil.INSTANCE.removeLastZero(item.getPrice()) + CommonUtil.INSTANCE.getUsersCurrencySymbol(item.getCurrencyRealCode());
        String skuPriceStr = showFirst ? CommonUtil.INSTANCE.getUsersCurrencySymbol(item.getCurrencyRealCode()) + CommonUtil.INSTANCE.removeLastZero(item.getSkuPrice()) : CommonUtil.INSTANCE.removeLastZero(item.getSkuPrice()) + CommonUtil.INSTANCE.getUsersCurrencySymbol(item.getCurrencyRealCode());
        String markPriceStr = showFirst ? CommonUtil.INSTANCE.getUsersCurrencySymbol(item.getCurrencyRealCode()) + CommonUtil.INSTANCE.removeLastZero(item.getMarkPrice()) : CommonUtil.INSTANCE.removeLastZero(item.getMarkPrice()) + CommonUtil.INSTANCE.getUsersCurrencySymbol(item.getCurrencyRealCode());
        // setFlags replaces every paint flag, so strike-through and anti-alias are the only ones
        // left on this view's paint.
        RecommendGoodsViewHolder.getOriginalPrice(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        RecommendGoodsViewHolder.getOriginalPrice(holder).setText(markPriceStr);
        RecommendGoodsViewHolder.getVipPrice(holder).setText(priceStr);
        RecommendGoodsViewHolder.getCustomerPrice(holder).setText(skuPriceStr);
        // Both checks must pass: a non-empty login token and a level code of at least 1020. Level
        // 1020 with a token gets the VIP price; level 1019, or any level without a token, gets the
        // SKU price.
        if (!TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken()) && CommonUtil.INSTANCE.getUserLeveCode() >= 1020) {
            RecommendGoodsViewHolder.getYourPrice(holder).setText(priceStr);

        } else {
            RecommendGoodsViewHolder.getYourPrice(holder).setText(skuPriceStr);
        }
        // 仅当开启划线价且原价非零时显示原价
        if (CommonUtil.INSTANCE.getStoreLinePriceFlag() == 1) {
            if (TextUtils.isEmpty(item.getMarkPrice()) || NumberUtils.toDouble(item.getMarkPrice()).doubleValue() == 0.0) {
                RecommendGoodsViewHolder.getOriginalPriceLabel(holder).setVisibility(View.GONE);
                RecommendGoodsViewHolder.getOriginalPrice(holder).setVisibility(View.GONE);
            } else {
                RecommendGoodsViewHolder.getOriginalPriceLabel(holder).setVisibility(View.VISIBLE);
                RecommendGoodsViewHolder.getOriginalPrice(holder).setVisibility(View.VISIBLE);
            }
        } else {
            // Any flag other than 1 hides the label and the value. Every branch sets visibility,
            // so reused rows never keep an old state.
            RecommendGoodsViewHolder.getOriginalPriceLabel(holder).setVisibility(View.GONE);
            RecommendGoodsViewHolder.getOriginalPrice(holder).setVisibility(View.GONE);
        }
    }

    public class RecommendGoodsViewHolder extends BaseViewHolder {

        public RecommendGoodsViewHolder(@NotNull View view) {
            super(view);
            // The binding and all eight views are resolved once per holder; convert only reads
            // them through the static getters.
            binding = DataBindingUtil.bind(view);
            originalPriceLabel = view.findViewById(R.id.txt_goods_original_price_static_left);
            originalPrice = view.findViewById(R.id.txt_goods_original_price_left);
            vipPriceLabel = view.findViewById(R.id.txt_vip_price_static_left);
            vipPrice = view.findViewById(R.id.txt_goods_vip_price_left);
            vipCustomerLabel = view.findViewById(R.id.txt_vip_customer_static_left);
            customerPrice = view.findViewById(R.id.txt_goods_customer_price_left);
            yourPriceLabel = view.findViewById(R.id.txt_your_price_static_left);
            yourPrice = view.findViewById(R.id.txt_goods_your_price_left);
        }

        public final MoreLoveItemBinding binding;
        public TextView originalPriceLabel;
        public TextView originalPrice;
        public TextView vipPriceLabel;
        public TextView vipPrice;
        public TextView vipCustomerLabel;
        public TextView customerPrice;
        public TextView yourPriceLabel;
        public TextView yourPrice;

        public static MoreLoveItemBinding getBinding(RecommendGoodsViewHolder holder) {
            return holder.binding;
        }

        public static TextView getOriginalPriceLabel(RecommendGoodsViewHolder holder) {
            return holder.originalPriceLabel;
        }

        public static TextView getVipPriceLabel(RecommendGoodsViewHolder holder) {
            return holder.vipPriceLabel;
        }

        public static TextView getVipCustomerLabel(RecommendGoodsViewHolder holder) {
            return holder.vipCustomerLabel;
        }

        public static TextView getYourPriceLabel(RecommendGoodsViewHolder holder) {
            return holder.yourPriceLabel;
        }

        public static TextView getOriginalPrice(RecommendGoodsViewHolder holder) {
            return holder.originalPrice;
        }

        public static TextView getVipPrice(RecommendGoodsViewHolder holder) {
            return holder.vipPrice;
        }

        public static TextView getCustomerPrice(RecommendGoodsViewHolder holder) {
            return holder.customerPrice;
        }

        public static TextView getYourPrice(RecommendGoodsViewHolder holder) {
            return holder.yourPrice;
        }

    }
}
