/*
 * Describes a picture block: a long banner picture with its own link, a title with an int
 * titleType, a sbuTile string, a title image URL, a "more" link and a list of ListCommonItem
 * pictures. Each field is public with a getter and setter, and nothing here relates the pictures
 * to the long banner or the title.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class FloorSixPicBean implements Serializable {

    /**
     * This link belongs to the long picture and is separate from moreLink below; each can be set
     * or null on its own.
     */
    public ALinkBean longBannerLink;
    public String longPicUrl;
    public String title;
    /**
     * An int that reads 0 when never set; this class gives its values no meaning.
     */
    public int titleType;
    /**
     * The field name is spelled sbuTile, and its accessors follow that spelling.
     */
    public String sbuTile;
    public String titleUrl;
    public ALinkBean moreLink;

    public ALinkBean getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(ALinkBean moreLink) {
        this.moreLink = moreLink;
    }

    public String getLongPicUrl() {
        return longPicUrl;
    }

    public void setLongPicUrl(String longPicUrl) {
        this.longPicUrl = longPicUrl;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    /**
     * Declared among the accessors but behaves like the other fields: public and null until set.
     */
    public List<ListCommonItem> pics;

    public List<ListCommonItem> getPics() {
        return pics;
    }

    public void setPics(List<ListCommonItem> pics) {
        this.pics = pics;
    }

    public ALinkBean getLongBannerLink() {
        return longBannerLink;
    }

    public void setLongBannerLink(ALinkBean longBannerLink) {
        this.longBannerLink = longBannerLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getSbuTile() {
        return sbuTile;
    }

    public void setSbuTile(String sbuTile) {
        this.sbuTile = sbuTile;
    }
}
