package unnamed;

/**
 * Routes a hidden library call: the callers (purse fields read from a card) hand in a decimal number text and take an
 * int, falling back on their own value when it is not one; so this is {@link Integer#parseInt(String)}.
 */
public final class STLoch {
    private STLoch() {
    }

    public static int STLocj(String text) {
        return Integer.parseInt(text);
    }
}
