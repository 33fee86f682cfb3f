/*
 * Encrypts and decrypts short strings with RSA using OAEP padding with SHA-256 and MGF1, with keys
 * and ciphertext passed around as text. The encodeType chosen at construction (hex by default)
 * controls both how key strings are decoded and how ciphertext is encoded or decoded, so both
 * sides must use the same setting. Public keys are parsed as X.509 SubjectPublicKeyInfo and
 * private keys as PKCS#8 through KeyFactory on every call, and nothing is cached between calls.
 * The crypto exceptions that are caught are rethrown unchanged.
 */
package com.fenlera.v3.common.chipher;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

class TmoneyRSA {

    /**
     * Defaults to 2048 unless a constructor overrides it; the cipher's size limits come from the
     * modulus of the key that is loaded.
     */
    protected int keySize = 2048;
    /**
     * Every constructor assigns this field, so it is not null once construction finishes.
     */
    protected TmoneyEncodeType encodeType = null;
    /**
     * Algorithm name used both for KeyFactory and as the first part of the cipher transformation
     * string.
     */
    protected String SUPPORT_ASYMMETRIC_ALGORITHM = "RSA";


    /**
     * Keeps the default 2048 key size and hex encoding.
     */
    public TmoneyRSA() {
        this.encodeType = TmoneyEncodeType.TMONEY_ENCODE_HEX;
    }

    /**
     * Accepts only 1024, 2048 or 4096. For example, 3072 passes the range check but fails the
     * second check. Encoding stays hex.
     */
    public TmoneyRSA(int keySize) throws Exception {

        if (keySize < 1024 || keySize > 4096) {
            throw new Exception("keySize must be between 1024 and 4096");
        }

        if (keySize != 1024 && keySize != 2048 && keySize != 4096) {
            throw new Exception("keySize is typically limited to 1024, 2048, 4096");
        }

        this.keySize = keySize;
        this.encodeType = TmoneyEncodeType.TMONEY_ENCODE_HEX;
    }

    /**
     * Uses the same key-size rule as the constructor above. A null encodeType throws
     * NullPointerException before either field is assigned.
     */
    public TmoneyRSA(int keySize, TmoneyEncodeType encodeType) throws Exception {
        if (keySize < 1024 || keySize > 4096) {
            throw new Exception("keySize must be between 1024 and 4096");
        }

        if (keySize != 1024 && keySize != 2048 && keySize != 4096) {
            throw new Exception("keySize is typically limited to 1024, 2048, 4096");
        }

        if (encodeType == null) {
            throw new NullPointerException("encodeType is null");
        }

        if (!TmoneyEncodeType.TMONEY_ENCODE_HEX.equals(encodeType) && !TmoneyEncodeType.TMONEY_ENCODE_BASE64.equals(encodeType)) {
            throw new Exception("encodeType is null or typically limited to 00(HexString), 01(Base64)");
        }

        this.keySize = keySize;
        this.encodeType = encodeType;
    }


    /**
     * Turns key text into bytes according to encodeType (hex digits or Base64), then parses them
     * as a PKCS#8 DER private key. Text of odd length or with non-hex characters fails with
     * IllegalArgumentException from TmoneyHex. An empty string yields zero bytes, which KeyFactory
     * rejects with InvalidKeySpecException.
     */
    private PrivateKey loadPrivateKeyFromString(String privateKey) throws Exception {
        PrivateKey priKey = null;


        try {
            PKCS8EncodedKeySpec keySpec = null;

            if (TmoneyEncodeType.TMONEY_ENCODE_HEX.equals(encodeType)) {
                TmoneyHex hex = new TmoneyHex();
                byte[] encoded = hex.hexToBytes(privateKey);
                keySpec = new PKCS8EncodedKeySpec(encoded);

            } else if (TmoneyEncodeType.TMONEY_ENCODE_BASE64.equals(encodeType)) {
                TmoneyBase64 base64 = new TmoneyBase64();
                byte[] encoded = base64.decode(privateKey);
                keySpec = new PKCS8EncodedKeySpec(encoded);
            } else {
                throw new Exception("encodeType is illegal");
            }

            KeyFactory kf = null;
            kf = KeyFactory.getInstance(SUPPORT_ASYMMETRIC_ALGORITHM);
            priKey = kf.generatePrivate(keySpec);

        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            // Rethrown unchanged; exceptions not listed here also propagate, because the method
            // declares Exception.
            throw e;
        }


        return priKey;
    }


