/*
 * Describes a goods section through public fields with plain accessors. It holds title text and an
 * int title type, a title image URL, a long picture URL with its ALinkBean link, a more link, an
 * sbuTile string and a list of GoodsBean entries.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class SixGoodsBean implements Serializable {

    public String title;
    public String titleUrl;
    public String longPicUrl;
    public ALinkBean longBannerLink;
    public ALinkBean moreLink;
    /**
     * The field and its accessors are spelled sbuTile, so any mapping by name must use that
     * spelling.
     */
    public String sbuTile;
    /**
     * An int that reads 0 when unset. The class itself never branches on its value.
     */
    public int titleType;

    /**
     * Stored by reference and null until set, so guard for null before iterating it.
     */
    public List<GoodsBean> list;

    public String getTitle() {
        return title;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public String getLongPicUrl() {
        return longPicUrl;
    }

    public void setLongPicUrl(String longPicUrl) {
        this.longPicUrl = longPicUrl;
    }

    public ALinkBean getLongBannerLink() {
        return longBannerLink;
    }

    public void setLongBannerLink(ALinkBean longBannerLink) {
        this.longBannerLink = longBannerLink;
    }

    public ALinkBean getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(ALinkBean moreLink) {
        this.moreLink = moreLink;
    }

    public String getSbuTile() {
        return sbuTile;
    }

    public void setSbuTile(String sbuTile) {
        this.sbuTile = sbuTile;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }


}
