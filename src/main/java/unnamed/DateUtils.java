/*
 * Date helpers that format, parse, shift and measure calendar dates, most often given as compact
 * eight-digit yyyyMMdd text. Each method builds its own SimpleDateFormat or fetches its own
 * calendar, so no mutable state is shared between calls. Most string, calendar and formatter steps
 * are routed through OperationInvoker, CallDispatcher, CodeInvoker or CallRouter by operation
 * constant rather than called directly. Text entry points cut the input into year, month and day
 * with fixed substring bounds, parse each with NumberParser, and pass the numbers to an int
 * overload. The int overloads set a calendar (month minus one) and read back a field or a
 * formatted string.
 */
package unnamed;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Has only static members and constant fields, so callers use it without creating an instance.
 */
public final class DateUtils {

  /**
   * Default pattern for today, parseDate, the two-argument daysBetween overloads, isValidDate and
   * currentMonth.
   */
  public static final String DAY_PATTERN = "yyyyMMdd";

  public static final String DATE_TIME_PATTERN = "yyyy/MM/dd HH:mm:ss";

  /**
   * Any exception from building or applying the pattern, including a null pattern, is caught and
   * turned into an empty string; for example, "yyyyMMdd" yields an eight-digit string for the
   * current local date.
   */
  public static String formatNow(String pattern) {
    try {
      return new SimpleDateFormat(pattern).format(new Date());
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * A null date returns "" before the pattern is used, but errors from the SimpleDateFormat
   * constructor are not caught and reach the caller.
   */
  public static String formatDate(Date date, String pattern) throws Throwable {
    if (date == null) {
      return "";
    }
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    return (String) OperationInvoker.invokeOperation(dateFormat, OperationInvoker.FORMAT_DATE, new Object[] {date});
  }

  public static String formatWithSeparator(String yyyyMMdd, String separator) throws Throwable {
    // Only input of exactly eight characters is split; anything else, including null, returns "".
    if (yyyyMMdd == null || (Integer)OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.LENGTH, new Object[0]) != 8) {
      return "";
    }
    // Appends the substrings at 0-4, 4-6 and 6-8 with the separator between them, so "20240315"
    // with "-" becomes "2024-03-15".
    return (String) OperationInvoker.invokeOperation(
        (StringBuilder) OperationInvoker.invokeOperation(
            (StringBuilder) OperationInvoker.invokeOperation(
                (StringBuilder) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[] {(String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {0, 4})}),
                        OperationInvoker.APPEND_METHOD_ID, new Object[] {separator}),
                    OperationInvoker.APPEND_METHOD_ID, new Object[] {(String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {4, 6})}),
                OperationInvoker.APPEND_METHOD_ID, new Object[] {separator}),
            OperationInvoker.APPEND_METHOD_ID, new Object[] {(String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {6, 8})}),
        OperationInvoker.TO_STRING, new Object[0]);
  }

  public static String formatMillis(long millis, String pattern) throws Throwable {
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    // The millis value is boxed through the dispatcher's LONG_VALUE_OF and handed to the
    // formatter's FORMAT_OBJECT operation.
    return (String) CallDispatcher.dispatch(dateFormat, CallDispatcher.FORMAT_OBJECT, new Object[] { (Long) CallDispatcher.dispatch(null, CallDispatcher.LONG_VALUE_OF, new Object[] { millis}) })
;
  }

  public static String formatUnixSeconds(long unixSeconds, String pattern) throws Throwable {
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    // Seconds are scaled to milliseconds before formatting, so 1700000000 becomes 1700000000000
    // ms.
    return (String) CallDispatcher.dispatch(dateFormat, CallDispatcher.FORMAT_OBJECT, new Object[] { (Long) CallDispatcher.dispatch(null, CallDispatcher.LONG_VALUE_OF, new Object[] { unixSeconds * 1000L}) })
;
  }

  public static String formatPlusDays(String pattern, int daysToAdd) throws Throwable {
    Calendar calendar = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR, new Object[0]);
    // Reads the current day of month from the calendar and adds the offset, so the sum can fall
    // outside the month.
    int day = (Integer) OperationInvoker.invokeOperation(calendar, OperationInvoker.GET_FIELD, new Object[] {Calendar.DAY_OF_MONTH}) + daysToAdd;
    // Writing an out-of-range day back depends on a lenient calendar to roll it into the next or
    // previous month; for example, the 28th plus 5 in a 30-day month becomes the 3rd of the next
    // month.
    OperationInvoker.invokeOperation(calendar, OperationInvoker.SET_FIELD, new Object[] {Calendar.DAY_OF_MONTH, day});

    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    return (String) OperationInvoker.invokeOperation(dateFormat, OperationInvoker.FORMAT_DATE, new Object[] {(Date) OperationInvoker.invokeOperation(calendar, OperationInvoker.GET_TIME, new Object[0])});
  }

  public static String formatWithDayOfMonth(String pattern, String baseDate, int dayOfMonth) throws Throwable {
    // The calendar keeps the current time of day; only year, month and day are overwritten from
    // baseDate below.
    Calendar calendar = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR, new Object[0]);
    OperationInvoker.invokeOperation(calendar, OperationInvoker.SET_FIELD, new Object[] {Calendar.YEAR, NumberParser.parseInt((String) OperationInvoker.invokeOperation(baseDate, OperationInvoker.SUBSTRING, new Object[] {0, 4}))});
    // Calendar months count from 0, so the text month "03" is stored as 2.
    OperationInvoker.invokeOperation(calendar, OperationInvoker.SET_FIELD, new Object[] {Calendar.MONTH, NumberParser.parseInt((String) OperationInvoker.invokeOperation(baseDate, OperationInvoker.SUBSTRING, new Object[] {4, 6})) - 1});
    OperationInvoker.invokeOperation(calendar, OperationInvoker.SET_FIELD, new Object[] {Calendar.DAY_OF_MONTH, NumberParser.parseInt((String) OperationInvoker.invokeOperation(baseDate, OperationInvoker.SUBSTRING, new Object[] {6, 8}))});
    // dayOfMonth is added as a day offset, not set as a day: "20240228" with 2 gives 1 March 2024,
    // because 2024 has 29 February.
    OperationInvoker.invokeOperation(calendar, OperationInvoker.ADD_FIELD, new Object[] {Calendar.DAY_OF_MONTH, dayOfMonth});
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    return (String) OperationInvoker.invokeOperation(dateFormat, OperationInvoker.FORMAT_DATE, new Object[] {(Date) OperationInvoker.invokeOperation(calendar, OperationInvoker.GET_TIME, new Object[0])})
;
  }

  public static String shiftDateString(String yyyyMMdd, String targetMonth) throws Throwable {
    // Null or shorter-than-four-character input, or a null or empty targetMonth, returns "" before
    // any parsing.
    if (yyyyMMdd == null || (Integer)OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.LENGTH, new Object[0]) < 4 || targetMonth == null || ((Boolean)OperationInvoker.invokeOperation("", OperationInvoker.EQUALS, new Object[] {targetMonth})).booleanValue()) {
      return "";
    }
    // targetMonth is converted by CodeInvoker's INTEGER_VALUE_OF, and the resulting day count
    // comes back as decimal text through VALUE_OF.
    return (String) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF, new Object[] {daysInMonth(NumberParser.parseInt(yyyyMMdd), (Integer)CodeInvoker.invokeByCode(null, CodeInvoker.INTEGER_VALUE_OF, new Object[] {targetMonth}))})
