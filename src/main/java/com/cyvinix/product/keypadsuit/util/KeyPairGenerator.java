/*
 * Creates key pairs for the two asymmetric EncryptionType values: RSA through the default JCA
 * provider, EC through SpongyCastle on a fixed named curve, matching what KeyExchanger's ECDH
 * routine consumes.
 */
package com.cyvinix.product.keypadsuit.util;

import com.cyvinix.product.keypadsuit.type.EncryptionType;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.spec.ECGenParameterSpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class KeyPairGenerator {

    public static KeyPair generate(EncryptionType encryptionType) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException {
        switch (encryptionType){
            case RSA: return generateRSAKeyPair();
            case ECC: return generateECCKeyPair();
            // The symmetric AES types land here; a null type already fails at the switch with
            // NullPointerException.
            default: throw new UnsupportedOperationException("Not able to generate KeyPair for encryption type: " + encryptionType);
        }
    }

    private static KeyPair generateRSAKeyPair() throws NoSuchAlgorithmException {
        java.security.KeyPairGenerator keyPairGenerator = java.security.KeyPairGenerator.getInstance(EncryptionType.RSA.getAlgorithmName());
        // Modulus length comes from the enum, 2048 bits.
        keyPairGenerator.initialize(EncryptionType.RSA.getKeyBitSize());

        return keyPairGenerator.genKeyPair();
    }

    private static KeyPair generateECCKeyPair() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException {
        // Registers SpongyCastle so the "SC" lookup succeeds; re-adding it has no effect.
        Security.addProvider(new BouncyCastleProvider());
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC", "SC");
        // The curve is named directly, not derived from ECC's 256-bit size, though both give a
        // 256-bit curve.
        generator.initialize(new ECGenParameterSpec("secp256r1"));

        return generator.genKeyPair();
    }

}
