/*
 * Lets a caller send data under a server public key by wrapping a symmetric hybrid key with that
 * public key and encrypting the payload with the hybrid key. The Builder collects the Base64
 * public key, the Base64 token and the two encryption types. It decodes the key, defaults the
 * hybrid type and creates a hybrid key if none was given, and only then builds. The constructor
 * encrypts the hybrid key and the decoded token with the public key straight away and keeps them
 * as Base64 strings for the server. Each encrypt call afterwards uses only the hybrid key.
 */
package com.cyvinix.product.keypadsuit.encryptor;

import android.util.Base64;

import com.cyvinix.product.keypadsuit.encryptor.delegate.EncryptionDelegate;
import com.cyvinix.product.keypadsuit.encryptor.delegate.EncryptionDelegateSelector;
import com.cyvinix.product.keypadsuit.exception.EncryptException;
import com.cyvinix.product.keypadsuit.type.EncryptionType;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class AsymmetricEncryptor extends Encryptor {
    private final String encryptedToken;
    private final String encryptedHybridKey;
    private final byte[] publicKey;
    private final byte[] hybridKey;
    private final EncryptionDelegate hybridEncryptionDelegate;

    private AsymmetricEncryptor(Builder builder) throws EncryptException {
        super();
        hybridKey = builder.hybridKey;
        publicKey = builder.decodedPublicKey;
        encryptionDelegate = EncryptionDelegateSelector.select(builder.encryptionType);
        hybridEncryptionDelegate = EncryptionDelegateSelector.select(builder.hybridEncryptionType);
        // The hybrid key is wrapped before the token, so a bad public key fails here and build
        // throws EncryptException without creating an encryptor.
        encryptedHybridKey = Base64.encodeToString(encryptWithPublicKey(hybridKey), Base64.NO_WRAP);
        // The token is Base64-decoded before encryption, so the server receives the ciphertext of
        // the raw token bytes, not of its Base64 text.
        encryptedToken = Base64.encodeToString(encryptWithPublicKey(Base64.decode(builder.token, Base64.NO_WRAP)), Base64.NO_WRAP);
    }

    /**
     * Returns encrypted Token to pass server.
     * 
     * 공개키로 암호화된 Token을 반환합니다.
     * 
     * @return Encrypted token encoded with BASE64(NO_WRAP).
     */
    public String getEncryptedToken() {
        return encryptedToken;
    }

    /**
     * Returns encrypted hybrid key for key agreement with server.
     * 
     * 암호화된 대칭키를 반환합니다.
     * 
     * @return Encrypted hybrid key encoded with BASE64(NO_WRAP).
     */
    public String getEncryptedHybridKey() {
        return encryptedHybridKey;
    }

    /**
     * Returns encrypted(built) bytes.
     * 
     * STRUCT API Level 2 형식으로 데이터를 암호화합니다.
     *
     * @param plainBytes Raw bytes for encryption
     * @return           Encrypted byte data
     */
    @Override
    public byte[] encrypt(byte[] plainBytes) throws EncryptException {
        // Symmetric encryption with the hybrid key comes first, then the 2-byte level header is
        // put in front of the ciphertext.
        byte[] encryptedBytes = encryptWithHybridKey(plainBytes);
        return wrapEncryptedStruct(encryptedBytes);
    }

    private byte[] wrapEncryptedStruct(byte[] bytes) {
        // ByteBuffer is big-endian by default. A 10-byte ciphertext gives a 12-byte array that
        // starts 0x00 0x02 followed by the ciphertext.
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length + 2);
        buffer.putShort((short) LEGACY_API_LEVEL);
        buffer.put(bytes);
        return buffer.array();
    }

    private byte[] encryptWithHybridKey(byte[] bytes) throws EncryptException {
        return hybridEncryptionDelegate.encrypt(bytes, hybridKey);
    }

    private byte[] encryptWithPublicKey(byte[] bytes) throws EncryptException {
        return encryptionDelegate.encrypt(bytes, publicKey);
    }

    /**
     * The token and the main encryptionType go into the fields inherited from EncryptorBuilder,
     * which the constructor reads along with this builder's own fields.
     */
    public static final class Builder extends Encryptor.EncryptorBuilder<AsymmetricEncryptor> {
        private final String publicKey;
        private byte[] decodedPublicKey;
        private byte[] hybridKey = null;
        private EncryptionType hybridEncryptionType = null;

        public Builder(String publicKey, String token, EncryptionType encryptionType) {
            this.publicKey = publicKey;
            this.token = token;
            this.encryptionType = encryptionType;
        }

        @Override
        public AsymmetricEncryptor build() throws EncryptException {
            // The order matters: the constructor reads decodedPublicKey, hybridEncryptionType and
            // hybridKey, and all three are only filled in by these two steps.
            validateInputs();
            generateHybridKeyIfAbsent();
            return new AsymmetricEncryptor(this);
        }

        /**
         * 대칭키를 설정합니다.
         * 별도의 대칭키를 사용하지 않을 경우 랜덤 생성이 됩니다.
         *
         * @param hybridKey (Optional) Hybrid key for Asymmetric Encryption
         * @return  Builder
         */
        public Builder setHybridKey(byte[] hybridKey) {
            this.hybridKey = hybridKey;
            return this;
        }

        /**
         * 대칭키 암호화 방식을 설정합니다.
         * 별도의 대칭키 암호화 방식을 설정하지 않을 경우 AES128 암호화 방식을 사용합니다.
         *
         * @param hybridEncryptionType (Optional)Hybrid encryption type for Asymmetric Encryption
         * @return  Builder
         */
        public Builder setHybridEncryptionType(EncryptionType hybridEncryptionType) {
            this.hybridEncryptionType = hybridEncryptionType;
            return this;
        }

        private void validateInputs() {
            decodedPublicKey = Base64.decode(publicKey, Base64.NO_WRAP);
            // A null hybrid type becomes AES128. Any other value the caller set is kept.
            hybridEncryptionType = hybridEncryptionType == null ? EncryptionType.AES128 : hybridEncryptionType;
        }

        private void generateHybridKeyIfAbsent() throws EncryptException {
            // A null or zero-length key is replaced. A caller-supplied key of any other length is
            // used exactly as given.
            if (hybridKey == null || hybridKey.length == 0) {
                hybridKey = generateHybridKey();
            }
        }

        private byte[] generateHybridKey() throws EncryptException {
            SecureRandom secureRandom;
            try {
                // If SHA1PRNG is unavailable, build fails with EncryptException rather than going
                // on without a key.
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            } catch (NoSuchAlgorithmException e) {
                throw new EncryptException("Failed to create random seed");
            }

            // Always 32 bytes, whatever hybridEncryptionType is, because the type is not consulted
            // here.
            byte[] keyBytes = new byte[32];
            secureRandom.nextBytes(keyBytes);
            return  keyBytes;
        }
    }
}
