package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期工具
 */
public class DateUtil {
    /**
     * A date in the given pattern as milliseconds since 1970, in text; "" when it can't be parsed.
     */
    public static String dateToStamp(String date, String pattern) {
        try {
            // The text is parsed in the device's time zone, so the same text can give different
            // stamps on different devices.
            return String.valueOf(new SimpleDateFormat(pattern).parse(date).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Whole hours from start to end, both in milliseconds since 1970.
     */
    public static Long getTimeSpan(long start, long end) {
        // 3600000 ms is one hour. Integer division truncates, e.g. 5,400,000 ms (1.5 h) gives 1.
        // The result is negative when end is before start.
        return (end - start) / 3600000L;
    }

    /** Today, yyyy-MM-dd. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
    }

    /** The day the given number of months before today, yyyy-MM-dd. */
    public static String getDateMonthsAgo(int months) {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day, e.g. one month before March 31 is the last day of February.
        calendar.add(Calendar.MONTH, -months);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
