/*
 * Carries a type, a bar title and a like flag. The only constructor takes all three and stores its
 * title argument in barTitle, so there is no no-argument constructor.
 */
package com.zalrinex.home.module;

import java.io.Serializable;

public class UpdateFunctionBar implements Serializable {
    public String type;

    public String barTitle;

    /**
     * A primitive, so it always holds true or false and is never null.
     */
    public boolean hasLike;

    public UpdateFunctionBar(String type, String title, boolean hasLike) {
        this.type = type;
        this.barTitle = title;
        this.hasLike = hasLike;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBarTitle() {
        return barTitle;
    }

    public void setBarTitle(String barTitle) {
        this.barTitle = barTitle;
    }

}
