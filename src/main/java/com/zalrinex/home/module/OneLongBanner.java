/*
 * Holds one banner's image URL, title, a through flag and an ALinkBean link, each a public field
 * with a plain getter and setter.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class OneLongBanner implements Serializable {

    public String bannerUrl;
    public String title;
    /**
     * A primitive boolean, so it reads false until setThrough(true) is called. Its getter is
     * isThrough.
     */
    public boolean through;
    public ALinkBean aLink;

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

    public boolean isThrough() {
        return through;
    }

    public void setThrough(boolean through) {
        this.through = through;
    }

    public ALinkBean getaLink() {
        return aLink;
    }

    public void setaLink(ALinkBean aLink) {
        this.aLink = aLink;
    }
}
