/*
 * Parses a card response by its length. A 2-byte reply is copied straight into the status word. A
 * 32-byte reply is split into fixed-width fields, with its last two bytes, at offsets 30 and 31,
 * taken as the status word.
 */
package com.fenlera.v3.internal.nfc.apdu;

public final class ApduResponse2 {

    /**
     * Set true only for a 32-byte reply that ends in 90 00; a bare 2-byte 90 00 reply leaves it
     * false.
     */
    public boolean success;

    /**
     * Stays 00 00 when the reply is null or is neither 2 nor 32 bytes long.
     */
    public final byte[] statusWord;

    public static final ApduCompanion Companion = new ApduCompanion();

    public ApduResponse2(byte[] res) {
        this.statusWord = new byte[2];

        byte[] p0 = new byte[1];
        byte[] p1 = new byte[4];
        byte[] p2 = new byte[1];
        byte[] p3 = new byte[8];
        byte[] p4 = new byte[4];
        byte[] p5 = new byte[8];
        byte[] p6 = new byte[4];

        if (res != null && res.length == 2) { // status만 응답된 경우에 진입
            System.arraycopy(res, 0, this.statusWord, 0, 2);
        } else if (res != null && res.length == 32) {

            System.arraycopy(res, 0, p0, 0, 1);
            System.arraycopy(res, 1, p1, 0, 4);
            System.arraycopy(res, 5, p2, 0, 1);
            System.arraycopy(res, 6, p3, 0, 8);
            System.arraycopy(res, 14, p4, 0, 4);
            System.arraycopy(res, 18, p5, 0, 8);
            System.arraycopy(res, 26, p6, 0, 4);
            System.arraycopy(res, 30, this.statusWord, 0, 2);
            if (this.statusWord[0] == (byte) 0x90 && this.statusWord[1] == (byte) 0x00) {
                this.success = true;
            }

        }
    }
}
