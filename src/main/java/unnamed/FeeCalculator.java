package unnamed;

/**
 * The web view and number helpers (WebViewHelper) under the name its callers use: the fee of a load is the fee
 * rate's percent of the amount; a rate is read from its text (0 when it holds no number).
 */
public class FeeCalculator extends WebViewHelper {

    public static float parseRate(String rate) {
        return StringParser.parseFloat(rate);
    }

    public static int calculateFee(int amount, float rate) {
        return calcPercent(amount, rate);
    }

    public static int calculateFeeAmount(int amount, float rate) {
        return calcPercent(amount, rate);
    }
}
