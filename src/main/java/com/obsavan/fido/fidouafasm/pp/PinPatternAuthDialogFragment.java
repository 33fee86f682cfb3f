/*
 * Dialog that makes the user confirm the device PIN, pattern or password before a registration or
 * authentication proceeds, and reports the outcome to the host activity through BioAuthProcessor.
 * The host calls setArguments and showBiometricPromptFirst before show, because onCreateView reads
 * the operation and transaction. onCreateView displays any transaction text or PNG, then posts
 * executeService to the main thread. executeService opens the system confirm-credential screen or,
 * failing that, security settings. onActivityResult then hands the stored crypto object to
 * onAuthenticated on RESULT_OK and reports a cancel otherwise.
 */
package com.obsavan.fido.fidouafasm.pp;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.obsavan.fido.fidohelper.encoder.Base64url;
import com.obsavan.fido.fidohelper.enums.Operation;
import com.obsavan.fido.fidouafasm.bp.BioAuthProcessor;
import com.obsavan.fido.fidouafasm.bp.BiometricCallback;
import com.obsavan.fido.fidouafasm.devman.DeviceManager;
import com.obsavan.fido.fidouafasm.frgmt.BaseFragment;
import com.obsavan.fido.uafhelper.msgs.contents.Transaction;
import com.obsavan.vcms.mobile.R;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("deprecation")
public class PinPatternAuthDialogFragment extends BaseFragment implements BiometricCallback {

    /**
     * Request code checked in onActivityResult; a result under any other code counts as a cancel.
     */
    public static final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 2094;

    /**
     * Host activity, cast to BioAuthProcessor for every report, so it must implement that
     * interface.
     */
    private FragmentActivity mActivity;

    /**
     * Handed back unchanged to the host when the credential check returns RESULT_OK.
     */
    private BiometricPrompt.CryptoObject mCryptoObject;
    private Transaction mTrxInfo;

    private Operation operation;
    private Context context;

