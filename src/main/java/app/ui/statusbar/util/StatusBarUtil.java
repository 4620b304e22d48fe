package app.ui.statusbar.util;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtil {
    /**
     * dark true gives dark status-bar icons and text (for a light bar), false light ones.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // color is a colour value, not a resource id.
        BarUtils.setStatusBarColor(activity, color);
    }
}