;
  }

  public static int monthLength(String yyyyMMdd, String yearMonth) throws Throwable {
    // Same guard as shiftDateString, but returns 0 instead of "".
    if (yyyyMMdd == null || (Integer)OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.LENGTH, new Object[0]) < 4 || yearMonth == null || ((Boolean)OperationInvoker.invokeOperation("", OperationInvoker.EQUALS, new Object[] {yearMonth})).booleanValue()) {
      return 0;
    }
    return daysInMonth(NumberParser.parseInt(yyyyMMdd), NumberParser.parseInt(yearMonth));
  }

  /**
   * Returns how many days the month has: 2 in 2024 gives 29, and 2 in 2023 gives 28.
   */
  public static int daysInMonth(int year, int month) throws Throwable {
    Calendar calendar = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR, new Object[0]);
    // Setting the day to 1 along with year and month stops a current day such as the 31st from
    // rolling a shorter month forward before the maximum is read.
    CodeInvoker.invokeByCode(calendar, CodeInvoker.SET_DATE, new Object[] { year, month - 1, 1})
;
    // ACTUAL_MAXIMUM of DAY_OF_MONTH is read from the calendar positioned on the first of the
    // month.
    return (Integer) CallRouter.dispatchCall(calendar, CallRouter.ACTUAL_MAXIMUM, new Object[] { Calendar.DAY_OF_MONTH });
  }

  /** The last day of a month (1-12) of a year: daysInMonth under the name the monthly history calls it. */
  public static int lastDayOfMonth(int year, int month) throws Throwable {
    return daysInMonth(year, month);
  }

  public static String daysInMonthString(int year, int month) throws Throwable {
    // Decimal text of daysInMonth, for example "30" for April.
    int days = daysInMonth(year, month);
    return (String) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF, new Object[] {days});
  }

  public static String formatDateFromParts(String year, String month2D, int dayOfMonth) throws Throwable {
    // Returns "" for a null or shorter-than-four-character year, or a null or empty month.
    if (year == null || (Integer)OperationInvoker.invokeOperation(year, OperationInvoker.LENGTH, new Object[0]) < 4 || month2D == null || ((Boolean)OperationInvoker.invokeOperation("", OperationInvoker.EQUALS, new Object[] {month2D})).booleanValue()) {
      return "";
    }
    // A one-character month goes to TextUtils2.padStart with width 2 and "0"; longer text is used
    // as given.
    String normalized2DMonth = (Integer)OperationInvoker.invokeOperation(month2D, OperationInvoker.LENGTH, new Object[0]) < 2 ? TextUtils2.padStart(month2D, 2, "0") : month2D;

    Calendar calendar = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR, new Object[0]);
    // Positions the calendar on the first of the given month, so adding months cannot be thrown
    // off by a day past a shorter month's end.
    CodeInvoker.invokeByCode(calendar, CodeInvoker.SET_DATE, new Object[] { NumberParser.parseInt(year), NumberParser.parseInt(normalized2DMonth) - 1, 1})
