// Stand-in for the anti-malware SDK's message-encryption library (not served on any public registry). The keys it
// shares with its vendor's servers are not public: the stand-in makes random AES-256 and HMAC-SHA256 keys per
// instance, and writes Base64 of the 12-byte IV, the AES-GCM ciphertext and (in the HMAC forms) the 32-byte
// HMAC of both. A server's answer sealed with its own keys does not verify, so decrypting it fails.
package com.cyvinix.aliencrypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AlienMK1 {
    private static final int IV_LENGTH = 12;
    private static final int MAC_LENGTH = 32;

    private final SecureRandom random = new SecureRandom();
    private final byte[] aesKey = new byte[32];
    private final byte[] macKey = new byte[32];

    public AlienMK1() {
        random.nextBytes(aesKey);
        random.nextBytes(macKey);
    }

    public String encrypt_String(String plain) throws GeneralSecurityException {
        return Base64.encodeToString(seal(plain), Base64.NO_WRAP);
    }

    public String encrypt_String_with_sha256_hmac(String plain) throws GeneralSecurityException {
        byte[] sealed = seal(plain);
        byte[] out = Arrays.copyOf(sealed, sealed.length + MAC_LENGTH);
        System.arraycopy(mac(sealed), 0, out, sealed.length, MAC_LENGTH);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt_String_with_sha256_hmac(String encoded) throws GeneralSecurityException {
        byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
        if (in.length < IV_LENGTH + MAC_LENGTH) {
            throw new GeneralSecurityException("message too short");
        }
        byte[] sealed = Arrays.copyOf(in, in.length - MAC_LENGTH);
        if (!MessageDigest.isEqual(mac(sealed), Arrays.copyOfRange(in, sealed.length, in.length))) {
            throw new GeneralSecurityException("HMAC does not match");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                new GCMParameterSpec(128, sealed, 0, IV_LENGTH));
        return new String(cipher.doFinal(sealed, IV_LENGTH, sealed.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private byte[] seal(String plain) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return out;
    }

    private byte[] mac(byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(macKey, "HmacSHA256"));
        return mac.doFinal(data);
    }
}
