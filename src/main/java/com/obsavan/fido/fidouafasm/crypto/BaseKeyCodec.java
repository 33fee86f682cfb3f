package com.obsavan.fido.fidouafasm.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Specifications of the key-encryption keys: AES in GCM mode, no padding (ConstUAFCommon.getCipherTemplate).
 */
class BaseKeyCodec {

    private BaseKeyCodec() {
    }

    static KeyGenParameterSpec.Builder getKeyBuilderFromM(String userId, boolean isAuthRequired) {
        return new KeyGenParameterSpec.Builder(userId, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(isAuthRequired);
    }
}
