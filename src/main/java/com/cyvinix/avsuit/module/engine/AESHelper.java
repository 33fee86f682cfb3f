/*
 * Wraps AES in CBC mode with PKCS5 padding around one fixed key and IV held for the object's life.
 * Each call builds a fresh Cipher from the static alg string, so instances keep no cipher state
 * between calls. A failure is logged and comes back as an empty array instead of an exception.
 */
package com.cyvinix.avsuit.module.engine;

import com.cyvinix.avsuit.module.Utility;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {
    /**
     * These are the caller's own arrays, not copies. The key must be 16, 24 or 32 bytes and the IV
     * 16 bytes, or init throws and the call returns empty.
     */
    private final byte[] key, iv;
    public static String TAG = "AESHelper";
    public static String alg = "AES/CBC/PKCS5Padding";

    /**
     * 생성자 초기화
     * @param key - AES256에 들어갈 키 값
     * @param iv - AES256에 들어갈 IV값
     */
    public AESHelper(byte[] key, byte[] iv){
        this.key = key;
        this.iv = iv;
    }

    /**
     * 메시지를 AES256으로 암호화하는 부분
     * @param message - 암호화 할 메세지 - 평문
     * @return - 암호문
     */
    public byte[] encrypt(byte[] message){
        // Since PKCS5 padding makes even an empty message encrypt to 16 bytes, an empty result
        // here always means failure.
        byte[] encrypted = new byte[]{};
        try{
            Cipher cipher = Cipher.getInstance(alg);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            encrypted = cipher.doFinal(message);
        }catch (Exception e) {
            Utility.Logging("Failed to encrypt : "+e);
        }

        return encrypted;
    }

    public byte[] decrypt(byte[] cipherMessage) {
        // An empty result is returned on any failure, such as bad padding or a length that is not
        // a multiple of 16. It is also returned when a valid ciphertext decrypts to an empty
        // message.
        byte[] decrypted = new byte[]{};
        try {
            Cipher cipher = Cipher.getInstance(alg);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            decrypted = cipher.doFinal(cipherMessage);
        } catch (Exception e) {
            Utility.Logging("Failed to decrypt : "+e);
        }

        return decrypted;
    }

}
