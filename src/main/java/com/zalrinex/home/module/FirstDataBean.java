/*
 * Pairs a banner URL with an ALinkBean. Unlike the sibling banner classes, its accessors are
 * spelled getALink and setALink, though the field is still aLink.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class FirstDataBean  implements Serializable {

    public String bannerUrl;
    public ALinkBean aLink;

    public ALinkBean getALink() {
        return aLink;
    }

    public void setALink(ALinkBean aLink) {
        this.aLink = aLink;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
 }
