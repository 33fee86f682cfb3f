package util;

import codec.NumericHexEncoder;

/**
 * A 16-digit card number as the 14 hex digits (7 bytes) of the advertised CRN: NumericHexEncoder's encoding.
 */
public abstract class CardIdEncoder extends NumericHexEncoder {

    public static String toHex(String cardId) {
        return encodeDecimalHex(cardId);
    }
}
