package com.fenlera.content;

import unnamed.StringDecoder;

/**
 * Its callers read their hidden strings through this class (the data is gone): each form leads to the stand-in.
 */
public class Alarm {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decrypt(String s) { return StringDecoder.decodeString(s); }
}
