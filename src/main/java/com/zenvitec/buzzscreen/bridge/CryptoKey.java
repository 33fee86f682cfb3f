package com.zenvitec.buzzscreen.bridge;

import java.util.Arrays;

/**
 * Bytes of a key or of a message sealed with the session key.
 */
class CryptoKey {
    private final byte[] bytes;

    CryptoKey(byte[] bytes) {
        this.bytes = bytes;
    }

    byte[] getBytes() {
        return bytes;
    }

    boolean matches(CryptoKey other) {
        return other != null && Arrays.equals(bytes, other.bytes);
    }
}
