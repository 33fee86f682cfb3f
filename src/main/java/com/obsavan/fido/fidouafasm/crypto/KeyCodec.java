/*
 * Static helpers that hand out key-generation builders and forward cipher requests to a
 * FidoKekKeystoreAndroid instance.
 */
package com.obsavan.fido.fidouafasm.crypto;

import android.security.keystore.KeyGenParameterSpec;

import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;

import javax.crypto.Cipher;

/**
 * Helper class that provides key builders and obtains ciphers from a FidoKekKeystoreAndroid.
 */

public class KeyCodec {

    private KeyCodec() {
    }

    /**
     * Delegates entirely; FidoKekKeystoreAndroid treats a null result as error code 1.
     */
    static KeyGenParameterSpec.Builder getKeyBuilder(String userId, boolean isAuthRequired) {
        return BaseKeyCodec.getKeyBuilderFromM(userId, isAuthRequired);
    }

    /**
     * Returns getCipher's result, an uninitialised cipher, and passes on its errors, including the
     * deletion of both keys on failure.
     */
    public static Cipher getCipherObject(FidoKekKeystoreAndroid keystoreObject, String userId, boolean isAuthRequired) throws ASMProcessingException {
        return keystoreObject.getCipher(userId, isAuthRequired);
    }

    public static Cipher getPermCipherObject(FidoKekKeystoreAndroid keystoreObject, String userId, boolean isAuthRequired) throws ASMProcessingException {
        return keystoreObject.getPermCipher(userId, isAuthRequired);
    }

}
