// Stand-in for the Qiyu SDK's BaseAction: one button of the input panel's action grid.
package com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action;

import android.graphics.Color;

public abstract class BaseAction {
    private final int iconResId;
    private final int titleId;

    public BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    // Actions made from a resource id have no image URL and no plain title.
    public String getImageUrl() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public int getActionFontColor() {
        return Color.DKGRAY;
    }

    public abstract void onClick();
}
