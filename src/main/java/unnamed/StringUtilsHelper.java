package unnamed;

/** A number read from its text (the load amount of the phone bill load), 0 when the text holds no number. */
public final class StringUtilsHelper {

    private StringUtilsHelper() {
    }

    public static float parseFloatOrZero(String text) {
        return StringParser.parseFloat(text);
    }
}
