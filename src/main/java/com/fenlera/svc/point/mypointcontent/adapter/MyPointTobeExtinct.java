package com.fenlera.svc.point.mypointcontent.adapter;

import unnamed.StringDecoder;

/**
 * Its callers read their hidden strings through this class (the data is gone): each form leads to the stand-in.
 */
public class MyPointTobeExtinct {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decodeMaskedString(String s) { return StringDecoder.decodeString(s); }
}
