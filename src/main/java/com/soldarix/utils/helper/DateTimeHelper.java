package com.soldarix.utils.helper;

import java.util.Date;

import unnamed.DateUtils;

/**
 * Date text for requests and screens: the app's {@link DateUtils} under the library's names. Date
 * strings without a pattern are in DateUtils' day form (yyyyMMdd).
 */
public final class DateTimeHelper {

    private DateTimeHelper() {
    }

    /** Now, in the given pattern. */
    public static String date(String pattern) {
        return DateUtils.formatNow(pattern);
    }

    /** A yyyyMMdd date in the given pattern; "" when it does not parse. */
    public static String date(String yyyyMMdd, String pattern) {
        return date(DateUtils.parseDate(yyyyMMdd), pattern);
    }

    public static String date(Date date, String pattern) {
        try {
            return DateUtils.formatDate(date, pattern);
        } catch (Throwable t) {
            throw new IllegalArgumentException(t);
        }
    }

    /** The text parsed with the given pattern, or null. */
    public static Date toDate(String text, String pattern) {
        return DateUtils.parseDateWithPattern(text, pattern);
    }

    /** Full years from a yyyyMMdd birth date to today; -1 for other input. */
    public static int getAge(String yyyyMMdd) {
        return DateUtils.ageInYears(yyyyMMdd);
    }

    /** A time in milliseconds, in the given pattern. */
    public static String strToUnixLong(long millis, String pattern) {
        try {
            return DateUtils.formatMillis(millis, pattern);
        } catch (Throwable t) {
            throw new IllegalArgumentException(t);
        }
    }

    /** A yyyyMMdd date plus the given days, in the given pattern. */
    public static String addDateToFormatedString(String pattern, String yyyyMMdd, int days) {
        try {
            return DateUtils.formatWithDayOfMonth(pattern, yyyyMMdd, days);
        } catch (Throwable t) {
            throw new IllegalArgumentException(t);
        }
    }
}
