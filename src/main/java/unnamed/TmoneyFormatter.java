package unnamed;

/**
 * The amount formatter ({@link AmountFormatter}) as the home's T-money tab calls it: a balance in its text form, and
 * a stored number read back (0 when none is stored or the text holds no number).
 */
public final class TmoneyFormatter {

    private TmoneyFormatter() {
    }

    public static String formatBalance(int balance) {
        return AmountFormatter.format(balance);
    }

    public static int parseKeyOne(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
