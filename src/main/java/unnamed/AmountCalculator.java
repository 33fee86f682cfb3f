package unnamed;

/**
 * The web view and number helpers (WebViewHelper) under the name its caller uses: an amount read from its text
 * (digits only) and the load fee, the fee rate's percent of the amount.
 */
public class AmountCalculator extends WebViewHelper {

    public static int parseAmount(String text) {
        return parseDigitsToInt(text);
    }

    public static int calculateLoadFee(int amount, float feeRate) {
        return calcPercent(amount, feeRate);
    }
}
