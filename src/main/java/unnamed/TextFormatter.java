package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Dates and amounts as the Biz screens show them. */
public class TextFormatter {

    /** The calendar's time in the given pattern. */
    public static String formatDate(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.KOREA).format(calendar.getTime());
    }

    /** The current time in the given pattern. */
    public static String format(String pattern) {
        return formatDate(Calendar.getInstance(), pattern);
    }

    /** An amount read from text ({@link AmountFormatter#parseFlooredInt}) grouped by thousands ("12,345"). */
    public static String formatAmount(String amount) {
        return new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(AmountFormatter.parseFlooredInt(amount));
    }
}
