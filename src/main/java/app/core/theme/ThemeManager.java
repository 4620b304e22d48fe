package app.core.theme;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import app.ysf.session.SessionConfig;

/**
 * Look of the customer-service screens: the theme sent by the customer-service server, and the system's dark mode.
 */
public class ThemeManager {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final ThemeManager instance = new ThemeManager();

    // Stays null until a theme is received; the kit's own defaults apply meanwhile.
    private Theme theme;

    public static ThemeManager getInstance() {
        return instance;
    }

    public boolean hasTheme() {
        return theme != null;
    }

    public Theme getTheme() {
        return theme;
    }

    /** Tints a bubble's background (an outgoing message) in the theme's colour; without a theme it stays as it is. */
    public void applyTheme(View view) {
        // A view without a background has nothing to tint. A colour string that Color.parseColor
        // rejects leaves the bubble as it was.
        if (theme != null && theme.getColor() != null && view.getBackground() != null) {
            try {
                view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(theme.getColor())));
            } catch (IllegalArgumentException ignored) {
                // not a colour
            }
        }
    }

    /** The chat window's settings as the theme gives them (its dialog colour is the theme's colour). */
    public SessionConfig getSessionConfig() {
        SessionConfig config = new SessionConfig();
        // dialogColor is null whenever no theme has been received.
        config.dialogColor = theme == null ? null : theme.getColor();
        return config;
    }

    public boolean isDarkTheme() {
        // Reads the system resources' configuration, so this follows the device's dark-mode
        // setting rather than any one activity's configuration.
        int nightMode = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static class Theme {
        // 1 = show the staff avatar in the title bar
        private int titleAvatarMode;

        public int getTitleAvatarMode() {
            return titleAvatarMode;
        }

        // 1 = no avatars beside the messages
        private int avatarMode;

        public int getAvatarMode() {
            return avatarMode;
        }

        // the theme colour, "#RRGGBB"
        private String color;

        public String getColor() {
            return color;
        }
    }
}
