/*
 * Builds a GCM cipher from the Android Keystore secret key stored for a user and auth flag,
 * reusing one injected Cipher instance on every call. Each getCipher call looks up the key, then
 * initialises that shared cipher for encryption, or for decryption with the caller's IV, so a
 * later call re-initialises the cipher an earlier caller got.
 */
package com.obsavan.fido.fidouafasm.crypto;

import android.util.Log;

import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

class FidoKekCipherAndroidM extends FidoKekCipherAndroid {

    private static final String TAG = FidoKekCipherAndroidM.class.getName();

    private final Cipher cipher;
    /**
     * Selects which stored key is used, since it is part of the key id.
     */
    private final boolean isAuthRequired;

    FidoKekCipherAndroidM(Cipher cipher, boolean isAuthRequired) {
        this.cipher = cipher;
        this.isAuthRequired = isAuthRequired;
    }

    @Override
    public Cipher getCipher(String userId, boolean encrypt, byte[] passedIv) throws ASMProcessingException {
        try{
            // The keystore is opened fresh each time; a missing alias gives a null entry, which
            // fails the instanceof check and returns null rather than throwing.
            final KeyStore.Entry entry = getAndroidKeyStore().getEntry(getKeyId(userId, isAuthRequired), null);
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                Log.w(TAG,"Not an instance of a SecretKey Entry");
                return null;
            }
            SecretKey keyPair = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            if(encrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, keyPair);
            }else {
                GCMParameterSpec spec = new GCMParameterSpec(128, passedIv);
                cipher.init(Cipher.DECRYPT_MODE, keyPair, spec);
            }
            return cipher;
        }catch (Exception e){
            Log.e(TAG, String.format("Exception Thrown in getCipher Android M %s", e.getMessage()));
            throw new ASMProcessingException((short) 1);
        }
    }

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

}
