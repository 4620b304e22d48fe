/*
 * Pairs an ALinkBean link with a picture URL, like ListCommonItem. Its link accessors, however,
 * are named getALink and setALink rather than getaLink and setaLink.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class RecDatasBean  implements Serializable {

    public ALinkBean aLink;
    public String picUrl;

    public ALinkBean getALink() {
        return aLink;
    }

    public void setALink(ALinkBean aLink) {
        this.aLink = aLink;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
