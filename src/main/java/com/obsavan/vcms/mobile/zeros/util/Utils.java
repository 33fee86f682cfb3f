package com.obsavan.vcms.mobile.zeros.util;

import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;

import java.util.Arrays;

/**
 * Helpers for the card data the SDK keeps in memory.
 */
public final class Utils {

    private Utils() {
    }

    /** Overwrites the bytes with zeros; null (or null bytes) is left alone. */
    public static void clearByteArray(ByteArray data) {
        if (data != null && data.getBytes() != null) {
            Arrays.fill(data.getBytes(), (byte) 0);
        }
    }
}
