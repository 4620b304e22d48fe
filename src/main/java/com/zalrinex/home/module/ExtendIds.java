/*
 * Holds two identifier strings, couponCenterId and vipCenterId, as public fields with plain
 * accessors; both are null until set and are never checked here.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class ExtendIds  implements Serializable {

    public String couponCenterId;
    public String vipCenterId;

    public String getCouponCenterId() {
        return couponCenterId;
    }

    public void setCouponCenterId(String couponCenterId) {
        this.couponCenterId = couponCenterId;
    }

    public String getVipCenterId() {
        return vipCenterId;
    }

    public void setVipCenterId(String vipCenterId) {
        this.vipCenterId = vipCenterId;
    }
}
