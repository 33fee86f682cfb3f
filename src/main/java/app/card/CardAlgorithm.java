package app.card;

/**
 * The card's algorithm id (ALG), the first byte of an Initialize response.
 */
public final class CardAlgorithm {

    public final byte code;

    private CardAlgorithm(byte code) {
        this.code = code;
    }

    public static CardAlgorithm fromCode(byte code) {
        return new CardAlgorithm(code);
    }
}
