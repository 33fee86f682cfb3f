/*
 * Creates and serves the two Android Keystore AES keys kept per user and auth flag: a working key
 * and a permanent key. Construction generates both when either is missing. getCipher and
 * getPermCipher first probe the permanent key with doPreTesting, and on any probe or lookup
 * failure they delete both keys, so the next construction makes fresh ones. The device manager's
 * fingerprint report decides whether the key builders get the caller's auth flag. StrongBox is
 * never requested because its support check returns false.
 */
package com.obsavan.fido.fidouafasm.crypto;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import com.obsavan.fido.commonhelper.msgs.ConstUAFCommon;
import com.obsavan.fido.fidohelper.encoder.Base64url;
import com.obsavan.fido.fidouafasm.devman.DeviceManager;
import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class FidoKekKeystoreAndroid implements FidoKekKeystore {

    public static final String TAG = FidoKekKeystoreAndroid.class.getSimpleName();
    /**
     * Only used to ask the device manager about fingerprint support during key generation.
     */
    private Context ctx;

    /**
     * Seconds a working key stays usable after user authentication, set only when auth applies.
     */
    private static final int KEY_TIMEOUT_SECS = 10;
    private static final String PERMANENT = "_perm";

    private static final String PRIVATE_KEY_ERR_MESSAGE = "Not an instance of a PrivateKeyEntry";

    /**
     * Key generation runs here and its failures are swallowed, so a constructed object may hold no
     * keys; later cipher calls then fail the probe.
     */
    FidoKekKeystoreAndroid(Context context, String userId, boolean isAuthRequired) {
        this.ctx = context;
        initializeEngine(userId, isAuthRequired);
    }


    /**
     * Generate kek key
     */
    private void generateKekKey(String userId, boolean isAuthRequired) throws ASMProcessingException {
        try {
            String keyId = getKeyId(userId, isAuthRequired);
            String permKeyId = getPermanentKeyId(userId, isAuthRequired);
            // Both keys must exist to skip generation; if only one is present, both are generated
            // again under the same aliases.
            if (hasKekKey(keyId) && hasKekKey(permKeyId)) {
                return;
            }
            // Always false, so the StrongBox branches in the generators never run.
            boolean isSupported = isStrongBoxSupport();

            genKey(keyId, isAuthRequired, isSupported);
            genPermanentKey(permKeyId, isAuthRequired, isSupported);
        } catch (GeneralSecurityException e) {
            Log.e(TAG, String.format("Exception thrown in Key Generation NotSupported Algorithm: %s", e.getMessage()));
            throw new ASMProcessingException((short) 1);
        }
    }

    private void genPermanentKey(String permKeyId, boolean isAuthRequired, boolean isStrongBoxSupported)
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException,
            ASMProcessingException {
        KeyGenParameterSpec.Builder builder;
        // The caller's auth flag reaches the builder only when the device manager reports
        // fingerprint support; otherwise the key needs no user authentication.
        if (isFingerprintAuthUnAvailable() == true) {
            builder = KeyCodec.getKeyBuilder(permKeyId, isAuthRequired);
        } else {
            builder = KeyCodec.getKeyBuilder(permKeyId, false);
        }
        if (builder == null) {
            throw new ASMProcessingException((short) 1);
        }
        // When the key also requires user authentication, enrolling a new biometric invalidates
        // it, and the init in doPreTesting then fails.
        builder.setInvalidatedByBiometricEnrollment(isAuthRequired);

        KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isStrongBoxSupported) {
            builder.setIsStrongBoxBacked(true);
        }
        keyGen.init(builder.build());
        keyGen.generateKey();
    }

    private void genKey(String keyId, boolean isAuthRequired, boolean isStrongBoxSupported)
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException,
            ASMProcessingException {
        KeyGenParameterSpec.Builder builder;
        boolean isFingerprintAuthUnAvailable = isFingerprintAuthUnAvailable();
        if (isFingerprintAuthUnAvailable == true) {
            builder = KeyCodec.getKeyBuilder(keyId, isAuthRequired);
        } else {
            builder = KeyCodec.getKeyBuilder(keyId, false);
        }
        if (builder == null) {
            throw new ASMProcessingException((short) 1);
        }

        // The 10-second window is set only when auth was actually passed to the builder; the
        // permanent key gets no such window.
        if (isFingerprintAuthUnAvailable == true && isAuthRequired == true) {
            builder.setUserAuthenticationValidityDurationSeconds(KEY_TIMEOUT_SECS);
        }
        // The attestation challenge is the SHA-256 digest of a random hex string, fresh for each
        // generation.
        final String key = Base64url.generateRandomHexString();
        byte[] challenge = SHA.sha(key.getBytes(), SHA.SHA_256);
        builder.setAttestationChallenge(challenge);

        KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isStrongBoxSupported) {
            builder.setIsStrongBoxBacked(true);
        }
        keyGen.init(builder.build());
        keyGen.generateKey();
    }

    /**
     * Check if the secret key exists
     *
     * @return True - present / False - Not Present
     */
    private boolean hasKekKey(String keyId) throws ASMProcessingException {
        // A missing alias, a wrong entry type or a read error all give false, but a keystore that
        // cannot load throws error code 1 out of this method.
        try {
            KeyStore keyStore = getAndroidKeyStore();
            KeyStore.Entry entry = keyStore.getEntry(keyId, null);
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                Log.w(TAG, "Not an instance of a SecretKeyEntry");
                return false;
            }
            SecretKey privateKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            return privateKey != null;
        } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e) {
            Log.e(TAG, String.format("Exception thrown in Get kek Key : %s", e.getMessage()));
            return false;
        }
    }

    /**
     * Deletes the alias only when it holds a secret key; any exception is printed and ignored, so
     * cleanup never replaces the caller's own error.
     */
    private void removeTestKey(String keyId) {
        try {
            KeyStore keyStore = getAndroidKeyStore();
            KeyStore.Entry entry = keyStore.getEntry(keyId, null);
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                Log.w(TAG, PRIVATE_KEY_ERR_MESSAGE);
                return;
            }
            keyStore.deleteEntry(keyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generates the kek keys if they are not available yet
     */
    private void initializeEngine(String userId, boolean isAuthRequired) {
        try {
            generateKekKey(userId, isAuthRequired);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean doPreTesting(String userId, boolean isAuthRequired) {
        try {
            KeyStore keyStore = getAndroidKeyStore();
            String perKeyId = getPermanentKeyId(userId, isAuthRequired);
            KeyStore.Entry entry = keyStore.getEntry(perKeyId, null);
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                Log.w(TAG, PRIVATE_KEY_ERR_MESSAGE);
                return false;
            }
            SecretKey key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            Cipher cipher = Cipher.getInstance(ConstUAFCommon.getCipherTemplate());
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Cipher getCipher(String userId, boolean isAuthRequired) throws ASMProcessingException {
        // A failed probe deletes both keys and reports error code 9, distinct from the code 1 used
        // for other failures.
        if (!doPreTesting(userId, isAuthRequired)) {
            removeTestKey(getKeyId(userId, isAuthRequired));
            removeTestKey(getPermanentKeyId(userId, isAuthRequired));
            throw new ASMProcessingException((short) 9);
        }
        try {
            String keyId = getKeyId(userId, isAuthRequired);
            final KeyStore.Entry entry = getAndroidKeyStore().getEntry(keyId, null);
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                Log.w(TAG, PRIVATE_KEY_ERR_MESSAGE);
                // This throw lands in the catch below, so a missing working key also deletes both
                // keys and becomes code 1.
                throw new ASMProcessingException((short) 1);
            }
            // Unlike getPermCipher, this cipher is returned without being initialised.
            Cipher cipher = Cipher.getInstance(ConstUAFCommon.getCipherTemplate());
            return cipher;
        } catch (Exception e) {
            Log.e(TAG, String.format("Exception thrown in get Cipher: %s", e.getMessage()));
            removeTestKey(getKeyId(userId, isAuthRequired));
            removeTestKey(getPermanentKeyId(userId, isAuthRequired));
            throw new ASMProcessingException((short) 1);
        }
    }

    @Override
    public Cipher getPermCipher(String userId, boolean isAuthRequired) throws ASMProcessingException {
        if (!doPreTesting(userId, isAuthRequired)) {
            removeTestKey(getKeyId(userId, isAuthRequired));
            removeTestKey(getPermanentKeyId(userId, isAuthRequired));
            throw new ASMProcessingException((short) 9);
        }
        try {
            String perKeyId = getPermanentKeyId(userId, isAuthRequired);
            final KeyStore.Entry entry = getAndroidKeyStore().getEntry(perKeyId, null);
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                Log.w(TAG, PRIVATE_KEY_ERR_MESSAGE);
                throw new ASMProcessingException((short) 1);
            }
            Cipher cipher = Cipher.getInstance(ConstUAFCommon.getCipherTemplate());

            SecretKey key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            cipher.init(Cipher.ENCRYPT_MODE, key);


            return cipher;
        } catch (Exception e) {
            Log.e(TAG, String.format("Exception thrown in get Cipher: %s", e.getMessage()));
            removeTestKey(getKeyId(userId, isAuthRequired));
            removeTestKey(getPermanentKeyId(userId, isAuthRequired));
            throw new ASMProcessingException((short) 1);
        }
    }


    /**
     * get permanent key id combined with userId + _perm + isAuthRequired(true/false)
     */
    private String getPermanentKeyId(String userId, boolean isAuthRequired) {
        // Example: userId "alice" with true gives "keystore_alice_perm_true".
        String userName = String.format("%s%s", userId, PERMANENT);
        return getKeyId(userName, isAuthRequired);
    }


    /**
     * get key id combined with userId + fingerPrintAuthRequired(true/false)
     */
    private String getKeyId(String userId, boolean isFingerprintAuthRequired) {
        // Example: userId "alice" with false gives "keystore_alice_false"; a null userId formats
        // as "null".
        return String.format("%s%s_%b", "keystore_", userId, isFingerprintAuthRequired);
    }

    /**
     * True when the device manager reports fingerprint support for this context.
     */
    private boolean isFingerprintAuthUnAvailable() {
        return DeviceManager.getInstance().isDeviceSupportFingerprintAuth(ctx);
    }

    // StrongBox-backed keys are not used
    private boolean isStrongBoxSupport() {
        return false;
    }

    /**
     * Opens a freshly loaded AndroidKeyStore on every call; load or lookup failures become error
     * code 1.
     */
    private KeyStore getAndroidKeyStore() throws ASMProcessingException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore;
        } catch (GeneralSecurityException | IOException e) {
            Log.e(TAG, String.format("Exception thrown in getAndroidKeyStore : %s", e.getMessage()));
            throw new ASMProcessingException((short) 1);
        }
    }

    /**
     * Constructing through here also generates any missing keys for the user.
     */
    public static FidoKekKeystoreAndroid createKeyStore(Context context, String userId, boolean isAuthRequired) {
        return new FidoKekKeystoreAndroid(context, userId, isAuthRequired);
    }
}