;
    // dayOfMonth is added to the MONTH field, so it shifts by months: year "2024", month "11" and
    // 3 land in February 2025.
    OperationInvoker.invokeOperation(calendar, OperationInvoker.ADD_FIELD, new Object[] {Calendar.MONTH, dayOfMonth});

    // Pads the 1-based month to two digits, so February becomes "02" and November stays "11".
    String monthText = (Integer) OperationInvoker.invokeOperation(calendar, OperationInvoker.GET_FIELD, new Object[] {Calendar.MONTH}) + 1 < 10
        ? (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[] {"0"}), OperationInvoker.APPEND_METHOD_ID, new Object[] {(String) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF, new Object[] {(Integer) OperationInvoker.invokeOperation(calendar, OperationInvoker.GET_FIELD, new Object[] {Calendar.MONTH}) + 1})}), OperationInvoker.TO_STRING, new Object[0])
        : (String) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF, new Object[] {(Integer) OperationInvoker.invokeOperation(calendar, OperationInvoker.GET_FIELD, new Object[] {Calendar.MONTH}) + 1});

    // The result is year followed by month with no day, so the example above returns "202502".
    return (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[] {(String) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF, new Object[] {(Integer) OperationInvoker.invokeOperation(calendar, OperationInvoker.GET_FIELD, new Object[] {Calendar.YEAR})})}), OperationInvoker.APPEND_METHOD_ID, new Object[] {monthText}), OperationInvoker.TO_STRING, new Object[0])
