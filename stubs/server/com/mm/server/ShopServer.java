// A small working replacement of the shop's backend for local runs and tests: starts it in-process on 127.0.0.1.
package com.mm.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The shop's backend on a free port of 127.0.0.1, state in memory, seeded from stubs/server/data and
 * (language packs) src/main/assets, both read relative to the project root, the working directory.
 * {@code ShopServer.start()} returns the base URL the app's base-URL setting points at. The same paths answer over
 * https on a second free port ({{httpsUrl}} in the seed files, the sites of countries.json on "another server"),
 * with the key and certificate for 127.0.0.1 in data/https.p12, which the start and the tests trust through
 * surefire's argLine (javax.net.ssl.trustStore).
 */
public final class ShopServer {
    static final String DATA = "stubs/server/data/";
    static final String ASSETS = "src/main/assets/";

    private static HttpServer server;
    private static HttpsServer secure;
    private static ExecutorService executor;
    private static String baseUrl;
    private static String httpsUrl;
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
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            httpsUrl = "https://127.0.0.1:" + https.getAddress().getPort() + "/";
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
            new OrderHandler(catalogue, users).register(router);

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
            https.createContext("/", router);
            https.setExecutor(executor);
            https.start();
            server = http;
            secure = https;
            return baseUrl;
        } catch (IOException e) {
            baseUrl = null;
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            secure.stop(0);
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
            state = json(new String(bytes(DATA + name), StandardCharsets.UTF_8).replace("{{baseUrl}}", baseUrl)
                    .replace("{{httpsUrl}}", httpsUrl));
            STATE.put(name, state);
        }
        return state;
    }

    /** The TLS context of the https port: data/https.p12 (keytool, PKCS12, password "veldeno"). */
    private static SSLContext tls() throws IOException {
        try {
            char[] password = "veldeno".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(new ByteArrayInputStream(bytes(DATA + "https.p12")), password);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(factory.getKeyManagers(), null, null);
            // The JDK's TLS classes look up their curves once, through the first security provider: let them now,
            // before a test puts Robolectric's Conscrypt first (it refuses some of those curves).
            tls.createSSLEngine();
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    static Object json(String text) {
        return JSON.parse(text, Feature.OrderedField);
    }

    static byte[] bytes(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }
}
