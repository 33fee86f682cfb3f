/*
 * Holds one process-wide X25519 key exchange and the ChaCha20-Poly1305 encryption of Bundles built
 * on it. generateKeyPair makes a local key pair, updatePeerPublicKey records the peer's public
 * key, and generateSessionKey derives the shared session key and discards the private key;
 * encrypting and decrypting need that session key. Each message takes the next counter value,
 * which, padded to eight bytes and tagged per part, is the nonce for an optional plain-text part
 * and a serialized-Bundle part. resetSession clears all keys and advances an offset that handshake
 * bundles carry and computeTimeOffset compares.
 */
package com.zenvitec.buzzscreen.bridge;

import android.os.Bundle;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.libsodium.jni.NaCl;
import org.libsodium.jni.Sodium;

/**
 * This class is a singleton class handling the key exchange and the
 * encryption and decryption of bundles.
 */
class CryptoContext {
    private static final String TAG = "CryptoContext";
    /**
     * Length of the Poly1305 tag that each ciphertext carries beyond its plaintext.
     */
    private static final int MAC_BYTES = 16;
    /**
     * Separate monitors guard offset updates, the message counter, and the key fields together
     * with pending.
     */
    private final Object offsetLock = new Object();
    private final Object counterLock = new Object();
    private final Object keyLock = new Object();
    private static CryptoContext instance;
    private CryptoKey privateKey, publicKey, peerPublicKey, sessionKey;
    /**
     * offset is advanced by each reset; counter supplies the per-message nonce value.
     */
    private Integer offset, counter;
    private boolean pending = false;

    static class EncryptException2 extends Exception {
        EncryptException2(String detailMessage) {
            super(detailMessage);
        }
    }

    static class DecryptException extends Exception {
        DecryptException(String detailMessage) {
            super(detailMessage);
        }
    }

    private CryptoContext() {
        // Loads the native libsodium binding before any Sodium call is made.
        NaCl.sodium();
        offset = 0;
        counter = 0;
    }

    /**
     * Lazily creates the single instance with double-checked locking on the class.
     */
    static CryptoContext getInstance() {
        if (instance == null) {
            synchronized (CryptoContext.class) {
                if (instance == null) {
                    instance = new CryptoContext();
                }
            }
        }
        return instance;
    }

    /**
     * Tries to load the Sodium class, returning false and logging a warning when it is not on the
     * classpath.
     */
    static boolean isCryptoLibraryIntegrated() {
        try {
            Class.forName(Sodium.class.getName());
            return true;
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            LogHelper.w(TAG, "[isCryptoLibraryIntegrated] libsodium Library not integrated");

        }
        return false;
    }

    void generateSessionKey() {
        byte[] key = new byte[32];
        // Requires privateKey and peerPublicKey to be set; their X25519 shared secret becomes the
        // session key, and hasPrivateKey then returns false until generateKeyPair runs again.
        Sodium.crypto_scalarmult_curve25519(key, privateKey.getBytes(), peerPublicKey.getBytes());
        synchronized (keyLock) {
            sessionKey = new CryptoKey(key);
            privateKey = null;
        }
        LogHelper.d(TAG, "Session key is generated");
    }

    void generateKeyPair() {
        synchronized (keyLock) {
            final byte[] publicKeyArray = new byte[32]
                    , privateKeyArray = new byte[32];
            // The private key is 32 random bytes; the public key is that scalar multiplied by the
            // Curve25519 base point.
            Sodium.randombytes_buf(privateKeyArray, 32);
            Sodium.crypto_scalarmult_curve25519_base(publicKeyArray, privateKeyArray);
            publicKey = new CryptoKey(publicKeyArray);
            privateKey = new CryptoKey(privateKeyArray);
            LogHelper.d(TAG, "Key pair is generated");
        }
    }


    /**
     * This method decrypt encrypted bundle.
     * @param encryptedBundle encrypted bundle
     * @return Pair - A pair of the decoded integer and bundle
     */

    @SuppressWarnings("unchecked")
    Pair decryptWithCounter(EncryptedBundle encryptedBundle) {
        final Pair pair = decryptParts(encryptedBundle);
        // Expects the plain-text part to hold four little-endian bytes, as written by
        // encryptWithHeader.
        int counter = BundleUtils.bytesToInt((byte[])pair.first);
        return new Pair(counter, pair.second);
    }

    /**
     * This method decrypt encrypted bundle.
     *
     * @param encryptedBundle encrypted bundle
     * @return the decrypted bundle
     */

    @SuppressWarnings("unchecked")
    Bundle decryptBundle(EncryptedBundle encryptedBundle) {
        final Pair pair = decryptParts(encryptedBundle);
        return (Bundle) pair.second;
    }

