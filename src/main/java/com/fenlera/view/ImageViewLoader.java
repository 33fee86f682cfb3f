package com.fenlera.view;

import unnamed.StringDecoder;

/**
 * Its callers read their hidden strings through this class (the data is gone): each form leads to the stand-in.
 */
public class ImageViewLoader {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decodeText(String s) { return StringDecoder.decodeString(s); }

    public static String iiiiiiiiIIi_2(String s) { return StringDecoder.decodeString(s); }
}
