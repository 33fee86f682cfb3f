package unnamed;

/**
 * The web view and number helpers (WebViewHelper) under the name its caller uses: the number in a text (the postpaid card's limit),
 * its digits only (0 when it has none).
 */
public class ValueConverter extends WebViewHelper {

    public static int convert(String text) {
        return parseDigitsToInt(text);
    }
}
