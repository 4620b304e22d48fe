/*
 * Serializable link: type selects the destination in AdvertisingUtils.jump, data carries the ids
 * or URL passed to that destination, and outTitle becomes the page title for H5 links.
 */
package com.zalrinex.home.api.commondata;

import com.zalrinex.home.module.AlinkDetailBean;

import java.io.Serializable;

public class ALinkBean implements Serializable {


    public String outTitle;
    public String type;
    public AlinkDetailBean data;

    public String getOutTitle() {
        return outTitle;
    }

    public void setOutTitle(String outTitle) {
        this.outTitle = outTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AlinkDetailBean getData() {
        return data;
    }

    public void setData(AlinkDetailBean data) {
        this.data = data;
    }
}
