/*
 * Groups a title, a "more" ALinkBean and a list of ForBannerItem banners; each is public with a
 * getter and setter and starts null.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class FourProductBean  implements Serializable {

    public String title;
    public ALinkBean moreLink;
    /**
     * Nothing here limits the list length; any number of banners, including none, can be stored.
     */
    public List<ForBannerItem> fourBannerList;

    public List<ForBannerItem> getFourBannerList() {
        return fourBannerList;
    }

    public void setFourBannerList(List<ForBannerItem> fourBannerList) {
        this.fourBannerList = fourBannerList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ALinkBean getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(ALinkBean moreLink) {
        this.moreLink = moreLink;
    }

}
