/*
 * Holds four API responses for a home screen in one serializable object. Each field is public and
 * also has a plain getter and setter, so callers may read or write it either way. Nothing checks
 * the values, and any field left unset stays null.
 */
package com.zalrinex.home.module;

import app.network.ApiResponse;

import java.io.Serializable;

public class HomeData implements Serializable {
    public ApiResponse crazyInfo;

    public ApiResponse flushBuyInfo;

    public ApiResponse tabDetail;

    public ApiResponse vipCenterInfo;

    public ApiResponse getCrazyInfo() {
        return crazyInfo;
    }

    public ApiResponse getFlushBuyInfo() {
        return flushBuyInfo;
    }

    public ApiResponse getTabDetail() {
        return tabDetail;
    }

    public ApiResponse getVipCenterInfo() {
        return vipCenterInfo;
    }

    public void setCrazyInfo(ApiResponse crazyInfo) {
        this.crazyInfo = crazyInfo;
    }

    public void setFlushBuyInfo(ApiResponse flushBuyInfo) {
        this.flushBuyInfo = flushBuyInfo;
    }

    public void setTabDetail(ApiResponse tabDetail) {
        this.tabDetail = tabDetail;
    }

    public void setVipCenterInfo(ApiResponse vipCenterInfo) {
        this.vipCenterInfo = vipCenterInfo;
    }

}
