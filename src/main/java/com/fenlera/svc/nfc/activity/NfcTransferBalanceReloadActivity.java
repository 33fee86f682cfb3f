/*
 * Runs a screen that reads an NFC card and reloads its balance. onCreate builds the title bar and
 * the progress dialog, shows the tagging fragment (or the card NFC fragment, depending on a check
 * on the launch extras), and then calls subscribe(). subscribe() connects intentSubject to an
 * RxJava chain. Each NFC intent that onNewIntent forwards is tagged and reloaded, and a successful
 * result is shown as a result fragment via replace(). The handler acts as a card timer: the chain
 * cancels its pending messages once a step finishes. Every failure inside a dispatch helper is
 * rethrown unchanged through rethrow().
 */
package com.fenlera.svc.nfc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.nfc.fragment.NfcTransferBalanceReloadFragment;
import com.fenlera.svc.nfc.fragment.NfcTransferTaggingReloadFragment;
import com.fenlera.svc.tmoneycard.fragment.TmoneyCardNFCFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.ByteArrayUtil;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.OperationInvoker;
import unnamed.ReloadResult;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.ScreenTracker;
import unnamed.SettingsLauncher;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

public class NfcTransferBalanceReloadActivity
    extends TmoneyActivity
    implements View.OnClickListener
{
    /**
     * Log tag used by subscribe() and onNewIntent(); it is the class's simple name.
     */
    public final String logTag = NfcTransferBalanceReloadActivity.class.getSimpleName();

    /**
     * Carries NFC intents from onNewIntent into the chain built in subscribe(). A PublishSubject
     * gives no replay, so an intent sent before subscribe() runs would never reach the chain.
     */
    public PublishSubject<Intent> intentSubject = PublishSubject.create();
    /**
     * Created in onCreate before subscribe() runs. The chain shows it when a reload intent passes
     * the filter, and dismisses it on success or on error.
     */
    public TmoneyProgressDialog progressDialog;

    // 카드 정보
    public String cardSerial;
    /**
     * Copied from the tagging result before the reload step runs. postUI_PusreList later passes
     * these values unchanged to the result fragment.
     */
    public String cardNumber;
    /**
     * Card type from the same tagging result as cardNumber and cardSerial. It is stored before the
     * reload single is subscribed, so the three fields always belong to the card that was just
     * tagged.
     */
    public int cardType;

    // 카드 타이머
    public Handler handler = new Handler() {
        // Because the handler is created while the activity is constructed, it is bound to the
        // looper of that thread. Each message shows a no-action toast, whose string is chosen by a
        // decoded comparison. It then reads a delay from an integer resource and passes a message
        // code and that delay to a bridge call on this same handler. The chain in subscribe()
        // stops the timer by calling the message-removal dispatch with a code.
        @Override
        public void handleMessage(Message msg) {
            try {
                AppHelper.getInstance().showMessage(getApplicationContext(), getString(Integer.parseInt(StringDecoder.decodeValue3(-1921577949, 1541632910, new byte[]{ }, false)) <= 2131825003 ?R.string.toast_tmoneycard_main_nfc_no_action:R.string.toast_tmoneycard_main_nfc_no_action_passcard));

                // 카드 타이머 메시지
                int what = Integer.parseInt(StringDecoder.decodeValue4(new byte[]{ }, 2080056490, 1471844741, 290536353, -943718898, false)) > 1 ? 1 : 0;
                // The resource id is picked by comparing a decoded value against a fixed
                // threshold. Its integer value becomes the delay in milliseconds handed to the
                // bridge call below.
                int timerResId = Integer.parseInt(StringDecoder.decodeValue4(new byte[]{}, 209166872, -428220464, 1849585685, 915477922, false)) > 2131361873 ? R.integer.nfc_card_timer_duration : R.integer.mtrl_view_visible;
                Object[] resourceArgs = new Object[Integer.parseInt(StringDecoder.decodeValue5(-986837037, 2016754456, -1437887183, new byte[]{}, false)) > 0 ? 1 : 0];
                resourceArgs[Integer.parseInt(StringDecoder.decodeValue4(new byte[]{}, 2080056490, 1471844741, 290536353, -943718898, false)) > 1 ? 1 : 0] = timerResId;
                long delay = ((Integer) ApiCallDispatcher2.dispatchCall(getResources(), ApiCallDispatcher2.resourceIntegerMethodId, resourceArgs)).intValue();
                Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(755822339, -2144833337, new byte[]{}, -475323801, 1547735066, false)) > 1 ? 2 : 1];
                sendArgs[Integer.parseInt(StringDecoder.decodeValue4(new byte[]{}, 2080056490, 1471844741, 290536353, -943718898, false)) > 1 ? 1 : 0] = what;
                // The delay goes into one slot of sendArgs and the message code into another. Each
                // slot index and the array length are chosen by separate decoded comparisons.
                sendArgs[Integer.parseInt(StringDecoder.decodeValue5(-986837037, 2016754456, -1437887183, new byte[]{}, false)) > 0 ? 1 : 0] = delay;
                ((Boolean) TmoneyBridge.dispatchBridgeCall(handler, TmoneyBridge.decodedConstant111, sendArgs)).booleanValue();
            } catch (Throwable t) {
                // rethrow passes the original throwable on unchanged, so a dispatch failure
                // escapes handleMessage as-is.
                throw rethrow(t);
            }
        }
    };
    public TextView titleView;

    // 다이얼로그
    public TmoneyDialog dialog;

    /**
     * The Disposable from subscribe() is ignored, so CheckResult is suppressed. doOnSubscribe
     * hands the subscription to addDisposable instead. The chain runs log, filter, show progress,
     * tag, cancel timer, store card fields, reload, switch to the main thread, retry, and deliver.
     * Storing the card fields must come before the reload step, because postUI_PusreList reads
     * them when the reload list arrives.
     */
    @SuppressLint("CheckResult") private void subscribe() {
        // 태깅
        intentSubject.doOnNext(intent -> AppLogger.debug(logTag, StringDecoder.decodeValue6(-115753681, 1235022964, new byte[]{ }, -770188752, 395216407, false)))
            .filter(ScreenTracker::isReloadIntent)
            .doOnNext(intent -> progressDialog.show())
            .flatMapSingle(intent -> ScreenTracker.startTagging(Integer.parseInt("0")>1))
            .doOnNext(result -> {
                // Runs as soon as tagging yields a result, so the card timer's pending messages
                // are dropped before the slower reload starts.
                try {
                    int what = Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0;
                    Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
                    removeArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) <= 1 ? 0 : 1] = what;
                    TmoneyBridge.dispatchBridgeCall(handler, TmoneyBridge.removeMessagesMethodId, removeArgs);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            })
            .doOnNext(result -> cardNumber = result.cardNumber)
            .doOnNext(result -> cardType = result.cardType)
            .doOnNext(result -> cardSerial = result.cardSerial)
            // 충전금액 준비
            .flatMapSingle(result -> ScreenTracker.startReload(getApplicationContext(), Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{ }, 1243032477, 1477790840, false)) > 0))
            .observeOn(AndroidSchedulers.mainThread())
            .retry((integer, e) -> {
                // Called for every error in the chain. It cancels the timer, dismisses the
                // progress dialog and shows the error toast. A true return makes retry resubscribe
                // to intentSubject, so later taps are still handled. A false return sends the
                // error on to the error consumer below, which runs the same cleanup again.
                try {
                    int what = Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0;
                    Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
                    removeArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0] = what;
                    TmoneyBridge.dispatchBridgeCall(handler, TmoneyBridge.removeMessagesMethodId, removeArgs);
                    progressDialog.dismiss();
                    onError_Tagging(e);
                    return Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            })
            .doOnSubscribe(this::addDisposable)
            .subscribe(list -> {
                // Runs on the main thread because of observeOn. It cancels the timer and closes
                // the dialog before postUI_PusreList may swap in the result fragment.
                try {
                    int what = Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0;
                    Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
                    removeArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) <= 1 ? 0 : 1] = what;
                    TmoneyBridge.dispatchBridgeCall(handler, TmoneyBridge.removeMessagesMethodId, removeArgs);
                    progressDialog.dismiss();
                    postUI_PusreList(list);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }, e -> {
                // Runs only for errors the retry predicate did not absorb. After this the
                // subscription ends, and intentSubject has no further consumer until subscribe()
                // is called again.
                try {
                    int what = Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0;
                    Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
                    removeArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) <= 1 ? 0 : 1] = what;
                    TmoneyBridge.dispatchBridgeCall(handler, TmoneyBridge.removeMessagesMethodId, removeArgs);
                    progressDialog.dismiss();
                    onError_Tagging(e);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            });
    }

    /**
     * Shows a toast for a tagging or reload failure. A ScreenTracker.TrackingException supplies
     * its own localized text. Any other throwable gets a fixed string resource.
     */
    private void onError_Tagging(Throwable e) {
        try {
            // The duration passed to makeText is 0 or 1, matching Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG, and is chosen by a decoded comparison.
            if(e instanceof ScreenTracker.TrackingException) {
                String errorMessage = ((ScreenTracker.TrackingException)e).getLocalizedMessage(getResources());
                int duration = Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(-1415407960, 1704249072, -1523192213, new byte[]{}, 114754951, false)) <= 4 ? 3 : 4];
                toastArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0] = this;
                toastArgs[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0] = errorMessage;
                toastArgs[Integer.parseInt(StringDecoder.decodeValue2(1398763279, 1434646677, 958216178, new byte[]{}, -1894999967, false)) > 3 ? 3 : 2] = duration;
                // The text overload of makeText goes through MethodDispatcher2. A second
                // argument-less call is then made on the returned toast.
                Toast toast = (Toast) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.makeTextMethodId, toastArgs);
                MethodDispatcher2.invokeByCode(toast, MethodDispatcher2.decodedInt182, new Object[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) <= 1 ? 0 : 1]);
            } else {
                // The fallback message resource is picked by a decoded threshold comparison. It is
                // sent through the resource-id variant of makeText in TmoneyBridge, with the
                // activity and duration in the other slots.
                int messageResId = Integer.parseInt(StringDecoder.decodeValue6(1438778084, 478819535, new byte[]{ }, -1129497235, 1538144338, false)) <= 2131824900 ?R.string.toast_main_home_card_msg4:R.string.toast_mileage_check_unit;
                int duration = Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(-1415407960, 1704249072, -1523192213, new byte[]{}, 114754951, false)) > 4 ? 4 : 3];
                toastArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0] = this;
                toastArgs[1] = messageResId;
                toastArgs[2] = duration;
                Toast toast = (Toast) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.makeTextResMethodId, toastArgs);
                MethodDispatcher2.invokeByCode(toast, MethodDispatcher2.decodedInt182, new Object[0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Turns the reload step's list of byte arrays into text for the result fragment, and decides
     * success from one element. A null or empty list returns without any screen change, so the
     * current fragment stays visible.
     */
    private void postUI_PusreList(ArrayList<byte[]> list) {
        try {
            if(list == null)
                return;

            // The size is read through OperationInvoker, and it is read again for the array length
            // and on every loop test.
            int n = ((Integer)OperationInvoker.invokeOperation(list, OperationInvoker.listSizeMethodId, new Object[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0]));
            if(n <= 0)
                return;

            String[] pureList = new String[((Integer) OperationInvoker.invokeOperation(list, OperationInvoker.listSizeMethodId, new Object[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0]))];
            // Each element is converted by ByteArrayUtil.toHexUpper and wrapped in a String,
            // keeping list order: pureList[i] always comes from list element i.
            for(int i = Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0; i < ((Integer) OperationInvoker.invokeOperation(list, OperationInvoker.listSizeMethodId, new Object[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0])); i++) {
                Object[] argsGet = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
                argsGet[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0] = i;
                byte[] purseBytes = (byte[]) OperationInvoker.invokeOperation(list, OperationInvoker.listGetMethodId, argsGet);
                pureList[i] = new String(ByteArrayUtil.toHexUpper(purseBytes));
            }

            // The element used for the success check is at an index chosen by a decoded comparison
            // (0 or 1). It is not taken from the loop above.
            int index = Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0;
            Object[] argsGetLast = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
            argsGetLast[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0] = index;
            byte[] pure = (byte[]) OperationInvoker.invokeOperation(list, OperationInvoker.listGetMethodId, argsGetLast);

            // ReloadResult parses that single element. Only isSuccess() and getAmount() are used
            // here.
            ReloadResult reloadResult = new ReloadResult(pure);
            if(reloadResult.isSuccess()) {
                // The parsed value is discarded. The call has no effect on the amount read next.
                Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false));
                int amount = reloadResult.getAmount();
                // Bundles the fields stored during tagging with the parsed amount and every
                // converted entry. If the check fails, no fragment is shown and no message
                // appears.
                Fragment fragment = NfcTransferBalanceReloadFragment.newInstance(cardType, amount, cardNumber, cardSerial, pureList);
                replace(fragment);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set-up order matters. The progress dialog must exist before subscribe() runs, because
        // the chain calls show() and dismiss() on it. subscribe() must run before any onNewIntent
        // delivery, or those intents are lost by the PublishSubject.
        try {
            super.onCreate(savedInstanceState);
            // The layout, and each view and string id further down, comes from a ternary on a
            // decoded value compared with a constant.
            setContentView(Integer.parseInt(StringDecoder.decodeValue6(-1272240541, 910983734, new byte[]{ }, -1948436352, -1190640645, false)) <= 2131493304 ? R.layout.nfc_transfer_activity : R.layout.nfc_transfer_balance_fragment);

            titleView = findViewById(Integer.parseInt(StringDecoder.decodeValue9(new byte[]{ }, -1068666372, 2020933881, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
            int titleResId = Integer.parseInt(StringDecoder.decodeValue7(302765303, new byte[]{ }, -1232434900, -1297101994, false)) > 2131822878 ? R.string.nfc_transfer_reload_title : R.string.nfc_transfer_reload_complete;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0] = titleResId;
            OperationInvoker.invokeOperation(titleView, OperationInvoker.setTextMethodId, titleArgs);

            progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeValue10(-635257323, 858309662, -652506728, 1164200037, new byte[]{ }, false)) > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));

            // The activity itself becomes the back button's click listener. onClick then finishes
            // only when the clicked view's id matches its own chosen id.
            View backButton = findViewById(Integer.parseInt(StringDecoder.decodeValue6(-1555960965, -1080744046, new byte[]{ }, -1040666408, 2014016561, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout);
            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
            clickArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) <= 1 ? 0 : 1] = this;
            OperationInvoker.invokeOperation(backButton, OperationInvoker.setOnClickListenerMethodId, clickArgs);
            // The right-hand title button is hidden by passing View.GONE through the visibility
            // dispatch.
            OperationInvoker.invokeOperation(findViewById(Integer.parseInt(StringDecoder.decodeValue3(-1163255534, 752481962, new byte[]{ }, false)) > 2131296712 ? R.id.btn_right_arrow : R.id.btn_right), OperationInvoker.setVisibilityMethodId, new Object[]{ View.GONE });

            // The boolean read from the extras is discarded. Only the extras' string, read below,
            // affects which fragment ends up shown.
            Bundle extras = (Bundle) ApiCallDispatcher2.dispatchCall(getIntent(), ApiCallDispatcher2.getExtrasMethodId, new Object[0]);
            ((Boolean) ApiCallDispatcher2.dispatchCall(extras, ApiCallDispatcher2.getBooleanMethodId, new Object[0])).booleanValue();
            // The tagging fragment is committed first. If the check below fails, a second
            // replace() into the same container puts the card NFC fragment over it.
            replace(NfcTransferTaggingReloadFragment.newInstance());

            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{ (String) OperationInvoker.invokeOperation(extras, OperationInvoker.bundleGetStringMethodId, new Object[0]) })) {
                // This Bundle becomes the arguments of the new TmoneyCardNFCFragment. It is set
                // before replace(), since fragment arguments must be set before the fragment is
                // attached.
                Bundle args = new Bundle();
                OperationInvoker.invokeOperation(args, OperationInvoker.bundlePutStringMethodId, new Object[0]);
                TmoneyCardNFCFragment fragment = TmoneyCardNFCFragment.newInstance();
                ApiCallDispatcher2.dispatchCall(fragment, ApiCallDispatcher2.setArgumentsMethodId, new Object[]{ args });
                replace(fragment);
            }

            // Starts the intent chain once every view and the dialog are ready.
            subscribe();

            // Applied last, after the title text has been set.
            LayoutHelper.with(this).apply(titleView);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Delivers NFC intents that arrive while this activity is already running. The launch
        // intent does not go through this method.
        try {
            super.onNewIntent(intent);
            // The tag is logged only after ScreenTracker.isNfcIntent accepts the intent. The chain
            // then applies the stricter isReloadIntent filter.
            if (ScreenTracker.isNfcIntent(intent)) {
                AppLogger.info(logTag, (String) ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.getStringExtraMethodId, new Object[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0]));
                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
                nextArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) <= 1 ? 0 : 1] = intent;
                // The intent is handed to the dispatcher with intentSubject as the target;
                // intentSubject is read only by the chain from subscribe().
                MethodDispatcher2.invokeByCode(intentSubject, MethodDispatcher2.decodedInt30, nextArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onPause() {
        // Tracking is paused here and resumed in onResume, so the two calls stay paired across the
        // lifecycle.
        super.onPause();
        ScreenTracker.pauseTracking(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenTracker.resumeTracking(this, NfcTransferBalanceReloadActivity.class);

        // The dialog appears only when the device has NFC but it is switched off. A device without
        // NFC gets no prompt. The dialog is kept in the field so both listeners can dismiss it.
        if (ScreenTracker.isNfcAvailable(this) && !ScreenTracker.isNfcEnabled(this)) {
            dialog = AppHelper.getInstance().showTwoButtonDialog(this,
                    getString(Integer.parseInt(StringDecoder.decodeValue9(new byte[]{ }, -1987747465, -38594043, false)) > 2131822574?R.string.msg_err_40_00:R.string.msg_err_35_00),
                    exitClickListener,
                    settingClickListener,
                    getString(Integer.parseInt(StringDecoder.decodeValue8(-1644279613, 898069313, new byte[]{ }, 725543863, false)) <= 2131821581?R.string.btn_cancel:R.string.btn_change),
                    getString(Integer.parseInt(StringDecoder.decodeValue8(2071186802, 1329433741, new byte[]{ }, 865833340, false)) <= 2131822851?R.string.nfc_main_btn_setting:R.string.nfc_main_btn_start),
                    Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1
            );
        }
    }

    /**
     * Used only as a button of the onResume dialog. It dereferences dialog, which onResume assigns
     * before the dialog can be clicked.
     */
    public View.OnClickListener settingClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            dialog.dismiss();
            // Opens the system NFC settings without finishing. onResume checks again when the user
            // returns and shows the dialog again if NFC is still off.
            SettingsLauncher.openNfcSettings(NfcTransferBalanceReloadActivity.this);
        }
    };

    public View.OnClickListener exitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismisses the dialog before finish(), so the dialog is closed before the activity
            // goes away.
            dialog.dismiss();
            finish();
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeValue1(1846011509, new byte[]{ }, 238175951, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeValue2(1272135496, -1837010850, -1685463058, new byte[]{ }, 1488494593, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
        }
    };

    @Override
    public void onClick(View view) {
        try {
            // The clicked view's id is read through OperationInvoker and compared with a resource
            // id chosen by a decoded comparison. Any other id is ignored.
            if ((Integer) OperationInvoker.invokeOperation(view, OperationInvoker.viewGetIdMethodId, new Object[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeValue6(-1555960965, -1080744046, new byte[]{ }, -1040666408, 2014016561, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
                finish();
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeValue8(1503140729, 1565304359, new byte[]{ }, -187230371, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeValue4(new byte[]{ }, 1853886187, -335861319, 1666054351, 1421365618, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override public void onBackPressed() {
        // super.onBackPressed() is not called, so back always finishes this activity directly with
        // the given animation pair, whatever fragment is showing.
        finish();
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeValue8(1503140729, 1565304359, new byte[]{ }, -187230371, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeValue4(new byte[]{ }, 1853886187, -335861319, 1666054351, 1421365618, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
    }

    /**
     * Used by onCreate and postUI_PusreList. Every call swaps the fragment in the chosen
     * container, so the last call decides what is visible.
     */
    public void replace(Fragment fragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = (FragmentTransaction) OperationInvoker.invokeOperation(fragmentManager, OperationInvoker.beginTransactionMethodId, new Object[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0]);
            // The container id, like the other resource ids, is picked by comparing a decoded
            // value with a constant.
            int containerId = Integer.parseInt(StringDecoder.decodeValue5(1871948517, -1790690623, 214454058, new byte[]{ }, false)) > 2131297180 ? R.id.flNfcTransferBalanceContents : R.id.flIntroContents;
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(1398763279, 1434646677, 958216178, new byte[]{ }, -1894999967, false)) <= 3 ? 2 : 3];

            replaceArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0] = containerId;
            replaceArgs[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0] = fragment;
            // The argument array holds the container id and the fragment. Their slot indices are
            // set by separate decoded comparisons.
            OperationDispatcher.dispatch(transaction, OperationDispatcher.dispatchCode141, replaceArgs);

            Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
            // 4097 equals FragmentTransaction.TRANSIT_FRAGMENT_OPEN; it is passed as the only
            // argument of this bridge call.
            transitionArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0] = 4097;
            TmoneyBridge.dispatchBridgeCall(transaction, TmoneyBridge.decodedConstant147, transitionArgs);

            Object[] nullArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-712442535, new byte[]{}, 1243032477, 1477790840, false)) > 0 ? 1 : 0];
            nullArgs[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) > 1 ? 1 : 0] = null;
            // One call on the transaction receives a single null argument through
            // MethodDispatcher.
            MethodDispatcher.invokeByCode(transaction, MethodDispatcher.nullArgMethodId, nullArgs);

            // The last, argument-less dispatch on the transaction. Under the FragmentTransaction
            // contract, a replacement takes effect only once the transaction is committed.
            OperationDispatcher.dispatch(transaction, OperationDispatcher.dispatchCode155, new Object[Integer.parseInt(StringDecoder.decodeValue3(172318437, -422365806, new byte[]{}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the dispatch helpers without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the same throwable object,
        // checked or not, propagates to the caller. The method never returns normally. Its
        // RuntimeException return type only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
