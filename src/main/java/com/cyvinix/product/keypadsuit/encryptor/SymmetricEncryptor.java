/*
 * Encrypts data directly with a symmetric key through the delegate chosen for the encryption type,
 * adding no header. If no key is set, the Builder derives one: it decodes the token, reads its
 * first four bytes as a big-endian int, and uses that to seed STRandom, which then fills a key of
 * encryptionType.getKeyByteSize() bytes. The same token and type therefore always yield the same
 * key.
 */
package com.cyvinix.product.keypadsuit.encryptor;

import android.util.Base64;

import com.cyvinix.product.keypadsuit.encryptor.delegate.EncryptionDelegateSelector;
import com.cyvinix.product.keypadsuit.exception.EncryptException;
import com.cyvinix.product.keypadsuit.type.EncryptionType;
import com.cyvinix.product.keypadsuit.util.STRandom;

import java.nio.ByteBuffer;

/**
 * 대칭키로 데이터를 암호화 할 수 있는 Encryptor입니다.
 */
public class SymmetricEncryptor extends Encryptor {
    private final byte[] encryptKey;

    private SymmetricEncryptor(Builder builder) {
        super();
        encryptKey = builder.encryptKey;
        this.encryptionDelegate = EncryptionDelegateSelector.select(builder.encryptionType);
    }

    /**
     * 데이터를 암호화 합니다.
     *
     * @param bytes  encrypt를 위한 원본 byte[]
     * @return       최종 encrypted data
     */
    @Override
    public byte[] encrypt(byte[] bytes) throws EncryptException {
        // Unlike AsymmetricEncryptor, nothing is put in front of the delegate's output.
        return performEncryption(bytes);
    }

    private byte[] performEncryption(byte[] bytes) throws EncryptException {
        return encryptionDelegate.encrypt(bytes, encryptKey);
    }

    public static final class Builder extends Encryptor.EncryptorBuilder<SymmetricEncryptor> {
        private final STRandom stRandom;
        private byte[] encryptKey;

        public Builder(String token, EncryptionType encryptionType) {
            // The token is decoded in the constructor even if setEncryptKey is called later. A
            // null encryptionType is only a problem when build has to size a generated key.
            stRandom = initializeSTRandomFromToken(token);
            this.encryptionType = encryptionType;
        }

        @Override
        public SymmetricEncryptor build() {
            generateEncryptKeyIfAbsent();
            return new SymmetricEncryptor(this);
        }

        /**
         * AES 암호화를 위한 KEY를 설정하며 TOKEN대신에 이 메서드를 사용할 수 있습니다.
         * Base64 Encoding을 통해 외부에 전달되는 것을 권장하지 않습니다.
         *
         * @param encryptKey Encrypt 키
         * @return Builder 자신
         */
        public Builder setEncryptKey(byte[] encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        private STRandom initializeSTRandomFromToken(String token) {
            // A decoded token shorter than 4 bytes makes getInt throw BufferUnderflowException.
            // Bytes after the first four are ignored.
            ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(token, Base64.CRLF));
            int seed = buffer.getInt();
            return new STRandom(seed);
        }

        private void generateEncryptKeyIfAbsent() {
            // Only null triggers key generation. An empty array set through setEncryptKey is kept
            // and passed on to the delegate.
            if (encryptKey == null) {
                encryptKey = new byte[encryptionType.getKeyByteSize()];
                stRandom.nextBytes(encryptKey);
            }
        }
    }
}
