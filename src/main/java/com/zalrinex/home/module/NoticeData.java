/*
 * Describes a notice strip through plain accessors that store each value as given. It holds a
 * background colour string, a background image string and a marquee record that reuses
 * HomeMarqueeBean.ResultBean.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class NoticeData implements Serializable {

    /**
     * The field and its accessors use the spelling backgroundClour, so code that binds by name
     * must use it as it stands.
     */
    public String backgroundClour;
    public String backgroundImage;
    public HomeMarqueeBean.ResultBean marquee;

    public String getBackgroundClour() {
        return backgroundClour;
    }

    public void setBackgroundClour(String backgroundClour) {
        this.backgroundClour = backgroundClour;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public HomeMarqueeBean.ResultBean getMarquee() {
        return marquee;
    }

    public void setMarquee(HomeMarqueeBean.ResultBean marquee) {
        this.marquee = marquee;
    }

}
