/*
 * Drives one AndroidX BiometricPrompt session and passes its outcome to a BiometricCallback.
 * startListening waits 100 ms on the main looper, then authenticates with the permanent crypto
 * object if one was given, or with no crypto object if not. When authentication succeeds, the
 * callback receives mCrypto and not the object the prompt used. Once stopListening has run, later
 * error callbacks are ignored.
 */
package com.obsavan.fido.fidouafasm.bp;

import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;

import java.util.Locale;

class BioAuthenticationCallback extends BiometricPrompt.AuthenticationCallback {

    private final BiometricCallback uiActivityCallback;
    /**
     * Handed to onAuthenticated on success, whichever crypto object the prompt authenticated with.
     */
    private final BiometricPrompt.CryptoObject mCrypto;
    private final BiometricPrompt.CryptoObject mPermCryptoObject;
    private CancellationSignal mCancellationSignal;
    /**
     * Set by stopListening; while true, onAuthenticationError reports nothing.
     */
    private boolean mSelfCancelled;

    BioAuthenticationCallback(BiometricCallback callback, BiometricPrompt.CryptoObject crypto, BiometricPrompt.CryptoObject permCryptoObject) {
        uiActivityCallback = callback;
        mCrypto = crypto;
        mPermCryptoObject = permCryptoObject;
    }

    void startListening(BiometricPrompt bioPrompt, BiometricPrompt.PromptInfo promptInfo) {
        mCancellationSignal = new CancellationSignal();
        // Resetting the flag lets errors from this new session reach the UI callback.
        mSelfCancelled = false;
        Handler handler = new Handler(Looper.getMainLooper());
        // The prompt starts 100 ms after this call, on the main thread, whatever thread called
        // startListening.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                processAuthenticate(bioPrompt, promptInfo);
            }
        }, 100);
    }

    private void processAuthenticate(BiometricPrompt bioPrompt, BiometricPrompt.PromptInfo promptInfo) {
        if (mPermCryptoObject == null) {
            // No crypto object was supplied, authenticate without one
            bioPrompt.authenticate(promptInfo);
            return;
        }
        try {
            bioPrompt.authenticate(promptInfo, mPermCryptoObject);
        } catch (Exception e) {
            // Authentication with the crypto object could not be started
            bioPrompt.cancelAuthentication();
            // Any exception from authenticate is reported as ERROR_UNABLE_TO_PROCESS; formatting
            // with "%s" turns a null message into the text "null".
            uiActivityCallback.onError(BiometricPrompt.ERROR_UNABLE_TO_PROCESS, String.format(Locale.KOREAN, "%s", e.getMessage()));
        }
    }

    void stopListening() {
        if (mCancellationSignal != null) {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // An error that arrives after stopListening has run is dropped, so the UI is not told
        // about a cancel it asked for itself.
        if (!mSelfCancelled) {
            switch (errorCode) {
                case 13: // negative button pressed
                    // Calling stopListening here sets mSelfCancelled, so any further error
                    // callbacks from this session are ignored.
                    stopListening();
                    uiActivityCallback.onError(errorCode, String.format(Locale.KOREAN, "%s", errString));
                    break;
                default:
                    uiActivityCallback.onError(errorCode, String.format(Locale.KOREAN, "%s", errString));
                    break;
            }
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        // The result's own crypto object is not forwarded; the caller always gets mCrypto.
        uiActivityCallback.onAuthenticated(mCrypto);
    }
}
