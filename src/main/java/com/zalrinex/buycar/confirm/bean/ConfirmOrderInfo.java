/*
 * A Serializable pair: the confirmation detail plus coupon lists grouped by a string key.
 */
package com.zalrinex.buycar.confirm.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ConfirmOrderInfo  implements Serializable {

    public static final long serialVersionUID = 1L;

    public ConfirmBuyItemDetailInfo buyItemDetail;
    /**
     * Each map key holds its own coupon list. A missing key yields null from get, not an empty
     * list.
     */
    public Map<String,List<ConfirmCouponsInfo>> coupons;

    public ConfirmBuyItemDetailInfo getBuyItemDetail() {
        return buyItemDetail;
    }

    public void setBuyItemDetail(ConfirmBuyItemDetailInfo buyItemDetail) {
        this.buyItemDetail = buyItemDetail;
    }

    public Map<String,List<ConfirmCouponsInfo>> getCoupons() {
        return coupons;
    }

    public void setCoupons( Map<String,List<ConfirmCouponsInfo>> coupons) {
        this.coupons = coupons;
    }


}
