/*
 * Serializable ad holding an image string and the ALinkBean whose type and data
 * AdvertisingUtils.jump uses to navigate.
 */
package com.zalrinex.home.api.commondata;

import java.io.Serializable;

public class AdvertisingData implements Serializable {

    public ALinkBean aLink;
    public String image;

    public ALinkBean getALink() {
        return aLink;
    }

    public void setALink(ALinkBean aLink) {
        this.aLink = aLink;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
