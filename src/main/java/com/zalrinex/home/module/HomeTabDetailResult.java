/*
 * Pairs a title string with a list of ComponentsBean entries, both public and reached through
 * plain getters and setters. components stays null until set, so callers should check it before
 * iterating.
 */
package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

public class HomeTabDetailResult implements Serializable {

    public String title;

    public List<ComponentsBean> components;

    public String getTitle() {
        return title;
    }

    public List<ComponentsBean> getComponents() {
        return components;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setComponents(List<ComponentsBean> components) {
        this.components = components;
    }

}
