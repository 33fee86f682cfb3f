package com.fenlera.utils;

public final class GPlayVersionChecker {

    public static String decodeString(String str) {
        char[] decryptedString = new char[str.length()];

        // XOR alternately with two keys, starting from the last character
        for (int i = decryptedString.length - 1; i >= 0; i -= 2) {
            decryptedString[i] = (char) (str.charAt(i) ^ 0x59);
            if (i - 1 < 0) {
                break;
            }
            decryptedString[i - 1] = (char) (str.charAt(i - 1) ^ 0x45);
        }
        return new String(decryptedString);
    }
}
