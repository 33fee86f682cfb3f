/*
 * The shared base for the encryptors: subclass constructors must set the package-private
 * encryptionDelegate that their encrypt methods call. EncryptorBuilder holds the token and the
 * encryption type that each concrete builder fills in.
 */
package com.cyvinix.product.keypadsuit.encryptor;

import com.cyvinix.product.keypadsuit.encryptor.delegate.EncryptionDelegate;
import com.cyvinix.product.keypadsuit.exception.EncryptException;
import com.cyvinix.product.keypadsuit.type.EncryptionType;
import com.cyvinix.product.keypadsuit.util.KeypadLogger;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * RSA, ECC 또는 AES 대칭키로 데이터를 암호화 할 수 있는 Encryptor입니다.
 */
public abstract class Encryptor {

    static final int LEGACY_API_LEVEL = 2;

    EncryptionDelegate encryptionDelegate;

    protected Encryptor() {}

    /** @hide **/
    public byte[] buildStruct(byte[] enc, int apiLevel) {
        // The layout is a 4-byte big-endian apiLevel, then a 4-byte random value from 0 to 65534,
        // then enc. A 16-byte enc gives 24 bytes. If SHA1PRNG is missing, this is only logged and
        // the random field stays 0.
        ByteBuffer buffer = ByteBuffer.allocate(enc.length + 4 + 4);

        buffer.putInt(apiLevel);

        int random = 0;
        try {
            random = SecureRandom.getInstance("SHA1PRNG").nextInt(65535);
        } catch (NoSuchAlgorithmException e) {
            KeypadLogger.log("Cannot use algorithm \"SHA1PRNG\"");
        }
        buffer.putInt(random);
        buffer.put(enc);

        return buffer.array();
    }

    public abstract byte[] encrypt(byte[] plainBytes) throws Exception;

    public static abstract class EncryptorBuilder<T extends Encryptor> {
        EncryptionType encryptionType;
        String token;

        public abstract T build() throws EncryptException;
    }
}
