/*
 * A dialog fragment with no visible content of its own that shows an AndroidX BiometricPrompt as
 * soon as its view is created. setArguments must be called first, because the context, the host
 * activity and the operation are all used when the prompt is built. showBiometricPromptFirst picks
 * which title an authentication prompt gets. The prompt runs through a BioAuthenticationCallback,
 * and every outcome is passed to the host activity, cast to BioAuthProcessor, after which the
 * fragment dismisses itself.
 */
package com.obsavan.fido.fidouafasm.bp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.obsavan.fido.fidohelper.enums.Operation;
import com.obsavan.fido.fidouafasm.frgmt.BaseFragment;
import com.obsavan.fido.uafhelper.msgs.contents.Transaction;
import com.obsavan.vcms.mobile.R;

import java.util.List;

public class BiometricAuthDialogFragment extends BaseFragment implements BiometricCallback {

    private Context context;
    private FragmentActivity mActivity;

    /**
     * The first transaction from showBiometricPromptFirst; when it is non-null, an authentication
     * prompt gets the transaction title instead of the plain one.
     */
    private Transaction mTrxInfo;

    private Operation operation;
    private BiometricPrompt.CryptoObject mCryptoObject;
    private BiometricPrompt.CryptoObject mPermCryptoObject;
    private BioAuthenticationCallback callbackAuthenticate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Building the view is also what starts the biometric prompt.
        return createView(inflater.inflate(R.layout.biometric_dialog_container, container, false));
    }

    private View createView(View v) {
        RelativeLayout container = v.findViewById(R.id.biometric_container);
        // The container is hidden, so the only thing the user sees is the system biometric prompt.
        container.setVisibility(View.GONE);
        startAuthentication();

        return v;
    }

    /**
     * Stops the callback's session before the activity is told, so late errors from the same
     * session are not reported twice.
     */
    private void stopAuthentication(int errCode, String errStr) {
        if (callbackAuthenticate != null)
            callbackAuthenticate.stopListening();
        
        // Auth Error Processing
        ((BioAuthProcessor) mActivity).processAuthenticationError(errCode, errStr);
    }

    private void startAuthentication() {
        // Both guards come from BaseFragment and are set in executeService, so a second view
        // creation does not launch another prompt.
        if (mainThreadExecutor == null && !isCalled) {
            executeService();
        }
    }

    private void executeService() {
        // Only one callback, and so only one prompt, is created for each fragment instance.
        if (callbackAuthenticate == null) {
            callbackAuthenticate = new BioAuthenticationCallback(this, mCryptoObject, mPermCryptoObject);
            BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();

            // The operation must be non-null here, or the switch throws; any operation other than
            // these two leaves the title unset.
            switch (this.operation) {
                case REGISTRATION:
                    builder.setTitle(context.getApplicationContext().getString(R.string.asm_str_registration));
                    break;
                case AUTHENTICATION:
                    if (this.mTrxInfo == null) {
                        builder.setTitle(context.getApplicationContext().getString(R.string.asm_str_authenticate));
                    } else {
                        builder.setTitle(context.getApplicationContext().getString(R.string.asm_str_transaction));
                    }
                    break;
            }
            // Pressing this button arrives in BioAuthenticationCallback as error 13, which stops
            // listening and comes back through onError.
            builder.setNegativeButtonText(context.getApplicationContext().getString(R.string.asm_str_cancel));
            this.mainThreadExecutor = new MainThreadExecutor();
            // isCalled is set before the prompt starts, so re-entering startAuthentication during
            // the 100 ms delay does nothing.
            isCalled = true;
            startAuthenticate(new BiometricPrompt(this.mActivity, mainThreadExecutor, callbackAuthenticate), builder.build());
        }
    }

    /**
     * This overload leaves mPermCryptoObject unset; on a new instance it stays null, so the prompt
     * authenticates without a crypto object.
     */
    public void setArguments(Context context, FragmentActivity activity, Operation operation, BiometricPrompt.CryptoObject cryptoObj) {
        this.context = context;
        this.mActivity = activity;
        this.operation = operation;
        this.mCryptoObject = cryptoObj;
    }

    public void setArguments(Context context, FragmentActivity activity, Operation operation, BiometricPrompt.CryptoObject cryptoObj, BiometricPrompt.CryptoObject permCryptoObj) {
        this.context = context;
        this.mActivity = activity;
        this.operation = operation;
        this.mCryptoObject = cryptoObj;
        this.mPermCryptoObject = permCryptoObj;
    }

    /**
     * Only the first entry is used: a null list, an empty list or a null first element all give
     * the plain authentication title.
     */
    public void showBiometricPromptFirst(List<Transaction> trxs) {
        if (trxs == null || trxs.isEmpty() || trxs.get(0) == null) {
            this.mTrxInfo = null;
        } else {
            this.mTrxInfo = trxs.get(0);
        }
    }

    private void startAuthenticate(BiometricPrompt bioPrompt, BiometricPrompt.PromptInfo promptInfo) {
        callbackAuthenticate.startListening(bioPrompt, promptInfo);
    }

    /**
     * Hands the activity the object it passed in, then marks the fragment authenticated before it
     * dismisses itself.
     */
    @Override
    public void onAuthenticated(BiometricPrompt.CryptoObject cryptoObj) {
        ((BioAuthProcessor) mActivity).processBioAuthentication(cryptoObj);
        isAuthenticated = true;
        dismiss();
    }

    @Override
    public void onError(int errCode, String errStr) {
        // Stops listening and reports the error to the activity before dismissing, so the activity
        // hears about the error before the dialog goes away.
        stopAuthentication(errCode, errStr);
        dismiss();
    }
}
