/*
 * Carries the same banner URL and ALinkBean pair as BannerBean, plus a myShopId string. All three
 * fields are public, start null, and are set and read without checks.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class BannerItem implements Serializable {

    public String myShopId;
    public String bannerUrl;

    public ALinkBean aLink;

    public String getMyShopId() {
        return myShopId;
    }

    public void setMyShopId(String myShopId) {
        this.myShopId = myShopId;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public ALinkBean getaLink() {
        return aLink;
    }

    public void setaLink(ALinkBean aLink) {
        this.aLink = aLink;
    }
}
