package unnamed;

/**
 * The web view and number helpers (WebViewHelper) under the name its caller uses: the number in a text (the child discount's birth date parts),
 * its digits only (0 when it has none).
 */
public class DateParser extends WebViewHelper {

    public static int parseToInt(String text) {
        return parseDigitsToInt(text);
    }
}
