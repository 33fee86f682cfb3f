package unnamed;

/** How many methods a wallet holds, read from server text ({@link NumberParser}): the count, or 0. */
public class WalletCountParser extends NumberParser {

    public static int convert(String count) {
        return toInt(count);
    }
}
