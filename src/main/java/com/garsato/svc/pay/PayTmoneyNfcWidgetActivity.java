package com.garsato.svc.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.ReqActivateTouchPayDto;
import com.fenlera.v3.suf.Tmoney;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.v3.suf.TmoneyTodoCallback;
import com.fenlera.v3.suf.TodoSettings;
import com.garsato.base.PayBaseActivity;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import unnamed.AmountFormatter;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.AppScheme;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.CountdownTimer;
import unnamed.DebouncedClickListener;
import unnamed.DeviceInfoHelper;
import unnamed.Dispatcher;
import unnamed.HceManager;
import unnamed.Logger;
import unnamed.MethodDispatcher2;
import unnamed.NoticeCenter;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyManager;
import unnamed.TmoneyManager3;

/**
 * The inherited PayBaseActivity supplies members used here but not declared in this class:
 * appContext, disposables, showPayFinishDialog, keepScreenOn and keepScreenOff.
 */
public class PayTmoneyNfcWidgetActivity
        extends PayBaseActivity {
    /**
     * Used as the log tag and also passed to HceManager.requestPayment and requestTransfer in
     * setDefaultHost and setDefaultOffHost.
     */
    public static final String TAG = "PayTmoneyNfcWidgetActivity";

    /**
     * Given to CountdownTimer as the interval argument next to the total of sec * 1000, so for the
     * 120 seconds used by onResume the total is 120000.
     */
    public final int timerInterval = 1000;
    /**
     * Null until countDownTimerStart first runs, which only happens on the non-V3 path. It is
     * replaced on each restart after the old timer is cancelled, and it is cancelled again in
     * onPause and finishProcess.
     */
    public CountdownTimer countDownTimer;

    /**
     * Bound only on the non-V3 path of initView; its size is reset by the global layout listener
     * registered there.
     */
    public ImageView nfcAnimationView;
    /**
     * Assigned in the first global layout pass, not in onCreate, so NFCTimeOver, onPause and
     * finishProcess each check it for null before stopping it.
     */
    public AnimationDrawable loadingAnimation;

    /**
     * Made visible by countDownEndNFCModePopup and set to GONE after that method's timer fires; it
     * stays null on the V3 path because initView returns before binding it.
     */
    public RelativeLayout nfcCheckLayout;
    /**
     * Written by the NoticeCenter.itemSubject subscriber in onCreate, which returns early on V3,
     * where this view is never bound.
     */
    public TextView balanceText;
    /**
     * Receives the tick text and content description from the countdown listener and a final text
     * when the countdown ends.
     */
    public TextView timeText;
    /**
     * Only obtained on the non-V3 path of onCreate, so it stays null on V3, and onPause and
     * finishProcess both null-check it before cancelling.
     */
    public Vibrator vibrator;
    /**
     * Empty pattern handed to the vibrate dispatch in onCreate together with the value 0.
     */
    public long[] vibrationPattern = {};

    /**
     * Set to true by onNewIntent just before it calls finish(), so the onPause that follows skips
     * finishProcess.
     */
    public boolean finishRequested = false;

    /**
     * Assigned in initView's non-V3 branch and given closeClickListener as its click handler.
     */
    public ImageView closeImageView;

    /**
     * Delegates to Activity.finish(); finishProcess, the V3 confirm dialog handler and onNewIntent
     * all end the screen through this call.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Configures the window before and after super.onCreate, inflates the layout, binds views,
     * then runs the non-V3 setup (NFC popup, vibration, balance subscription) or the V3 setup (NFC
     * prompt, TmoneyManager3 check, touch-pay activation). Any Throwable, including a
     * NumberFormatException from the Integer.parseInt calls below, reaches the outer catch and is
     * rethrown as is.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            /** 반드시 super.onCreate() 보다 먼저 구현해야 하는 function */
            requestWindowFeature(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745, 1325665075, -124121430,
                    false)) > 0 ? 1 : 0);

            Logger.log(TAG, StringDecoder.decode(new byte[]{}, -623454546, -1265151102, -671866834, false));

            super.onCreate(savedInstanceState);

            /*
            display on
            */
            Window mWindow = getWindow();
            // Chooses 524288 or 524289 by comparing a parsed StringDecoder result with 524289;
            // 524288 is the value of WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED.
            int showWhenLockedFlag = Integer.parseInt(StringDecoder.decode(1443718303, new byte[]{}, -681341546,
                    false)) <= 524289 ? 524288 : 524289;
            // The array length is 1 or 0 depending on whether the parsed value is above 0. The
            // next statement picks slot 1 or 0 the same way, with a threshold of 1. The same two
            // patterns build most argument arrays in this class.
            Object[] showWhenLockedArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                    1325665075, -124121430, false)) > 0 ? 1 : 0];
            showWhenLockedArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                    1429043694, false)) > 1 ? 1 : 0] = showWhenLockedFlag;
            // Passes the Window and the one-element argument array to CallDispatcher under
            // ADD_FLAGS_METHOD_ID; the three calls that follow use the same id for the other
            // flags.
            CallDispatcher.dispatch(mWindow, CallDispatcher.ADD_FLAGS_METHOD_ID, showWhenLockedArgs);
            // Chooses 4194304 or 4194305; 4194304 is the value of
            // WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD.
            int dismissKeyguardFlag = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2081072935, 39236701,
                    -908734566, false)) <= 4194305 ? 4194304 : 4194305;
            Object[] dismissKeyguardArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                    1325665075, -124121430, false)) > 0 ? 1 : 0];
            dismissKeyguardArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                    1429043694, false)) > 1 ? 1 : 0] = dismissKeyguardFlag;
            CallDispatcher.dispatch(mWindow, CallDispatcher.ADD_FLAGS_METHOD_ID, dismissKeyguardArgs);
            // Unlike the neighbouring flags, the stored value here is fixed at 1024, the value of
            // WindowManager.LayoutParams.FLAG_FULLSCREEN.
            Object[] fullscreenArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                    1325665075, -124121430, false)) > 0 ? 1 : 0];
            fullscreenArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                    1429043694, false)) > 1 ? 1 : 0] = 1024;
            CallDispatcher.dispatch(mWindow, CallDispatcher.ADD_FLAGS_METHOD_ID, fullscreenArgs);
            // Chooses 2097152 or 2097151 by comparing with 2097151; 2097152 is the value of
            // WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON.
            int turnScreenOnFlag = Integer.parseInt(StringDecoder.decode(1534237001, 734841673, 1275489706,
                    new byte[]{}, -226610205, false)) > 2097151 ? 2097152 : 2097151;
            // Here the argument array is written as a literal with one element rather than sized
            // from a parsed value.
            CallDispatcher.dispatch(mWindow, CallDispatcher.ADD_FLAGS_METHOD_ID, new Object[]{turnScreenOnFlag});
            // ColorDrawable(0) has ARGB value 0, which is fully transparent, so the window
            // background shows what lies behind this activity.
            MethodDispatcher2.invokeByCode(mWindow, MethodDispatcher2.SET_BACKGROUND_DRAWABLE_METHOD_ID,
                    new Object[]{new ColorDrawable(0)});
            // 12 is the value of ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT; the request goes
            // through this class's override, which drops it on API 26.
            setRequestedOrientation(12);
            setContentView(R.layout.pay_tmoney_nfc_widget_activity);
            // Touches outside the window do not close the activity, so it ends only through the
            // back key, the close button, the timer or the V3 handlers.
            setFinishOnTouchOutside(false);

            // Must follow setContentView because initView looks its views up with findViewById.
            this.initView();

            // Non-V3 path: NFC state check, vibration and card-status sync.
            if (!isV3Sdk()) {
                /** 터치패이 전용 NFC 초기 사용 */
                NfcAdapter adapter = (NfcAdapter) CallDispatcher.dispatch(null,
                        CallDispatcher.GET_DEFAULT_ADAPTER_METHOD_ID, new Object[]{getApplicationContext()});
                // The popup is only shown when an adapter exists and reports it is disabled; a
                // null adapter, as on a device without NFC, skips it.
                if (adapter != null && !(Boolean) CallDispatcher.dispatch(adapter, CallDispatcher.IS_ENABLED_METHOD_ID,
                        new Object[0])) {
                    // Shows nfcCheckLayout and hides it again three seconds later on the main
                    // thread.
                    countDownEndNFCModePopup(3);
                }

                // Fetches the vibrator from appContext through OperationInvoker with an empty
                // argument array; the result is cast to Vibrator.
                vibrator = (Vibrator) OperationInvoker.invokeOperation(appContext,
                        OperationInvoker.GET_SYSTEM_SERVICE_METHOD_ID, new Object[]{});

                // Dispatches a vibrate call with vibrationPattern and 0. The vibration is
                // cancelled in onPause and finishProcess.
                CallDispatcher.dispatch(vibrator, CallDispatcher.VIBRATE_METHOD_ID, new Object[]{vibrationPattern, 0});
                NoticeCenter.syncCardStatus();
            }

            // The subscription runs on both paths, but its handler returns at once on V3.
            // doOnSubscribe registers the Disposable in the inherited disposables container, so
            // the subscription can be released with the rest of the activity's disposables.
            NoticeCenter.itemSubject.doOnNext((usimInfo) -> Logger.logInfo(TAG, "usim info"))
                    .doOnSubscribe((disposable) -> {
                        try {
                            CompositeDisposable compositeDisposable = disposables;
                            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    -1540934745, 1325665075, -124121430, false)) > 0 ? 1 : 0];
                            // The condition is written as "<= 1 ? 0 : 1", which gives the same
                            // slot as the "> 1 ? 1 : 0" form used elsewhere.
                            addArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                    610895278, 1429043694, false)) <= 1 ? 0 : 1] = disposable;
                            ((Boolean) ApiCallDispatcher2.dispatchCall(compositeDisposable,
                                    ApiCallDispatcher2.ADD_METHOD_ID, addArgs)).booleanValue();
                        } catch (Throwable error) {
                            // rethrow lets the caught Throwable leave the lambda unchanged,
                            // without wrapping it in another exception.
                            throw rethrow(error);
                        }
                    })
                    .subscribe((usimInfo) -> {
                        try {
                            if (isV3Sdk()) {
                                return;
                            }

                            // With a non-null emission the label shows its index field. A null
                            // emission falls back to 1 or 0, chosen by the parsed StringDecoder
                            // value.
                            int balance = usimInfo != null ? usimInfo.index
                                    : Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                    610895278, 1429043694, false)) > 1 ? 1 : 0;

                            TextView view = balanceText;
                            Context balanceContext = appContext;
                            // The format resource is pay_custom_won or pay_custom_m_desc,
                            // depending on whether the parsed value exceeds 2131823221.
                            int formatResId = Integer.parseInt(StringDecoder.decode(-1852217450, -2087335130,
                                    new byte[]{}, false)) > 2131823221
                                    ? R.string.pay_custom_won : R.string.pay_custom_m_desc;
                            Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    -1540934745, 1325665075, -124121430, false)) > 0 ? 1 : 0];
                            getStringArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                    610895278, 1429043694, false)) > 1 ? 1 : 0] = formatResId;
                            // The format string is read from appContext, not from this activity,
                            // through the GET_STRING dispatch.
                            String format = (String) OperationInvoker.invokeOperation(balanceContext,
                                    OperationInvoker.GET_STRING_METHOD_ID, getStringArgs);
                            Object[] formatValues = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    -1540934745, 1325665075, -124121430, false)) > 0 ? 1 : 0];
                            // The amount is formatted by AmountFormatter.formatIntAmount before it
                            // is placed in the one-element values array used by the format call.
                            formatValues[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                    610895278, 1429043694, false)) > 1 ? 1 : 0] = AmountFormatter.formatIntAmount(balance);
                            // formatArgs has length 2 or 1. The format string and the values array
                            // go into the slots chosen by the two conditions that follow, and
                            // FORMAT_METHOD_ID is dispatched with a null target.
                            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    135181370, 151582794, 1664392505, -1676339605, false)) > 1 ? 2 : 1];
                            formatArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                    610895278, 1429043694, false)) > 1 ? 1 : 0] = format;
                            formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745, 1325665075,
                                    -124121430, false)) > 0 ? 1 : 0] = formatValues;
                            String balanceLabel = (String) OperationInvoker.invokeOperation(null,
                                    OperationInvoker.FORMAT_METHOD_ID, formatArgs);
                            // "<= 0 ? 0 : 1" gives the same length as the "> 0 ? 1 : 0" form,
                            // while the slot below is fixed at 0.
                            Object[] setTextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    -1540934745, 1325665075, -124121430, false)) <= 0 ? 0 : 1];
                            setTextArgs[0] = balanceLabel;
                            // Sets the formatted label as the text of balanceText through
                            // OperationInvoker.
                            OperationInvoker.invokeOperation(view, OperationInvoker.SET_TEXT_METHOD_ID, setTextArgs);
                        } catch (Throwable error) {
                            throw rethrow(error);
                        }
                    });

            // V3 path: NFC check, TmoneyManager3 hand-off, then touch-pay activation.
            if (isV3Sdk()) {
                // On this path NfcAdapter is called directly with appContext instead of through
                // CallDispatcher.
                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(appContext);
                if (defaultAdapter != null && !defaultAdapter.isEnabled()) {
                    // Shows a one-off confirm dialog with cancel and check labels. The activation
                    // further down is not started while the dialog is up, because of the return
                    // that follows.
                    AppHelper.getInstance()
                            .showConfirmSingle(appContext, getString(R.string.pay_nfc_check_msg),
                                    getString(R.string.btn_cancel), getString(R.string.btn_check))
                            .subscribe((confirmed) -> {
                                try {
                                    // IS_CHECKED is dispatched on the dialog result; only a true
                                    // value starts the activity whose action string comes from
                                    // StringDecoder.
                                    if ((Boolean) OperationInvoker.invokeOperation(confirmed,
                                            OperationInvoker.IS_CHECKED_METHOD_ID,
                                            new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{},
                                                    -785303738, 610895278, 1429043694, false)) <= 1 ? 0 : 1])) {
                                        startActivity(new Intent(StringDecoder.decode(1726558117, new byte[]{},
                                                -850460574, 1013176823, 109205418, false)));
                                    }
                                    // The screen finishes whichever button was chosen, so a fresh
                                    // onCreate is needed before activation can be tried again.
                                    finish();
                                } catch (Throwable error) {
                                    throw rethrow(error);
                                }
                            });
                    // Leaves onCreate so that no activation request is sent while NFC is off.
                    return;
                }

                // A true result from checkAndPrepare(this, false, true) ends onCreate before any
                // activation request is built.
                if (TmoneyManager3.of(this).checkAndPrepare(this, false, true)) {
                    return;
                }
                // The request carries the USIM card type, the card id currently selected in
                // CardManager2 and null as its third argument.
                ReqActivateTouchPayDto request = new ReqActivateTouchPayDto(TmoneyCardType.USIM,
                        CardManager2.getInstance(this).getSelectedCardId(), null);
                Tmoney.Api api = Tmoney.Api.INSTANCE;
                // Only onSuccess and onFailed act; onTodo has an empty body.
                Tmoney.Api.activateTouchPay(request, new TmoneyTodoCallback<Unit, TodoSettings>() {
                    @Override
                    public void onTodo(TodoSettings todoInfo) {
                    }

                    // Builds an explicit Intent whose package and class names come from
                    // StringDecoder, adds the card type name and card number as extras and starts
                    // it as a new task.
                    @Override
                    public void onSuccess(Unit data) {
                        try {
                            Intent serviceIntent = new Intent();
                            String targetPackage = StringDecoder.decode(-1378027141, 2102522529, 617653770,
                                    new byte[]{}, false);
                            String targetClass = StringDecoder.decode(-998435593, -1831725635, new byte[]{},
                                    -517415756, false);
                            // classNameArgs has length 3 or 2. The package and class names go into
                            // the slots chosen by the next two conditions before SET_CLASS_NAME is
                            // dispatched on the intent.
                            Object[] classNameArgs = new Object[Integer.parseInt(StringDecoder.decode(1978451853,
                                    -1897620013, 719782672, new byte[]{}, false)) > 3 ? 3 : 2];
                            classNameArgs[Integer.parseInt(StringDecoder.decode(203389277, -1626899415, 26844844,
                                    -1572531508, new byte[]{}, false)) > 1 ? 1 : 0] = targetPackage;
                            classNameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1185719230, 1347294141,
                                    false)) > 0 ? 1 : 0] = targetClass;
                            OperationInvoker.invokeOperation(serviceIntent, OperationInvoker.SET_CLASS_NAME_METHOD_ID,
                                    classNameArgs);

                            String cardTypeKey = StringDecoder.decode(-205457820, -650510125, new byte[]{},
                                    2107482196, 130664713, false);
                            // The inner dispatch reads the card type back from the request and the
                            // outer one takes its name, so the extra holds the enum constant's
                            // name as a String.
                            String cardTypeName = (String) OperationInvoker.invokeOperation(
                                    (TmoneyCardType) OperationInvoker.invokeOperation(request,
                                            OperationInvoker.GET_CARD_TYPE_METHOD_ID,
                                            new Object[Integer.parseInt(StringDecoder.decode(203389277, -1626899415,
                                                    26844844, -1572531508, new byte[]{}, false)) > 1 ? 1 : 0]),
                                    OperationInvoker.NAME_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(203389277, -1626899415, 26844844,
                                            -1572531508, new byte[]{}, false)) > 1 ? 1 : 0]);
                            Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(1978451853,
                                    -1897620013, 719782672, new byte[]{}, false)) > 3 ? 3 : 2];
                            cardTypeArgs[Integer.parseInt(StringDecoder.decode(203389277, -1626899415, 26844844,
                                    -1572531508, new byte[]{}, false)) > 1 ? 1 : 0] = cardTypeKey;
                            cardTypeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1185719230, 1347294141,
                                    false)) > 0 ? 1 : 0] = cardTypeName;
                            OperationInvoker.invokeOperation(serviceIntent, OperationInvoker.PUT_EXTRA_METHOD_ID,
                                    cardTypeArgs);

                            String cardNumberKey = StringDecoder.decode(2006115500, 649221839, -1625901990, 525395369,
                                    new byte[]{}, false);
                            // The card number is read from the same request object that was sent
                            // to activateTouchPay.
                            String cardNumber = (String) OperationInvoker.invokeOperation(request,
                                    OperationInvoker.GET_CARD_NUMBER_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(203389277, -1626899415, 26844844,
                                            -1572531508, new byte[]{}, false)) > 1 ? 1 : 0]);
                            Object[] cardNumberArgs = new Object[Integer.parseInt(StringDecoder.decode(1978451853,
                                    -1897620013, 719782672, new byte[]{}, false)) > 3 ? 3 : 2];
                            // Unlike the extra above, this array uses fixed slots 0 and 1 for key
                            // and value.
                            cardNumberArgs[0] = cardNumberKey;
                            cardNumberArgs[1] = cardNumber;
                            OperationInvoker.invokeOperation(serviceIntent, OperationInvoker.PUT_EXTRA_METHOD_ID,
                                    cardNumberArgs);
                            OperationInvoker.invokeOperation(serviceIntent, OperationInvoker.PUT_EXTRA_METHOD_ID,
                                    new Object[]{});
                            // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK.
                            OperationInvoker.invokeOperation(serviceIntent, OperationInvoker.ADD_FLAGS_METHOD_ID,
                                    new Object[]{268435456});
                            // The qualified this refers to the activity, not the anonymous
                            // callback.
                            PayTmoneyNfcWidgetActivity.this.startActivity(serviceIntent);
                        } catch (Throwable error) {
                            throw rethrow(error);
                        }
                    }

                    // The message is read from the ErrorList through GET_MESSAGE and shown with
                    // the inherited showPayFinishDialog; the activity is not finished here.
                    @Override
                    public void onFailed(ErrorList errorInfo) {
                        try {
                            PayTmoneyNfcWidgetActivity.this.showPayFinishDialog((String) ApiCallDispatcher2.dispatchCall(
                                    errorInfo, ApiCallDispatcher2.GET_MESSAGE_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(203389277, -1626899415, 26844844,
                                            -1572531508, new byte[]{}, false)) <= 1 ? 0 : 1]));
                        } catch (Throwable error) {
                            throw rethrow(error);
                        }
                    }
                });
            }
        } catch (Throwable error) {
            // Rethrows any Throwable from onCreate as is, including checked exceptions declared by
            // the dispatchers.
            throw rethrow(error);
        }
    }

    /**
     * Does not call super.onBackPressed(); the back key instead runs finishProcess, which cleans
     * up and then calls finish().
     */
    @Override
    public void onBackPressed() {
        Logger.log(TAG, StringDecoder.decode(686921663, new byte[]{}, -2083897146, -214487680, 1184115793, false));
        finishProcess();
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            // super.onNewIntent runs on both paths; after it, the non-V3 path returns without any
            // further handling.
            super.onNewIntent(intent);

            if (!isV3Sdk()) {
                return;
            }

            // getData is dispatched twice, once for the null check and once for the value. An
            // intent without data falls through to the time-over handling below.
            if (intent != null && (Uri) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.GET_DATA_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                            1429043694, false)) > 1 ? 1 : 0]) != null) {
                Uri uri = (Uri) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.GET_DATA_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                610895278, 1429043694, false)) > 1 ? 1 : 0]);
                //URI 중 호스트 data 호출 ()
                String host = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_HOST_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                610895278, 1429043694, false)) > 1 ? 1 : 0]);
                String scheme = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_SCHEME_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                610895278, 1429043694, false)) > 1 ? 1 : 0]);
                String path = (String) MethodDispatcher2.invokeByCode(uri, MethodDispatcher2.GET_PATH_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                610895278, 1429043694, false)) > 1 ? 1 : 0]);
                // Two query parameters are read by names that come from StringDecoder, each passed
                // in a one-element argument array to GET_QUERY_PARAMETER.
                String firstQueryName = StringDecoder.decode(-106008587, 1476124716, -78267206, new byte[]{},
                        -1351674380, false);
                Object[] firstQueryArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                        1325665075, -124121430, false)) > 0 ? 1 : 0];
                firstQueryArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                        1429043694, false)) > 1 ? 1 : 0] = firstQueryName;
                String firstQueryValue = (String) MethodDispatcher2.invokeByCode(uri,
                        MethodDispatcher2.GET_QUERY_PARAMETER_METHOD_ID, firstQueryArgs);
                String secondQueryName = StringDecoder.decode(1090559287, 1492768067, -253939941, new byte[]{}, false);
                Object[] secondQueryArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                        1325665075, -124121430, false)) > 0 ? 1 : 0];
                secondQueryArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                        1429043694, false)) > 1 ? 1 : 0] = secondQueryName;
                String secondQueryValue = (String) MethodDispatcher2.invokeByCode(uri,
                        MethodDispatcher2.GET_QUERY_PARAMETER_METHOD_ID, secondQueryArgs);
                // Host, scheme and path are each logged by appending a label and the value to a
                // new StringBuilder and converting it with TO_STRING. For scheme and path the
                // label append is dispatched with an empty argument array.
                String tag = TAG;
                StringBuilder hostLog = new StringBuilder();
                String hostLabel = StringDecoder.decode(455817200, -602964247, 2072812225, -2081796051, new byte[]{},
                        false);
                Object[] hostLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                        1325665075, -124121430, false)) > 0 ? 1 : 0];
                hostLabelArgs[0] = hostLabel;
                Logger.log(tag, (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(hostLog,
                                        OperationInvoker.APPEND_METHOD_ID, hostLabelArgs),
                                OperationInvoker.APPEND_METHOD_ID, new Object[]{host}),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                StringBuilder schemeLog = new StringBuilder();
                Logger.log(tag, (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(schemeLog,
                                        OperationInvoker.APPEND_METHOD_ID, new Object[]{}),
                                OperationInvoker.APPEND_METHOD_ID, new Object[]{scheme}),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                StringBuilder pathLog = new StringBuilder();
                Logger.log(tag, (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(pathLog,
                                        OperationInvoker.APPEND_METHOD_ID, new Object[]{}),
                                OperationInvoker.APPEND_METHOD_ID, new Object[]{path}),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                // The host is compared with the scheme string of
                // AppScheme.SCHEME_DATA.TOUCH_USIM_WIDGET through TEXT_EQUALS with a null target.
                Object[] hostEqualsArgs = {host, AppScheme.SCHEME_DATA.TOUCH_USIM_WIDGET.getScheme()};
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID,
                        hostEqualsArgs)) {
                    // The nested TEXT_EQUALS dispatch must also return true before the screen is
                    // closed.
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID,
                            new Object[]{})) {
                        // Set before finish() so that the onPause that follows does not also run
                        // finishProcess.
                        finishRequested = true;
                        finish();
                    }
                }
                // Any intent that carries data returns here, whether or not the host matched, so
                // only data-less intents reach the time-over message.
                return;
            }

            Logger.log(TAG, StringDecoder.decode(new byte[]{}, -1019520223, -1095869435, 2021584214, -466182567,
                    false));
            // A data-less intent, or a null one, is treated as a timeout: the time-over message is
            // shown through AppHelper and the screen finishes.
            AppHelper.getInstance().showMessage(appContext, getString(R.string.pay_nfc_time_over_msg));
            finishRequested = true;
            finish();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * touch money nfc check pop up end sec
     *
     * @param sec seconds until the popup is hidden
     */
    private void countDownEndNFCModePopup(int sec) {
        // Non-V3 only: makes nfcCheckLayout visible with a visibility value derived from
        // StringDecoder, then sets it to GONE once a one-shot timer of sec seconds fires. With sec
        // = 3 from onCreate, the layout goes away about three seconds later.
        try {
            if (isV3Sdk())
                return;

            RelativeLayout layout = nfcCheckLayout;
            int visibility = Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                    1429043694, false)) > 1 ? 1 : 0;
            Object[] visibleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                    1325665075, -124121430, false)) > 0 ? 1 : 0];
            visibleArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                    1429043694, false)) > 1 ? 1 : 0] = visibility;
            // Applies the computed visibility to the layout through ApiCallDispatcher2 before the
            // timer is created.
            ApiCallDispatcher2.dispatchCall(layout, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, visibleArgs);
            long delay = sec;
            TimeUnit unit = TimeUnit.SECONDS;
            Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 135181370, 151582794,
                    1664392505, -1676339605, false)) > 1 ? 2 : 1];
            timerArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                    1429043694, false)) > 1 ? 1 : 0] = delay;
            timerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745, 1325665075, -124121430,
                    false)) > 0 ? 1 : 0] = unit;
            // The timer is created with delay sec and TimeUnit.SECONDS through MethodDispatcher2
            // and emits a single value once.
            Single timer = (Single) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.TIMER_METHOD_ID, timerArgs);
            // The main-thread scheduler is fetched so that the visibility change in the subscriber
            // runs on the UI thread.
            Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null,
                    ApiCallDispatcher2.MAIN_THREAD_SCHEDULER_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                            1429043694, false)) > 1 ? 1 : 0]);
            Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                    1325665075, -124121430, false)) > 0 ? 1 : 0];
            observeArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                    1429043694, false)) <= 1 ? 0 : 1] = scheduler;
            ((Single) MethodDispatcher2.invokeByCode(timer, MethodDispatcher2.OBSERVE_ON_METHOD_ID, observeArgs))
                    .subscribe((Consumer<Long>) (elapsed) -> {
                        try {
                            Logger.log(TAG, StringDecoder.decode(-901441037, new byte[]{}, -1429498360, -117454341,
                                    1698477158, false));
                            Object[] goneArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    -1540934745, 1325665075, -124121430, false)) > 0 ? 1 : 0];
                            // 8 is the value of View.GONE, so the layout stops taking space as
                            // well as being hidden.
                            goneArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                    610895278, 1429043694, false)) <= 1 ? 0 : 1] = 8;
                            ApiCallDispatcher2.dispatchCall(nfcCheckLayout, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID,
                                    goneArgs);
                        } catch (Throwable error) {
                            throw rethrow(error);
                        }
                    });
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * touch money timer start
     */
    private void countDownTimerStart(int sec) {
        // Non-V3 only. Any running timer is cancelled first, so the repeated onResume calls never
        // leave two countdowns updating timeText.
        if (isV3Sdk())
            return;

        if (countDownTimer != null)
            countDownTimer.cancel();

        /* Accessibility : 화면이 변경될 때 알림 */
        DeviceInfoHelper.sendAccessibilityAnnouncement(
                getApplicationContext(),
                getString(Integer.parseInt(StringDecoder.decode(-1814368835, new byte[]{}, -871078131, 1227703557,
                        false)) <= 2131823638 ? R.string.pay_nfc_bodytext : R.string.pay_nfc_cancel_bodytext));

        // The total is sec * 1000; onResume passes 120, giving 120000. The label resource is
        // pay_nfc_check_number_time or pay_nfc_check_msg, chosen by the parsed StringDecoder
        // value.
        countDownTimer = new CountdownTimer(
                appContext,
                sec * 1000,
                (long) timerInterval,
                Integer.parseInt(StringDecoder.decode(-577964659, -1886921917, new byte[]{}, 711210587, false))
                        > 2131823642 ? R.string.pay_nfc_check_number_time : R.string.pay_nfc_check_msg,
                new CountdownTimer.CountdownListener() {
                    @Override
                    public void onTickLabels(long timeRemaining, String stringText, String number) {
                        try {
                            StringBuilder builder = new StringBuilder();
                            String tickLabel = StringDecoder.decode(new byte[]{}, 774555293, -821697690, 507118134,
                                    false);
                            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-42451410,
                                    new byte[]{}, -606455392, 646134476, false)) > 0 ? 1 : 0];
                            labelArgs[Integer.parseInt(StringDecoder.decode(-1655500716, new byte[]{}, 961585235,
                                    1481853303, false)) > 1 ? 1 : 0] = tickLabel;
                            StringBuilder labelBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                    OperationInvoker.APPEND_METHOD_ID, labelArgs);
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-42451410,
                                    new byte[]{}, -606455392, 646134476, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.decode(-1655500716, new byte[]{}, 961585235,
                                    1481853303, false)) > 1 ? 1 : 0] = stringText;
                            Logger.log(PayTmoneyNfcWidgetActivity.TAG, (String) OperationInvoker.invokeOperation(
                                    (StringBuilder) OperationInvoker.invokeOperation(labelBuilder,
                                            OperationInvoker.APPEND_METHOD_ID, textArgs),
                                    OperationInvoker.TO_STRING_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1655500716, new byte[]{},
                                            961585235, 1481853303, false)) > 1 ? 1 : 0]));
                            Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(-42451410,
                                    new byte[]{}, -606455392, 646134476, false)) > 0 ? 1 : 0];
                            descriptionArgs[Integer.parseInt(StringDecoder.decode(-1655500716, new byte[]{}, 961585235,
                                    1481853303, false)) > 1 ? 1 : 0] = number;
                            // The content description carries the number argument while the
                            // visible text carries stringText, so screen readers and the screen
                            // can show different strings.
                            ApiCallDispatcher2.dispatchCall(timeText,
                                    ApiCallDispatcher2.SET_CONTENT_DESCRIPTION_METHOD_ID, descriptionArgs);
                            Object[] setTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-42451410,
                                    new byte[]{}, -606455392, 646134476, false)) > 0 ? 1 : 0];
                            setTextArgs[Integer.parseInt(StringDecoder.decode(-1655500716, new byte[]{}, 961585235,
                                    1481853303, false)) > 1 ? 1 : 0] = stringText;
                            OperationInvoker.invokeOperation(timeText, OperationInvoker.SET_TEXT_METHOD_ID,
                                    setTextArgs);
                        } catch (Throwable error) {
                            throw rethrow(error);
                        }
                    }

                    @Override
                    public void onCountdownFinished() {
                        try {
                            String finishedText = StringDecoder.decode(1366499781, new byte[]{}, 203464853, 2002489991,
                                    651138137, false);
                            Object[] setTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-42451410,
                                    new byte[]{}, -606455392, 646134476, false)) > 0 ? 1 : 0];
                            setTextArgs[Integer.parseInt(StringDecoder.decode(-1655500716, new byte[]{}, 961585235,
                                    1481853303, false)) <= 1 ? 0 : 1] = finishedText;
                            OperationInvoker.invokeOperation(timeText, OperationInvoker.SET_TEXT_METHOD_ID,
                                    setTextArgs);

                            /*Accessibility*/
                            DeviceInfoHelper.sendAccessibilityAnnouncement(
                                    PayTmoneyNfcWidgetActivity.this.getApplicationContext(),
                                    PayTmoneyNfcWidgetActivity.this.getString(Integer.parseInt(StringDecoder.decode(
                                            new byte[]{}, 1703020702, -2082381148, false)) <= 2131823645
                                            ? R.string.pay_nfc_check_number_time_end : R.string.pay_nfc_completed));

                            // Leads to finishProcess on the non-V3 path, which is the only path
                            // that starts this timer.
                            PayTmoneyNfcWidgetActivity.this.NFCTimeOver();
                            Logger.log(PayTmoneyNfcWidgetActivity.TAG, StringDecoder.decode(1020504957, new byte[]{},
                                    -1744760608, -120475559, 797935528, false));
                        } catch (Throwable error) {
                            throw rethrow(error);
                        }
                    }
                });
        countDownTimer.start();
    }

    /**
     * nfc take time over
     */
    private void NFCTimeOver() {
        // Non-V3 only: stops the loading animation if it is running, logs, then hands over to
        // finishProcess, which stops the animation again without checking isRunning.
        try {
            if (isV3Sdk())
                return;

            if (loadingAnimation != null) {
                // The null check covers the case where the countdown ends before the first layout
                // pass has assigned loadingAnimation.
                if ((Boolean) CallDispatcher.dispatch(loadingAnimation, CallDispatcher.IS_RUNNING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                610895278, 1429043694, false)) > 1 ? 1 : 0]))
                    Dispatcher.dispatch(loadingAnimation, Dispatcher.STOP_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                    610895278, 1429043694, false)) <= 1 ? 0 : 1]);
            }

            Logger.log(TAG, StringDecoder.decode(-168750026, -81628729, new byte[]{}, -1502006702, 1188379572,
                    false));
            finishProcess();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Every resume on the non-V3 path restarts the full 120-second countdown, since
     * countDownTimerStart cancels the old timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.log(TAG, StringDecoder.decode(1574224379, new byte[]{}, -721931716, -635873388, 1261310854, false));

        if (isV3Sdk())
            return;

        keepScreenOn();

        // Calls HceManager.requestTransfer; its boolean result is discarded here, and a failure
        // only shows the error dialog inside setDefaultOffHost.
        setDefaultOffHost();

        countDownTimerStart(120);
    }

    /**
     * On the non-V3 path, turns off the screen-on state, stops the animation, timer and vibration,
     * and then runs finishProcess unless onNewIntent has already set finishRequested. On V3 it
     * returns after logging.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            Logger.log(TAG, StringDecoder.decode(623009613, new byte[]{}, -128852069, -365254257, -1208106769,
                    false));

            if (isV3Sdk())
                return;

            keepScreenOff();

            if (loadingAnimation != null) {
                Dispatcher.dispatch(loadingAnimation, Dispatcher.STOP_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                610895278, 1429043694, false)) > 1 ? 1 : 0]);
            }

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            if (vibrator != null) {
                Dispatcher.dispatch(vibrator, Dispatcher.CANCEL_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                610895278, 1429043694, false)) > 1 ? 1 : 0]);
            }

            // Leaving the screen on the non-V3 path therefore ends the payment session instead of
            // keeping it for a later resume.
            if (!finishRequested)
                finishProcess();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // orientation requests are skipped on API 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Build.VERSION_CODES.O is API 26, so the portrait request from onCreate has no effect
            // on that release.
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Teardown shared by the back key, the close button, NFCTimeOver and onPause: cancel
     * vibration, call setDefaultHost, stop the animation, cancel the timer, cancel vibration once
     * more, then finish().
     */
    private void finishProcess() {
        try {
            Logger.log(TAG, StringDecoder.decode(-226865781, new byte[]{}, -160129855, -40671192, false));
            // Each resource is null-checked because on V3, or before the first layout pass, the
            // vibrator, timer or animation may never have been created.
            if (vibrator != null)
                Dispatcher.dispatch(vibrator, Dispatcher.CANCEL_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                610895278, 1429043694, false)) > 1 ? 1 : 0]);
            /* HCE서비스 종료시 무조건 호출  */
            setDefaultHost();

            if (loadingAnimation != null) {
                Dispatcher.dispatch(loadingAnimation, Dispatcher.STOP_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                610895278, 1429043694, false)) > 1 ? 1 : 0]);
            }

            // Cancelling here stops a pending countdown from calling NFCTimeOver and finishProcess
            // after the activity has begun to finish.
            if (countDownTimer != null)
                countDownTimer.cancel();

            if (vibrator != null)
                Dispatcher.dispatch(vibrator, Dispatcher.CANCEL_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                                610895278, 1429043694, false)) > 1 ? 1 : 0]);

            finish();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * initial view
     */
    private void initView() {
        // On V3 it only sets the ready view's visibility and sets the progress view to GONE (8),
        // then returns without binding the NFC views, the close button or the animation. Methods
        // that touch those fields return early on V3 for this reason.
        try {
            if (isV3Sdk()) {
                // The ready view is tv_ready or tv_realtime_descript, depending on whether the
                // parsed value is at most 2131299220.
                View readyView = findViewById(Integer.parseInt(StringDecoder.decode(259801194, new byte[]{},
                        1818775246, false)) <= 2131299220 ? R.id.tv_ready : R.id.tv_realtime_descript);
                int readyVisibility = Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                        610895278, 1429043694, false)) > 1 ? 1 : 0;
                Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                        1325665075, -124121430, false)) > 0 ? 1 : 0];
                readyArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                        1429043694, false)) > 1 ? 1 : 0] = readyVisibility;
                OperationInvoker.invokeOperation(readyView, OperationInvoker.SET_VISIBILITY_METHOD_ID, readyArgs);
                // The progress view is landingProgressLayout or layout, depending on whether the
                // parsed value is at most 2131297817.
                View progressView = findViewById(Integer.parseInt(StringDecoder.decode(-1589379376, 1185527921,
                        -685188663, -436169996, new byte[]{}, false)) <= 2131297817
                        ? R.id.landingProgressLayout : R.id.layout);
                Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                        1325665075, -124121430, false)) > 0 ? 1 : 0];
                progressArgs[Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278,
                        1429043694, false)) <= 1 ? 0 : 1] = 8;
                OperationInvoker.invokeOperation(progressView, OperationInvoker.SET_VISIBILITY_METHOD_ID,
                        progressArgs);
                return;
            }

            // The layout view is layoutBio or layout, depending on the parsed value; its
            // visibility below is 1 or 0, also from a parsed value.
            View layoutView = findViewById(Integer.parseInt(StringDecoder.decode(-1589379376, 1185527921, -685188663,
                    -436169996, new byte[]{}, false)) > 2131297819 ? R.id.layoutBio : R.id.layout);
            int layoutVisibility = Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738,
                    610895278, 1429043694, false)) > 1 ? 1 : 0;
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745,
                    1325665075, -124121430, false)) <= 0 ? 0 : 1];
            layoutArgs[0] = layoutVisibility;
            OperationInvoker.invokeOperation(layoutView, OperationInvoker.SET_VISIBILITY_METHOD_ID, layoutArgs);
            // tv_ready is set to 8, the value of View.GONE, on the non-V3 path.
            OperationInvoker.invokeOperation(findViewById(R.id.tv_ready), OperationInvoker.SET_VISIBILITY_METHOD_ID,
                    new Object[]{8});
            closeImageView = (ImageView) findViewById(R.id.iv_close);
            // closeClickListener is a field initialised with the instance, so it already exists
            // when initView runs from onCreate.
            OperationInvoker.invokeOperation(closeImageView, OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID,
                    new Object[]{closeClickListener});

            nfcCheckLayout = (RelativeLayout) findViewById(R.id.layout_nfc_check);
            nfcAnimationView = (ImageView) findViewById(R.id.nfc_ani);
            timeText = (TextView) findViewById(R.id.tv_time);
            balanceText = (TextView) findViewById(R.id.tv_balance);

            // The sizing waits for a global layout pass because width and height read 0 before the
            // view has been measured. The listener stays registered after the first pass.
            ViewTreeObserver observer = (ViewTreeObserver) Dispatcher.dispatch(nfcAnimationView,
                    Dispatcher.GET_VIEW_TREE_OBSERVER_METHOD_ID, new Object[0]);
            ApiCallDispatcher2.dispatchCall(observer, ApiCallDispatcher2.ADD_ON_GLOBAL_LAYOUT_LISTENER_METHOD_ID,
                    new Object[]{new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                int width = (Integer) Dispatcher.dispatch(nfcAnimationView,
                                        Dispatcher.GET_WIDTH_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(1053245019, -560926250,
                                                new byte[]{}, 1374463475, false)) > 1 ? 1 : 0]);
                                int height = (Integer) Dispatcher.dispatch(nfcAnimationView,
                                        Dispatcher.GET_HEIGHT_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(1053245019, -560926250,
                                                new byte[]{}, 1374463475, false)) > 1 ? 1 : 0]);
                                // The square side is the smaller dimension, and the height adds 50
                                // pixels. A 600 x 400 view, for example, gets 400 x 450 params,
                                // centred in its FrameLayout parent.
                                int animationSize = width > height ? height : width;
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(animationSize,
                                        animationSize + 50);
                                params.gravity = Gravity.CENTER;
                                Object[] paramsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1210083794,
                                        80481009, 1084232742, new byte[]{}, false)) > 0 ? 1 : 0];
                                paramsArgs[Integer.parseInt(StringDecoder.decode(1053245019, -560926250, new byte[]{},
                                        1374463475, false)) > 1 ? 1 : 0] = params;
                                Dispatcher.dispatch(nfcAnimationView, Dispatcher.SET_LAYOUT_PARAMS_METHOD_ID,
                                        paramsArgs);
                                // The ImageView's drawable is cast to AnimationDrawable; any other
                                // drawable type throws a ClassCastException, which rethrow passes
                                // on.
                                loadingAnimation = (AnimationDrawable) (Drawable) Dispatcher.dispatch(nfcAnimationView,
                                        Dispatcher.GET_DRAWABLE_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(1053245019, -560926250,
                                                new byte[]{}, 1374463475, false)) > 1 ? 1 : 0]);
                                // Starts the frame animation that NFCTimeOver, onPause and
                                // finishProcess later stop.
                                MethodDispatcher2.invokeByCode(loadingAnimation, MethodDispatcher2.START_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(1053245019, -560926250,
                                                new byte[]{}, 1374463475, false)) <= 1 ? 0 : 1]);
                            } catch (Throwable error) {
                                throw rethrow(error);
                            }
                        }
                    }});
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * 휴대폰에 모듈이 있을 경우 true
     */
    private boolean isV3Sdk() {
        // Evaluated anew on each call through TmoneyManager.getInstance(this); every path choice
        // in this class goes through it.
        return TmoneyManager.getInstance(this).isV3Enabled();
    }

    /**
     * nfc ready function
     */
    private boolean setDefaultHost() {
        // On V3 it returns a boolean computed from StringDecoder output without touching
        // HceManager. Otherwise it calls requestPayment(TAG, flag), shows an HTTP error dialog
        // when that returns false, and returns a computed boolean either way. finishProcess
        // ignores the result.
        if (isV3Sdk())
            return Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278, 1429043694,
                    false)) > 1;
        if (!HceManager.getInstance(appContext).requestPayment(TAG,
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745, 1325665075, -124121430, false)) > 0)) {
            // The error resource is pay_msg_http_error_01 or pay_msg_http_error_02, depending on
            // the parsed value compared with 2131823631.
            showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decode(1923743218, new byte[]{}, 298397393,
                    -372792873, false)) <= 2131823631 ? R.string.pay_msg_http_error_01 : R.string.pay_msg_http_error_02));
            return Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278, 1429043694,
                    false)) > 1;
        }
        return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745, 1325665075, -124121430, false)) > 0;
    }

    /**
     * nfc off ready function
     */
    private boolean setDefaultOffHost() {
        // Mirrors setDefaultHost but calls HceManager.requestTransfer; onResume calls it before
        // the countdown starts and ignores the result.
        if (isV3Sdk())
            return Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278, 1429043694,
                    false)) > 1;
        if (!HceManager.getInstance(appContext).requestTransfer(TAG,
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745, 1325665075, -124121430, false)) > 0)) {
            showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decode(1923743218, new byte[]{}, 298397393,
                    -372792873, false)) <= 2131823631 ? R.string.pay_msg_http_error_01 : R.string.pay_msg_http_error_02));
            return Integer.parseInt(StringDecoder.decode(-314762658, new byte[]{}, -785303738, 610895278, 1429043694,
                    false)) > 1;
        }
        return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1540934745, 1325665075, -124121430, false)) > 0;
    }

    /**
     * Runs finishProcess only when the clicked view's id equals iv_close or iv_child_menu; which
     * id applies depends on the parsed value compared with 2131297723. Clicks on any other view
     * are ignored.
     */
    public DebouncedClickListener closeClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                int viewId = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1734137429, 1575329696, new byte[]{},
                                -183500190, -1450721923, false)) <= 1 ? 0 : 1]);
                if (viewId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1903100491, 2045003832, false))
                        > 2131297723 ? R.id.iv_close : R.id.iv_child_menu))
                    PayTmoneyNfcWidgetActivity.this.finishProcess();
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }
    };

    // The dispatcher calls declare checked exceptions; they are passed on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast passes the
        // compiler and the original Throwable is thrown unchanged. The RuntimeException return
        // type lets callers write "throw rethrow(e)" so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
