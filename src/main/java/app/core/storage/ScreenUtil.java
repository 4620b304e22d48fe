package app.core.storage;

import com.blankj.utilcode.util.SPUtils;

/**
 * Keeps the height of the emoticon/actions panel, which follows the soft keyboard's height, across launches.
 */
public class ScreenUtil {
    /**
     * Both keys live in this one preferences file, apart from other settings.
     */
    private static final String SP_NAME = "unicorn_screen";
    private static final String KEY_PANEL_HEIGHT = "panel_height";

    /**
     * Returns defaultHeight until savePanelHeight has stored a height.
     */
    public static int getSavedPanelHeight(int defaultHeight) {
        return SPUtils.getInstance(SP_NAME).getInt(KEY_PANEL_HEIGHT, defaultHeight);
    }

    private static final String KEY_EARPHONE_MODE = "earphone_mode";

    /** Whether audio messages play through the earpiece (the user's choice); off by default. */
    public static boolean isEarPhoneMode() {
        return SPUtils.getInstance(SP_NAME).getBoolean(KEY_EARPHONE_MODE, false);
    }

    public static void savePanelHeight(int height) {
        SPUtils.getInstance(SP_NAME).put(KEY_PANEL_HEIGHT, height);
    }
}
