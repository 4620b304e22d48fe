package app.core.util;

import android.content.res.Resources;

/**
 * Screen metrics of the device.
 */
public class ScreenUtils {

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int getScreenWidth() {
        // Resources.getSystem() gives the display's metrics, not those of a given window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dp) {
        // +0.5f rounds to the nearest pixel: 5dp at density 2.75 is 13.75px, giving 14.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** The display's height with the system bars. */
    public static int getFullScreenHeight() {
        // getRealMetrics counts the status and navigation bars, unlike getScreenHeight.
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        ((android.view.WindowManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(android.content.Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /** The height apps may use (without the navigation bar). */
    public static int getVisibleScreenHeight() {
        return getScreenHeight();
    }
}
