package unnamed;

/** Charge limits read from server text ({@link AmountParser}): the whole amount, or 0. */
public class LimitParser extends AmountParser {

    public static int parseLimit(String limit) {
        return parseAmount(limit);
    }
}
