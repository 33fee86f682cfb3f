/*
 * Base64 helpers on android.util.Base64, all without padding or line breaks. They cover URL-safe
 * encoding, a decoder that tries the URL-safe alphabet before the standard one, and a random
 * identifier generator.
 */
package com.obsavan.fido.fidohelper.encoder;

import android.util.Base64;

import com.obsavan.fido.fidohelper.enums.ConstVal;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public final class Base64url {

    private static final int BASE64_FLAGS = Base64.NO_PADDING | Base64.NO_WRAP;

    private static final int BASE64URL_FLAGS = Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP;

    private Base64url() {
        /* Resource Only */
    }

    /**
     * Encodes 24 SecureRandom bytes as URL-safe Base64; since 24 is a multiple of 3, the result is
     * always 32 characters drawn from letters, digits, - and _.
     */
    public static String generateRandomHexString() {
        byte[] randomBytes = new byte[ConstVal.HELPER_INT_KEY_ID_RANDOM_STRING_MAX];
        SecureRandom sr = new SecureRandom();
        sr.nextBytes(randomBytes);
        return encodeToUrlSafeString(randomBytes);
    }

    public static String encodeToUrlSafeString(byte[] bytes) {
        // Base64 output is ASCII, so reading it as UTF-8 yields the same characters.
        return new String(encodeToUrlSafe(bytes), StandardCharsets.UTF_8);
    }

    private static byte[] encodeToUrlSafe(byte[] bytes) {
        return Base64.encode(bytes, BASE64URL_FLAGS);
    }

    /**
     * Any exception from URL-safe decoding, such as on input containing + or /, triggers a retry
     * with the standard alphabet; an exception from that retry reaches the caller.
     */
    public static byte[] decodeUrlSafe(String string) {

        byte[] decoded;
        try {
            decoded = decodeUrlSafeGenException(string);
        } catch (Exception e) {
            decoded = decodeBasic(string);
        }
        return decoded;

    }

    private static byte[] decodeUrlSafeGenException(String string) {

        byte[] decoded;

        decoded = Base64.decode(string, BASE64URL_FLAGS);

        return decoded;

    }

    public static byte[] decodeBasic(String string) {
        return Base64.decode(string, BASE64_FLAGS);
    }

}//Base64url