    /**
     * Works like the private-key loader, but expects X.509 SubjectPublicKeyInfo bytes, the form
     * that PublicKey.getEncoded returns for RSA.
     */
    private PublicKey loadPublicKeyFromString(String publicKey) throws Exception {
        PublicKey pubKey = null;

        try {
            X509EncodedKeySpec keySpec = null;

            if (TmoneyEncodeType.TMONEY_ENCODE_HEX.equals(encodeType)) {

                TmoneyHex hex = new TmoneyHex();
                byte[] encoded = hex.hexToBytes(publicKey);
                keySpec = new X509EncodedKeySpec(encoded);

            } else if (TmoneyEncodeType.TMONEY_ENCODE_BASE64.equals(encodeType)) {

                TmoneyBase64 base64 = new TmoneyBase64();
                byte[] encoded = base64.decode(publicKey);
                keySpec = new X509EncodedKeySpec(encoded);

            } else {
                throw new Exception("encodeType is illegal");
            }

            KeyFactory kf = null;
            kf = KeyFactory.getInstance(SUPPORT_ASYMMETRIC_ALGORITHM);
            pubKey = kf.generatePublic(keySpec);

        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw e;
        }


        return pubKey;
    }


    /**
     * Reverses encrypt: it builds the cipher with the private key first, then decodes the
     * ciphertext text according to encodeType and decrypts it. A wrong key or altered ciphertext
     * surfaces as BadPaddingException from doFinal.
     */
    public String decrypt(String encryptedData, String privateKey) throws Exception {

        String result = "";
        try {

            // This transformation must match the one in encrypt exactly, because OAEP with SHA-256
            // has to be used on both sides.
            Cipher cipher = Cipher.getInstance(SUPPORT_ASYMMETRIC_ALGORITHM + "/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, this.loadPrivateKeyFromString(privateKey));

            if (TmoneyEncodeType.TMONEY_ENCODE_HEX.equals(encodeType)) {
                TmoneyHex hex = new TmoneyHex();
                byte[] encryptedBytes = hex.hexToBytes(encryptedData);
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                result = new String(decryptedBytes);
            } else if (TmoneyEncodeType.TMONEY_ENCODE_BASE64.equals(encodeType)) {
                TmoneyBase64 base64 = new TmoneyBase64();
                byte[] encryptedBytes = base64.decode(encryptedData);
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                result = new String(decryptedBytes);
            } else {
                throw new Exception("encodeType is illegal");
            }

        } catch (
                NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException |
                IllegalBlockSizeException | BadPaddingException e) {
            throw e;
        }

        return result;
    }


    /**
     * Encodes the text as UTF-8, encrypts it with the public key and returns the ciphertext as hex
     * or Base64 according to encodeType.
     */
    public String encrypt(String rawText, String publicKey) throws Exception {
        String result = "";
        try {

            Cipher cipher = Cipher.getInstance(SUPPORT_ASYMMETRIC_ALGORITHM + "/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, loadPublicKeyFromString(publicKey));
            // OAEP with SHA-256 allows at most the modulus length minus 66 bytes of plaintext.
            // With a 2048-bit key that is 256 - 2*32 - 2 = 190 bytes, and longer input throws
            // IllegalBlockSizeException. The limit counts UTF-8 bytes, so each Hangul syllable
            // uses 3 of them.
            byte[] encryptedBytes = cipher.doFinal(rawText.getBytes(StandardCharsets.UTF_8));

            // The ciphertext is as long as the modulus: 256 bytes for a 2048-bit key, which gives
            // 512 hex characters or 344 Base64 characters.
            if (TmoneyEncodeType.TMONEY_ENCODE_HEX.equals(encodeType)) {
                TmoneyHex hex = new TmoneyHex();
                result = new String(hex.bytesToHex(encryptedBytes));
            } else if (TmoneyEncodeType.TMONEY_ENCODE_BASE64.equals(encodeType)) {
                TmoneyBase64 base64 = new TmoneyBase64();
                result = new String(base64.encode(encryptedBytes));
            } else {
                throw new Exception("encodeType is illegal");
            }

        } catch (
                NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException |
                IllegalBlockSizeException | BadPaddingException e) {
            throw e;
        }

        return result;
    }

}
