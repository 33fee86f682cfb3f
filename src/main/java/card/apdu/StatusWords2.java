/*
 * Two-byte status words in SW1, SW2 order, for ResponseApdu2.hasStatus.
 */
package card.apdu;

public abstract class StatusWords2 {
    public static final byte[] SW_SUCCESS = {(byte) 0x90, (byte) 0x00};
    public static final byte[] SW_RECORD_NOT_FOUND = {(byte) 0x6A, (byte) 0x83};
}
