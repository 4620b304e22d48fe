package app.network;

/**
 * Default server addresses, used until the user's country setting stores its own. They come from the
 * Java system property "veldeno.server" (the local server replacement in starts and tests).
 */
public class ServerUrls {
    /** The address of the invoice shown last (InvoiceWebViewActivity sets it). */
    public static String invoiceBaseUrl;


    private static String server() {
        // All four addresses are this one value, and it falls back to the local port 8080 when the
        // property is unset.
        return System.getProperty("veldeno.server", "http://localhost:8080/");
    }

    public static String getBaseUrl() {
        return server();
    }

    public static String getMqttUrl() {
        return server();
    }

    public static String getWebUrl() {
        return server();
    }

    public static String getH5BaseUrl() {
        return server();
    }
}
