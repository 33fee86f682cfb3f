package codec;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public abstract class DateTimes {

    /**
     * Returns the current date-time as a string.
     *
     * @return date-time string in format {@code yyyy-MM-dd HH:mm:ss}
     */
    public static String formatNow() {
        Date date = new Date();
        // Uses the device default time zone and locale, unlike the formatters below that pin
        // +09:00.
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return formatter.format(date);
    }

    /**
     * Converts a date-time string ({@code yyyyMMddHHmmss}) to a hex-encoded epoch second value.
     *
     * @param datetime date-time string in {@code yyyyMMddHHmmss} format
     * @return hex epoch-second string (e.g. {@code "66c3d1a0"}), or {@code null} on parse failure
     */
    public static String toHexTime(String datetime) {
        // Locale.KOREA sets only the locale. The string is parsed in the device default time zone,
        // so the resulting epoch depends on it.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        Date date= null;
        try
        {
            date= dateFormat.parse(datetime);
        }
        catch (ParseException e) { e.printStackTrace(); }
        // Dividing by 1000 truncates to whole seconds, e.g. 1700000000000 ms gives "6553f100". A
        // parse failure returns null.
        return date!=null ? Long.toHexString(date.getTime()/1000) : null;
    }

    /**
     * Formats an epoch time (ms) as a {@code HH:mm:ss:SSS} clock string (KST).
     *
     * @param timeMillis epoch time in milliseconds
     * @return clock string (e.g. {@code "14:32:05:820"})
     */
    public static String formatClock(long timeMillis) {
        Date date = new Date(timeMillis);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss:SSS");
        // The fixed +09:00 offset makes the output independent of the device time zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));

        return format.format(date);
    }

    /**
     * Parses a date-time string ({@code yyyyMMddHHmmss}) to epoch milliseconds.
     *
     * @param datetime date-time string in {@code yyyyMMddHHmmss} format
     * @return epoch millis, or {@code 0} if the input is null/empty or fails to parse
     */
    public static long parseToMillis(String datetime) {
        // Null or empty input returns 0 without parsing, the same value a parse failure gives.
        if (TextUtils.isEmpty(datetime)) { return 0; }
        // Parsed in the device default time zone, as in toHexTime.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        Date date= null;
        try
        {
            date= dateFormat.parse(datetime);
        }
        catch (ParseException e) { e.printStackTrace(); }
        return date!=null ? date.getTime() : 0;
    }

    /**
     * Formats an epoch time (ms) as a {@code yyyyMMddHHmmss} timestamp (KST).
     *
     * @param timeMillis epoch time in milliseconds
     * @return timestamp string (e.g. {@code "20260407143005"})
     */
    public static String formatCompact(long timeMillis) {
        Date date = new Date(timeMillis);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));

        return format.format(date);
    }

    /**
     * Formats an epoch time (ms) as {@code yyMMddHHmmssSSS} (KST) followed by one random digit.
     *
     * @param timeMillis epoch time in milliseconds
     * @return 16-character string
     */
    public static String formatWithRandomSuffix(long timeMillis) {
        Date date = new Date(timeMillis);
        // Two-digit year, so the timestamp part is always 15 digits.
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmssSSS");
        format.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));

        // A new Random per call gives one digit 0-9. Two calls in the same millisecond still
        // collide one time in ten.
        int random = new Random().nextInt(10);

        // 15 timestamp digits plus the random digit make 16 characters.
        return format.format(date) + random;
    }
}
