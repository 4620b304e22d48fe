/*
 * Serializable message carrying three string lists, a list of Fragments, a tab index, a
 * LimitTabAndProductListBean and a list of LimitTabBean entries. It holds data only, and no method
 * checks one field against another.
 */
package com.zalrinex.home.bean;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.List;

public class LimitEventMsg implements Serializable {
    public List<String> listStatus;
    public List<String> listTime;
    public List<String> listBanner;
    public List<Fragment> mFragments;
    /**
     * Not checked against the size of any list; a caller indexing with it must bound it first.
     */
    public int tabIndex;
    public LimitTabAndProductListBean data;
    /**
     * The constructor leaves this null; only setActivityIdList fills it.
     */
    public List<LimitTabBean> activityIdList;

    /**
     * Keeps the caller's lists by reference, so later changes to them show through this message.
     */
    public LimitEventMsg(List<String> listStatus, List<String> listTime, List<String> listBanner, List<Fragment> mFragments, int tabIndex, LimitTabAndProductListBean data) {
        this.listStatus = listStatus;
        this.listTime = listTime;
        this.listBanner = listBanner;
        this.mFragments = mFragments;
        this.tabIndex = tabIndex;
        this.data = data;
    }

    public List<String> getListStatus() {
        return listStatus;
    }

    public void setListStatus(List<String> listStatus) {
        this.listStatus = listStatus;
    }

    public List<String> getListTime() {
        return listTime;
    }

    public void setListTime(List<String> listTime) {
        this.listTime = listTime;
    }

    public List<String> getListBanner() {
        return listBanner;
    }

    public void setListBanner(List<String> listBanner) {
        this.listBanner = listBanner;
    }

    /**
     * The accessors are named fragments while the field is mFragments.
     */
    public List<Fragment> getFragments() {
        return mFragments;
    }

    public void setFragments(List<Fragment> fragments) {
        mFragments = fragments;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public LimitTabAndProductListBean getData() {
        return data;
    }

    public void setData(LimitTabAndProductListBean data) {
        this.data = data;
    }

    public List<LimitTabBean> getActivityIdList() {
        return activityIdList;
    }

    public void setActivityIdList(List<LimitTabBean> activityIdList) {
        this.activityIdList = activityIdList;
    }
}
