/*
 * Serializable set of evaluation counts for the default, pic, add, new and video categories, plus
 * an int named select.
 */
package com.mm.detail.bean;

import java.io.Serializable;

public class EvaluteTypeBean implements Serializable {
    public long defaultCount;
    public long picCount;
    public long addCount;
    public long newCount;
    public long videoCount;
    /**
     * Nothing here ties select to a particular count field or checks its range.
     */
    public int select;

    public long getAddCount() {
        return addCount;
    }

    public long getDefaultCount() {
        return defaultCount;
    }

    public long getNewCount() {
        return newCount;
    }

    public long getPicCount() {
        return picCount;
    }

    public int getSelect() {
        return select;
    }

    public long getVideoCount() {
        return videoCount;
    }

    /**
     * Takes a boxed Long and unboxes it into the long field on assignment.
     */
    public void setAddCount(Long addCount) {
        this.addCount = addCount;
    }

    public void setDefaultCount(long defaultCount) {
        this.defaultCount = defaultCount;
    }

    public void setNewCount(long newCount) {
        this.newCount = newCount;
    }

    public void setPicCount(long picCount) {
        this.picCount = picCount;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setVideoCount(long videoCount) {
        this.videoCount = videoCount;
    }
}
