// A small working replacement of the shop's backend for local runs and tests: starts it in-process on 127.0.0.1.
package com.mm.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shop's backend on a free port of 127.0.0.1, state in memory, seeded from stubs/server/data and
 * (language packs) src/main/assets, both read relative to the project root, the working directory.
 * {@code ShopServer.start()} returns the base URL the app's base-URL setting points at.
 */
public final class ShopServer {
    static final String DATA = "stubs/server/data/";
    static final String ASSETS = "src/main/assets/";

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static final Map<String, Object> STATE = new HashMap<>();

    private ShopServer() {
    }

    /** Starts the server (once; later calls return the running one) and returns "http://127.0.0.1:port/". */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            Router router = new Router();
            new WebsiteHandler().register(router);
            new GoodsSettingHandler().register(router);
            UserHandler users = new UserHandler();
            users.register(router);
            new SettingHandler(users).register(router);
            new UserCentreHandler().register(router);
            new AppChannelHandler().register(router);
            new ImHandler().register(router);
            Catalogue catalogue = new Catalogue();
            new HomeHandler(catalogue, users).register(router);
            new SearchHandler(catalogue).register(router);
            new CartHandler(catalogue).register(router);
            new DetailHandler(catalogue, users).register(router);
            new PayHandler().register(router);
            new OrderHandler(catalogue).register(router);

            new StaticHandler().register(router);
            new ProfitHandler().register(router);
            http.createContext("/", router);
            executor = Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "shop-server");
                thread.setDaemon(true);
                return thread;
            });
            http.setExecutor(executor);
            http.start();
            server = http;
            return baseUrl;
        } catch (IOException e) {
            baseUrl = null;
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            baseUrl = null;
        }
    }

    /** The running server's base URL, or null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /**
     * A seed file of stubs/server/data, parsed once with {{baseUrl}} set to this server's address: the state in
     * memory that the handlers (and tests) share.
     */
    public static synchronized Object data(String name) throws IOException {
        Object state = STATE.get(name);
        if (state == null) {
            state = json(new String(bytes(DATA + name), StandardCharsets.UTF_8).replace("{{baseUrl}}", baseUrl));
            STATE.put(name, state);
        }
        return state;
    }

    static Object json(String text) {
        return JSON.parse(text, Feature.OrderedField);
    }

    static byte[] bytes(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }
}
