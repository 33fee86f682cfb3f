package com.obsavan.fido.fidouafasm.crypto;

import javax.crypto.Cipher;

/**
 * A key-encryption cipher over the Android key store, named as FidoKekKeystoreAndroid names its keys.
 */
public abstract class FidoKekCipherAndroid implements FidoKekCipher {

    /** The cipher that user verification unlocked, for the keys made with or without user authentication. */
    public static FidoKekCipher createKekCipher(Cipher cipher, boolean isAuthRequired) {
        return new FidoKekCipherAndroidM(cipher, isAuthRequired);
    }

    /** "keystore_" + user id + "_" + whether the key needs user authentication. */
    protected String getKeyId(String userId, boolean isAuthRequired) {
        return String.format("%s%s_%b", "keystore_", userId, isAuthRequired);
    }
}
