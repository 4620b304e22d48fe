/*
 * Describes one classify entry: a banner image URL and title, an ALinkBean target, background
 * image and color, and several int settings: id, row count, type and a highlight value. All fields
 * are public with matching getters and setters. DoubleClassifyItem pairs two of these as an upper
 * and a lower entry.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class ClassifyItem  implements Serializable {

    public String bannerUrl;

    /**
     * These int fields read 0 when never set, so an id or type of 0 cannot be told apart from a
     * missing one here.
     */
    public int bannerId;
    public int rowCount;
    public int bannerType;

    public String backgroundImage;
    /**
     * Kept as raw text; no color parsing or format check happens in this class.
     */
    public String backgroundColor;
    /**
     * An int rather than a boolean, so any value can be stored here, not only 0 and 1.
     */
    public int isHighlight;

    public String bannerTitle;
    public ALinkBean aLink;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getIsHighlight() {
        return isHighlight;
    }

    public void setIsHighlight(int isHighlight) {
        this.isHighlight = isHighlight;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }
    public ALinkBean getaLink() {
        return aLink;
    }

    public void setaLink(ALinkBean aLink) {
        this.aLink = aLink;
    }
}
