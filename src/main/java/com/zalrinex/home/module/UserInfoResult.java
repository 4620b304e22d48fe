/*
 * Holds user and shop details in public fields with plain accessors: uid, login name, level, shop
 * name and id, an isPwd value and an isSeller value.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class UserInfoResult implements Serializable {

    /**
     * isPwd is a String, not a boolean, so callers must compare its text rather than test it as a
     * flag.
     */
    public String isPwd;
    public String uid;
    public String shopName;
    public String userLevel;
    public String loginname;
    public String shopId;
    /**
     * isSeller is an int that reads 0 when unset, the same name and type as the field in
     * ShopResult.
     */
    public int isSeller;

    public String getIsPwd() {
        return isPwd;
    }

    public void setIsPwd(String isPwd) {
        this.isPwd = isPwd;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getIsSeller() {
        return isSeller;
    }

    public void setIsSeller(int isSeller) {
        this.isSeller = isSeller;
    }
}
