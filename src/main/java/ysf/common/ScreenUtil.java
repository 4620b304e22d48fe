package ysf.common;

/**
 * Time values of the customer-service screens.
 */
public class ScreenUtil {

    /** A time in milliseconds written as text; 0 when it is no number. */
    public static long parseTimestamp(String text) {
        try {
            // Null, decimals such as "1.5" and out-of-range text all throw NumberFormatException
            // and so give 0.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
