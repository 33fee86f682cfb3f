/*
 * Base64-encodes and decodes byte arrays, using java.util.Base64 from Android O onward and
 * android.util.Base64 before that, so both paths give the same text.
 */
package unnamed;

import android.os.Build;

import java.util.Base64;

public class Base64Helper {

    public static String encode(byte[] data) {
        // Flag 2 is android.util.Base64.NO_WRAP, which gives no line breaks, like the java.util
        // basic encoder.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? Base64.getEncoder().encodeToString(data)
                : android.util.Base64.encodeToString(data, 2);
    }

    public static byte[] decode(String encoded) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? Base64.getDecoder().decode(encoded)
                : android.util.Base64.decode(encoded, 2);
    }
}
