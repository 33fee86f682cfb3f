package unnamed;

/** A rate read from its text: the load fee rate given to the load screen (0 when the text holds no number). */
public final class StringParser {

    private StringParser() {
    }

    public static float parseFloat(String text) {
        if (text == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
