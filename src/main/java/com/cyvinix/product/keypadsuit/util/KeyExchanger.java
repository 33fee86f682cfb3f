/*
 * Derives a shared secret by elliptic-curve Diffie-Hellman from a local private key and a peer
 * public key. The string overload decodes a Base64 X.509 public key with a KeyFactory picked by
 * EncryptionType and passes it on; the key overload dispatches on KeyExchangeType to the ECDH
 * routine.
 */
package com.cyvinix.product.keypadsuit.util;

import android.util.Base64;

import com.cyvinix.product.keypadsuit.type.EncryptionType;
import com.cyvinix.product.keypadsuit.type.KeyExchangeType;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Objects;

import javax.crypto.KeyAgreement;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class KeyExchanger {

    /**
     * Perform key exchange with public key as an X509EncodedKeySpec String, and the PrivateKey in [EncryptionType].
     * @param keyExchangeType which key exchange algorithm to use
     * @param publicKeyType indicating encryption method of the public key [keyStr] to generate [PublicKey] instance
     * @param myPrivateKey private key to perform key exchange with the other PublicKey in the exchange
     * @param keyStr X509EncodedKeySpec string of [PublicKey]
     * @return the secret sharing key
     * @throws NoSuchAlgorithmException if it fails to use algorithm, base on local environment
     * @throws InvalidKeyException if there's something not proper to do key agreement
     * @throws NoSuchProviderException if it fails to use provider, base on local environment
     * @throws InvalidKeySpecException if it fails to generate [PublicKey] based on [keyStr] by using [X509EncodedKeySpec]
     */
    public static byte[] performExchange(KeyExchangeType keyExchangeType, EncryptionType publicKeyType, PrivateKey myPrivateKey, String keyStr) throws NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, InvalidKeySpecException {

        // ECC yields an "EC" factory; this lookup uses the default providers, not SpongyCastle.
        KeyFactory kf = KeyFactory.getInstance(publicKeyType.getAlgorithmName());
        // keyStr must be Base64 of a DER SubjectPublicKeyInfo; bad Base64 makes decode throw
        // IllegalArgumentException, and a bad structure raises InvalidKeySpecException.
        PublicKey key = kf.generatePublic(new X509EncodedKeySpec(Base64.decode(keyStr, Base64.CRLF)));

        return performExchange(keyExchangeType, myPrivateKey, key);
    }

    /**
     *
     * @param keyExchangeType which key exchange algorithm to use
     * @param myPrivateKey private key to perform key exchange with the other PublicKey in the exchange
     * @param otherPublicKey the other public key will be used in key agreement
     * @return the secret sharing key
     * @throws NoSuchAlgorithmException it fails to use algorithm, base on local environment
     * @throws InvalidKeyException if there's something not proper to do key agreement
     * @throws NoSuchProviderException if it fails to use provider, base on local environment
     */
    public static byte[] performExchange(KeyExchangeType keyExchangeType, PrivateKey myPrivateKey, PublicKey otherPublicKey) throws NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException {
        // A null type fails here with NullPointerException before any crypto work.
        switch (Objects.requireNonNull(keyExchangeType)) {
            case ECDH : return performECDHKeyExchange(myPrivateKey, otherPublicKey);
            // Any constant without a case ends in an unchecked exception rather than a declared
            // one.
            default: throw new UnsupportedOperationException("Not able to perform key exchange with KeyExchangeType: " + keyExchangeType);
        }
    }

    private static byte[] performECDHKeyExchange(PrivateKey myPrivateKey, PublicKey hisPublicKey) throws NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException {
        // Must precede the "SC" lookup; adding a provider already registered under the same name
        // is ignored, so repeated calls do not pile up.
        Security.addProvider(new BouncyCastleProvider());

        KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH", "SC");
        // init followed by one doPhase with lastPhase true completes a two-party agreement; keys
        // on different curves raise InvalidKeyException.
        keyAgreement.init(myPrivateKey);
        keyAgreement.doPhase(hisPublicKey, true);

        // Returns the raw, unhashed shared secret, 32 bytes for a secp256r1 pair such as
        // KeyPairGenerator makes.
        return keyAgreement.generateSecret();
    }

}
