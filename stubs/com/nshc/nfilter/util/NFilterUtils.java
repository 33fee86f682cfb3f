// Stand-in for NSHC's nFilter secure keypad (not served on any public registry): reading the keypad's result. The
// stand-in's keypad result is the entered text's bytes in hexadecimal (it has no cipher of its own); decrypt() turns
// them back into bytes.
package com.nshc.nfilter.util;

public class NFilterUtils {
    private static final NFilterUtils INSTANCE = new NFilterUtils();

    public static NFilterUtils getInstance() {
        return INSTANCE;
    }

    public byte[] decrypt(String hex) {
        if (hex == null) return new byte[0];
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
