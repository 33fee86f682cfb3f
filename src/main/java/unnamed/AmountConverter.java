package unnamed;

/**
 * The web view and number helpers (WebViewHelper) under the name its caller uses: the number in a text (the pass card's monthly amounts),
 * its digits only (0 when it has none).
 */
public class AmountConverter extends WebViewHelper {

    public static int toInt(String text) {
        return parseDigitsToInt(text);
    }
}
