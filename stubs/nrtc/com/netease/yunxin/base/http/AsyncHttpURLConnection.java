// Small working replacement of the yunxin base library's AsyncHttpURLConnection: one POST on its own thread.
package com.netease.yunxin.base.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AsyncHttpURLConnection {
    public interface AsyncHttpEvents {
        void onHttpComplete(String response);

        void onHttpError(int errorCode, String errorMessage);
    }

    private final String url;
    private final String message;
    private final AsyncHttpEvents events;
    private Map<String, String> head = new HashMap<>();
    private int timeout = 10000;

    public AsyncHttpURLConnection(String url, String message, AsyncHttpEvents events) {
        this.url = url;
        this.message = message;
        this.events = events;
    }

    public void setHead(Map<String, String> head) {
        this.head = head;
    }

    public void setTimeOut(int timeout) {
        this.timeout = timeout;
    }

    public void send() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                for (Map.Entry<String, String> entry : head.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(message.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code != 200) {
                    events.onHttpError(code, connection.getResponseMessage());
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                events.onHttpComplete(body.toString("UTF-8"));
            } catch (Exception e) {
                events.onHttpError(-1, String.valueOf(e));
            }
        }, "async-http").start();
    }
}
