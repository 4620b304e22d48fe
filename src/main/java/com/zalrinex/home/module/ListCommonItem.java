/*
 * Pairs a picture URL with an ALinkBean link. The link accessors are spelled getaLink and
 * setaLink, while RecDatasBean uses getALink and setALink for the same pair.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class ListCommonItem implements Serializable {

    public ALinkBean aLink;
    public String picUrl;

    public ALinkBean getaLink() {
        return aLink;
    }

    public void setaLink(ALinkBean aLink) {
        this.aLink = aLink;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
