package com.fenlera.svc.point.myaroundproduct.adapter;

import unnamed.StringDecoder;

/**
 * A row of the products-around-me list. Its callers read their hidden strings through this class (the data is
 * gone): each form leads to the stand-in.
 */
public class MyAroundProductMyItem {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decode(String s) { return StringDecoder.decodeString(s); }
}
