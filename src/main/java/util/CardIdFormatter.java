package util;

import codec.NumericHexEncoder;

/** The payment card id as the 14 hex digits its scan filters match (NumericHexEncoder's encoding). */
public abstract class CardIdFormatter extends NumericHexEncoder {

    public static String format(String cardId) {
        return encodeDecimalHex(cardId);
    }
}
