/*
 * Answers whether the device can verify its user: by fingerprint hardware with enrolled prints, by
 * a secure lock screen, or by the biometric manager. Each check looks up the system service from
 * the Context the caller passes. One instance, created on first use, is shared by all callers and
 * holds no other state.
 */
package com.obsavan.fido.fidouafasm.devman;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class DeviceManager {

    private static DeviceManager operationInstance;

    private DeviceManager() {
        super();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DeviceManager getInstance() {
        if (operationInstance == null) {
            operationInstance = new DeviceManager();
        }
        return operationInstance;
    }

    public boolean isDeviceSupportFingerprintAuth(final Context context) {
        return isDeviceSupportFingerprintAuthFromM(context);
    }

    private boolean isDeviceSupportFingerprintAuthUnderM(final Context context) {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        return (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints());
    }

    private boolean isDeviceSupportFingerprintAuthFromM(final Context context) {
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

        // A missing fingerprint service gives false rather than an exception; true needs detected
        // hardware and at least one enrolled fingerprint.
        return (fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints());
    }

    public KeyguardManager getKeyGuardManager(final Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public boolean isDeviceSupportKeyGuardLock(final Context context) {
        KeyguardManager keyguardManager = getKeyGuardManager(context);
        // True only when the keyguard service exists and reports the device as secured.
        return (keyguardManager != null && keyguardManager.isDeviceSecure());
    }

    public boolean isDeviceSupportBioAuth(final Context context) {
        BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
        // Only BIOMETRIC_SUCCESS counts; every other status gives false.
        return (biometricManager != null && biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS);
    }
}
