package app.core.theme;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Look of the customer-service screens: the theme sent by the customer-service server, and the system's dark mode.
 */
public class ThemeManager {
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

    public boolean isDarkTheme() {
        int nightMode = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static class Theme {
        // 1 = show the staff avatar in the title bar
        private int titleAvatarMode;

        public int getTitleAvatarMode() {
            return titleAvatarMode;
        }

        // the theme colour, "#RRGGBB"
        private String color;

        public String getColor() {
            return color;
        }
    }
}
