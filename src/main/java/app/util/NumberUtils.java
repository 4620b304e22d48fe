package app.util;

/**
 * Number parsing for price strings from the server.
 */
public class NumberUtils {
    /**
     * The value of a decimal string; 0 when it is empty or not a number.
     */
    public static Double toDouble(String value) {
        try {
            // Surrounding spaces are dropped, so " 12.5 " gives 12.5. Null ends in the catch and
            // gives 0.
            return Double.valueOf(value.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * The price times factor, with two decimals; a price that is not a number counts as 0.
     */
    public static String formatPrice(String value, float factor) {
        // The US locale keeps "." as the decimal mark on every device. For example "19.99" with
        // factor 2 gives "39.98".
        return String.format(java.util.Locale.US, "%.2f", toDouble(value) * factor);
    }
}
