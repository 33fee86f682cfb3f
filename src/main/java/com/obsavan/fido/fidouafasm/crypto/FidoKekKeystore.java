package com.obsavan.fido.fidouafasm.crypto;

import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;

import javax.crypto.Cipher;

/**
 * The key-encryption keys of a user: a working key and a permanent one.
 */
public interface FidoKekKeystore {
    /** Whether the permanent key can still encrypt (it is lost when the lock screen or biometrics change). */
    boolean doPreTesting(String userId, boolean isAuthRequired);

    Cipher getCipher(String userId, boolean isAuthRequired) throws ASMProcessingException;

    Cipher getPermCipher(String userId, boolean isAuthRequired) throws ASMProcessingException;
}
