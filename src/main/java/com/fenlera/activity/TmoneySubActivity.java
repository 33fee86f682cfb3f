/*
 * Base activity that hands control to a partner app and shows modal dialogs and a payment progress
 * spinner. gotoPartnerAppCharge and gotoPartnerAppTerminate check whether the partner package
 * named in getTmoneyData() is installed. If it is, startPartnerApp launches it and finishes this
 * activity; if not, a one-button dialog leads back to MainActivity. showDialogAndGotoPartner
 * builds a two-button dialog whose OK listener chains into gotoPartnerAppTerminate. The fields
 * currentDialog, payDialog and payProgressDialog each hold the latest instance: the show methods
 * replace or skip, and the hide methods dismiss and null them.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;

import unnamed.AppHelper;
import unnamed.LogWriter;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.PackageUtil;
import unnamed.StringDecoder;

public class TmoneySubActivity extends TmoneyActivity {

    /**
     * Dialog shown by the partner-app flows; each new one overwrites the reference, and the
     * listeners dismiss whatever it points at when clicked.
     */
    public TmoneyDialog currentDialog;

    /**
     * Non-null only while the payment spinner is showing; hidePayLoading resets it so the next
     * showPayLoading can create one.
     */
    public TmoneyProgressDialog payProgressDialog;

    /**
     * Message dialog created by showPayDialog; hidePayDialog dismisses and clears it.
     */
    public TmoneyDialog payDialog;

    /**
     * Evaluated per instance, so the log tag in startPartnerApp names the concrete subclass rather
     * than this class.
     */
    public final String className = this.getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Launches the partner app with the charge action from getTmoneyData(). When the package is
     * not installed, it shows a dialog naming the partner whose button dismisses it and opens
     * MainActivity.
     */
    public void gotoPartnerAppCharge() {
        String packageName = getTmoneyData().getPartnerPackageName();

        if (PackageUtil.isPackageInstalled(getApplicationContext(), packageName)) {
            Intent intent = getTmoneyData().getPartnerIntent(getApplicationContext(), getTmoneyData().getChargeAction());

            startPartnerApp(intent);
        } else {
            // The message resource, the format-argument array size and the slot written are each
            // picked by comparing a decoded number against a constant. The partner name written
            // into that array is the format argument getString uses.
            int resId = Integer.parseInt(StringDecoder.decode(-2038281919, 216386472, -155978645, new byte[]{}, false)) <= 2131822684
                    ? R.string.msg_info_alft_07 : R.string.msg_info_alft_08;
            Object[] strArr = new Object[Integer.parseInt(StringDecoder.decode(1135916088, new byte[]{-26}, -861843108, false)) > 0 ? 1 : 0];
            strArr[Integer.parseInt(StringDecoder.decode(-1536706697, -695265766, -1325868611, 1886728036, new byte[]{-104}, false)) <= 1 ? 0 : 1] = getTmoneyData().getPartnerName();
            String message = getString(resId, strArr);
            // The listener reads currentDialog at click time, which is the dialog created below,
            // so it dismisses that dialog before opening MainActivity; this activity is not
            // finished here.
            View.OnClickListener listener = v -> {
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }

                startActivity(new Intent(TmoneySubActivity.this, MainActivity.class));
            };

            int resId2 = Integer.parseInt(StringDecoder.decode(-525233466, new byte[]{}, 427098614, 1259974521, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
            String buttonText = getString(resId2);

            // Assigning before show keeps currentDialog pointing at the visible dialog so the
            // listener and later calls can dismiss it; the cancelable flag comes from a decoded
            // number compared with zero.
            currentDialog = new TmoneyDialog(this, message, listener, buttonText);
            currentDialog.setCancelable(Integer.parseInt(StringDecoder.decode(1135916088, new byte[]{-26}, -861843108, false)) > 0);
            currentDialog.show();
        }
    }

    /**
     * Same flow as gotoPartnerAppCharge but with the terminate action, and the button label chosen
     * between btn_check and btn_close.
     */
    public void gotoPartnerAppTerminate() {
        String packageName = getTmoneyData().getPartnerPackageName();

        if (PackageUtil.isPackageInstalled(getApplicationContext(), packageName)) {
            Intent intent = getTmoneyData().getPartnerIntent(getApplicationContext(), getTmoneyData().getTerminateAction());

            startPartnerApp(intent);
        } else {
            int resId = Integer.parseInt(StringDecoder.decode(-2038281919, 216386472, -155978645, new byte[]{}, false)) <= 2131822684
                    ? R.string.msg_info_alft_07 : R.string.msg_info_alft_08;
            Object[] strArr = new Object[Integer.parseInt(StringDecoder.decode(1135916088, new byte[]{-26}, -861843108, false)) > 0 ? 1 : 0];
            strArr[Integer.parseInt(StringDecoder.decode(-1536706697, -695265766, -1325868611, 1886728036, new byte[]{-104}, false)) <= 1 ? 0 : 1] = getTmoneyData().getPartnerName();
            String message = getString(resId, strArr);
            View.OnClickListener listener = v -> {
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }

                startActivity(new Intent(TmoneySubActivity.this, MainActivity.class));
            };
            int resId2 = Integer.parseInt(StringDecoder.decode(-525233466, new byte[]{}, 427098614, 1259974521, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
            String buttonText = getString(resId2);

            currentDialog = new TmoneyDialog(this, message, listener, buttonText);
            currentDialog.setCancelable(Integer.parseInt(StringDecoder.decode(1135916088, new byte[]{-26}, -861843108, false)) > 0);
            currentDialog.show();
        }
    }

    /**
     * OK-button handler for showDialogAndGotoPartner. It dismisses currentDialog without a null
     * check, relying on that dialog being the one shown. It then retries the terminate launch,
     * which may replace currentDialog with the not-installed dialog.
     */
    public View.OnClickListener terminateClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            currentDialog.dismiss();

            gotoPartnerAppTerminate();
        }
    };

    /**
     * Null-checked dismiss, used as the cancel button of showDialogAndGotoPartner.
     */
    public View.OnClickListener dismissClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }
    };

    /**
     * Dismisses any previous dialog first so only the new one stays visible. isRefundError selects
     * between two pairs of message resources, and both branches format the text with partnerName.
     */
    public void showDialogAndGotoPartner(boolean isRefundError) {
        String partnerName = getTmoneyData().getPartnerName();

        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        String msg;

        if (isRefundError) {
            int resId = Integer.parseInt(StringDecoder.decode(468743524, 246442777, new byte[]{}, false)) <= 2131823759
                    ? R.string.pay_passcard_partner_dialog_msg : R.string.pay_passcard_refund;
            Object[] strArr = new Object[Integer.parseInt(StringDecoder.decode(1135916088, new byte[]{-26}, -861843108, false)) > 0 ? 1 : 0];
            strArr[Integer.parseInt(StringDecoder.decode(-1536706697, -695265766, -1325868611, 1886728036, new byte[]{-104}, false)) <= 1 ? 0 : 1] = partnerName;
            msg = getString(resId, strArr);
        } else {
            int resId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2144373847, -963107606, -61638451, -1112668469, false)) > 2131822677
                    ? R.string.msg_info_aflt_01 : R.string.msg_info_82_06;
            // Here the array may get two slots, and the two writes place partnerName at indices
            // chosen from decoded numbers, so a message that repeats the partner name can receive
            // it twice.
            Object[] strArr = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-85}, 1566641128, -257458473, 1882175117, false)) > 1 ? 2 : 1];
            strArr[Integer.parseInt(StringDecoder.decode(-1536706697, -695265766, -1325868611, 1886728036, new byte[]{-104}, false)) <= 1 ? 0 : 1] = partnerName;
            strArr[Integer.parseInt(StringDecoder.decode(1135916088, new byte[]{-26}, -861843108, false)) <= 0 ? 0 : 1] = partnerName;
            msg = getString(resId, strArr);
        }

        // The cancel button only dismisses; the OK button goes through terminateClickListener to
        // launch the partner app or explain that it is missing.
        View.OnClickListener singleListener = dismissClickListener;
        View.OnClickListener okListener = terminateClickListener;
        int resId = Integer.parseInt(StringDecoder.decode(-112855895, new byte[]{}, 984699276, -1550148388, false)) > 2131821579
                ? R.string.btn_cancel : R.string.btn_back;
        String cancelText = getString(resId);
        int resId2 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 312893576, -1603173419, 1308476748, -1497481252, false)) <= 2131821620
                ? R.string.btn_partner_market : R.string.btn_partner_release;
        String okText = getString(resId2);

        currentDialog = new TmoneyDialog(this, msg, singleListener, okListener, cancelText, okText);
        currentDialog.setCancelable(Integer.parseInt(StringDecoder.decode(1135916088, new byte[]{-26}, -861843108, false)) > 0);

        currentDialog.show();
    }

    /**
     * Starts the partner intent, logs it under className, sets the restart flag from a decoded
     * comparison and finishes this activity. A failing startActivity is swallowed, which skips the
     * log line, but finish still runs even though nothing was launched.
     */
    private void startPartnerApp(Intent intent) {
        try {
            startActivity(intent);

            LogWriter.log(className, StringDecoder.decode(1074738942, new byte[]{}, -459746294, 1748571539, -149274526, false) + intent);
        } catch (Exception e) {
        }

        setRestartActivity(Integer.parseInt(StringDecoder.decode(-1536706697, -695265766, -1325868611, 1886728036, new byte[]{-104}, false)) > 1);

        finish();
    }

    /**
     * Does nothing while a spinner is already shown, so repeated calls do not stack dialogs; the
     * message overload below behaves the same way.
     */
    public void showPayLoading() {
        if (payProgressDialog == null) {
            payProgressDialog = new TmoneyProgressDialog(this);
            payProgressDialog.show();
        }
    }

    public void showPayLoading(String message) {
        if (payProgressDialog == null) {
            payProgressDialog = new TmoneyProgressDialog(this, message);
            payProgressDialog.show();
        }
    }

    /**
     * Clearing the field is what lets the next showPayLoading create a new spinner.
     */
    public void hidePayLoading() {
        if (payProgressDialog != null) {
            payProgressDialog.dismiss();
            payProgressDialog = null;
        }
    }

    /**
     * Overload with no click listener. The button text comes from pay_btn_ok or pay_btn_progress
     * and the cancelable flag from another comparison, each picked by a decoded number.
     */
    public void showPayDialog(String message) {
        int resId = Integer.parseInt(StringDecoder.decode(344314294, -312801951, new byte[]{}, 1521640543, false)) <= 2131823109
                ? R.string.pay_btn_ok : R.string.pay_btn_progress;

        showPayDialog(message, null, getString(resId),
                Integer.parseInt(StringDecoder.decode(-1536706697, -695265766, -1325868611, 1886728036, new byte[]{-104}, false)) > 1);
    }

    /**
     * Hides the spinner and any previous pay dialog first so only one of them is visible, then
     * shows a message dialog through AppHelper and keeps it in payDialog.
     */
    public void showPayDialog(String message, final View.OnClickListener clickListener, String buttonText,
                              boolean isCancelable) {
        try {
            try {
                hidePayLoading();

                hidePayDialog();

                // On click the lambda first dismisses payDialog, so the caller's listener runs
                // with the dialog already closed.
                payDialog = AppHelper.getInstance().showMessageDialog(this, message, v -> {
                    try {
                        payDialog.dismiss();

                        if (clickListener != null) {
                            // Forward the click to the caller's listener through the dispatcher
                            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(1135916088, new byte[]{-26}, -861843108, false)) > 0 ? 1 : 0];
                            clickArgs[Integer.parseInt(StringDecoder.decode(-1536706697, -695265766, -1325868611, 1886728036, new byte[]{-104}, false)) <= 1 ? 0 : 1] = v;
                            ApiCallDispatcher2.dispatchCall(clickListener, ApiCallDispatcher2.ON_CLICK_METHOD_ID, clickArgs);
                        }
                    } catch (Throwable t) {
                        // Any throwable from the click handling leaves onClick unchanged through
                        // rethrow.
                        throw rethrow(t);
                    }
                }, buttonText, isCancelable);
            } catch (Exception e) {
                // Exceptions while building the dialog are handed to OperationInvoker with
                // HANDLE_ERROR_METHOD_ID instead of propagating; only throwables escaping that
                // handler reach the outer rethrow.
                OperationInvoker.invokeOperation(e, OperationInvoker.HANDLE_ERROR_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1536706697, -695265766, -1325868611, 1886728036, new byte[]{-104}, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The null check makes repeat calls do nothing, and clearing the field marks that no pay
     * dialog is open.
     */
    public void hidePayDialog() {
        if (payDialog != null) {
            payDialog.dismiss();

            payDialog = null;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast targets an erased type variable, so the original throwable is thrown as is and
        // no RuntimeException is ever returned; callers write throw rethrow(t) only so their
        // method body type-checks as ending in a throw.
        throw (T) thrown;
    }
}
