package com.fenlera.utils;

import java.util.ArrayList;
import java.util.regex.Pattern;

import unnamed.StringDecoder;

/**
 * Reads a tag value stored by the settings provider: one row per line, the row's columns split by the separator.
 */
public class TagUtil {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static ArrayList<String[]> getTagParserMulti(String value, String separator) {
        ArrayList<String[]> rows = new ArrayList<>();
        if (value == null) {
            return rows;
        }
        for (String line : value.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            rows.add(separator == null || separator.isEmpty() ? new String[]{line} : line.split(Pattern.quote(separator), -1));
        }
        return rows;
    }
}
