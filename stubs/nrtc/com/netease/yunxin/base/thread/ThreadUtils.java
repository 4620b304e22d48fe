// Stand-in for the yunxin base library's ThreadUtils: runs work on the main thread or on a given handler.
package com.netease.yunxin.base.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class ThreadUtils {
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public static void runOnThread(Handler handler, Runnable task) {
        handler.post(task);
    }

    /** Runs the task on the handler's thread and waits for it. */
    public static void runOnThreadBlocking(Handler handler, Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            task.run();
            done.countDown();
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void removeRunnableOnThreadWithToken(Handler handler, Object token) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(token);
        }
    }

    /** The engine's worker threads are the handlers it made; nothing else to stop. */
    public static void shutdown() {
    }
}
