/*
 * Groups what a home screen view shows: floating data, a list of ItemModel entries and a list of
 * AdItemBean entries. Each is held in a public field with a plain getter and setter. Lists are
 * kept as passed, so callers share them with this object.
 */
package com.zalrinex.home.module;

import com.zalrinex.home.bean.FloatingData;

import app.home.adapter2.ItemModel;

import java.io.Serializable;
import java.util.List;

public class HomeViewData implements Serializable {

    public FloatingData floatingData;
    public List<ItemModel> homeData;
    public List<AdItemBean> tabData;

    public FloatingData getFloatingData() {
        return floatingData;
    }

    public void setFloatingData(FloatingData floatingData) {
        this.floatingData = floatingData;
    }

    public List<ItemModel> getHomeData() {
        return homeData;
    }

    public void setHomeData(List<ItemModel> homeData) {
        this.homeData = homeData;
    }

    public List<AdItemBean> getTabData() {
        return tabData;
    }

    public void setTabData(List<AdItemBean> tabData) {
        this.tabData = tabData;
    }
}