    private String title;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.biometric_dialog_container, container, false);
        RelativeLayout transactions = mView.findViewById(R.id.biometric_container);
        transactions.setVisibility(View.GONE);

        // operation must be set through setArguments before the view is built; the transaction
        // panel appears only for authentication with a transaction.
        if (operation.equals(Operation.AUTHENTICATION) && mTrxInfo != null) {
            Window selectedWindow = Objects.requireNonNull(getDialog()).getWindow();

            // Returning here also skips startAuthentication, so no credential screen is launched.
            if (selectedWindow == null) return mView;

            selectedWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            transactions.setVisibility(View.VISIBLE);

            switch (mTrxInfo.contentType) {
                case "text/plain":
                    TextView textContent = mView.findViewById(R.id.biometric_layout_text);
                    // Content is base64url; the decoded bytes become a String in the platform
                    // default charset.
                    byte[] byteText = Base64url.decodeUrlSafe(mTrxInfo.content);
                    textContent.setText(new String(byteText));
                    textContent.setVisibility(View.VISIBLE);
                    break;
                case "image/png":
                    ImageView imageContent = mView.findViewById(R.id.biometric_layout_image);
                    byte[] byteImage = Base64url.decodeUrlSafe(mTrxInfo.content);
                    imageContent.setImageBitmap(BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length));
                    // Size comes from the transaction's PNG characteristics, which must be present
                    // for image content.
                    imageContent.setMaxWidth(mTrxInfo.tcDisplayPNGCharacteristics.width.intValue());
                    imageContent.setMinimumWidth(mTrxInfo.tcDisplayPNGCharacteristics.width.intValue());
                    imageContent.setMinimumHeight(mTrxInfo.tcDisplayPNGCharacteristics.height.intValue());
                    imageContent.setMaxHeight(mTrxInfo.tcDisplayPNGCharacteristics.height.intValue());
                    imageContent.setVisibility(View.VISIBLE);
                    break;
                default:
            }
        }
        // Called on each view creation; startAuthentication guards against a second launch.
        startAuthentication();
        return mView;
    }

    /**
     * In FidoBioASMActivity, ERROR_CANCELED has no case in parseErrorCode and becomes status 3.
     */
    private void stopAuthentication() {
        ((BioAuthProcessor) mActivity).processAuthenticationError(BiometricPrompt.ERROR_CANCELED, getString(R.string.asm_str_cancel));
    }

    private void executeService() {
        KeyguardManager credentialsManager = DeviceManager.getInstance().getKeyGuardManager(context);

        // Without a keyguard service the host gets ERROR_HW_UNAVAILABLE, which FidoBioASMActivity
        // maps to status 1.
        if (credentialsManager == null) {
            ((BioAuthProcessor)mActivity).processAuthenticationError(BiometricPrompt.ERROR_HW_UNAVAILABLE, getString(R.string.asm_str_cancel));
            return;
        }

        Intent intent = credentialsManager.createConfirmDeviceCredentialIntent(title, getString(R.string.asm_confirm_identity_title));

        // createConfirmDeviceCredentialIntent returns null when no secure lock is set. In that
        // case the security settings screen opens instead, as below when the confirm screen
        // cannot start.
        if (intent != null) {
            try {
                // Set before launching so that, after recreation, startAuthentication sees the
                // flag and does not launch again.
                isCalled = true;
                startActivityForResult(intent, REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS);
            } catch (Exception e) {
                // If the confirm screen cannot start, security settings open under the same
                // request code, so their result passes through the same RESULT_OK check.
                intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                try {
                    startActivityForResult(intent, REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS);
                } catch (Exception ie) {
                    ((BioAuthProcessor) mActivity).processAuthenticationError(BiometricPrompt.ERROR_HW_UNAVAILABLE, getString(R.string.asm_key_lock_setup_needed));
                }
            }
        } else {
            try {
                isCalled = true;
                startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS);
            } catch (Exception e) {
                ((BioAuthProcessor) mActivity).processAuthenticationError(BiometricPrompt.ERROR_HW_UNAVAILABLE, getString(R.string.asm_key_lock_setup_needed));
            }
        }
    }

    /**
     * The executor is created only once, and isCalled, restored from saved state, blocks a
     * relaunch; posting defers executeService until onCreateView has returned.
     */
    private void startAuthentication() {
        if (mainThreadExecutor == null && !isCalled) {
            mainThreadExecutor = new MainThreadExecutor();
            mainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    executeService();
                }
            });
        }

    }

    /**
     * Not Fragment.setArguments(Bundle): the values are kept in plain fields rather than saved
     * state, and must be supplied before show.
     */
    public void setArguments(final String title, final Context context,
                             final FragmentActivity mActivity, final Operation operation, final BiometricPrompt.CryptoObject mCryptoObject) {
        this.title = title;
        this.mActivity = mActivity;
        this.context = context;
        this.operation = operation;
        this.mCryptoObject = mCryptoObject;
    }

    /**
     * Only the first entry is displayed; a null or empty list, or a null first element, clears it
     * and hides the transaction panel.
     */
    public void showBiometricPromptFirst(List<Transaction> trxInfo) {
        if (trxInfo != null && !trxInfo.isEmpty() && trxInfo.get(0) != null) {
            mTrxInfo = trxInfo.get(0);
        } else {
            mTrxInfo = null;
        }
    }

    /**
     * The host builds and returns its response before this fragment marks itself authenticated and
     * dismisses.
     */
    @Override
    public void onAuthenticated(BiometricPrompt.CryptoObject cryptoObject) {
        ((BioAuthProcessor) mActivity).processBioAuthentication(cryptoObject);
        isAuthenticated = true;
        dismiss();
    }

    /**
     * Every error is reported to the host as a cancel; errorCode and message are not passed on.
     */
    @Override
    public void onError(int errorCode, String message){
        stopAuthentication();
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A result under another request code is reported as a cancel without dismissing the
            // dialog.
            if (requestCode != REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS) {
                stopAuthentication();
                return;
            }

            if (resultCode == Activity.RESULT_OK) {
                onAuthenticated(mCryptoObject);
            } else {
                stopAuthentication();
                dismiss();
            }
        } catch (Exception e) {
            // Any exception while handling the result is also reported as a cancel.
            stopAuthentication();
        }
    }
}
