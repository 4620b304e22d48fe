/*
 * Groups a list of tab beans, one running-activity DataBean, a time string, a product list and an
 * activity id into one serializable value with pass-through accessors.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;
import java.util.List;

public class LimitReturnProductListBean implements Serializable{

    public List<LimitTabBean> activityList;
    public DataBean runningActivity;
    public String nowTime;
    public List<LimitProductListBean> productList;
    public long activityId;

    public long getActivityId() {
        return activityId;
    }

    /**
     * The accessor pair is named activityIdList while the field is activityList. JavaBeans
     * introspection therefore reports a property called activityIdList, whereas field-based
     * mapping uses activityList.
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

    public DataBean getRunningActivity() {
        return runningActivity;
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

    public void setRunningActivity(DataBean runningActivity) {
        this.runningActivity = runningActivity;
    }

}
