// Stand-in for Dreamsecurity's MagicSE end-to-end encryption library (not served on any public registry). Its own
// key exchange with the server's certificate is not public: the stand-in makes a random AES-256 session key, hands it
// out as Base64 text (it does not wrap it in the server's certificate), and encrypts and decrypts with it in AES-GCM,
// as Base64 of the 12-byte IV followed by the ciphertext.
package com.dreamsecurity.e2e;

import android.content.Context;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MagicSE2 {
    public static final String VERSION = "stand-in AES-GCM";

    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final SecureRandom random = new SecureRandom();

    public MagicSE2(Context context) {
    }

    public String MagicSE_GetVersion() {
        return VERSION;
    }

    /** Makes a session key for the server whose certificate is given; the key comes back as Base64 text. */
    public String MagicSE_MakeSessionKey(String serverCert, String keyAlgorithm, byte[] extra) throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256, random);
        return Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
    }

    public String MagicSE_EncData(String sessionKey, byte[] data) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(sessionKey), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(data);
        return Base64.encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array(), Base64.NO_WRAP);
    }

    public byte[] MagicSE_DecData(String sessionKey, String encrypted) throws GeneralSecurityException {
        byte[] all = Base64.decode(encrypted, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(sessionKey), new GCMParameterSpec(TAG_BITS, all, 0, IV_LENGTH));
        return cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
    }

    private static SecretKeySpec key(String sessionKey) {
        return new SecretKeySpec(Base64.decode(sessionKey, Base64.NO_WRAP), "AES");
    }
}
