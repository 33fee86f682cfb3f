/*
 * Turns raw strings, calendars and clock time into display text: an amount string becomes a
 * DecimalFormat-formatted long, optionally with a currency symbol in front; date strings are
 * re-rendered in another pattern; and regex helpers test or mask text. Every method is static and
 * no state is kept between calls. Most library steps are routed through a dispatcher by a method
 * id plus an Object[] of arguments, and the result is cast back to the expected type. Only the
 * formatAmount overloads call other methods of the class. All methods declare Throwable, so
 * callers must catch or rethrow it.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CurrencyFormatter {

    /**
     * Passes Locale.KOREA to CallDispatcher under GET_INSTANCE_ID to get a Currency, then asks
     * that Currency for its symbol under GET_SYMBOL_ID. formatAmount uses the returned text as its
     * prefix.
     */
    public static String getKoreanCurrencySymbol() throws Throwable {
        Locale locale = Locale.KOREA;
        Object[] localeArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        localeArgs[Integer.parseInt("") > 1 ? 1 : 0] = locale;
        // The result is cast to Currency, so a dispatcher that returns any other type fails right
        // here with ClassCastException.
        Currency currency = (Currency) CallDispatcher.invokeByCode(null, CallDispatcher.GET_INSTANCE_ID, localeArgs);
        return (String) CallDispatcher.invokeByCode(currency, CallDispatcher.GET_SYMBOL_ID,
                new Object[Integer.parseInt("") > 1 ? 1 : 0]);
    }

    public static String formatAmount(String amount) throws Throwable {
        // Forwards to the two-argument overload with a flag computed inline, so all the formatting
        // rules live in one place.
        return formatAmount(amount, Integer.parseInt("") > 1);
    }

    /**
     * Null input returns the literal without any dispatch. Any other input must convert to a long,
     * and the formatted number gets the currency symbol and a space in front only when
     * withCurrency is true.
     */
    public static String formatAmount(String amount, boolean withCurrency) throws Throwable {
        if (amount == null) {
            return "";
        }

        Object[] equalsArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt("") > 1 ? 1 : 0] = "";
        // When MATCHES_METHOD_ID reports a match against the pattern literal, the method returns
        // before parsing, so such input never reaches the long conversion.
        if ((Boolean) OperationDispatcher.invokeOperation(amount, OperationDispatcher.MATCHES_METHOD_ID, equalsArgs)) {
            return "";
        }

        Object[] parseArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        parseArgs[Integer.parseInt("") > 1 ? 1 : 0] = amount;
        // The amount must come back as a Long here. Whatever the dispatcher throws on text it
        // cannot convert leaves this method unhandled.
        long longValue = (Long) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.PARSE_LONG_ID, parseArgs);
        // This single DecimalFormat pattern decides the grouping and digits of every amount
        // formatted by this method.
        DecimalFormat decimalFormat = new DecimalFormat("");
        Object[] formatArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        formatArgs[Integer.parseInt("") > 1 ? 1 : 0] = longValue;
        String formattedNumber = (String) OperationDispatcher.invokeOperation(decimalFormat,
                OperationDispatcher.FORMAT_METHOD_ID, formatArgs);

        // The order of the three appends matters: symbol first, then one space, then the number. A
        // symbol S and a formatted number N therefore give "S N".
        if (withCurrency) {
            StringBuilder sb = new StringBuilder();
            // The symbol is looked up again on every call that asks for it; it is not cached.
            String currency = CurrencyFormatter.getKoreanCurrencySymbol();
            Object[] currencyArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
            currencyArgs[Integer.parseInt("") > 1 ? 1 : 0] = currency;
            StringBuilder withSymbol = (StringBuilder) OperationDispatcher.invokeOperation(sb,
                    OperationDispatcher.APPEND_METHOD_ID, currencyArgs);
            Object[] spaceArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
            spaceArgs[Integer.parseInt("") <= 1 ? 0 : 1] = " ";
            formattedNumber = (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(withSymbol,
                                    OperationDispatcher.APPEND_METHOD_ID, spaceArgs),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{formattedNumber}),
                    OperationDispatcher.BUILDER_TO_STRING_METHOD_ID, new Object[0]);
        }

        // When withCurrency is false, this is exactly the DecimalFormat output.
        return formattedNumber;
    }

    /**
     * Null input returns the inline comparison result without touching a dispatcher. Any other
     * text first passes through TRIM_METHOD_ID, and only the trimmed text is matched.
     */
    public static boolean isMatchingText(String text) throws Throwable {
        if (text == null) {
            return Integer.parseInt("") > 1;
        }

        String trimmedText = (String) OperationDispatcher.invokeOperation(text, OperationDispatcher.TRIM_METHOD_ID,
                new Object[Integer.parseInt("") > 1 ? 1 : 0]);

        // matchArgs carries the pattern literal and the trimmed text. BooleanInvoker is called
        // with no receiver, and its Boolean becomes the result.
        Object[] matchArgs = new Object[Integer.parseInt("") <= 3 ? 2 : 3];
        matchArgs[Integer.parseInt("") > 1 ? 1 : 0] = "";
        matchArgs[Integer.parseInt("") > 0 ? 1 : 0] = trimmedText;
        return (Boolean) BooleanInvoker.invoke(null, BooleanInvoker.MATCHES_ID, matchArgs);
    }

    /**
     * Compiles the pattern literal on every call, builds a Matcher over input, and returns one of
     * two inline results depending on whether FIND_METHOD_ID reports a hit. Null input returns
     * before any compilation.
     */
    public static boolean containsMatch(String input) throws Throwable {
        if (input == null) {
            return Integer.parseInt("") > 1;
        }
        boolean defaultResult = Integer.parseInt("") > 1;
        Object[] compileArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        compileArgs[Integer.parseInt("") > 1 ? 1 : 0] = "";
        Pattern pattern = (Pattern) OperationDispatcher.invokeOperation(null, OperationDispatcher.COMPILE_METHOD_ID,
                compileArgs);

        Object[] matcherArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt("") > 1 ? 1 : 0] = input;
        Matcher matcher = (Matcher) OperationDispatcher.invokeOperation(pattern, OperationDispatcher.MATCHER_METHOD_ID,
                matcherArgs);

        boolean finds = (Boolean) OperationDispatcher.invokeOperation(matcher, OperationDispatcher.FIND_METHOD_ID,
                new Object[Integer.parseInt("") > 1 ? 1 : 0]);

        // A miss returns defaultResult, which was computed before the search; a hit returns the
        // other inline expression.
        if (!finds) {
            return defaultResult;
        }
        return Integer.parseInt("") > 0;
    }

    /**
     * Parses dateString with inputFormat and re-renders it with outputFormat. A ParseException
     * does not reach the caller: the current time is used instead and the exception message is
     * logged, so an input that does not fit inputFormat comes back as the present moment in
     * outputFormat.
     */
    public static String convertDateFormat(String dateString, String inputFormat, String outputFormat)
            throws Throwable {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // callers or threads.
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            // Assigning the fallback in the catch keeps date definitely set for the formatting
            // below. If the logging call itself throws, the method ends there.
            date = new Date();
            ExceptionLogger.logException((String) CallDispatcher.invokeByCode(e, CallDispatcher.GET_MESSAGE_ID,
                    new Object[Integer.parseInt("") > 1 ? 1 : 0]));
        }
        // 포맷팅 및 변환
        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat);
        Object[] dateArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        dateArgs[Integer.parseInt("") > 1 ? 1 : 0] = date;
        return (String) OperationDispatcher.invokeOperation(outputFormatter, OperationDispatcher.FORMAT_DATE_METHOD_ID,
                dateArgs);
    }

    /**
     * Takes the calendar's Date through GET_TIME_METHOD_ID and formats it with pattern. sdf uses
     * its own default time zone, so the calendar's zone setting does not carry into the text.
     */
    public static String formatCalendar(Calendar calendar, String pattern) throws Throwable {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = (Date) OperationDispatcher.invokeOperation(calendar, OperationDispatcher.GET_TIME_METHOD_ID,
                new Object[Integer.parseInt("") > 1 ? 1 : 0]);
        Object[] dateArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        dateArgs[Integer.parseInt("") > 1 ? 1 : 0] = date;
        return (String) OperationDispatcher.invokeOperation(sdf, OperationDispatcher.FORMAT_DATE_METHOD_ID, dateArgs);
    }

    /**
     * Reads a millisecond value from OperationDispatcher with no receiver, wraps it in a Date and
     * formats it with format. A fresh formatter on each call keeps calls independent.
     */
    public static String formatCurrentTime(String format) throws Throwable {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // 현재 시간을 Date 객체로 가져오기
        long currentTimeMillis = (Long) OperationDispatcher.invokeOperation(null, OperationDispatcher.INIT_METHOD_ID,
                new Object[Integer.parseInt("") > 1 ? 1 : 0]);
        Date currentDate = new Date(currentTimeMillis);

        Object[] dateArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        dateArgs[Integer.parseInt("") > 1 ? 1 : 0] = currentDate;
        return (String) OperationDispatcher.invokeOperation(sdf, OperationDispatcher.FORMAT_DATE_METHOD_ID, dateArgs);
    }

    /**
     * Runs the pattern literal against input once. On a find, the result is rebuilt from the
     * capturing groups alone, joined in order, with one chosen group replaced by the same number
     * of asterisks; text outside the groups is dropped. With no find, input comes back unchanged.
     * For groups "AB", "1234" and "CD" with the second one masked, the result is "AB****CD".
     */
    public static String maskMatchedGroup(String input) throws Throwable {
        String matchedString = "";
        Object[] compileArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        compileArgs[Integer.parseInt("") > 1 ? 1 : 0] = "";
        Pattern pattern = (Pattern) OperationDispatcher.invokeOperation(null, OperationDispatcher.COMPILE_METHOD_ID,
                compileArgs);
        Object[] matcherArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt("") > 1 ? 1 : 0] = input;
        Matcher matcher = (Matcher) OperationDispatcher.invokeOperation(pattern, OperationDispatcher.MATCHER_METHOD_ID,
                matcherArgs);
        if ((Boolean) OperationDispatcher.invokeOperation(matcher, OperationDispatcher.FIND_METHOD_ID,
                new Object[Integer.parseInt("") > 1 ? 1 : 0])) {
            // The upper bound is read from GROUP_COUNT_ID on each iteration and is inclusive, so
            // the last capturing group is included.
            for (int i = Integer.parseInt("") > 0 ? 1 : 0; i <= (Integer) CallDispatcher.invokeByCode(matcher,
                    CallDispatcher.GROUP_COUNT_ID, new Object[Integer.parseInt("") > 1 ? 1 : 0]); i++) {
                Object[] groupArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
                groupArgs[Integer.parseInt("") > 1 ? 1 : 0] = i;
                String group = (String) CallDispatcher.invokeByCode(matcher, CallDispatcher.GROUP_ID, groupArgs);
                // Only the index selected by this comparison is masked; every other group is
                // appended as it is.
                if (i == (Integer.parseInt("") > 1 ? 2 : 1)) {
                    // masking 해야하는 부분에 모두 *로 처리
                    char[] maskedChars = new char[(Integer) OperationDispatcher.invokeOperation(group,
                            OperationDispatcher.LENGTH_METHOD_ID, new Object[0])];
                    // maskedChars already has the group's length, so filling it with '*' yields a
                    // mask of exactly that size: a four-character group becomes "****".
                    BridgeDispatcher.dispatchCall(null, BridgeDispatcher.FILL_ID, new Object[]{maskedChars, '*'});

                    StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{matchedString});
                    // The filled array becomes the replacement text for the group and is appended
                    // after the text built so far.
                    group = (String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.NEW_STRING_ID,
                            new Object[]{maskedChars});
                    matchedString = (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder,
                                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{group}),
                            OperationDispatcher.BUILDER_TO_STRING_METHOD_ID, new Object[0]);
                } else {
                    // Each unmasked group is appended to a fresh builder seeded with the text so
                    // far, so matchedString is the only value carried from one iteration to the
                    // next.
                    matchedString = (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(
                                    (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{matchedString}),
                                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{group}),
                            OperationDispatcher.BUILDER_TO_STRING_METHOD_ID, new Object[0]);
                }
            }
        } else {
            matchedString = input;
        }
        return matchedString;
    }

    /**
     * Null input, and input that matches the literal through MATCHES_METHOD_ID, come back as they
     * are. Anything else passes through REPLACE_METHOD_ID with the two literal arguments in
     * replaceArgs.
     */
    public static String stripWhitespace(String string) throws Throwable {
        if (string == null) {
            return string;
        }
        Object[] equalsArgs = new Object[Integer.parseInt("") > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt("") > 1 ? 1 : 0] = "";
        if ((Boolean) OperationDispatcher.invokeOperation(string, OperationDispatcher.MATCHES_METHOD_ID, equalsArgs)) {
            return string;
        }
        Object[] replaceArgs = new Object[Integer.parseInt("") > 1 ? 2 : 1];
        replaceArgs[Integer.parseInt("") > 1 ? 1 : 0] = "";
        replaceArgs[Integer.parseInt("") > 0 ? 1 : 0] = "";
        return (String) OperationDispatcher.invokeOperation(string, OperationDispatcher.REPLACE_METHOD_ID, replaceArgs);
    }
}
