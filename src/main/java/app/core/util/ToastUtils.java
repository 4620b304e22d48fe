/*
 * Shows short or long toasts from any thread by posting the work to the shared main-thread
 * Handler. All four show methods share one static Toast. The first call creates it from the stored
 * application context, and later calls rewrite its text and duration and show it again. init must
 * run before the first toast is created, because that Toast is built from the context init stores.
 */
package app.core.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Taken lazily from HandlerPool on the first getHandler call.
     */
    public static Handler mainHandler;
    public static Context appContext;
    public static Toast toast;

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast toast) {
        ToastUtils.toast = toast;
        return toast;
    }

    public static void init(Context context) {
        // Keeps the application context rather than the caller's, so the static field does not
        // hold on to an Activity.
        appContext = context.getApplicationContext();
    }

    // A single Toast instance is reused so that a new message replaces the shown one.
    public static void showToast(int resId) {
        // Posting lets callers use this from a worker thread, while the Toast itself is always
        // touched on the main looper.
        getHandler().post(new Runnable() {
            public void run() {
                Toast toast1 = ToastUtils.getToast();
                if (toast1 != null) {
                    toast1.setText(resId);
                    // The reused toast must be reset because a long toast may have set it.
                    toast1.setDuration(Toast.LENGTH_SHORT);
                } else {
                    // The assignment stores the new Toast as the shared one and also uses it for
                    // the show below.
                    ToastUtils.setToast(toast1 = Toast.makeText(ToastUtils.getAppContext(), resId, Toast.LENGTH_SHORT));
                }

                toast1.show();
            }
        });
    }

    public static void showToast(final String text) {
        getHandler().post(new Runnable() {
            public void run() {
                Toast toast1 = ToastUtils.getToast();
                if (toast1 != null) {
                    toast1.setText(text);
                    toast1.setDuration(Toast.LENGTH_SHORT);
                } else {
                    ToastUtils.setToast(toast1 = Toast.makeText(ToastUtils.getAppContext(), text, Toast.LENGTH_SHORT));
                }

                toast1.show();
            }
        });
    }

    public static void showLongToast(int resId) {
        getHandler().post(new Runnable() {
            public void run() {
                Toast toast1;
                if ((toast1 = ToastUtils.getToast()) != null) {
                    toast1.setText(resId);
                    // Duration is overwritten on each call, so the most recent call decides
                    // whether the shared toast is short or long.
                    toast1.setDuration(Toast.LENGTH_LONG);
                } else {
                    ToastUtils.setToast(toast1 = Toast.makeText(ToastUtils.getAppContext(), resId, Toast.LENGTH_LONG));
                }

                toast1.show();
            }
        });
    }

    public static void showLongToast(final String content) {
        getHandler().post(new Runnable() {
            public void run() {
                Toast toast1;
                if ((toast1 = ToastUtils.getToast()) != null) {
                    toast1.setText(content);
                    toast1.setDuration(Toast.LENGTH_LONG);
                } else {
                    ToastUtils.setToast(toast1 = Toast.makeText(ToastUtils.getAppContext(), content, Toast.LENGTH_LONG));
                }

                toast1.show();
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Created on first use, so the static Handler refers to the same main Handler that HandlerPool
     * shares.
     */
    public static Handler getHandler() {
        if (null == mainHandler) {
            mainHandler = HandlerPool.getMainHandler();
        }

        return mainHandler;
    }
}
