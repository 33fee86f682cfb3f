package com.obsavan.fido.fidouafasm.bp;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricPrompt;

/**
 * The ASM screen that a user verification dialog reports to: the unlocked cipher, or the error that ended it.
 */
public interface BioAuthProcessor {
    void processBioAuthentication(BiometricPrompt.CryptoObject cryptoObject);

    @RequiresApi(api = Build.VERSION_CODES.P)
    void processBioConfirmation(android.hardware.biometrics.BiometricPrompt.CryptoObject cryptoObject);

    void processAuthenticationError(int errorCode, String customString);
}
