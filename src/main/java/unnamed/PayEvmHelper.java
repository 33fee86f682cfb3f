/*
 * Runs the pay-info request: it shows a progress dialog, executes a PayMPZC1136Instance request
 * and then starts PayEvmSignUpActivity or launches PayAgreementActivity, depending on the
 * response. The methods share static state: the singleton instance and currentActivity, which
 * every dialog, string lookup and intent uses. So getInstance must be called with the right
 * activity before requestPayInfo. Many calls go through OperationInvoker, MethodDispatcher,
 * ApiCallDispatcher2 or RxCallDispatcher with operation codes. Their argument arrays are sized and
 * indexed from parsed StringDecoder values.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1136Instance;
import com.garsato.svc.evm.PayEvmSignUpActivity;
import com.garsato.svc.init.PayAgreementActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PayEvmHelper {

    public static String TAG = "PayEvmHelper";
    public static Activity currentActivity;
    public static PayEvmHelper instance;

    public TmoneyProgressDialog progressDialog = null;

    /**
     * The instance is created only while the field is null. currentActivity, however, is replaced
     * on every call, so the most recent caller's activity is the one used by all later dialogs and
     * intents.
     */
    public static PayEvmHelper getInstance(Activity activity){
        if(instance == null){
            synchronized (TmoneyManager3.class){
                instance = new PayEvmHelper();
            }
        }
        currentActivity = activity;
        return instance;
    }

    /**
     * The dialog is built once and then reused. Later calls only show it again if it is hidden,
     * and it keeps the message chosen at first creation.
     */
    private void showProgressDialog() {
        try {
            if(progressDialog == null) {
                int message = R.string.indicator_loading;
                // Which loading string is used depends on a decoded number compared with a fixed
                // limit. A non-integer value makes parseInt throw, and the catch rethrows it.
                if(Integer.parseInt(StringDecoder.decodeValue(178534727, new byte[]{}, 877028583, -451931965, false)) <= 2131822041) {
                    message = R.string.indicator_load_post_reg_ing;
                }

                // The array length (1 or 0) and the slot index (0 or 1) each come from a different
                // decoded number. The store succeeds only when the array has one slot and the
                // index is 0.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{8}, 1677745422, 1515242603,
                        1879463204, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeName(new byte[]{42}, 1876892033, -1702714942, false)) > 1 ? 1 : 0] = message;
                // The resource id is turned into text through OperationInvoker with OP_GET_STRING
                // on the current activity.
                String messageText = (String) OperationInvoker.invokeOperation(currentActivity, OperationInvoker.OP_GET_STRING, args);
                progressDialog = new TmoneyProgressDialog(currentActivity, messageText);
            }

            if(progressDialog.isShowing() == false) {
                progressDialog.show();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * The dialog object is kept after dismissing, so the next showProgressDialog shows the same
     * instance again.
     */
    final void dismissProgressDialog() {

        if(progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    /**
     * Relies on currentActivity having been set by getInstance. The launcher receives the
     * agreement intent only when at least one of the two response lists has entries.
     */
    public void requestPayInfo(ActivityResultLauncher<Intent> resultLauncher) {
        LogHelper.logInfo(TAG, StringDecoder.decodeTag(-170814060, -302230268, 334965683, -712328098,
                new byte[]{}, false));
        // The dialog is shown before the request and is closed first in both callbacks.
        showProgressDialog();
        PayMPZC1136Instance payMPZC1136Instance = new PayMPZC1136Instance(currentActivity, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String msgCode, String msg) {
                try {
                    dismissProgressDialog();
                    AppHelper appHelper = AppHelper.getInstance();
                    Disposable ad;

                    int buttonTitle;

                    // The button label is chosen by comparing a decoded number with a fixed limit.
                    if(Integer.parseInt(StringDecoder.decodeLabel(new byte[]{}, -702448851, 1358166041, -1516776187,
                            -1343053023, false)) > 2131821583) {
                        buttonTitle = R.string.btn_check;
                    } else {
                        buttonTitle = R.string.btn_charge;
                    }
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeName(new byte[]{9}, -126120670, -483257656,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeIndex(-1975483886, -737176043, new byte[]{63}, -1189809051,
                            false)) > 1 ? 1 : 0] = buttonTitle;
                    // The confirm dialog's result is subscribed through RxCallDispatcher with
                    // OP_SUBSCRIBE. The array passed is empty or one-slot, depending on a decoded
                    // index.
                    ad = (Disposable) RxCallDispatcher.dispatch(
                            appHelper.showConfirmDialogAsync(currentActivity, msg,
                                    (String) OperationInvoker.invokeOperation(currentActivity, OperationInvoker.OP_GET_STRING, args)),
                            RxCallDispatcher.OP_SUBSCRIBE,
                            new Object[Integer.parseInt(StringDecoder.decodeIndex(-1975483886, -737176043, new byte[]{63},
                                    -1189809051, false)) <= 1 ? 0 : 1]);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                try {
                    dismissProgressDialog();
                    PayMPZC1136Response mpzc1136Response = (PayMPZC1136Response) payCommonResponse;
                    List chcStplList = mpzc1136Response.resbody.chcStplList;
                    // Sign-up is chosen only when both chcStplList and mndtStplList report,
                    // through OP_SIZE, a size of 0 or less. If either has entries, the agreement
                    // screen is opened instead.
                    if(((Integer) OperationInvoker.invokeOperation(chcStplList, OperationInvoker.OP_SIZE,
                            new Object[Integer.parseInt(StringDecoder.decodeIndex(-1975483886, -737176043, new byte[]{63},
                                    -1189809051, false)) > 1 ? 1 : 0])).intValue() <= 0
                            && ((Integer) OperationInvoker.invokeOperation(mpzc1136Response.resbody.mndtStplList,
                            OperationInvoker.OP_SIZE,
                            new Object[Integer.parseInt(StringDecoder.decodeIndex(-1975483886, -737176043, new byte[]{63},
                                    -1189809051, false)) > 1 ? 1 : 0])).intValue() <= 0) {
                        // Returning here means no agreement intent is built or launched.
                        startSignUpActivity();
                        return;
                    }
                    dismissProgressDialog();
                    Intent intent = new Intent(currentActivity, PayAgreementActivity.class);

                    Gson gson = new Gson();

                    // 메시지 json 직렬화
                    Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeName(new byte[]{9}, -126120670,
                            -483257656, false)) > 0 ? 1 : 0];
                    jsonArgs[Integer.parseInt(StringDecoder.decodeIndex(-1975483886, -737176043, new byte[]{63},
                            -1189809051, false)) > 1 ? 1 : 0] = mpzc1136Response;
                    // The whole response is serialized with Gson through ApiCallDispatcher2 and
                    // handed to the next screen as a string extra.
                    String messageJson = (String) ApiCallDispatcher2.dispatchCall(gson, ApiCallDispatcher2.OP_TO_JSON, jsonArgs);

                    String requestCodeKey = StringDecoder.decodeKey(-228243946, 1111842281, 896477109,
                            new byte[]{}, 1758788099, false);
                    // Each putExtra call takes a key/value array. The key goes into the slot
                    // picked by one decoded index and the value into the slot picked by another.
                    // The literal 8 is the int stored under the decoded key.
                    Object[] requestCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1058853, new byte[]{-105},
                            1258391370, -1614387938, false)) > 1 ? 2 : 1];
                    requestCodeArgs[Integer.parseInt(StringDecoder.decodeIndex(-1975483886, -737176043, new byte[]{63},
                            -1189809051, false)) > 1 ? 1 : 0] = requestCodeKey;
                    requestCodeArgs[Integer.parseInt(StringDecoder.decodeName(new byte[]{9}, -126120670, -483257656,
                            false)) > 0 ? 1 : 0] = 8;
                    OperationInvoker.invokeOperation(intent, OperationInvoker.OP_PUT_INT_EXTRA, requestCodeArgs);

                    String messageJsonKey = StringDecoder.decodeField(1888096240, -1781328006, -294020231,
                            new byte[]{}, false);
                    // This array has 2 or 3 slots depending on a decoded number, with the key and
                    // the JSON text filling the slots chosen by the two decoded indices.
                    Object[] messageJsonArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1058853, new byte[]{-105},
                            1258391370, -1614387938, false)) <= 3 ? 2 : 3];
                    messageJsonArgs[Integer.parseInt(StringDecoder.decodeIndex(-1975483886, -737176043, new byte[]{63},
                            -1189809051, false)) > 1 ? 1 : 0] = messageJsonKey;
                    messageJsonArgs[Integer.parseInt(StringDecoder.decodeName(new byte[]{9}, -126120670, -483257656,
                            false)) <= 0 ? 0 : 1] = messageJson;
                    OperationInvoker.invokeOperation(intent, OperationInvoker.OP_PUT_STRING_EXTRA, messageJsonArgs);

                    // The third extra pairs a decoded key with the pay_passcard_agreement string,
                    // using literal slots unlike the two extras before it.
                    Object[] resultArgs = {StringDecoder.decodeEntry(1913215859, new byte[]{}, -1984251384, false),
                            (String) OperationInvoker.invokeOperation(currentActivity, OperationInvoker.OP_GET_STRING,
                                    new Object[]{R.string.pay_passcard_agreement})};
                    OperationInvoker.invokeOperation(intent, OperationInvoker.OP_PUT_STRING_EXTRA, resultArgs);

                    // The launch is followed by OP_OVERRIDE_TRANSITION with anim_next_in and
                    // anim_next_out on the current activity. This is the order Android expects for
                    // overriding a newly started activity's transition.
                    OperationInvoker.invokeOperation(resultLauncher, OperationInvoker.OP_LAUNCH, new Object[]{intent});
                    MethodDispatcher.invokeByCode(currentActivity, MethodDispatcher.OP_OVERRIDE_TRANSITION,
                            new Object[]{R.anim.anim_next_in, R.anim.anim_next_out});
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        });
        // The request starts only here, after both callbacks are in place. Its target comes from
        // StringDecoder.decodeUrl.
        payMPZC1136Instance.execute(StringDecoder.decodeUrl(-1812461190, -2096321186, new byte[]{}, false));


    }

    /**
     * Starts PayEvmSignUpActivity from currentActivity through ApiCallDispatcher2 with
     * OP_START_ACTIVITY. The intent is stored only when the decoded length is 1 and the decoded
     * index is 0.
     */
    public void startSignUpActivity() {
        try {
            Intent signUpIntent = new Intent(currentActivity, PayEvmSignUpActivity.class);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{8}, 1677745422, 1515242603,
                    1879463204, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeName(new byte[]{42}, 1876892033, -1702714942, false)) <= 1 ? 0 : 1] = signUpIntent;
            ApiCallDispatcher2.dispatchCall(currentActivity, ApiCallDispatcher2.OP_START_ACTIVITY, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
