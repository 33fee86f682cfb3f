package com.soldarix.io.utility;

import unnamed.ByteArrayUtil;

/** The byte helpers (ByteArrayUtil) under the name their callers use: bytes as upper-case hex text. */
public class ByteHelper {

    public static String toHexString(byte[] bytes) {
        return ByteArrayUtil.toHexUpper(bytes);
    }
}