    HandshakeBundle createHandshakeBundle() {
        // peerPublicKey is null here while the peer has not yet been recorded.
        return new HandshakeBundle(offset, publicKey, peerPublicKey);
    }

    boolean hasPrivateKey() {
        return privateKey != null;
    }

    boolean hasSessionKey() {
        return sessionKey != null;
    }

    boolean isAwaitingPeer() {
        // True once a local key pair exists but before any peer key is recorded.
        return publicKey != null && peerPublicKey == null;
    }

    void renewKeys() {
        resetAndRegenerate(1);
    }

    void clearSession() {
        resetSession(1);
    }

    int getOffset() {
        return offset;
    }

    private int nextCounter() {
        synchronized (counterLock) {
            int current = counter;
            // Returns the value before incrementing and wraps at Integer.MAX_VALUE, e.g. counter
            // 2147483646 is returned and 0 is stored.
            counter = ++counter % Integer.MAX_VALUE;
            return current;
        }
    }

    CryptoKey encryptMessage(byte[] nonce, byte[] message){
        try {
            // Reads the session key once, so a concurrent reset cannot null it between the check
            // and its use.
            final CryptoKey aKey = sessionKey;
            if (aKey == null) {
                throw new EncryptException2("Failed to encrypt the message: No session key");
            }
            final byte[] additionalData = new byte[0]
                    , ns = new byte[0]
                    , ciphertext = new byte[message.length + MAC_BYTES]
                    , aKeyBytes = aKey.getBytes();
            final int[] ciphertextLen = new int[1];
            if (Sodium.crypto_aead_chacha20poly1305_encrypt(ciphertext, ciphertextLen,
                    message, message.length,
                    additionalData, 0, ns,  // Various optional data for verification
                    nonce, aKeyBytes) != 0) {
                throw new EncryptException2("Failed to encrypt the message");
            }
            return new CryptoKey(Arrays.copyOfRange(ciphertext, 0, ciphertextLen[0]));
        } catch (Throwable throwable) {
            // Checked exceptions, including EncryptException2, propagate unchanged without being
            // declared.
            throw sneakyThrow(throwable);
        }
    }


    boolean updatePeerPublicKey(CryptoKey peerKey) {
        // Returns false without locking when the same key is already stored; otherwise stores it
        // under keyLock and returns true, even if another thread stored the same key meanwhile.
        final CryptoKey currentKey = peerPublicKey;
        if (currentKey != null && currentKey.matches(peerKey)) {
            return false;
        }
        synchronized (keyLock) {
            if (peerPublicKey == null || !peerPublicKey.matches(peerKey)) {
                peerPublicKey = peerKey;
            }
            return true;
        }
    }

    Pair<String, Bundle> decryptString(EncryptedBundle encryptedBundle) throws DecryptException {
        try {
            final Pair pair = decryptParts(encryptedBundle);
            final String str = new String((byte[])pair.first, "UTF-8");
            return new Pair<String, Bundle>(str, (Bundle)pair.second);
        } catch (UnsupportedEncodingException e) {
            throw new DecryptException("UnsupportedEncodingException");
        }
    }

    /**
     * Drops every key and clears pending, then advances offset by offsetDelta; renewKeys and
     * clearSession pass 1.
     */
    void resetSession(int offsetDelta) {
        synchronized (keyLock) {
            privateKey = null;
            sessionKey = null;
            peerPublicKey = null;
            publicKey = null;
            pending = false;
        }

        synchronized (offsetLock) {
            offset += offsetDelta;
        }
    }

    private EncryptedBundle encryptBundleWithHeader(byte[] data, Bundle payload) {
        final int count = nextCounter();
        // Nonce layout: counter in bytes 0-3 little-endian, zeros elsewhere, byte 6 set to 1 for
        // the plain-text part and 2 for the bundle part, so both parts under one key get distinct
        // nonces, e.g. count 5 gives {5,0,0,0,0,0,1,0} then {5,0,0,0,0,0,2,0}.
        final byte[] counterHeader = Arrays.copyOf(BundleUtils.intToBytes((count)), 8);
        LogHelper.d(TAG, "encryptBundle: " + count);
        final CryptoKey plainTextKey;
        if (data != null) {
            counterHeader[6] = 1;
            plainTextKey = CryptoContext.getInstance().encryptMessage(counterHeader, data);
        } else {
            plainTextKey = null;
        }

        counterHeader[6] = 2;
        final CryptoKey bundleKey = CryptoContext.getInstance().encryptMessage(counterHeader,
                BundleUtils.serializeBundle(payload));
        // Builds a two-part EncryptedBundle when there is a plain-text part, otherwise a
        // bundle-only one; both carry the current offset and the counter the receiver needs to
        // rebuild the nonces.
        return (plainTextKey != null)
                ? new EncryptedBundle(
                CryptoContext.getInstance().getOffset(), count, plainTextKey, bundleKey)
                : new EncryptedBundle(CryptoContext.getInstance().getOffset(), count, bundleKey);
    }

