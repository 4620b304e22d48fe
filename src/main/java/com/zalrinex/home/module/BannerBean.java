/*
 * Pairs a banner image URL with an ALinkBean link target; DataBeanXXX keeps a list of these in
 * bannerList, and both fields start null.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class BannerBean  implements Serializable {

    public String bannerUrl;
    public ALinkBean aLink;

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
