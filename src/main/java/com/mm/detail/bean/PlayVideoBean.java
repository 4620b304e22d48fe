/*
 * Holds a video URL and an int play flag, and implements Serializable so an instance can be passed
 * by Java serialization.
 */
package com.mm.detail.bean;

import java.io.Serializable;

public class PlayVideoBean implements Serializable {
    public String videoUrl;
    public int isPlay;

    public int getIsPlay() {
        return isPlay;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
