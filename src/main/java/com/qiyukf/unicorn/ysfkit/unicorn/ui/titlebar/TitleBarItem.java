/*
 * Describes one title bar button: its type, enabled flag, optional target, subtitle, description
 * and title, and its dark and light icon resources. The icon fields stay 0 until resolveIcons
 * fills them from the SDK's title bar config or from built-in drawables. Equality looks only at
 * the type and the enabled flag.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.titlebar;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.title_bar.TitleBarConfig;

import app.core.UnicornSdk;

public class TitleBarItem {

    public enum ButtonType {
        DROP_DOWN,
        SHOP_ENTRANCE,
        SWITCH_HUMAN,
        EVALUATE,
        CLOSE,
        CUSTOM,
        ACTION_OPEN_LINK
    }

    public ButtonType type;
    public String title;
    public boolean enabled;
    public int darkIconRes;
    public int lightIconRes;
    public String target;
    public String subtitle;
    public String description;

    /**
     * Enabled, with no target, subtitle or description.
     */
    public TitleBarItem(ButtonType type) {
        this(type, null, true, null);
    }

    public TitleBarItem(ButtonType type, boolean enabled) {
        this(type, null, enabled, null);
    }

    /**
     * Leaves subtitle null.
     */
    public TitleBarItem(ButtonType type, String target, boolean enabled, String description) {
        this(type, target, enabled, null, description);
    }

    public TitleBarItem(ButtonType type, String target, boolean enabled, String subtitle, String description) {
        this.type = type;
        this.target = target;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.description = description;
    }

    /**
     * For EVALUATE, SWITCH_HUMAN and CLOSE, a non-zero resource in the SDK title bar config is
     * used for both the dark and the light icon; otherwise a built-in pair applies. SHOP_ENTRANCE
     * always uses built-in icons, and a missing config falls back to the built-in pairs.
     */
    public void resolveIcons() {
        TitleBarConfig titleBarConfig = UnicornSdk.getInstance().titleBarConfig;
        switch (type) {
            case SHOP_ENTRANCE:
                darkIconRes = R.drawable.ysf_default_shop_logo_dark1;
                lightIconRes = R.drawable.ysf_default_shop_logo_light;
                break;
            case EVALUATE:
                if (titleBarConfig != null && titleBarConfig.titleBarRightEvaluatorBtnBack != 0) {
                    darkIconRes = titleBarConfig.titleBarRightEvaluatorBtnBack;
                    lightIconRes = titleBarConfig.titleBarRightEvaluatorBtnBack;
                } else {
                    darkIconRes = R.drawable.ysf_evaluation_star_level_list_dark;
                    lightIconRes = R.drawable.ysf_evaluation_star_level_list_light;
                }
                break;
            case SWITCH_HUMAN:
                if (titleBarConfig != null && titleBarConfig.titleBarRightHumanBtnBack != 0) {
                    darkIconRes = titleBarConfig.titleBarRightHumanBtnBack;
                    lightIconRes = titleBarConfig.titleBarRightHumanBtnBack;
                } else {
                    darkIconRes = R.drawable.ysf_human_service_dark1;
                    lightIconRes = R.drawable.ysf_human_service_light;
                }
                break;
            case CLOSE:
                if (titleBarConfig != null && titleBarConfig.titleBarRightQuitBtnBack != 0) {
                    darkIconRes = titleBarConfig.titleBarRightQuitBtnBack;
                    lightIconRes = titleBarConfig.titleBarRightQuitBtnBack;
                } else {
                    darkIconRes = R.drawable.ysf_ic_menu_close_dark_selector;
                    lightIconRes = R.drawable.ysf_ic_menu_close_light_selector;
                }
                break;
            // These types get no icons here, so their icon fields keep what they held before, 0 by
            // default.
            case DROP_DOWN:
            case ACTION_OPEN_LINK:
            case CUSTOM:
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public ButtonType getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getDarkIconRes() {
        return darkIconRes;
    }

    public int getLightIconRes() {
        return lightIconRes;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Target, title, subtitle and description are ignored, so two CUSTOM items with different
     * targets but the same enabled flag are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof TitleBarItem)) {
            return false;
        }
        TitleBarItem titleBarItem = (TitleBarItem) obj;

        return type == titleBarItem.type && enabled == titleBarItem.enabled;
    }
}
