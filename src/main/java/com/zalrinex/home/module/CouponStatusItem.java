/*
 * Pairs a coupon rule code with an int status. Status starts at 0 here, whereas HomeCoupon, which
 * has the same two fields, starts it at -1.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class CouponStatusItem  implements Serializable {

    public String couponRuleCode;
    public int status;

    public String getCouponRuleCode() {
        return couponRuleCode;
    }

    public void setCouponRuleCode(String couponRuleCode) {
        this.couponRuleCode = couponRuleCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
