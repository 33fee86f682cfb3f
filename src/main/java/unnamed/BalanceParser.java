package unnamed;

/**
 * AmountParser under the name its callers use: card balances and refund amounts read from server text.
 */
public class BalanceParser extends AmountParser {

    /** The whole balance the text spells ("12,345" is 12345), or 0. */
    public static int parseBalance(String balance) {
        return parseAmount(balance);
    }
}
