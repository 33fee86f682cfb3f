/*
 * Shows a dimmed dialog-style activity that posts a message to a main-looper handler and then
 * starts auto login. onCreate requests a window feature, hands fresh layout attributes to the
 * window and reads a string extra. It then obtains a Message carrying a new Bundle and passes it
 * to messageHandler before calling BizAutoLogin.startAutoLogin. When the message is handled, text
 * is built from a decoded prefix and a string read from the Bundle, and a TmoneyDialog with that
 * text is shown and kept in finishDialog. The dialog's button sends a local broadcast, and
 * onDestroy dismisses the dialog if one is held.
 */
package com.galvovex.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;

import unnamed.ActivityLogger;
import unnamed.ApiCallDispatcher2;
import unnamed.BizAutoLogin;
import unnamed.CallDispatch;
import unnamed.InvokeHelper;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

public class BizFinishDialogActivity extends BizBaseActivity {
    /**
     * Used as the log tag in onCreate; it holds the simple name of the runtime class.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Set only in handleMessage and cleared in onDestroy, so it stays null until the message has
     * been handled.
     */
    public TmoneyDialog finishDialog = null;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread, where building and showing
     * the dialog is allowed; a message sent to it from onCreate on that thread is handled only
     * after onCreate returns.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            try {
                // message.obj must be a Bundle; any other object makes this cast throw
                // ClassCastException.
                Bundle data = (Bundle) message.obj;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeBytesIntInt(new byte[]{}, -613713534, -1299382113, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(408843118, -1087056028, new byte[]{124}, 891749242, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{56}, 423375714, 322182732, -2036858388, -1210541527, false)) > 1 ? 1 : 0] = prefix;
                // The text is assembled in three steps (append the prefix, append the Bundle
                // string, then toString), each dispatched through InvokeHelper with argument
                // arrays sized and indexed by decoded values.
                StringBuilder prefixed = (StringBuilder) InvokeHelper.invokeOperation(builder, InvokeHelper.APPEND_METHOD_ID, prefixArgs);
                String key = StringDecoder.decodeIntIntBytes(1917472074, -2123855530, new byte[]{}, false);
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(408843118, -1087056028, new byte[]{124}, 891749242, false)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{56}, 423375714, 322182732, -2036858388, -1210541527, false)) > 1 ? 1 : 0] = key;
                // Reads the string stored under a decoded key in the message's Bundle.
                String string = (String) InvokeHelper.invokeOperation(data, InvokeHelper.GET_STRING_FIELD_METHOD_ID, keyArgs);
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(408843118, -1087056028, new byte[]{124}, 891749242, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{56}, 423375714, 322182732, -2036858388, -1210541527, false)) > 1 ? 1 : 0] = string;
                String text = (String) InvokeHelper.invokeOperation((StringBuilder) InvokeHelper.invokeOperation(prefixed, InvokeHelper.APPEND_METHOD_ID, stringArgs), InvokeHelper.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{56}, 423375714, 322182732, -2036858388, -1210541527, false)) <= 1 ? 0 : 1]);
                // The dialog is stored in the field before show, so onDestroy can find and dismiss
                // it.
                BizFinishDialogActivity.this.finishDialog = new TmoneyDialog(BizFinishDialogActivity.this, text, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The button sends an Intent with a decoded action through a
                            // LocalBroadcastManager obtained from the activity's context, and
                            // LocalBroadcastManager delivers only within the app's own process.
                            Intent intent = new Intent(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 1200857678, 577203245, 1706824781, false));
                            Context context = BizFinishDialogActivity.this.context;
                            Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(408843118, -1087056028, new byte[]{124}, 891749242, false)) > 0 ? 1 : 0];
                            contextArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{56}, 423375714, 322182732, -2036858388, -1210541527, false)) > 1 ? 1 : 0] = context;
                            LocalBroadcastManager manager = (LocalBroadcastManager) TmoneyBridge.bridge(null, TmoneyBridge.GET_BROADCAST_MANAGER_METHOD_ID, contextArgs);
                            Object[] intentArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesInt(408843118, -1087056028, new byte[]{124}, 891749242, false)) > 0 ? 1 : 0];
                            intentArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{56}, 423375714, 322182732, -2036858388, -1210541527, false)) > 1 ? 1 : 0] = intent;
                            ((Boolean) CallDispatch.dispatch(manager, CallDispatch.SEND_BROADCAST_METHOD_ID, intentArgs)).booleanValue();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                }, BizFinishDialogActivity.this.context.getString(Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1972237511, 1135902484, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no));
                BizFinishDialogActivity.this.finishDialog.show();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // Logs under tag before the window is configured.
            ActivityLogger.log(tag, StringDecoder.decodeIntIntIntIntBytes(33588715, -776624213, 1773586139, -40370671, new byte[]{}, false));
            // requestWindowFeature must run before any content is set, so it comes right after
            // super.onCreate; the feature id passed is 1 or 0, depending on a decoded value.
            requestWindowFeature(Integer.parseInt(StringDecoder.decodeIntBytesInt(347272961, new byte[]{-68}, -2141970723, false)) > 0 ? 1 : 0);
            // Only flags and dimAmount are set on this fresh LayoutParams before it is handed to
            // the window through InvokeHelper.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.flags = Integer.parseInt(StringDecoder.decodeIntIntIntBytes(1828950648, 1935397594, -1098932026, new byte[]{-124}, false)) > 1 ? 2 : 1;
            // dimAmount has an effect only when the window carries the dim-behind flag; the flags
            // value above is 2 or 1, depending on a decoded value.
            layoutParams.dimAmount = 0.8f;
            Window window = getWindow();
            Object[] paramsArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(347272961, new byte[]{-68}, -2141970723, false)) > 0 ? 1 : 0];
            paramsArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -697273897, 952609027, 923668492, false)) > 1 ? 1 : 0] = layoutParams;
            InvokeHelper.invokeOperation(window, InvokeHelper.SET_ATTRIBUTES_METHOD_ID, paramsArgs);
            // A decoded default that stays in place when getIntent() returns null.
            String string2 = StringDecoder.decodeBytesIntIntInt(new byte[0], 1222438486, 158205752, 1331399008, false);
            if (getIntent() != null) {
                Intent intent = getIntent();
                String extraKey = StringDecoder.decodeIntIntIntIntBytes(-184472498, -2026233603, 1564997102, -612286040, new byte[]{}, false);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(347272961, new byte[]{-68}, -2141970723, false)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -697273897, 952609027, 923668492, false)) > 1 ? 1 : 0] = extraKey;
                // When an Intent is present, this value is replaced by the result of reading a
                // decoded extra key from it.
                string2 = (String) InvokeHelper.invokeOperation(intent, InvokeHelper.GET_STRING_EXTRA_METHOD_ID, extraArgs);
            }
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(347272961, new byte[]{-68}, -2141970723, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -697273897, 952609027, 923668492, false)) > 1 ? 1 : 0] = string2;
            // When the check on string2 returns true, a string resource chosen by a decoded
            // comparison is taken; otherwise string2 itself is kept.
            String dialogText = ((Boolean) InvokeHelper.invokeOperation(null, InvokeHelper.CHECK_METHOD_ID, checkArgs)).booleanValue()
                    ? getString(Integer.parseInt(StringDecoder.decodeIntBytesIntInt(32530093, new byte[]{}, 1064365795, 959638174, false)) <= 2131821259 ? R.string.biz_error_network_connect : R.string.biz_fail_auto_login)
                    : string2;
            int obtainId = ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID;
            int obtainArgCount = Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -697273897, 952609027, 923668492, false)) <= 1 ? 0 : 1;
            // Unlike the other argument arrays, this one always has exactly one slot, which is
            // filled with the message below.
            Object[] objArr = new Object[1];
            // The message is obtained with a null target and gets a new Bundle as obj before it is
            // sent, which the cast in handleMessage relies on.
            Message message = (Message) ApiCallDispatcher2.dispatchCall(null, obtainId, new Object[obtainArgCount]);
            Bundle bundle2 = new Bundle();
            InvokeHelper.invokeOperation(bundle2, InvokeHelper.BUNDLE_INIT_METHOD_ID, new Object[]{});
            message.obj = bundle2;
            objArr[0] = message;
            ((Boolean) ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, objArr)).booleanValue();
            // Auto login starts with this activity after the message has been handed to
            // messageHandler.
            BizAutoLogin.startAutoLogin(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog exists only once handleMessage has run, so this null check covers a destroy
        // that comes before that point.
        if (finishDialog != null) {
            finishDialog.dismiss();
            finishDialog = null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable as it is; the unchecked cast to T cannot fail, and the return
        // type exists only for the throw rethrow(...) call form.
        throw (T) thrown;
    }
}
