package app.core.util;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Small view and window helpers of the customer-service screens.
 */
public class ViewUtils {

    /** Enables or disables a view and shows it half transparent while disabled. */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        // Alpha 0.5 while disabled, 1.0 when enabled.
        view.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /** Dims (alpha below 1) or restores the window behind a popup. */
    public static void setWindowAlpha(Window window, float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        // Changed window attributes only take effect once they are set back on the window.
        window.setAttributes(params);
    }
}
