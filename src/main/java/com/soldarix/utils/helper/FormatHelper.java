package com.soldarix.utils.helper;

/** Text forms of the library's numbers. */
public final class FormatHelper {

    private FormatHelper() {
    }

    /**
     * A card number in groups of four joined by "-" ("1234567812345678" becomes
     * "1234-5678-1234-5678"); masked digits ('*') are kept, other separators dropped. Null is "".
     */
    public static String changeCardNum(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String digits = cardNo.replaceAll("[^0-9*]", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append('-');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
