package unnamed;

/**
 * Amounts read from server text: the app's NumberParser (plain numbers, 0 for none) and
 * WebViewHelper (digits only), plus amounts written with grouping commas or decimals.
 */
public class AmountParser extends NumberParser {

    /** The whole amount "12,345.6" spells (12345), or 0. */
    public static int parseAmount(String amount) {
        return AmountFormatter.parseFlooredInt(amount);
    }
}
