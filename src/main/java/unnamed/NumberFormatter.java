package unnamed;

/** The amount formatter ({@link AmountFormatter}) under the name some of its callers give it. */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String format(int amount) {
        return AmountFormatter.format(amount);
    }
}
