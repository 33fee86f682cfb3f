/*
 * A dialog fragment that confirms a FIDO operation with the platform BiometricPrompt as soon as
 * its view is created. It picks a title from the operation and the optional transaction, gets two
 * ciphers for khAsmToken from KeyCodec, and authenticates with the permanent one. On success, the
 * other cipher is passed to BioAuthProcessor.processBioConfirmation. Errors, the negative button
 * and a dialog cancel all go to processAuthenticationError. setArguments, and
 * showBiometricPromptFirst if a transaction title is wanted, must run before the view is created.
 */
package com.obsavan.fido.fidouafasm.bpq;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsavan.fido.fidohelper.enums.Operation;
import com.obsavan.fido.fidouafasm.bp.BioAuthProcessor;
import com.obsavan.fido.fidouafasm.crypto.FidoKekKeystoreAndroid;
import com.obsavan.fido.fidouafasm.crypto.KeyCodec;
import com.obsavan.fido.fidouafasm.frgmt.BaseFragment;
import com.obsavan.fido.uafhelper.msgs.contents.Transaction;
import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;
import com.obsavan.vcms.mobile.R;

import java.util.List;
import java.util.Locale;

public class BioConfirmDialogFragment extends BaseFragment {

    private Context context;
    /**
     * Receives every outcome of the prompt: a confirmation on success, or an error code and
     * message.
     */
    private BioAuthProcessor iActivity;

    private FidoKekKeystoreAndroid fidoKeystore;
    /**
     * Used to get both the regular cipher and the permanent cipher from fidoKeystore.
     */
    private String khAsmToken;

    private Operation operation;
    private Transaction mTrxInfo;

    public void setArguments(Context context, BioAuthProcessor iActivity, FidoKekKeystoreAndroid fidoKeystore, String khAsmToken, Operation operation) {
        this.context = context;
        this.iActivity = iActivity;
        this.fidoKeystore = fidoKeystore;
        this.khAsmToken = khAsmToken;
        this.operation = operation;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // Cancelling the dialog reports a user cancel to iActivity and then dismisses the dialog.
        stopAuthentication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater.inflate(R.layout.biometric_dialog_container, container, false));
    }

    private void stopAuthentication() {
        // This reports code 5, the same code the prompt's negative button sends, so iActivity sees
        // both kinds of cancel the same way.
        this.iActivity.processAuthenticationError(5, String.format(Locale.KOREAN, "%s", "User Canceled"));
        dismiss();
    }

    private View createView(View v) {
        startAuthentication();
        return v;
    }

    private void startAuthentication() {
        // The guards come from BaseFragment and are set only once the prompt is about to be shown,
        // so a second view creation does not show it again.
        if (mainThreadExecutor == null && !isCalled) {
            // Get Biometric CryptoObject from Keystore and show the prompt
            try {
                processConfirmationQ(this.operation, this.mTrxInfo, this.khAsmToken);
            } catch (ASMProcessingException e) {
                // On this path iActivity is told the request could not be processed, then the
                // dialog closes.
                this.iActivity.processAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_UNABLE_TO_PROCESS, e.getMessage());
                dismiss();
            }
        }
    }

    private void processConfirmationQ(Operation operation, Transaction trxInfo, String khAsmToken) throws ASMProcessingException {
        BiometricPrompt.Builder  builder = new BiometricPrompt.Builder(context);

        switch (operation) {
            case REGISTRATION:
                builder.setTitle(this.context.getString(R.string.asm_str_registration));
                break;
            case AUTHENTICATION:
                if (trxInfo == null) {
                    builder.setTitle(this.context.getString(R.string.asm_str_authenticate));
                } else {
                    builder.setTitle(this.context.getString(R.string.asm_str_transaction));
                }
                break;
            // Any other operation throws with code 1; startAuthentication turns that into an
            // unable-to-process error and dismisses the dialog.
            default:
                throw new ASMProcessingException((short) 1);
        }

        // Both ciphers are fetched before mainThreadExecutor and isCalled are set, so if this
        // fails, the guard in startAuthentication still allows a later attempt.
        final BiometricPrompt.CryptoObject cryptoObj = new BiometricPrompt.CryptoObject(KeyCodec.getCipherObject(fidoKeystore, khAsmToken, true));
        final BiometricPrompt.CryptoObject permCryptoObject = new BiometricPrompt.CryptoObject(KeyCodec.getPermCipherObject(fidoKeystore, khAsmToken, true));

        this.mainThreadExecutor = new MainThreadExecutor();

        // The negative button reports code 5 with an empty message through the main-thread
        // executor.
        builder.setNegativeButton(getString(R.string.asm_str_cancel), this.mainThreadExecutor, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BioConfirmDialogFragment.this.iActivity.processAuthenticationError(5, "");
            }
        });

        // Tells the platform that no extra confirm tap is needed after a passive biometric such as
        // face.
        builder.setConfirmationRequired(false);
        final BiometricPrompt bp = builder.build();
        // Marked as called just before the prompt is shown, so the guard in startAuthentication
        // stops a second prompt.
        isCalled = true;
        // Authenticate with the permanent cipher, report the regular one on success
        bp.authenticate(permCryptoObject, new CancellationSignal(), mainThreadExecutor, new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                // Every prompt error, including a cancel, goes to iActivity with its code, and the
                // message is formatted with "%s".
                BioConfirmDialogFragment.this.iActivity.processAuthenticationError(errorCode, String.format(Locale.KOREAN, "%s", errString));
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                // cryptoObj holds the regular cipher captured before the prompt was shown; it is
                // passed on instead of the permanent cipher that was just authenticated.
                BioConfirmDialogFragment.this.iActivity.processBioConfirmation(cryptoObj);
            }

        });

    }

    /**
     * Only the first transaction counts: a null list, an empty list or a null first element leave
     * the plain authentication title.
     */
    public void showBiometricPromptFirst(List<Transaction> trxs) {
        if (trxs == null || trxs.isEmpty() || trxs.get(0) == null) {
            this.mTrxInfo = null;
        } else {
            this.mTrxInfo = trxs.get(0);
        }
    }

}
