package app.core.theme;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Drawables in the colour of the customer-service theme.
 */
public class ThemeUtil {

    /** A rounded button background in the given colour ("#RRGGBB"). */
    public static Drawable createButtonBackground(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(8f * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        return drawable;
    }
}