    /**
     * This method returns a string with encrypted form.
     *
     * @param payload  data about the payload
     * @param value string to encrypt
     * @return encrypted bundle
     */
    EncryptedBundle encryptString(String value, Bundle payload) throws EncryptException2 {
        final byte[] data;
        try {
            data = value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new EncryptException2("UnsupportedEncodingException");
        }
        return encryptBundleWithHeader(data, payload);
    }

    /**
     * This method returns an integer with encrypted form.
     *
     * @param payload  data about the payload
     * @param value integer to encrypt
     * @return encrypted bundle
     */
    EncryptedBundle encryptWithHeader(int value, Bundle payload) {
        // The integer travels as four little-endian bytes, which decryptWithCounter decodes.
        return encryptBundleWithHeader((BundleUtils.intToBytes((value))), payload);
    }


    /**
     * This method returns bundle data with encrypted form.
     *
     * @param payload  data about the payload
     * @return encrypted bundle
     */
    EncryptedBundle encryptBundle(Bundle payload) {
        // No plain-text part, so only the nonce tagged 2 is used.
        return encryptBundleWithHeader((byte[]) null, payload);
    }


    byte[] decryptMessage(byte[] nonce, CryptoKey key) {
        try {
            if (sessionKey == null) {
                throw new DecryptException("Failed to decrypt the message: No session key");
            }
            final byte[] ciphertextBytes = key.getBytes();
            // Input shorter than the tag cannot hold a valid ciphertext and would give a negative
            // plaintext buffer size.
            if (ciphertextBytes == null || ciphertextBytes.length < MAC_BYTES) {
                throw new DecryptException("Failed to decrypt the message");
            }
            final byte[] additionalData = new byte[0]
                    , ns = new byte[0]
                    ,  plaintext = new byte[ciphertextBytes.length - MAC_BYTES]
                    , sessionKeyBytes = sessionKey.getBytes();
            final int[] plaintextLen = new int[1];
            // A nonzero result means authentication failed, such as a wrong key, a wrong nonce or
            // altered bytes.
            if (Sodium.crypto_aead_chacha20poly1305_decrypt(plaintext, plaintextLen, ns, ciphertextBytes,
                    ciphertextBytes.length, additionalData, 0, nonce, sessionKeyBytes) != 0) {
                throw new DecryptException("Failed to decrypt the message");
            }
            return Arrays.copyOfRange(plaintext, 0, plaintextLen[0]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private Pair decryptParts(EncryptedBundle encryptedBundle) {
        // Rebuilds the sender's nonces from the received counter; a different counter or part tag
        // makes decryptMessage fail.
        final byte[] header = Arrays.copyOf(BundleUtils.intToBytes(encryptedBundle.getCounter()), 8)
                , string;
        final CryptoKey plainTextKey = encryptedBundle.getPlainText();
        if (plainTextKey != null) {
            header[6] = 1;
            string = CryptoContext.getInstance().decryptMessage(header, plainTextKey);
        } else {
            string = null;
        }

        header[6] = 2;
        byte[] bundleData = CryptoContext.getInstance().decryptMessage(header, encryptedBundle.getBundleData());
        final Bundle bundle = BundleUtils.deserializeBundle(bundleData);
        // First is the decrypted plain-text bytes or null, second the deserialized Bundle.
        return new Pair(string, bundle);

    }

    void resetAndRegenerate(int offsetDelta) {
        // Resetting first ensures the freshly generated key pair is not cleared afterwards.
        resetSession(offsetDelta);
        generateKeyPair();
    }

    boolean isDifferentPublicKey(CryptoKey remotePublicKey) {
        final CryptoKey localPublicKey = publicKey;
        // Also true when no local key pair exists yet.
        return localPublicKey == null || !localPublicKey.matches(remotePublicKey);
    }

    int computeTimeOffset(BaseBundle bundle) {
        // Positive when the bundle's offset is ahead of the local one, e.g. 3 against 1 gives 2.
        return bundle.getOffset() - offset;
    }

    boolean updatePending(boolean value) {
        synchronized (keyLock) {
            // Reports whether the flag actually changed, so setting the same value twice returns
            // false the second time.
            final boolean updated = pending != value;
            pending = value;
            return updated;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable is thrown as-is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