;
  }

  public static String parseHttpDate(String httpDate) throws Throwable {
    // The English locale lets weekday and month names such as "Tue" and "Nov" parse whatever the
    // default locale is; the pattern has no zone field.
    SimpleDateFormat httpFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
    SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    ParsePosition parsePosition = new ParsePosition(0);
    // Parsing with a ParsePosition stops after the seconds without failing on trailing text, so
    // "Tue, 15 Nov 1994 08:12:31 GMT" gives "1994-11-15 08:12:31", read and written in the default
    // zone.
    return (String) OperationInvoker.invokeOperation(isoFormat, OperationInvoker.FORMAT_DATE, new Object[] {(Date) CallDispatcher.dispatch(httpFormat, CallDispatcher.PARSE_WITH_POSITION, new Object[] { httpDate, parsePosition })})
;
  }

  public static String weekdayOfDate(String yyyyMMdd) throws Throwable {
    int year = 0;
    int month = 0;
    int day = 0;
    // Longer than eight characters is read as a separated form with fields at 0-4, 5-7 and 8-10,
    // so "2024-03-15" and "20240315" yield the same date.
    if ((Integer)OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.LENGTH, new Object[0]) > 8) {
      year = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {0, 4}));
      month = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {5, 7}));
      day = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {8, 10}));
    } else if ((Integer)OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.LENGTH, new Object[0]) == 8) {
      year = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {0, 4}));
      month = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {4, 6}));
      day = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {6, 8}));
    } else {
      // Shorter than eight characters gives "" without parsing.
      return "";
    }
    return weekdayName(year, month, day);
  }

  public static String weekdayName(int year, int month, int day) throws Throwable {
    // dayOfWeekIndex returns Calendar's day-of-week numbers, SUNDAY as 1 through SATURDAY as 7.
    int dayOfWeek = dayOfWeekIndex(year, month, day);

    // Each of the seven constants maps to its own fixed label; any other value, such as 0, falls
    // through to "".
    if (dayOfWeek == Calendar.SUNDAY) {
      return "\uc77c\uc694\uc77c";
    } else if (dayOfWeek == Calendar.MONDAY) {
      return "\uc6d4\uc694\uc77c";
    } else if (dayOfWeek == Calendar.TUESDAY) {
      return "\ud654\uc694\uc77c";
    } else if (dayOfWeek == Calendar.WEDNESDAY) {
      return "\uc218\uc694\uc77c";
    } else if (dayOfWeek == Calendar.THURSDAY) {
      return "\ubaa9\uc694\uc77c";
    } else if (dayOfWeek == Calendar.FRIDAY) {
      return "\uae08\uc694\uc77c";
    } else if (dayOfWeek == Calendar.SATURDAY) {
      return "\ud1a0\uc694\uc77c";
    } else {
      return "";
    }
  }

  public static String weekdayName(String year, String month, String day) throws Throwable {
    return weekdayName(NumberParser.parseInt(year), NumberParser.parseInt(month), NumberParser.parseInt(day));
  }

  public static String weekdayName(int year, int month) throws Throwable {
    // With no day, the label is for the first day of the month.
    return weekdayName(year, month, 1);
  }

  public static String weekdayName(String year, String month) throws Throwable {
    return weekdayName(NumberParser.parseInt(year), NumberParser.parseInt(month), 1);
  }

  public static int dayOfWeekIndex(String yyyyMMdd) throws Throwable {
    int year = 0;
    int month = 0;
    int day = 0;
    // Uses the same length-based splitting as weekdayOfDate, but returns 0 instead of "" for input
    // shorter than eight characters.
    if ((Integer)OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.LENGTH, new Object[0]) > 8) {
      year = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {0, 4}));
      month = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {5, 7}));
      day = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {8, 10}));
    } else if ((Integer)OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.LENGTH, new Object[0]) == 8) {
      year = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {0, 4}));
      month = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {4, 6}));
      day = NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {6, 8}));
    } else {
      return 0;
    }
    return dayOfWeekIndex(year, month, day);
  }

  /**
   * Positions a calendar on the date (month minus one) and reads DAY_OF_WEEK; 2024, 3, 15 is a
   * Friday, so it returns 6.
   */
  public static int dayOfWeekIndex(int year, int month, int day) throws Throwable {
    Calendar calendar = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR, new Object[0]);
    CodeInvoker.invokeByCode(calendar, CodeInvoker.SET_DATE, new Object[] { year, month - 1, day})
;
    return (Integer) OperationInvoker.invokeOperation(calendar, OperationInvoker.GET_FIELD, new Object[] {Calendar.DAY_OF_WEEK});
  }

  public static int dayOfWeekIndex(String year, String month, String day) throws Throwable {
    return dayOfWeekIndex(NumberParser.parseInt(year), NumberParser.parseInt(month), NumberParser.parseInt(day));
  }

  public static int dayOfWeekIndex(int year, int month) throws Throwable {
    // With no day, the index is for the first day of the month.
    return dayOfWeekIndex(year, month, 1);
  }

  public static int dayOfWeekIndex(String year, String month) throws Throwable {
    return dayOfWeekIndex(NumberParser.parseInt(year), NumberParser.parseInt(month), 1);
  }

  /**
   * WEEK_OF_MONTH depends on the calendar's first day of week and minimal days in the first week,
   * which vary with the default locale.
   */
  public static int weekOfMonth(int year, int month, int day) throws Throwable {
    Calendar calendar = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR, new Object[0]);
    CodeInvoker.invokeByCode(calendar, CodeInvoker.SET_DATE, new Object[] { year, month - 1, day})
