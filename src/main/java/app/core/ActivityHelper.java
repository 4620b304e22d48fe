package app.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The customer-service chat screen that is open, if any (the kit brings it back or closes it).
 */
public class ActivityHelper {
    /**
     * Weak, so a closed screen can still be collected; getCurrent then returns null.
     */
    private static WeakReference<Activity> current;

    public static void register(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static void unregister() {
        // Clears whichever screen was registered.
        current = null;
    }

    public static Activity getCurrent() {
        return current == null ? null : current.get();
    }
}
