/*
 * Makes a short random token: one 32-bit int from SecureRandom, written as 4 big-endian bytes and
 * Base64-encoded without line breaks, giving 8 characters including two padding signs.
 */
package com.cyvinix.product.keypadsuit.util;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class NativeTokenFactory {

    public static String generateToken() {
        int randInt = 0;
        try {
            randInt = SecureRandom.getInstance("SHA1PRNG").nextInt();
        } catch (NoSuchAlgorithmException e) {
            KeypadLogger.log("Cannot use algorithm \"SHA1PRNG\"");
        }
        ByteBuffer buff = ByteBuffer.allocate(4);
        buff.putInt(randInt);

        return Base64.encodeToString(buff.array(), Base64.NO_WRAP);
    }

}
