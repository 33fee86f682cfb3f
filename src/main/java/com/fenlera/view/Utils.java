package com.fenlera.view;

import unnamed.StringDecoder;

/**
 * Its callers read their hidden strings through this class (the data is gone): each form leads to the stand-in.
 */
public class Utils {

    public static String xorDecode(String s) { return StringDecoder.decodeString(s); }
}
