package com.zalrinex.home.api.commondata;

import java.io.Serializable;

/**
 * Target of an ad link: an id (function tab or category), goods codes, or an H5 url.
 */
public class AlinkDetailBean implements Serializable {
    public String id;
    public String skuCode;
    public String productCode;
    public String url;

    public String getId() {
        return id;
    }

    public String getSkucode() {
        return skuCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getUrl() {
        return url;
    }
}