;
    return (Integer) OperationInvoker.invokeOperation(calendar, OperationInvoker.GET_FIELD, new Object[] {Calendar.WEEK_OF_MONTH});
  }

  public static int weekOfMonth(int year, int month) throws Throwable {
    // Asks for the week of the month's last day, which is how many calendar weeks the month
    // touches: March 2024 starts on a Friday and returns 6 when weeks start on Sunday with a
    // one-day minimum.
    return weekOfMonth(year, month, daysInMonth(year, month));
  }

  public static int weekOfMonth(String yyyyMMdd, String targetMonth) throws Throwable {
    // Null or shorter-than-four-character input, or a null or empty targetMonth, returns 0.
    if (yyyyMMdd == null || (Integer)OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.LENGTH, new Object[0]) < 4 || targetMonth == null || ((Boolean)OperationInvoker.invokeOperation("", OperationInvoker.EQUALS, new Object[] {targetMonth})).booleanValue()) {
      return 0;
    }
    return weekOfMonth(NumberParser.parseInt(yyyyMMdd), NumberParser.parseInt(targetMonth));
  }

  public static Date today() {
    // Formatting now as yyyyMMdd and parsing it back drops the time of day, giving local midnight
    // of the current date.
    return parseDateWithPattern(formatNow(DAY_PATTERN), DAY_PATTERN);
  }

  public static Date parseDate(String yyyyMMdd) {
    // The default formatter is lenient, so "20240230" parses as 1 March 2024; isValidDate is the
    // strict check.
    return parseDateWithPattern(yyyyMMdd, DAY_PATTERN);
  }

  /**
   * Any parse failure, including null text, returns null instead of throwing.
   */
  public static Date parseDateWithPattern(String dateText, String pattern) {
    try {
      return new SimpleDateFormat(pattern).parse(dateText);
    } catch (Exception ignore) {
      return null;
    }
  }

  public static long daysBetween(Date start, Date end) throws Throwable {
    return daysBetween(start, end, DAY_PATTERN);
  }

  public static long daysBetween(Date start, Date end, String pattern) throws Throwable {
    // Formatting both dates with the pattern first throws away finer fields, so with yyyyMMdd two
    // times on the same day count as 0 days apart.
    return daysBetween(formatDate(start, pattern), formatDate(end, pattern), pattern);
  }

  public static long daysBetweenStrings(String startDate, String endDate) throws Throwable {
    return daysBetween(startDate, endDate, DAY_PATTERN);
  }

  public static long daysBetween(String startDate, String endDate, String pattern) throws Throwable {
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    long diff = 0L;
    try {
      // Parse failures, including a null or "" from formatDate, land in the catch block below and
      // leave diff at 0.
      Date start = dateFormat.parse(startDate);
      Date end = dateFormat.parse(endDate);
      // Adding each instant's zone offset compares local wall-clock times, so a day shortened to
      // 23 hours by a daylight-saving change still counts as one full day.
      diff = (end.getTime() + dateFormat.getTimeZone().getOffset(end.getTime())) - (start.getTime() + dateFormat.getTimeZone().getOffset(start.getTime()));
    } catch (Exception e) {
      // The exception goes to the invoker's PRINT_STACK_TRACE operation and is not rethrown, so a
      // bad input returns 0.
      OperationInvoker.invokeOperation(e, OperationInvoker.PRINT_STACK_TRACE, new Object[0]);
    }
    // Integer division truncates toward zero: "20240101" to "20240103" is 172800000 ms, which
    // gives 2, and reversed dates give negative counts.
    return (long)(diff / (1000L * 60L * 60L * 24L));
  }

  public static boolean isValidDate(String date) {
    boolean valid = false;
    try {
      SimpleDateFormat dateFormat = new SimpleDateFormat(DAY_PATTERN);
      // Strict parsing rejects out-of-range fields, so "20240230" is false while "20240229" is
      // true.
      dateFormat.setLenient(false);
      dateFormat.parse(date);
      valid = true;
    } catch (ParseException e) {
      // Not a date
    } catch (IllegalArgumentException e) {
      // Not a date
    } catch (Exception e) {
      // Not a date
    }
    // Every exception, including the NullPointerException from a null date, leaves valid false.
    return valid;
  }

  public static int fullYearsBetween(String yyyyMMdd) {
    try {
      // Anything but exactly eight characters returns -1 before any calendar work.
      if (yyyyMMdd == null || (Integer)OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.LENGTH, new Object[0]) != 8) {
        return -1;
      }
      Calendar now = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR, new Object[0]);
      Calendar target = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR, new Object[0]);
      // The target calendar is set from the year (built by appending "" and chars 0-4), the month
      // at 4-6 minus one, and the day at 6-8.
      CodeInvoker.invokeByCode(target, CodeInvoker.SET_DATE, new Object[] {NumberParser.parseInt((String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[] {""}), OperationInvoker.APPEND_METHOD_ID, new Object[] {(String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {0, 4})}), OperationInvoker.TO_STRING, new Object[0])), NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {4, 6})) - 1, NumberParser.parseInt((String) OperationInvoker.invokeOperation(yyyyMMdd, OperationInvoker.SUBSTRING, new Object[] {6, 8}))});

      // Starts from the plain difference in calendar years, then takes off one year if the month
      // and day are not yet reached this year.
      int diffYear = ((Integer)OperationInvoker.invokeOperation(now, OperationInvoker.GET_FIELD, new Object[] {Calendar.YEAR})).intValue() - ((Integer)OperationInvoker.invokeOperation(target, OperationInvoker.GET_FIELD, new Object[] {Calendar.YEAR})).intValue();
      // diffMonth holds the current month and diffDay the target's month, not differences.
      int diffMonth = ((Integer)OperationInvoker.invokeOperation(now, OperationInvoker.GET_FIELD, new Object[] {Calendar.MONTH})).intValue();
      int diffDay = ((Integer)OperationInvoker.invokeOperation(target, OperationInvoker.GET_FIELD, new Object[] {Calendar.MONTH})).intValue();
      // A later target month, or the same month with a later day, means the anniversary is still
      // ahead: on 10 June 2024, "20000615" gives 24 - 1 = 23.
      if (diffDay > diffMonth) {
        diffYear--;
      } else if (diffMonth == diffDay) {
        int nowDay = ((Integer)OperationInvoker.invokeOperation(now, OperationInvoker.GET_FIELD, new Object[] {Calendar.DAY_OF_MONTH})).intValue();
        int targetDay = ((Integer)OperationInvoker.invokeOperation(target, OperationInvoker.GET_FIELD, new Object[] {Calendar.DAY_OF_MONTH})).intValue();
        if (targetDay > nowDay) {
          diffYear--;
        }
      }

      return diffYear;
    } catch (Throwable e) {
      // Checked throwables from the invoker calls are rethrown unchanged through sneakyThrow, so
      // the method needs no throws clause.
      throw sneakyThrow(e);
    }
  }

  public static int ageInYears(String brth) {
    return fullYearsBetween(brth);
  }

  public static String currentMonth() throws Throwable {
    Date today = new Date((Long) OperationInvoker.invokeOperation(null, OperationInvoker.CURRENT_TIME_MILLIS, new Object[0]));
    // Characters 4-6 of today's yyyyMMdd text are the two-digit month, "01" through "12".
    return (String) OperationInvoker.invokeOperation(formatDate(today, DAY_PATTERN), OperationInvoker.SUBSTRING, new Object[] {4, 6});
  }

  public static long millisUntilHour(int hour) {
    Calendar targetTime = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR, new Object[0]);
    Calendar now = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR, new Object[0]);
    int currentHour = (Integer)OperationInvoker.invokeOperation(now, OperationInvoker.GET_FIELD, new Object[] {Calendar.HOUR_OF_DAY});
    int year = (Integer)OperationInvoker.invokeOperation(now, OperationInvoker.GET_FIELD, new Object[] {Calendar.YEAR});
    int month = (Integer)OperationInvoker.invokeOperation(now, OperationInvoker.GET_FIELD, new Object[] {Calendar.MONTH});
    int day = (Integer)OperationInvoker.invokeOperation(now, OperationInvoker.GET_FIELD, new Object[] {Calendar.DAY_OF_MONTH});
    // The target is today at the requested hour with minutes and seconds set to 0; the month comes
    // from the calendar, so it is already 0-based.
    CallDispatcher.dispatch(targetTime, CallDispatcher.SET_DATE_TIME, new Object[] { year, month, day, hour, 0, 0})
