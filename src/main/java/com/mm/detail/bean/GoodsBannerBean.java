/*
 * Serializable banner data holding one video URL string and a list of picture strings; accessors
 * store and return the same references.
 */
package com.mm.detail.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsBannerBean implements Serializable {
    public String videoUrl;
    public List<String> pictureList;

    public List<String> getPictureList() {
        return pictureList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
