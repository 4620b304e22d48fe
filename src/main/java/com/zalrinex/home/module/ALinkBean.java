/*
 * Holds a link target as a plain serializable record: a type string, an outer title and an
 * AlinkDetailBean payload, each reachable directly as a public field or through its getter and
 * setter.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class ALinkBean implements Serializable {

    public String type;
    public String outTitle;
    public AlinkDetailBean data;


    public AlinkDetailBean getData() {
        return data;
    }

    public void setData(AlinkDetailBean data) {
        this.data = data;
    }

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
}
