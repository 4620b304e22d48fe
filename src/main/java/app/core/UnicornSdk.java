package app.core;

import com.qiyukf.unicorn.ysfkit.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.ysfkit.unicorn.api.YSFOptions;

/**
 * State of the customer-service kit: the options it was started with and the host's listeners.
 */
public class UnicornSdk {
    private static final UnicornSdk instance = new UnicornSdk();

    // Set when the kit is started; null before that.
    private static YSFOptions options;

    public OnMessageItemClickListener onMessageItemClickListener;

    public static UnicornSdk getInstance() {
        return instance;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static boolean isInitialized() {
        return options != null;
    }
}
