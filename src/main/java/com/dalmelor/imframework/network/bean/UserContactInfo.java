/*
 * Serializable holder for one matched contact: user id, mobile number and country code, all
 * strings, with getters that return the public fields unchanged.
 */
package com.dalmelor.imframework.network.bean;

import java.io.Serializable;

/**
 * A registered user found for a phone contact (imcenter/userCenter/queryUserListByIds).
 */
public class UserContactInfo implements Serializable {
    public String userId;
    public String mobile;
    public String countryCode;

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
