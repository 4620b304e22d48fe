/*
 * Serializable page header: a banner image URL, a title, and a list of categories, each an int id
 * and a name.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;
import java.util.List;

public class CommonSecondPageBean implements Serializable {
    public List<ListBean> list;
    /**
     * 图片地址
     */
    public String bannerUrl;
    /**
     * 标题
     */
    public String title;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * 分类id
         */

        public int cid;
        /**
         * 分类名称
         */
        public String cName;

        /**
         * cid is an int here, whereas AdvertisingUtils passes cid to routes as a String, so values
         * crossing between them need conversion.
         */
        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        /**
         * By bean naming rules, getCName gives the property CName, not cName, since two leading
         * capitals are kept as they are.
         */
        public String getCName() {
            return cName;
        }

        public void setCName(String cName) {
            this.cName = cName;
        }


    }
}
