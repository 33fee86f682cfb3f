package unnamed;

/** Card balances read from server text ({@link AmountParser}). */
public class BalanceUtil extends AmountParser {

    /** 1 when the balance is above zero, 0 when it is zero or unreadable, -1 when it is below zero. */
    public static int sign(String balance) {
        return Integer.signum(parseAmount(balance));
    }
}
