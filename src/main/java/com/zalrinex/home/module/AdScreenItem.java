/*
 * Pairs an image URL with the ALinkBean it leads to; both are public fields with plain accessors
 * and start null.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class AdScreenItem  implements Serializable {

    public String imgUrl;
    public ALinkBean aLink;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public ALinkBean getaLink() {
        return aLink;
    }

    public void setaLink(ALinkBean aLink) {
        this.aLink = aLink;
    }
}
