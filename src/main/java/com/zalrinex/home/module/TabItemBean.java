package com.zalrinex.home.module;

import java.io.Serializable;
import java.util.List;

/**
 * A channel tab of the multi-channel home: its CMS page id and type, title and icon, the component
 * names its page holds, header colour and background, the coupon/vip centre ids and the highlight flag.
 */
public class TabItemBean implements Serializable {
    /**
     * The CMS page id loaded for this tab; type is that page's type.
     */
    public String id;
    public String title;
    public String titleIcon;
    public String type;
    /**
     * The component names this tab's page holds.
     */
    public List<String> names;
    public String backgroundColor;
    public String backgroundImgUrl;
    /**
     * Holds the coupon and vip centre ids of this tab.
     */
    public ExtendIds extendId;
    /**
     * The highlight flag, an int as received rather than a boolean.
     */
    public int highlight;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public String getType() {
        return type;
    }

    public List<String> getNames() {
        return names;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public ExtendIds getExtendId() {
        return extendId;
    }

    public int getHighlight() {
        return highlight;
    }
}
