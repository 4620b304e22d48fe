// A small working replacement of the shop's backend for local runs and tests: sends each path to its handler.
package com.mm.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.NoSuchFileException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paths match with or without a leading slash. A route's answer goes out as the data of the envelope
 * that app.network.ApiResponse reads, {"code":0,"msg":"success","data":...}; a byte[] answer goes out as it is (a path
 * without an extension is a page).
 */
public class Router implements HttpHandler {

    public interface Route {
        Object answer(Request request) throws IOException;
    }

    /** A call as a handler reads it: path without leading slash, query parameters, JSON body ({} when none). */
    public static class Request {
        public String method;
        public String path;
        public Headers headers;
        public final Map<String, String> query = new HashMap<>();
        public JSONObject body = new JSONObject();
        /** The body as sent (a multipart upload's bytes). */
        public byte[] raw = new byte[0];
    }

    /** Thrown by a route to answer with an error code and message (the envelope's code and msg). */
    public static class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A route's answer with its own code and message beside the data (replies whose message the caller reads). */
    public static class Reply {
        final int code;
        final String msg;
        final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();

    public void add(String path, Route route) {
        routes.put(strip(path), route);
    }

    /** The route of a path (null when none), for a handler that serves a path another handler already serves. */
    public Route route(String path) {
        return routes.get(strip(path));
    }

    /** A route for every path under a prefix (e.g. "static/"). */

    public void addPrefix(String prefix, Route route) {
        prefixes.put(strip(prefix), route);
    }

    private static String strip(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        try {
            request.method = exchange.getRequestMethod();
            URI uri = exchange.getRequestURI();
            // "//a/b" parses as authority "a": join it back so doubled slashes still match.
            request.path = strip((uri.getScheme() == null && uri.getAuthority() != null ? uri.getAuthority() : "") + uri.getPath());
            request.headers = exchange.getRequestHeaders();
            String query = uri.getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    request.query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            }
            request.raw = exchange.getRequestBody().readAllBytes();
            String text = new String(request.raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                request.body = JSON.parseObject(text);
            }
            Route route = routes.get(request.path);
            for (Map.Entry<String, Route> prefix : prefixes.entrySet()) {
                if (route == null && request.path.startsWith(prefix.getKey())) {
                    route = prefix.getValue();
                }
            }
            if (route == null) {
                send(exchange, 404, "application/json; charset=utf-8", envelope(404, "no such path: " + request.path, null));
                return;
            }
            Object data = route.answer(request);
            if (data instanceof byte[]) {
                send(exchange, 200, request.path.endsWith(".png") ? "image/png" : request.path.endsWith(".html") || !request.path.contains(".")
                        ? "text/html; charset=utf-8" : "application/octet-stream", (byte[]) data);
            } else if (data instanceof Reply) {
                Reply reply = (Reply) data;
                send(exchange, 200, "application/json; charset=utf-8", envelope(reply.code, reply.msg, reply.data));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", envelope(0, "success", data));
            }
        } catch (Failure e) {
            send(exchange, 200, "application/json; charset=utf-8", envelope(e.code, e.getMessage(), null));
        } catch (FileNotFoundException | NoSuchFileException e) {
            send(exchange, 404, "application/json; charset=utf-8", envelope(404, "not found: " + request.path, null));
        } catch (Exception e) {
            send(exchange, 500, "application/json; charset=utf-8", envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    static byte[] envelope(int code, String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
