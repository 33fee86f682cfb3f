/*
 * Computes SHA-1 and SHA-256 digests, either as raw bytes from a byte array or as lowercase hex
 * text from a string encoded in UTF-8.
 */
package com.obsavan.fido.fidouafasm.crypto;

import android.util.Log;

import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA {

    private static final String TAG = SHA.class.getName();

    public static final String SHA_256 = "SHA-256";
    public static final String SHA_1 = "SHA-1";

    private SHA() {
    }

    public static String sha1(String message) throws ASMProcessingException {
        return sha(message, SHA_1);
    }

    public static String sha256(String message) throws ASMProcessingException {
        return sha(message, SHA_256);
    }

    /**
     * Unknown algorithm names throw NoSuchAlgorithmException here, unlike the string forms, which
     * wrap every error as code 1.
     */
    public static byte[] sha(byte[] message, String algorithm) throws NoSuchAlgorithmException {
        final MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        return messageDigest.digest(message);
    }

    private static String sha(String message, String algorithm) throws ASMProcessingException {
        try {
            // A null message throws here and is also reported as code 1.
            byte[] result = sha(message.getBytes(StandardCharsets.UTF_8), algorithm);
            return toHexString(result);
        } catch (Exception e) {
            Log.e(TAG, String.format("Exception Thrown in Sha %s | %s", algorithm, e.getMessage()));
            throw new ASMProcessingException((short) 1);
        }
    }

    /**
     * Each byte becomes exactly two lowercase hex digits, so a SHA-256 digest yields 64
     * characters.
     */
    private static String toHexString(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF makes the byte unsigned: -1 becomes 255, giving "ff"; 10 gives
            // "a", which the check below pads to "0a".
            String hex = Integer.toHexString(0xFF & b);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }
}
