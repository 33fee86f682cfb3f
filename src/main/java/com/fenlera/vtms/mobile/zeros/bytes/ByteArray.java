package com.fenlera.vtms.mobile.zeros.bytes;

/**
 * Bytes passed as one value to the MTA core (MAC and signature input) and kept as card records.
 */
public final class ByteArray {
    private final byte[] bytes;

    private ByteArray(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteArray of(byte[] bytes) {
        return new ByteArray(bytes);
    }

    public byte[] getBytes() {
        return bytes;
    }
}
