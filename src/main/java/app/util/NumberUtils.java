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
            return Double.valueOf(value.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0.0;
        }
    }
}
