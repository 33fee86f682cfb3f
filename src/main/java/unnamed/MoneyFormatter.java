package unnamed;

/** Money amounts as the screens show them; the formatting is AmountFormatter's. */
public final class MoneyFormatter {

    private MoneyFormatter() {
    }

    public static String format(int amount) {
        return AmountFormatter.formatIntAmount(amount);
    }

    public static String format(String amount) {
        return AmountFormatter.formatAmount(amount);
    }
}
