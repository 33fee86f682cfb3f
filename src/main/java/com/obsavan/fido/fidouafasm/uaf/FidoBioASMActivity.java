/*
 * Runs user verification for registration and authentication through three start methods: a
 * device-credential dialog, a biometric dialog and a biometric confirmation dialog. On success a
 * dialog calls back through BioAuthProcessor. The returned cipher is wrapped as a FidoKekCipher
 * and passed, with the operation name and previousUafMessage, to FidoCoreFunction, whose JSON
 * result is returned to the caller. Failures are mapped to ASM status codes and returned with an
 * empty AuthenticateOut. The start methods set opCode, which the success path reads.
 */
package com.obsavan.fido.fidouafasm.uaf;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricPrompt.CryptoObject;

import com.obsavan.fido.FidoCoreFunction;
import com.obsavan.fido.fidohelper.enums.Operation;
import com.obsavan.fido.fidouafasm.bp.BioAuthProcessor;
import com.obsavan.fido.fidouafasm.bp.BiometricAuthDialogFragment;
import com.obsavan.fido.fidouafasm.bpq.BioConfirmDialogFragment;
import com.obsavan.fido.fidouafasm.crypto.FidoKekCipher;
import com.obsavan.fido.fidouafasm.crypto.FidoKekCipherAndroid;
import com.obsavan.fido.fidouafasm.crypto.KeyCodec;
import com.obsavan.fido.fidouafasm.devman.DeviceManager;
import com.obsavan.fido.fidouafasm.pp.PinPatternAuthDialogFragment;
import com.obsavan.fido.uafhelper.msgs.ASMResponse;
import com.obsavan.fido.uafhelper.msgs.contents.AuthenticateOut;
import com.obsavan.fido.uafhelper.msgs.contents.Transaction;
import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;
import com.obsavan.vcms.mobile.R;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("deprecation")
public class FidoBioASMActivity extends FidoBaseASMActivity implements BioAuthProcessor {

    /**
     * One tag for all three dialogs shown by this activity.
     */
    protected static final String DIALOG_FRAGMENT_TAG = "fpDialogFragment";

    /**
     * Used for the credential and settings screens this activity launches itself; the dialog
     * fragment uses 2094.
     */
    private static final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 2908;

    /**
     * A missing keyguard service is reported as no biometrics. A null intent, meaning no secure
     * lock is set, opens the security settings.
     */
    protected void startUserCredentialRegister() {

        KeyguardManager credentialsManager = DeviceManager.getInstance().getKeyGuardManager(this);

        if (credentialsManager == null) {
            processAuthenticationError(BiometricPrompt.ERROR_NO_BIOMETRICS, getString(R.string.asm_str_cancel));
            return;
        }

        Intent intent = credentialsManager.createConfirmDeviceCredentialIntent(getString(R.string.asm_str_registration), getString(R.string.asm_confirm_identity_title));

        if (intent != null) {
            try {
                startActivityForResult(intent, REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS);
            } catch (Exception e) {
                openSecuritySetting();
            }
        } else {
            openSecuritySetting();
        }
    }

    /**
     * If settings cannot open either, ERROR_HW_NOT_PRESENT is reported, which parseErrorCode maps
     * to status 1.
     */
    private void openSecuritySetting() {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);

