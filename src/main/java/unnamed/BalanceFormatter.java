package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** A balance as the screens show it: grouped by thousands ("12,345"). */
public class BalanceFormatter {

    public static String format(int balance) {
        return new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(balance);
    }
}
