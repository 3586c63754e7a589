/*
 * Formats and parses dates with SimpleDateFormat in the Chinese locale and the device's default
 * time zone; every helper goes through formatDate or parseDate.
 */
package gone.com.sipsmarttravel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the booking screens write and read them.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss", the stamp an order's description carries.
     */
    public static String currentDateTime() {
        return formatNow("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The time the booking calendar counts from. The calendar asks for it on the main thread for
     * every day it draws, so it is the device's clock.
     */
    public static Date fetchNetworkTime() {
        return new Date();
    }

    public static String formatNow(String pattern) {
        return formatDate(new Date(), pattern);
    }

    public static Date parseDate(String text, String pattern) throws ParseException {
        // A new SimpleDateFormat per call, since that class is not thread-safe, so every helper
        // can be used from any thread. Text that does not match pattern throws ParseException.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
