/*
 * Turns a byte array into a string with one table entry for each 4-bit half of each byte, high
 * half first; a null or empty array gives null rather than an empty string.
 */
package com.fenlera.v3.internal.nfc.utils;

public abstract class HexUtils2 {
    public static String toHexString(byte[] bytes2) {
        if (bytes2 == null || bytes2.length == 0) {
            return null;
        } else {
            String[] hexChars = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "", "", "", "", ""};
            StringBuilder hexString = new StringBuilder(bytes2.length * 2);

            for (byte bytee : bytes2) {
                // Masking before the unsigned shift keeps negative bytes in the range 0 to 15;
                // byte 0x35 gives hidx 3 and lidx 5, appending "35".
                int hidx = (bytee & 0xf0) >>> 4;
                int lidx = bytee & 0x0f;

                hexString.append(hexChars[hidx]).append(hexChars[lidx]);
            }

            return hexString.toString();
        }
    }
}
