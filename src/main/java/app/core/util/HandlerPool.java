/*
 * Hands out Handlers bound either to the main looper or to named background HandlerThreads. A
 * lazily created singleton maps each name to one started thread. Every getHandler call returns a
 * new Handler, but calls with the same name share that thread's looper, so work posted under one
 * name runs one item at a time in post order.
 */
package app.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public final class HandlerPool {
    public final HashMap<String, HandlerThread> threads = new HashMap();
    public static HandlerPool instance;
    public static Handler mainHandler;

    /**
     * Unlike getMainHandler, this builds a new Handler on every call and caches nothing.
     */
    public static Handler createMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    public static synchronized HandlerPool getInstance() {
        if (instance == null) {
            instance = new HandlerPool();
        }

        return instance;
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        return mainHandler;
    }

    // One started HandlerThread is kept per name and reused.
    private HandlerThread getHandlerThread(String threadName) {
        synchronized (this.threads) {
            HandlerThread handlerThread = this.threads.get(threadName);
            if (handlerThread == null) {
                handlerThread = new HandlerThread(buildThreadName(threadName));
                // Started before it is stored because getLooper waits until a started thread has
                // prepared its looper.
                handlerThread.start();
                this.threads.put(threadName, handlerThread);
            }

            return handlerThread;
        }
    }

    /**
     * A null or empty name gives "HT-Default", but the map is keyed by the raw name, so null and
     * "" get separate threads with that same label.
     */
    public static String buildThreadName(String name) {
        return "HT-" + (TextUtils.isEmpty(name) ? "Default" : name);
    }

    public final Handler getHandler(String schedule) {
        return new Handler(this.getHandlerThread(schedule).getLooper());
    }
}
