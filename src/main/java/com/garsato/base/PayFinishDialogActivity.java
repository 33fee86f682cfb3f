/*
 * Shows a payment result as a dialog in a dimmed window. onCreate reads a string extra from the
 * launching intent, puts it in a Bundle in a Message and sends it to a main-looper handler; the
 * handler reads the text back and shows finishDialog. Pressing the dialog button dismisses it and
 * has AppHelper notify a widget update. onCreate also clears the stored card token, and onDestroy
 * dismisses the dialog.
 */
package com.garsato.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 결제 결과를 알려주는 FinishDialogActivity.
 */
public class PayFinishDialogActivity extends PayBaseActivity {

    /**
     * Static, so every instance shares it; onCreate sets it from a decoded comparison.
     */
    public static boolean windowFeatureRequested = false;

    public final String tag = this.getClass().getSimpleName();
    public TmoneyDialog finishDialog = null;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LogHelper.log(tag, StringDecoder.decodeText3(-666433832, -2006500647, -1661842986, 1982930802, new byte[]{}, false));

            // The same decoded comparison also picks the feature id below. requestWindowFeature
            // must run before any content is set on the window.
            windowFeatureRequested = Integer.parseInt(StringDecoder.decodeText3(573043732, 1688398175, -597010006,
                    -981467653, new byte[]{-32}, false)) > 0;
            requestWindowFeature(Integer.parseInt(StringDecoder.decodeText3(573043732, 1688398175, -597010006,
                    -981467653, new byte[]{-32}, false)) > 0 ? 1 : 0);
            WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams();
            // Flags are 3 or 2 depending on a decoded number; dimAmount 0.8 darkens the content
            // behind this window to 80 percent when dimming is on.
            windowLayoutParams.flags = Integer.parseInt(StringDecoder.decodeText3(1604512933, -513498116, -936759315,
                    -789585803, new byte[]{-24}, false)) > 3 ? 3 : 2;
            windowLayoutParams.dimAmount = 0.8f;
            Window window = getWindow();
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(573043732, 1688398175,
                    -597010006, -981467653, new byte[]{-32}, false)) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(StringDecoder.decodeText5(new byte[]{}, 1406996045, -630391506, false)) > 1
                    ? 1 : 0] = windowLayoutParams;
            // Applies the new LayoutParams to the window through the set-layout operation.
            OperationInvoker.invokeOperation(window, OperationInvoker.SET_LAYOUT_METHOD_ID, layoutArgs);

            Intent intent = getIntent();

            // Decoded extra key used to read the result text from the intent; the same decoded
            // value is used as the Bundle key below.
            String extraKey = StringDecoder.decodeText8(-957486151, new byte[]{}, 1720273097, 2134790770, false);
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(573043732, 1688398175,
                    -597010006, -981467653, new byte[]{-32}, false)) > 0 ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.decodeText5(new byte[]{}, 1406996045, -630391506, false)) > 1
                    ? 1 : 0] = extraKey;
            String finishMessage = (String) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_EXTRA_METHOD_ID,
                    extraArgs);

            // Takes a Message through the dispatcher with a null receiver, so the call does not
            // depend on this activity.
            Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText5(new byte[]{}, 1406996045, -630391506,
                            false)) > 1 ? 1 : 0]);
            Bundle bundle = new Bundle();
            String bundleKey = StringDecoder.decodeText8(-957486151, new byte[]{}, 1720273097, 2134790770, false);
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(1604512933, -513498116,
                    -936759315, -789585803, new byte[]{-24}, false)) <= 3 ? 2 : 3];
            putArgs[Integer.parseInt(StringDecoder.decodeText5(new byte[]{}, 1406996045, -630391506, false)) > 1
                    ? 1 : 0] = bundleKey;
            putArgs[1] = finishMessage;
            OperationInvoker.invokeOperation(bundle, OperationInvoker.PUT_STRING_METHOD_ID, putArgs);
            // The handler runs on the main looper, which is also where onCreate runs, so the
            // dialog appears only after onCreate returns.
            msg.obj = bundle;

            ((Boolean) ApiCallDispatcher2.dispatchCall(handler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID,
                    new Object[]{msg})).booleanValue();

            // The card token is cleared right after the message is sent, before the dialog is
            // shown.
            MemberSettings.getInstance(appContext).clearCardToken();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Built when the activity is constructed, so it exists before onCreate sends to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = (Bundle) msg.obj;
                // Reads the text with its own decoded key; a missing entry gives the dialog
                // whatever getString returns.
                String bundleKey = StringDecoder.decodeText2(-73164185, 1789014102, 1677722825, new byte[]{},
                        755701544, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText6(new byte[]{-40}, 944375958,
                        -1241354817, -306879780, 948148768, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeText7(-1225552754, new byte[]{76}, -1384736164,
                        -2103253282, -1071455448, false)) <= 1 ? 0 : 1] = bundleKey;
                String message = (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.GET_STRING_METHOD_ID, args);

                // The button lambda reads finishDialog when clicked, dismisses it, then uses
                // appContext for the widget update.
                finishDialog = new TmoneyDialog(PayFinishDialogActivity.this
                        , message
                        , v -> {
                            finishDialog.dismiss();
                            AppHelper.getInstance().notifyWidgetUpdate(appContext);
                        }
                        , appContext.getString(Integer.parseInt(StringDecoder.decodeText5(new byte[]{}, 667306949,
                                -1059851331, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no));
                finishDialog.show();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Dismisses the dialog so it does not outlive the activity's window.
        super.onDestroy();

        if(finishDialog != null) {
            finishDialog.dismiss();
            finishDialog = null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in PayBaseFragment, so onCreate and the handler need no throws
        // clause.
        throw (T) thrown;
    }

}
