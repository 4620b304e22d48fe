package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;

/**
 * A member level of the level filter; selected marks the row of the level shown.
 */
public class FansLeverBean implements Serializable {
    public String levelName;
    public String levelCode;
    /**
     * levelCode is a string here, while FansBean records carry it as an int.
     */
    public boolean selected;

    public String getLevelName() {
        return levelName;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
