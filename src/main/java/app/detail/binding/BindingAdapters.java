/*
 * Binding adapters for the detail screens' layouts that set view visibility, load images and build
 * price and shipping texts from values passed in the layout XML. The price adapters choose a
 * currency symbol and decide whether it goes before or after the number. They then pick which
 * price to show from the user's address country and, for SKU prices, from login state and user
 * level. Text adapters look up display strings by code through CommonUtil.
 */
package app.detail.binding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;

import app.image.ImageLoaderProxy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;

public class BindingAdapters {

    /**
     * Hidden maps to GONE rather than INVISIBLE, so the image gives up its layout space.
     */
    @BindingAdapter(value = {"imageVisibility"})
    public static void setImageVisibility(ImageView img, boolean visibility) {
        if (visibility) {
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }
    }

    /**
     * The same empty mipmap is passed for both placeholder slots, and disk caching uses
     * DiskCacheStrategy.ALL.
     */
    @BindingAdapter(value = {"imageUrl"})
    public static void setImageUrl(ImageView img, String url) {
        ImageLoaderProxy
                .getInstance()
                .loadWithPlaceholders(
                        img.getContext(), url,
                        R.mipmap.empty, R.mipmap.empty, img,
                        DiskCacheStrategy.ALL);
    }

    /**
     * With requireAll false, the adapter also runs when only one attribute is bound; the unbound
     * String arrives as null and is concatenated as it stands. The text is three looked-up phrases
     * with the country name and day number between them, joined by single spaces.
     */
    @BindingAdapter(value = {"txtcountryName", "dayNumber"}, requireAll = false)
    public static void setGoodsTransportText(TextView text, String countryName, String dayNumber) {
        text.setText(
                CommonUtil.INSTANCE.getStringOfCustom("goods_transport_via_jtmm_standard") + " "
                        + countryName + " "
                        + CommonUtil.INSTANCE.getStringOfCustom("goods_estimated_transport_time") + " "
                        + dayNumber + " "
                        + CommonUtil.INSTANCE.getStringOfCustom("goods_day"));
    }

    @BindingAdapter(value = {"txtCurrencyRefCodef", "txtPriceRef"}, requireAll = false)
    public static void setCurrencyPriceText(TextView text, String currencyRefCode, String price) {
        String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(currencyRefCode);
        // When false, the symbol is appended, so price "12" with symbol "€" gives "12€"; otherwise
        // it gives "€12".
        boolean currencySymbolFirstDisplay = CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyRefCode);
        text.setText(
                currencySymbolFirstDisplay == false ?
                        price + currencySymbol
                        : currencySymbol + price);
    }

    @BindingAdapter(value = {"txtCurrencyRefCodef", "txtcurrtPrice", "txtFloatcurrtPrice"}, requireAll = false)
    public static void setCountryPriceText(TextView text, String currencyRefCode, BigDecimal price, BigDecimal floatCurrtPrice) {
        String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(currencyRefCode);
        boolean currencySymbolFirstDisplay = CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyRefCode);
        String countryCode = CommonUtil.INSTANCE.getAddressCode();
        // Only the part of the address code before the first comma is compared, so "GB,x" counts
        // as a UK address; an empty or null code is not UK.
        boolean ukAddress = !TextUtils.isEmpty(countryCode) && "GB".equals(countryCode.split(",")[0]);
        // UK addresses show floatCurrtPrice and all others show price, with the symbol placed as
        // in setCurrencyPriceText.
        text.setText(
                currencySymbolFirstDisplay == false ?
                        (ukAddress ? floatCurrtPrice : price) + currencySymbol
                        : currencySymbol + (ukAddress ? floatCurrtPrice : price));
    }

    @BindingAdapter(value = {"textPriceVisibility"})
    public static void setPriceVisibility(TextView text, BigDecimal price) {
        // A null price keeps the view visible; a price whose double value is exactly 0 or 1 hides
        // it, and any other value shows it.
        boolean flag = price == null ? true : (price.doubleValue() == 0 || price.doubleValue() == 1) ? false : true;
        if (flag) {
            text.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"txtVisibility"})
    public static void setTextVisibility(TextView text, boolean visibility) {
        if (visibility) {
            text.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"txtValueByCodeStatic"})
    public static void setLabelByCode(TextView text, String code) {
        // An empty or null code leaves the current text unchanged; otherwise the looked-up string
        // gets a trailing colon.
        if (!TextUtils.isEmpty(code)) {
            text.setText(CommonUtil.INSTANCE.getStringOfCustom(code) + ":");
        }
    }

    @BindingAdapter(value = {"txtValueByCode"})
    public static void setTextByCode(TextView text, String code) {
        // Same lookup as setLabelByCode, but without the colon.
        if (!TextUtils.isEmpty(code)) {
            text.setText(CommonUtil.INSTANCE.getStringOfCustom(code));
        }
    }

    @BindingAdapter(value = {"txtType", "txtSkuPrice", "txtSkuFloatPrice", "txtIdetnPrice", "txtIdetnFloatPrice", "txtCurrencyCode"}, requireAll = false)
    public static void setSkuPriceText(TextView text, int type, BigDecimal skuPrice, BigDecimal floatPrice, BigDecimal identnPrice, BigDecimal identnFloatPrice, String currencyCode) {
        String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(currencyCode);
        boolean currencySymbolFirstDisplay = CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyCode);
        String countryCode = CommonUtil.INSTANCE.getAddressCode();
        boolean ukAddress = !TextUtils.isEmpty(countryCode) && "GB".equals(countryCode.split(",")[0]);

        String priceText = "";

        // UK: guests and users below level 1020 see floatPrice, and users at 1020 or above see
        // identnFloatPrice. Elsewhere: a logged-in user at 1020 or above sees identnPrice, and
        // everyone else sees skuPrice.
        if (ukAddress) {
            // An empty token counts as not logged in, so the level is not needed to choose
            // floatPrice.
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken()) || CommonUtil.INSTANCE.getUserLeveCode() < 1020) {
                priceText = currencySymbolFirstDisplay == false ?
                        CommonUtil.INSTANCE.removeLastZero(floatPrice + "") + currencySymbol
                        : currencySymbol + CommonUtil.INSTANCE.removeLastZero(floatPrice + "");
            } else {
                priceText = currencySymbolFirstDisplay == false ?
                        CommonUtil.INSTANCE.removeLastZero(identnFloatPrice + "") + currencySymbol
                        : currencySymbol + CommonUtil.INSTANCE.removeLastZero(identnFloatPrice + "");
            }
        } else {
            if (!TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken()) && CommonUtil.INSTANCE.getUserLeveCode() >= 1020) {
                priceText = currencySymbolFirstDisplay == false ?
                        CommonUtil.INSTANCE.removeLastZero(identnPrice + "") + currencySymbol
                        : currencySymbol + CommonUtil.INSTANCE.removeLastZero(identnPrice + "");
            } else {
                priceText = currencySymbolFirstDisplay == false ?
                        CommonUtil.INSTANCE.removeLastZero(skuPrice + "") + currencySymbol
                        : currencySymbol + CommonUtil.INSTANCE.removeLastZero(skuPrice + "");
            }
        }

        // Type 1 wraps the result in parentheses, e.g. "€12" becomes "(€12)"; any other type shows
        // it bare.
        if (type == 1) {
            priceText = "(" + priceText + ")";
            text.setText(priceText);
        } else {
            text.setText(priceText);
        }

    }

}
