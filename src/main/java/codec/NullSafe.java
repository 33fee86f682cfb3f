package codec;

/** Null-safe string helpers. */
public abstract class NullSafe {

    /**
     * Converts an Integer to a String. Returns "" if the value or its string form is null.
     */
    public static final String integerToString(final Integer value) {
        if (value == null) return "";
        final String str = value.toString();
        return str != null ? str : "";
    }

    /**
     * Null and "" give false. Whitespace-only text counts as not empty.
     */
    public static final boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

}
