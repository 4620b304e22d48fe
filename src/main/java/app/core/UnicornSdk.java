package app.core;

import com.qiyukf.unicorn.ysfkit.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.ysfkit.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.title_bar.TitleBarConfig;
import com.qiyukf.unicorn.ysfkit.unicorn.api.event.SDKEvents;

/**
 * State of the customer-service kit: the options it was started with and the host's listeners.
 */
public class UnicornSdk {
    /**
     * The options are static, while the listeners and configs are fields of this one instance.
     */
    private static final UnicornSdk instance = new UnicornSdk();

    // Set when the kit is started; null before that.
    private static YSFOptions options;

    /**
     * When this is null, UrlOpener opens links in the browser.
     */
    public OnMessageItemClickListener onMessageItemClickListener;
    // the host's title-bar button and event hooks of the chat screen; null when it has none
    public TitleBarConfig titleBarConfig;
    public SDKEvents sdkEvents;

    public static UnicornSdk getInstance() {
        return instance;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    /**
     * True only once options have been set.
     */
    public static boolean isInitialized() {
        return options != null;
    }
}
