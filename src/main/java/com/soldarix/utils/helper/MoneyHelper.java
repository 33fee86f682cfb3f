package com.soldarix.utils.helper;

import unnamed.AmountFormatter;

/**
 * Money text for the screens: the app's {@link AmountFormatter} under the library's name.
 */
public final class MoneyHelper {

    private MoneyHelper() {
    }

    /** Grouped amount, e.g. "12345" gives "12,345". */
    public static String getKor(String amount) {
        return AmountFormatter.formatAmount(amount);
    }

    public static String getKor(int amount) {
        return AmountFormatter.formatIntAmount(amount);
    }

    /** Grouped amount followed by the money unit. */
    public static String getKorUnit(String amount) {
        return AmountFormatter.formatAmountWithSuffix(amount);
    }

    public static String getKorUnit(int amount) {
        return AmountFormatter.formatIntAmountWithSuffix(amount);
    }
}
