/*
 * Bundles the same time, activity id, tab list and product list as LimitReturnProductListBean. It
 * has no running activity, but it adds a title icon string and a refresh flag.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;
import java.util.List;

public class LimitTabAndProductListBean implements Serializable {

    public String nowTime;
    public long activityId;
    public List<LimitTabBean> activityList;
    public List<LimitProductListBean> productList;

    public long getActivityId() {
        return activityId;
    }

    /**
     * Accessor-based tools see this as activityIdList, while the field is named activityList.
     */
    public List<LimitTabBean> getActivityIdList() {
        return activityList;
    }

    public String getNowTime() {
        return nowTime;
    }

    public List<LimitProductListBean> getProductList() {
        return productList;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public String titleIcon;

    /**
     * The field and the getter share the name isRefreshTab, which Java allows because fields and
     * methods live in separate namespaces. The flag defaults to false, and setRefreshTab writes
     * this same field.
     */
    public boolean isRefreshTab;
    public boolean isRefreshTab() {
        return isRefreshTab;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setActivityIdList(List<LimitTabBean> activityList) {
        this.activityList = activityList;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setProductList(List<LimitProductListBean> productList) {
        this.productList = productList;
    }

    public void setRefreshTab(boolean refreshTab) {
        isRefreshTab = refreshTab;
    }

    public void setTitleIcon(String titleIcon) {
        this.titleIcon = titleIcon;
    }
}
