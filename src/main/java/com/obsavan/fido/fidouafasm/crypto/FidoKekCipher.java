package com.obsavan.fido.fidouafasm.crypto;

import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;

import javax.crypto.Cipher;

/**
 * The cipher of a user's key-encryption key, set up to encrypt, or to decrypt with the IV of the encryption.
 */
public interface FidoKekCipher {
    Cipher getCipher(String userId, boolean encrypt, byte[] passedIv) throws ASMProcessingException;
}
