/*
 * Turns an EncryptionType into an EncryptionDelegate. Each call of the returned delegate builds
 * and initialises a fresh Cipher. RSA and ECC are initialised with an X.509-encoded public key,
 * and symmetric types with a raw secret key.
 */
package com.cyvinix.product.keypadsuit.encryptor.delegate;

import com.cyvinix.product.keypadsuit.exception.EncryptException;
import com.cyvinix.product.keypadsuit.type.EncryptionType;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public final class EncryptionDelegateSelector {
    public static EncryptionDelegate select(EncryptionType encryptionType) {
        // The lambda captures encryptionType, so one delegate always uses the same type. Any
        // failure, checked or runtime, is rethrown as EncryptException.
        return (bytes, key) -> {
            try {
                return initializeCipher(encryptionType, key).doFinal(bytes);
            } catch (Exception e) {
                throw new EncryptException(e);
            }
        };
    }

    private static Cipher initializeCipher(EncryptionType encryptionType, byte[] key) throws Exception {
        Cipher cipher = getCipherInstance(encryptionType);
        // A type that is neither RSA, ECC nor symmetric gets an uninitialised cipher, so doFinal
        // throws IllegalStateException, which the delegate wraps.
        if (encryptionType == EncryptionType.RSA || encryptionType == EncryptionType.ECC) {
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(encryptionType, key));
        } else if (encryptionType.isSymmetric()) {
            // The IV is the first 16 key bytes. copyOfRange pads with zeros when the key is
            // shorter than 16 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKeySpec(encryptionType, key),
                    new IvParameterSpec(Arrays.copyOfRange(key, 0, 16)));
        }
        return cipher;
    }

    private static PublicKey getPublicKey(EncryptionType encryptionType, byte[] key) throws Exception {
        KeyFactory factory = KeyFactory.getInstance(encryptionType.getAlgorithmName());
        KeySpec keySpec = new X509EncodedKeySpec(key);
        return factory.generatePublic(keySpec);
    }

    private static SecretKeySpec getSecretKeySpec(EncryptionType encryptionType, byte[] key) {
        return new SecretKeySpec(key, encryptionType.getAlgorithmName());
    }

    private static Cipher getCipherInstance(EncryptionType encryptionType) throws Exception {
        if (encryptionType == EncryptionType.ECC) {
            // The provider is registered on every ECC call. Security.addProvider ignores a
            // provider name that is already installed, so repeated calls do not add duplicates.
            Security.addProvider(new BouncyCastleProvider());
            return Cipher.getInstance(encryptionType.getTransformation(), "SC");
        } else {
            return Cipher.getInstance(encryptionType.getTransformation());
        }
    }
}
