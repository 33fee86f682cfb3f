package unnamed;

/** Text cleaned for display. */
public class TextSanitizer {

    /** The text with every whitespace character left out ("" for null). */
    public static String stripWhitespace(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }
}