        try {
            startActivityForResult(intent, REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS);
        } catch (Exception e) {
            processAuthenticationError(BiometricPrompt.ERROR_HW_NOT_PRESENT, getString(R.string.asm_key_lock_setup_needed));
        }
    }

    /**
     * Every result under this code, RESULT_OK included, is answered with ERROR_HW_UNAVAILABLE,
     * status 1; resultCode is not read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS) {
            processAuthenticationError( BiometricPrompt.ERROR_HW_UNAVAILABLE, getString(R.string.asm_key_lock_setup_needed));
        }
    }

    /**
     * Only REGISTRATION and AUTHENTICATION go ahead; any other operation throws, and the catch
     * below ends the request through finishWithErrorParseException.
     */
    @SuppressLint("VisibleForTests")
    public void startPinPatternAuthUnderQ(String reqType, Transaction[] trxContent, String sKeyId) throws ASMProcessingException {
        opCode = Operation.find(reqType);

        List<Transaction> mActualTransactionItem;
        // A null or empty array becomes null, so authentication uses the plain authenticate title
        // and the dialog shows no transaction.
        if (trxContent == null || trxContent.length == 0) {
            mActualTransactionItem = null;
        } else {
            mActualTransactionItem = Arrays.asList(trxContent);
        }

        try {
            String title;

            switch (opCode) {
                case REGISTRATION:
                    title = getString(R.string.asm_str_registration);
                    break;
                case AUTHENTICATION:
                    // With transaction content present the title switches to the transaction
                    // string.
                    title = mActualTransactionItem == null ? getString(R.string.asm_str_authenticate) : getString(R.string.asm_str_transaction) ;
                    break;
                default:
                    throw new ASMProcessingException((short) 1);
            }

            PinPatternAuthDialogFragment newFragment = new PinPatternAuthDialogFragment();

            switch (opCode) {
                case REGISTRATION:
                case AUTHENTICATION:
                    // The cipher for the stored key is built before the dialog opens, so an
                    // ASMProcessingException from building it ends the request before the dialog
                    // is shown.
                    newFragment.setArguments(title, getApplicationContext(), this, opCode,
                            new CryptoObject(KeyCodec.getCipherObject(kekKeyStore, sKeyId, needAuth())));
                    newFragment.showBiometricPromptFirst(mActualTransactionItem);
                    newFragment.show(getSupportFragmentManager(), DIALOG_FRAGMENT_TAG);
                    newFragment.onCreateAnimation(R.anim.anim_stay_still, true, R.anim.anim_stay_still);
                    break;
                default:
                    throw new ASMProcessingException((short) 1);
            }
        } catch (ASMProcessingException afe) {
            finishWithErrorParseException(afe.getMessage());
        }
    }

    /**
     * Same flow as the PIN path but with a biometric dialog. It receives two crypto objects for
     * the same key ID, one from getCipherObject and one from getPermCipherObject.
     */
    @SuppressLint("VisibleForTests")
    public void startBioAuthUnderQ(String reqType, Transaction[] trxContent, String sKeyId) throws ASMProcessingException {
        BiometricAuthDialogFragment newFragment = new BiometricAuthDialogFragment();
        opCode = Operation.find(reqType);

        List<Transaction> mActualTransactionItem;
        if (trxContent == null || trxContent.length == 0) {
            mActualTransactionItem = null;
        } else {
            mActualTransactionItem = Arrays.asList(trxContent);
        }

        try {
            switch (opCode) {
                case REGISTRATION:
                case AUTHENTICATION:
                    newFragment.setArguments(getApplicationContext(), this, opCode,
                            new CryptoObject(KeyCodec.getCipherObject(kekKeyStore, sKeyId, needAuth())),
                            new CryptoObject(KeyCodec.getPermCipherObject(kekKeyStore, sKeyId, needAuth())));
                    newFragment.showBiometricPromptFirst(mActualTransactionItem);
                    newFragment.show(getSupportFragmentManager(), DIALOG_FRAGMENT_TAG);
                    newFragment.onCreateAnimation(R.anim.anim_stay_still, true, R.anim.anim_stay_still);
                    break;
                default:
                    throw new ASMProcessingException((short) 1);
            }
        } catch (ASMProcessingException afe) {
            finishWithErrorParseException(afe.getMessage());
        }
    }

    /**
     * The cipher built first is discarded; an ASMProcessingException from it ends the request
     * before any dialog appears. No operation check is done here, and the dialog receives the key
     * store and key ID instead of a cipher.
     */
    @SuppressLint("VisibleForTests")
    public void startBioAuthQ(String reqType, Transaction[] trxContent, String sKeyId) {
        try {
            KeyCodec.getCipherObject(kekKeyStore, sKeyId, true);

            // The local copy shadows the field; both hold the same value.
            Operation opCode = Operation.find(reqType);
            this.opCode = Operation.find(reqType);
            List<Transaction> mActualTransactionItem;
            if (trxContent == null || trxContent.length == 0) {
                mActualTransactionItem = null;
            } else {
                mActualTransactionItem = Arrays.asList(trxContent);
            }

            BioConfirmDialogFragment newFragment = new BioConfirmDialogFragment();
            newFragment.setArguments(getApplicationContext(), this, kekKeyStore, sKeyId, opCode);
            newFragment.showBiometricPromptFirst(mActualTransactionItem);
            newFragment.show(getSupportFragmentManager(), DIALOG_FRAGMENT_TAG);
        } catch (ASMProcessingException afe) {
            finishWithErrorParseException(afe.getMessage());
        }
    }

    /**
     * opCode must have been set by a start method before a success callback arrives, since its
     * name is passed on.
     */
    protected void processConfirmation(FidoKekCipher mCrypto) {
        String AsmResponse = FidoCoreFunction.processConfirmation(opCode.name(), previousUafMessage, mCrypto);
        returnAsmRequestResponse(AsmResponse);
    }

    @Override
    public void processBioAuthentication(CryptoObject cryptoObject) {
        // Wraps the returned cipher with the needAuth flag also used when the start methods built
        // it.
        FidoKekCipher mFidoKekCipher = FidoKekCipherAndroid.createKekCipher(cryptoObject.getCipher(), needAuth());
        processConfirmation(mFidoKekCipher);
    }

    /**
     * Same as processBioAuthentication for a platform BiometricPrompt crypto object, available
     * from API 28.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void processBioConfirmation(android.hardware.biometrics.BiometricPrompt.CryptoObject cryptoObject) {
        FidoKekCipher mFidoKekCipher = FidoKekCipherAndroid.createKekCipher(cryptoObject.getCipher(), needAuth());
        processConfirmation(mFidoKekCipher);
    }

    /**
     * With no message extra on the launching intent, nothing is returned and the activity stays
     * open. Otherwise the mapped status goes back with an empty AuthenticateOut; for example,
     * ERROR_LOCKOUT returns 16.
     */
    @Override
    public void processAuthenticationError(int errorCode, String customString) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle == null) {
            return;
        }

        String message = bundle.getString("message");
        if (message == null || message.isEmpty()) {
            return;
        }
        ASMResponse<AuthenticateOut> mResponse = new ASMResponse<>();
        mResponse.statusCode = parseErrorCode(errorCode);
        mResponse.responseData = new AuthenticateOut();

        returnAsmRequestResponse(mResponse);
    }

    /**
     * Groups platform errors into status codes; ERROR_CANCELED, ERROR_USER_CANCELED and any
     * unlisted code fall to 3.
     */
    private short parseErrorCode(int errorCode) {
        switch (errorCode) {
            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
            case BiometricPrompt.ERROR_UNABLE_TO_PROCESS:
            case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                return 1;
            case BiometricPrompt.ERROR_TIMEOUT:
                return 14;
            case BiometricPrompt.ERROR_NO_SPACE:
                return 15;
            case BiometricPrompt.ERROR_LOCKOUT:
            case BiometricPrompt.ERROR_VENDOR:
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                return 16;
            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                return 17;
            default:
                return 3;

        }
    }
}
