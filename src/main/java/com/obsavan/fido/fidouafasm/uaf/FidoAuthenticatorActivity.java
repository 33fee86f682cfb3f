package com.obsavan.fido.fidouafasm.uaf;

import androidx.appcompat.app.AppCompatActivity;

import com.obsavan.fido.fidouafasm.crypto.FidoKekKeystoreAndroid;
import com.obsavan.fido.fidouafasm.devman.DeviceManager;

/**
 * Base of the ASM screens: holds the key store of the key-encryption keys for the ASM token.
 */
public class FidoAuthenticatorActivity extends AppCompatActivity {

    protected FidoKekKeystoreAndroid kekKeyStore;

    /** Makes (or finds) the keys of the token, bound to user authentication when {@code needAuth}. */
    protected void initializeClasses(String asmToken, boolean needAuth) {
        kekKeyStore = FidoKekKeystoreAndroid.createKeyStore(getApplicationContext(), asmToken, needAuth);
    }

    /** The keys need user authentication where the device can verify the user with biometrics. */
    protected boolean needAuth() {
        return DeviceManager.getInstance().isDeviceSupportBioAuth(this);
    }
}
