package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.mm.common.utils.CommonUtil;

import java.util.Locale;

/**
 * Applies the language the user chose (CommonUtil.getUsersLangCode, e.g. "en-US", "ar-AE") to a
 * context's resources. Before any language is stored, contexts keep the system language.
 */
public class LanguageRefresher {
    private static final LanguageRefresher INSTANCE = new LanguageRefresher();

    public static LanguageRefresher getInstance() {
        return INSTANCE;
    }

    private static Locale storedLocale() {
        String langCode = CommonUtil.INSTANCE.getUsersLangCode();
        if (TextUtils.isEmpty(langCode)) {
            return null;
        }
        // "en-US" or "en_US" gives en plus US, and "ar" gives the language alone. Any parts after
        // the second are ignored.
        String[] parts = langCode.split("[-_]");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /** A context for attachBaseContext whose resources use the stored language. */
    public static Context wrapContext(Context context) {
        Locale locale = storedLocale();
        // With no stored language the context is returned unchanged, so it keeps the system
        // language.
        if (locale == null) {
            return context;
        }
        // A copy, so the base context's own configuration isn't changed.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        // Layout direction follows the locale, so Arabic lays out right to left.
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * Same as wrapContext.
     */
    public static Context wrap(Context context) {
        return wrapContext(context);
    }

    /**
     * Same as wrapContext.
     */
    public static Context attach(Context context) {
        return wrapContext(context);
    }

    /** Sets the stored language on the resources of the context and of its application. */
    public void refresh(Context context) {
        Locale locale = storedLocale();
        if (locale == null) {
            return;
        }
        apply(context.getResources(), locale);
        // The application's resources are updated too, so text loaded through it uses the same
        // language.
        if (context.getApplicationContext() != null) {
            apply(context.getApplicationContext().getResources(), locale);
        }
    }

    /**
     * Same as refresh.
     */
    public void updateContext(Context context) {
        refresh(context);
    }

    /**
     * Same as refresh.
     */
    public void updateLocale(Context context) {
        refresh(context);
    }

    /**
     * Same as refresh.
     */
    public void setConfiguration(Context context) {
        refresh(context);
    }

    private static void apply(Resources resources, Locale locale) {
        // The configuration is changed in place and then applied back to the same resources.
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
