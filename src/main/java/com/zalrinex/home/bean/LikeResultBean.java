/*
 * Serializable wrapper whose only content is a list of YourLikeItemBean goods, passed through
 * unchanged by its getter and setter.
 */
package com.zalrinex.home.bean;

import com.zalrinex.home.module.YourLikeItemBean;

import java.io.Serializable;
import java.util.List;

public class LikeResultBean implements Serializable {
    public List<YourLikeItemBean> goodsList;

    public List<YourLikeItemBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<YourLikeItemBean> goodsList) {
        this.goodsList = goodsList;
    }
}
