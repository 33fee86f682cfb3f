package com.fenlera.view;

import unnamed.StringDecoder;

/**
 * Its callers read their hidden strings through this class (the data is gone): each form leads to the stand-in.
 */
public class MemoryCache {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String xorDecode(String s) { return StringDecoder.decodeString(s); }

    public static String decrypt(String s) { return StringDecoder.decodeString(s); }

    public static String decode(String s) { return StringDecoder.decodeString(s); }
}
