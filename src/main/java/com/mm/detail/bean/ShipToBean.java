/*
 * Serializable holder for one country entry: a name, a URL string and a selection flag.
 */
package com.mm.detail.bean;

import java.io.Serializable;

/**
 * SHIP TO页面
 * 选择国家的Bean
 */
public class ShipToBean implements Serializable {
    public String countryName;//国家名字
    public String countryUrl;//国家地址
    public boolean isSelected;//是否被选中，是哪个国家

    public String getCountryName() {
        return countryName;
    }

    public String getCountryUrl() {
        return countryUrl;
    }

    /**
     * The isSelected/setSelected pair exposes the field as the JavaBeans boolean property
     * "selected", not "isSelected".
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryUrl(String countryUrl) {
        this.countryUrl = countryUrl;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
