package com.obsavan.vcms.mobile.zeros.bytes;

import com.obsavan.vcms.mobile.zeros.util.HexString;

/**
 * Bytes passed as one value to the card core: APDUs, status words and the fields of a transaction.
 */
public final class ByteArray {
    private final byte[] bytes;

    private ByteArray(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteArray of(byte[] bytes) {
        return new ByteArray(bytes);
    }

    /** The bytes of a hexadecimal text, such as "9000". */
    public static ByteArray of(String hex) {
        return new ByteArray(HexString.hexStringToBytes(hex));
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String toHexString() {
        return HexString.bytesToHexString(bytes);
    }
}
