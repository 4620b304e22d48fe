/*
 * Singleton sharing one OkHttpClient and one main-looper Handler. download resolves the target
 * file in the public folder of dirType, then queues an asynchronous GET. On OkHttp's callback
 * thread it streams the body into that file and reports progress. Every report goes through post,
 * so the callback runs on the main thread.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file of a public folder (Environment.DIRECTORY_*). Reports on the main
 * thread: status 0 with the percent while loading, 1 with the File when done, -2 with the error.
 */
public class FileDownloader {
    private static final FileDownloader INSTANCE = new FileDownloader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, String fileName, Context context, String dirType, ResultCallback callback) {
        // The folder is resolved on the caller's thread but created only once a successful
        // response arrives; FileOutputStream truncates any existing file of the same name.
        File folder = Environment.getExternalStoragePublicDirectory(dirType);
        File file = new File(folder, fileName);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callback, -2, 0, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body, and with it the connection, on every path,
                // including the IOException thrown just below.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException, so it takes the
                    // same -2 report as a network failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    folder.mkdirs();
                    // contentLength is -1 when the server sends no length; then percent stays 0
                    // and only one progress report (0) is posted.
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Example: with total 1,000,000, three 8192-byte reads give done 24576
                            // and percent 2. A report is posted only when this integer changes, so
                            // there are at most 101 progress posts however many chunks arrive.
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                post(callback, 0, percent, null, null);
                            }
                        }
                    }
                    // The inner try has already closed the output stream, so the file is complete
                    // when the callback receives it.
                    post(callback, 1, 100, file, null);
                } catch (IOException e) {
                    post(callback, -2, 0, null, e);
                }
            }
        });
    }

    private void post(ResultCallback callback, int status, int progress, Object result, Throwable error) {
        // Handler posts run in order on the main looper, so progress reports always arrive before
        // the final 1 or -2.
        mainHandler.post(() -> callback.onResult(status, progress, result, error));
    }
}
