/*
 * Describes one scheduled entry with an id, name, start and end times, banner and image strings,
 * and goodsList, which despite its name is a single String rather than a collection.
 */
package com.zalrinex.home.bean;

import java.io.Serializable;

public class LimitTableBean implements Serializable {

    public String crazyId;
    public String name;
    /**
     * startTime and endTime are kept as text with no parsing or ordering check. An end earlier
     * than the start, or a value that cannot be parsed, is stored exactly as given.
     */
    public String startTime;
    public String endTime;
    public String banner;
    public String imageUrl;

    public String getBanner() {
        return banner;
    }

    public String getCrazyId() {
        return crazyId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsList() {
        return goodsList;
    }

    public String goodsList;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCrazyId(String crazyId) {
        this.crazyId = crazyId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
