package app.core.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.ysfkit.R;

/**
 * Drawables in the colour of the customer-service theme.
 */
public class ThemeUtil {

    /** A rounded button background in the given colour ("#RRGGBB"). */
    public static Drawable createButtonBackground(String color) {
        GradientDrawable drawable = new GradientDrawable();
        // Color.parseColor throws on a malformed or null colour. Unlike resolveColor, nothing here
        // catches it.
        drawable.setColor(Color.parseColor(color));
        // 8dp corners: density 3 gives a 24px radius.
        drawable.setCornerRadius(8f * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        return drawable;
    }

    /** The colour ("#RRGGBB"), or the fallback when it is none. */
    public static int resolveColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return fallback;
        }
    }

    /** The thumb icon of a robot answer's rating (up for useful, down for useless) in the colour, bounds set. */
    public static Drawable resolveDrawable(Context context, String color, boolean useful) {
        Drawable drawable = ContextCompat.getDrawable(context,
                useful ? R.drawable.ysf_robot_evaluate_useful : R.drawable.ysf_robot_evaluate_useless).mutate();
        drawable.setColorFilter(resolveColor(color, Color.GRAY), PorterDuff.Mode.SRC_IN);
        // Bounds are set so the drawable can be placed as it is, e.g. through
        // setCompoundDrawables, which uses them as given.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /** A rounded outline in the colour, filled with it when selected (the solved / not solved choices). */
    public static Drawable createOutlineBackground(String color) {
        StateListDrawable states = new StateListDrawable();
        // The selected state goes first: a StateListDrawable takes the first matching entry, and
        // the empty set matches every state.
        states.addState(new int[]{android.R.attr.state_selected}, rounded(color, true));
        states.addState(new int[]{}, rounded(color, false));
        return states;
    }

    /** An evaluation tag's background: outlined, filled in the colour when the tag is selected. */
    public static Drawable createSelectedBackground(String color) {
        return createOutlineBackground(color);
    }

    private static Drawable rounded(String color, boolean filled) {
        int c = resolveColor(color, Color.GRAY);
        float density = Resources.getSystem().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(14f * density);
        // Stroke of about 1dp and never under 1px: density 2.75 rounds to 3px.
        drawable.setStroke(Math.max(1, Math.round(density)), c);
        // The selected fill is the colour at alpha 40 of 255, about 16%.
        drawable.setColor(filled ? Color.argb(40, Color.red(c), Color.green(c), Color.blue(c)) : Color.TRANSPARENT);
        return drawable;
    }
}
