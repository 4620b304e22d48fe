/*
 * A Serializable coupon reference with three string fields and plain accessors.
 */
package com.zalrinex.buycar.confirm.bean;

import java.io.Serializable;

public class OrderVerifyCouponsInfo implements Serializable {

    /**
     * couponRuleCode and belongCode share names with ConfirmCouponsInfo, while couponId has no
     * counterpart there.
     */
    public String couponRuleCode;
    public String couponId;
    public String belongCode;

    public String getCouponRuleCode() {
        return couponRuleCode;
    }

    public void setCouponRuleCode(String couponRuleCode) {
        this.couponRuleCode = couponRuleCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getBelongCode() {
        return belongCode;
    }

    public void setBelongCode(String belongCode) {
        this.belongCode = belongCode;
    }
}
