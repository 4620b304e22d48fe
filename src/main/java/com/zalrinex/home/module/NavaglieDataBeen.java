/*
 * Holds a banner's title, image URL and ALinkBean link in public fields with plain accessors. The
 * link accessors are named getaLink and setaLink, and any unset field reads null.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class NavaglieDataBeen implements Serializable {
    public String bannerTitle;
    public String bannerUrl;
    public ALinkBean aLink;

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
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
