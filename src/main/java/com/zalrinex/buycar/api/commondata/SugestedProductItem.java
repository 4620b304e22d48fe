/*
 * Plain Serializable holder for one recommended goods entry. The reply fills its public fields and
 * item views read them through the getters with no conversion or checks, so any field may be null.
 */
package com.zalrinex.buycar.api.commondata;

import java.io.Serializable;

/**
 * Recommended goods entry of the "GOODSRECOMMEND" app channel; prices are decimal strings.
 */
public class SugestedProductItem implements Serializable {
    public String productName;
    public String picUrl;
    /**
     * The price, skuPrice and markPrice strings sit side by side, and this class sets no rule on
     * which one is shown. A reader that parses them must cope with null or non-numeric text.
     */
    public String price;
    public String skuPrice;
    public String markPrice;
    public String currencyRealCode;
    public String productCode;
    public String skuCode;

    public String getProductName() {
        return productName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public String getMarkPrice() {
        return markPrice;
    }

    public String getCurrencyRealCode() {
        return currencyRealCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSkuCode() {
        return skuCode;
    }
}
