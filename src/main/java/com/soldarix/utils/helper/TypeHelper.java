package com.soldarix.utils.helper;

/** Checks and conversions of the library's typed-in values. */
public final class TypeHelper {

    private static final int[] REGIST_NUMBER_WEIGHTS = {2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5};

    private TypeHelper() {
    }

    /**
     * Whether a full resident registration number (13 digits, "-" allowed after the sixth) is well formed: a real
     * month and day of birth, and its last digit the check digit of the twelve before it.
     */
    public static boolean isValidRegistFullNumber(String number) {
        if (number == null) {
            return false;
        }
        String digits = number.replace("-", "");
        if (!digits.matches("[0-9]{13}")) {
            return false;
        }
        int month = Integer.parseInt(digits.substring(2, 4));
        int day = Integer.parseInt(digits.substring(4, 6));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (digits.charAt(i) - '0') * REGIST_NUMBER_WEIGHTS[i];
        }
        int check = (11 - sum % 11) % 10;
        return check == digits.charAt(12) - '0';
    }

    /** The number a text holds, or 0 when it holds none (null, empty or not a number). */
    public static int safeParseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
