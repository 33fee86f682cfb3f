package codec;

/**
 * Encodes a transaction amount for the card commands.
 */
public abstract class AmountEncoder {

    /**
     * The amount as 4 big-endian bytes, e.g. 1250 gives 00 00 04 E2.
     */
    public static byte[] encode(int amount) {
        return HexCodec.intToBytes(amount);
    }
}