;

    long nowTime = ((Long)OperationInvoker.invokeOperation(now, OperationInvoker.GET_TIME_IN_MILLIS, new Object[0])).longValue();
    long targetDue = ((Long)OperationInvoker.invokeOperation(targetTime, OperationInvoker.GET_TIME_IN_MILLIS, new Object[0])).longValue();

    // Once the hour has come, the wait runs to the same hour tomorrow: at 15:30 with hour 9, the
    // elapsed 6.5 hours are taken from 24, giving 17.5 hours (63000000 ms).
    if (currentHour >= hour) {
      // A fixed 24-hour day is used, so daylight-saving changes are not taken into account.
      return ((long)(1000L * 60L * 60L * 24L)) - (nowTime - targetDue);
    } else {
      // Before the hour, the wait is the plain gap: at 07:00 with hour 9 it is 7200000 ms.
      return ((long)(targetDue - nowTime));
    }
  }

  public static String formatTimestamp(long time) throws Throwable {
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // Timestamp extends Date, so the formatter writes the millis as local "yyyy-MM-dd HH:mm:ss".
    return (String) OperationInvoker.invokeOperation(formatter, OperationInvoker.FORMAT_DATE, new Object[] {new Timestamp(time)})
;
  }

  public static String currentDateTime() throws Throwable {
    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
    // Yields fourteen digits, date then 24-hour time, in the default zone.
    return (String) OperationInvoker.invokeOperation(dateFormatter, OperationInvoker.FORMAT_DATE, new Object[] {new Date()})
;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure the cast to T is not checked, so the original throwable propagates as is;
    // the RuntimeException return type only lets callers write throw in front of the call.
    throw (T) thrown;
  }

  // Hidden-string stand-ins (TradeHistoryAdapter calls its hidden strings through DateUtils): like StringDecoder, each
  // returns the decimal text of a number made from its call's name and arguments; nothing is decoded.
  public static String resolveText(int p0, int p1, byte[] p2, int p3, int p4, boolean p5) {
    // Each method passes its own name, its int arguments in parameter order with the byte array
    // left out, then the byte array and the flag as separate arguments.
    return StringDecoder.text("resolveText", new int[]{p0, p1, p3, p4}, p2, p5);
  }

  public static String resolveFormat(int p0, byte[] p1, int p2, int p3, int p4, boolean p5) {
    return StringDecoder.text("resolveFormat", new int[]{p0, p2, p3, p4}, p1, p5);
  }

  public static String cacheTimezones(byte[] p0, int p1, int p2, int p3, boolean p4) {
    return StringDecoder.text("cacheTimezones", new int[]{p1, p2, p3}, p0, p4);
  }

  public static String resolveTag(int p0, byte[] p1, int p2, boolean p3) {
    return StringDecoder.text("resolveTag", new int[]{p0, p2}, p1, p3);
  }

  public static String resolveIndex(int p0, int p1, int p2, int p3, byte[] p4, boolean p5) {
    return StringDecoder.text("resolveIndex", new int[]{p0, p1, p2, p3}, p4, p5);
  }

  public static String resolveName(int p0, int p1, int p2, byte[] p3, boolean p4) {
    return StringDecoder.text("resolveName", new int[]{p0, p1, p2}, p3, p4);
  }

  public static String resolveCount(int p0, int p1, int p2, byte[] p3, int p4, boolean p5) {
    return StringDecoder.text("resolveCount", new int[]{p0, p1, p2, p4}, p3, p5);
  }

  public static String resolveCode(int p0, int p1, byte[] p2, boolean p3) {
    return StringDecoder.text("resolveCode", new int[]{p0, p1}, p2, p3);
  }
}
