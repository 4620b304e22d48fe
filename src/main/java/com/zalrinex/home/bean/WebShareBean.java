/*
 * Holds a title, type, image URL and content string. Each setter assigns its field and returns
 * this, so a share payload can be built as new WebShareBean().setTitle(t).setContent(c).
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

public class WebShareBean implements Serializable{
    public String title;
    public String type;
    public String imgUrl;
    public String content;

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Because these methods return this rather than void, java.beans introspection does not treat
     * them as setters.
     */
    public WebShareBean setContent(String content) {
        this.content = content;
        return this;
    }

    public WebShareBean setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public WebShareBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebShareBean setType(String type) {
        this.type = type;
        return this;
    }


}
