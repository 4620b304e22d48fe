/*
 * Runs doInBackground on a background thread taken from HandlerPool by name, then posts its result
 * to the main-thread Handler for onPostExecute. Tasks built with the same thread name share one
 * looper, so their background work runs one task at a time in the order execute was called.
 */
package app.core.util;

import android.os.Handler;

public abstract class BackgroundTask<Param, Result> {
    public static final String TAG = "Unicorn-HTTP";
    public Handler mainHandler = HandlerPool.getMainHandler();
    public Handler workerHandler;
    public abstract Result doInBackground(Param[] params);

    /**
     * Does nothing by default; override it to use the result on the main thread.
     */
    public void onPostExecute(Result result) {
    }

    public BackgroundTask(String threadName) {
        this.workerHandler = HandlerPool.getInstance().getHandler(threadName);
    }

    // Runs the work on the named worker thread and delivers the result on the main thread.
    public void execute(final Param... paramArr) {
        this.workerHandler.post(new Runnable() {
            public void run() {
                final Result result = BackgroundTask.this.doInBackground(paramArr);
                BackgroundTask.this.mainHandler.post(new Runnable() {
                    public void run() {
                        BackgroundTask.this.onPostExecute(result);
                    }
                });
            }
        });
    }
}
