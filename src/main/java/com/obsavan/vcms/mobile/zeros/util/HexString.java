package com.obsavan.vcms.mobile.zeros.util;

/**
 * Hexadecimal text of bytes (upper case, two digits a byte) and back.
 */
public final class HexString {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexString() {
    }

    /** "" for null. */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(DIGITS[(b >> 4) & 0xF]).append(DIGITS[b & 0xF]);
        }
        return hex.toString();
    }

    public static String byteToHexString(byte b) {
        return bytesToHexString(new byte[]{b});
    }

    /** An IllegalArgumentException for text of odd length or with a character that is not a hexadecimal digit. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hexadecimal: " + hex);
            }
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }
}
