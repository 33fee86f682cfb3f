package com.obsavan.fido.fidouafasm.bp;

import androidx.biometric.BiometricPrompt;

/**
 * The outcome of a user verification prompt.
 */
public interface BiometricCallback {
    void onAuthenticated(BiometricPrompt.CryptoObject cryptoObject);

    void onError(int errorCode, String message);
}
