package com.zalrinex.home.bean;

import com.zalrinex.home.module.ALinkBean;

import java.io.Serializable;

/**
 * The floating ad of a home page: image, title and the link it opens.
 */
public class FloatingData implements Serializable {
    /**
     * The link opened on tap. The accessors getaLinkBean/setaLinkBean keep the field's lowercase
     * a.
     */
    public ALinkBean aLinkBean;
    public String imgUrl;
    public String title;

    public ALinkBean getaLinkBean() {
        return aLinkBean;
    }

    public void setaLinkBean(ALinkBean aLinkBean) {
        this.aLinkBean = aLinkBean;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
