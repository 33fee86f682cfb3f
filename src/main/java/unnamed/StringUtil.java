package unnamed;

/** Text helpers of the history screens and card packets. */
public final class StringUtil {

    private StringUtil() {
    }

    /** {@code text} padded on the left with {@code pad} up to {@code length} characters (longer text is kept). */
    public static String padLeft(String text, int length, String pad) {
        String value = text == null ? "" : text;
        if (pad == null || pad.isEmpty()) {
            return value;
        }
        StringBuilder builder = new StringBuilder();
        while (builder.length() + value.length() < length) {
            builder.append(pad);
        }
        return builder.append(value).toString();
    }

    /** The whole number of {@code text}, 0 when it is not one. */
    public static int parseValue(String text) {
        return NumberParser.toInt(text);
    }
}
