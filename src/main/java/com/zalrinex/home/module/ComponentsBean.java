package com.zalrinex.home.module;

import java.io.Serializable;

/**
 * One floor of a CMS page: its component name (customSwiper, floor, like ...), title, data and the
 * link of its "more" label.
 */
public class ComponentsBean implements Serializable {
    /**
     * The component type, e.g. customSwiper, floor or like.
     */
    public String name;
    public String title;
    public DataBeanXXX data;
    /**
     * The link of the floor's "more" label.
     */
    public ALinkBean aLink;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public DataBeanXXX getData() {
        return data;
    }

    public ALinkBean getaLink() {
        return aLink;
    }
}
