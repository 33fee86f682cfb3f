package unnamed;

/** Point balances: read from the server's text and shown as the screens show amounts (AmountFormatter's rules). */
public final class PointFormatter {

    private PointFormatter() {
    }

    /** Whole points of {@code points}, 0 when it is empty or not a number. */
    public static int parsePoint(String points) {
        return AmountFormatter.parseFlooredInt(points);
    }

    public static int parseAmount(String amount) {
        return AmountFormatter.parseFlooredInt(amount);
    }

    public static String formatPoint(String points) {
        return AmountFormatter.formatAmount(points);
    }

    public static String formatCount(String count) {
        return AmountFormatter.formatAmount(count);
    }

    public static String format(String points) {
        return AmountFormatter.formatAmount(points);
    }

    public static String formatAmount(int amount) {
        return AmountFormatter.formatIntAmount(amount);
    }
}
