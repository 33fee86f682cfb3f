/*
 * Maps a mode to its one-byte code (1 to 0x00, 2 to 0x10) and back by trying each candidate from
 * PairFirstSelector2.values(2).
 */
package app.card;

import app.opendoor.model.PairFirstSelector2;

public abstract class SfiCodec {
    public static int findModeByByte(byte n) {
        for (int n2 : PairFirstSelector2.values(2)) {
            if ((SfiCodec.encodeModeRaw(n2) & 0xff) != (n & 0xff)) continue;
            return n2;
        }
        return 0;
    }

    public static final byte encodeMode(int n) {
        return SfiCodec.encodeModeRaw(n);
    }

    public static byte encodeModeRaw(int n) {
        if (n != 1) {
            // Any mode other than 1 or 2 throws NullPointerException.
            if (n != 2) throw null;
            return 16;
        }
        return 0;
    }
}
