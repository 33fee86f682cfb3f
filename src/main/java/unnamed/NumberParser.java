package unnamed;

/**
 * Whole numbers read from text. Digit-only parsing (parseDigitsToInt, digitsOnly) is WebViewHelper's; this adds
 * the plain parse that answers 0 for text that is not a number.
 */
public class NumberParser extends WebViewHelper {

    /** The whole number {@code text} spells (spaces around it allowed), or 0 when it spells none. */
    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInt(String text) {
        return toInt(text);
    }

    public static int parseIntText(String text) {
        return toInt(text);
    }

    public static int parse(String text) {
        return toInt(text);
    }

    public static int parseToInt(String text) {
        return toInt(text);
    }

    public static int parseCount(String text) {
        return toInt(text);
    }

    /** The number the digits of {@code text} spell, other characters left out. */
    public static int parseDigits(String text) {
        return parseDigitsToInt(text);
    }

    /** The decimal number {@code text} spells, or 0 when it spells none. */
    public static double parseDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
