/*
 * Serializable bean carrying one coupon to verify: its id, rule code, rule uid and the SKU ids it
 * covers. Unlike UserInfo, its setters return void, so they cannot be chained.
 */
package com.zalrinex.buycar.confirm.bean;

import java.io.Serializable;
import java.util.List;

public class VerifyCouponsInfo implements Serializable {
    public String couponId;
    public String couponRuleCode;
    public String couponRuleUid;
    public List<String> skuIdList;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponRuleCode() {
        return couponRuleCode;
    }

    public String getCouponRuleUid() {
        return couponRuleUid;
    }

    public List<String> getSkuIdList() {
        return skuIdList;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponRuleCode(String couponRuleCode) {
        this.couponRuleCode = couponRuleCode;
    }

    public void setCouponRuleUid(String couponRuleUid) {
        this.couponRuleUid = couponRuleUid;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getSkuIdList.
     */
    public void setSkuIdList(List<String> skuIdList) {
        this.skuIdList = skuIdList;
    }
}
