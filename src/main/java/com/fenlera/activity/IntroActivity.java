/*
 * Drives the launch screen. onCreate wires shared singletons, applies startup settings and hands
 * control to IntroFragment, which reports back through the IntroCallback, StatusListener4,
 * OtaListener and IssueListener methods here. Those callbacks branch on membership type, operator
 * match and card state into the join, look-around, OTA, enable or setup paths. Most successful
 * paths meet in checkIntent, which reads a result code from the launch intent and goes through
 * goNextActivity and checkFinal to MainActivity. Failure paths end in showErrorDialog or
 * finishAll. Later steps read fields that setData fills, so setData must run before any callback.
 */
package com.fenlera.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.KtTmoneyEnableFragment;
import com.fenlera.fragment.LguTmoneyEnableFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.SktTmoneyEnableFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC8011Instance;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AdvertisingIdHelper;
import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.ApiHosts;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.BooleanEventHub;
import unnamed.CardManager2;
import unnamed.CardSyncHelper;
import unnamed.DeviceCache;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.UimType;
import unnamed.FragmentOps;
import unnamed.IntentRelay;
import unnamed.IntroUpdateChecker;
import unnamed.LayoutHelper;
import unnamed.LogConfig;
import unnamed.LoginPrefs;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.PackageHelper;
import unnamed.PermissionHelper;
import unnamed.RequestState;
import unnamed.ResultHandler;
import unnamed.SdkConstants;
import unnamed.SdkSettings;
import unnamed.ServerUrls;
import unnamed.ServiceCodes;
import unnamed.ServiceUrls;
import unnamed.SessionTracker;
import unnamed.SettingsHolder;
import unnamed.SpayPaymentManager;
import unnamed.StatusListener4;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.ConfigManager;
import unnamed.TmoneyManager;
import unnamed.TmoneyManager3;
import unnamed.WebViewHelper;

public class IntroActivity extends FragmentActivity implements IntroFragment.IntroCallback, StatusListener4, SktOtaFragment.OtaListener, TmoneyOtaFragment.IssueListener {
    /**
     * Static handle to the most recently created instance. It is assigned only in onCreate and is
     * not reset to null anywhere in this class.
     */
    public static Context instance;
    /**
     * Set to this activity in setData and passed to the singletons and network helpers created
     * there. It stays null until setData runs, so nothing that uses it may run earlier.
     */
    public Context appContext = null;
    /**
     * Preference store for the join, platform, slide and referrer flags. joinService,
     * checkTmoneySlide and both referrer methods read or write it, so it must be assigned before
     * any of them runs.
     */
    public CardManager2 preferenceManager = null;
    public DeviceCache deviceInfo = null;
    public MemberPrefs memberPrefs = null;
    public SessionTracker sessionTracker = null;
    public SdkSettings viewController = null;
    /**
     * cardManager supplies the login flag and the customer key. vcardManager supplies stored
     * pay-card info and USIM-card presence. Together they decide between the offcard popup and the
     * retry or error checks in onFailed, onComplete and onError.
     */
    public MemberSettings cardManager = null;
    public TmoneyCardManager vcardManager = null;
    /**
     * Enrollment client created in setData with enrollListener. Results of enroll() started from
     * onBundleReceived come back through that listener, not through a return value.
     */
    public CardSyncHelper enrollmentClient = null;
    /**
     * Created in onCreate before setData. The join-flow code still null-checks it before each show
     * and dismiss.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Relay whose intentSubject carries the launch-intent result into checkIntent. It also issues
     * the intro-result and admin-update requests that checkSimpleSetup and checkTmoneySlide
     * subscribe to.
     */
    public IntentRelay intentRelay = null;
    /**
     * Holds the current membership type. setData resets it, the look-around and join paths update
     * it, and onBundleReceived branches on it.
     */
    public TmoneyManager3 tmoneyTypeManager = null;
    /**
     * Set only when the permission-denied dialog is cancelled. onBackPressed finishes the activity
     * only while this is true.
     */
    public boolean finishOnBack = false;
    /**
     * Fragment references are kept so that removeTmoneyEnable and onOtaError can remove the same
     * instances that replaceTmoneyEnable and replaceSktOta added.
     */
    public SktOtaFragment sktOtaFragment;
    public SktTmoneyEnableFragment sktEnableFragment;
    public KtTmoneyEnableFragment ktEnableFragment;
    public LguTmoneyEnableFragment lguEnableFragment;

    /**
     * Current permission-denied dialog. showDeniedDialog dismisses it before building a new one,
     * so at most one of its dialogs is on screen.
     */
    public TmoneyDialog deniedDialog;
    /**
     * Read only in finish(), which clears its data when the field is non-null.
     */
    public Intent pendingIntent = null;
    /**
     * Tracks the subscriptions added through addDisposable and the BooleanEventHub subscription.
     * clearDisposable empties it and onDestroy disposes it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created lazily by replaceTmoneyOta and reused on each call. Keys put by an earlier call
     * therefore remain in the Bundle handed to the next fragment.
     */
    public Bundle fragmentArgs;

    /**
     * Counts failed USIM attempts in this launch. setData resets it and onFailed raises it, so the
     * first failure with code -99 can retry instead of going straight to the error check.
     */
    public int usimErrorCount = 0;
    public static boolean isTestMode = false;
    /**
     * Static pointer to the live activity. It is set in setData and set back to null in finish(),
     * unlike instance, which stays set.
     */
    public static Context activeContext;
    public static boolean isSetupDone = false;


    /**
     * Simple class name. It serves as the log tag and as the screen name passed to sessionTracker
     * in onStart.
     */
    public final String logTag = this.getClass().getSimpleName();

    /**
     * Receives enrollment results from enrollmentClient. Both methods ignore any endpoint other
     * than API_CONST_ENROLL, so other API results routed to this callback have no effect here.
     */
    public CardSyncHelper.PaymentCallback enrollListener = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST endpoint, Bundle result) {
            if (SdkConstants.SDK_API_CONST.API_CONST_ENROLL == endpoint) {
                AppLog.debug(logTag, StringDecoder.decode(-415610061, new byte[0], 960843918, 1370276267, false));
                // Enrollment succeeded, so the flow continues with checkIntent, which reads the
                // launch result and moves on to the next screen.
                checkIntent();
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST endpoint, String resultCode, String resultMsg) {
            if (SdkConstants.SDK_API_CONST.API_CONST_ENROLL == endpoint) {
                // Failure path of enrollment: nothing is retried, and the user can only confirm
                // and leave.
                AppLog.debug(logTag, StringDecoder.decode(-51273525, new byte[0], -1996333185, -1093218969, 142756450, false));

                // Shows the server message and ends the intro once the dialog completes. The
                // button label is one of two string resources, chosen by comparing a value parsed
                // from StringDecoder output with a resource-id threshold.
                AppHelper.getInstance().showConfirmDialogAsync(IntroActivity.this, resultMsg, getString((Integer.parseInt(StringDecoder.decode(-720856025, 166750769, -634445239, 1615399299, new byte[0], false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)))
                        .subscribe(() -> finishAll());

            }
        }
    };

    /**
     * Marks the stored HCE pay card as in use on the server, then mirrors that locally.
     * onBundleReceived calls it only when the pay card is the online type and an HCE card exists
     * whose use flag is off.
     */
    private void activePayoffCard() {
        new PayMPZC8011Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                AppLog.debug(logTag, StringDecoder.decode(-1072926759, -1269370178, new byte[0], 1690015062, false));
                // The local copy is updated only after the server accepts, so a failed call leaves
                // the stored use flag unchanged. The card is saved before checkIntent, so later
                // screens read the new value.
                VCardInfo cardInfo = vcardManager.getHcePayCardInfo();
                cardInfo.setUseYn(StringDecoder.decode(135629697, 1070546847, new byte[0], false));
                vcardManager.saveCardInfo(cardInfo);
                checkIntent();
            }

            @Override
            public void onPayAPIError(String url, String code, String msg) {
                // Any API error ends the intro after the user confirms, with the server message
                // shown as is and no retry.
                AppHelper.getInstance().showConfirmDialogAsync(appContext, msg, getString((Integer.parseInt(StringDecoder.decode(new byte[0], -1690198813, 268393567, 669372649, -118494767, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)))
                        .subscribe(() -> finishAll());
            }
        }).execute_change_use(Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0);
    }

    /**
     * Join sequence for a card-tag user, created by onActivityResult2 on RESULT_CARD_TAG_USER.
     * joinService decides whether a server join, a service change or neither is needed.
     * startJoinFlow then waits for the advertising-id fetch, updates the alarm settings and ends
     * in completeJoin, which leads to MainActivity.
     */
    public class TmoneyJoinFlow {
        public final SettingsHolder settings;
        /**
         * Explicit handle to the enclosing activity. The inner methods also call its members
         * directly.
         */
        public final IntroActivity activity = IntroActivity.this;

        /**
         * Constructing the flow already resets the referrer-handled flag and sets
         * MainHomeGarsaToActivity's first-launch flag. Both happen even if joinService later fails
         * and the app goes to the background.
         */
        public TmoneyJoinFlow() {
            this.settings = SettingsHolder.getInstance(getApplicationContext());
            preferenceManager.setReferrerHandled(false);
            MainHomeGarsaToActivity.sFirstLaunch = true;
        }

        /**
         * Shows progress, then chains the advertising-id Single through dispatched calls that take
         * schedulers as arguments. doOnTerminate fires once the fetch ends, whether it succeeds or
         * fails, so the flow moves on to the alarm update and completeJoin either way.
         */
        final void startJoinFlow() {
            try {
                if (progressDialog != null) {
                    progressDialog.show();
                    // The indicator text is one of two string resources, chosen by a
                    // StringDecoder-based comparison against a resource id.
                    progressDialog.setText(getString((Integer.parseInt(StringDecoder.decode(new byte[0], 975320816, 2097345065, false)) <= 2131822048 ? R.string.indicator_tagdown : R.string.indicator_tmoney_enable)));
                }
                AppLog.info(logTag, StringDecoder.decode(1966771363, -1033187158, new byte[0], 183827662, -1463945912, false));
                Single<String> advertisingId = AdvertisingIdHelper.fetchAdvertisingId(getApplicationContext());
                // Each dispatched call builds its argument array with a length and slot index
                // computed from decoded comparisons. The result is cast to Scheduler or Single; a
                // mismatched result would throw ClassCastException into the rethrow below.
                Scheduler ioScheduler = (Scheduler) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.ioSchedulerCode,
                        new Object[Integer.parseInt(StringDecoder.decode(-1022540580, -136633413, -1301355958, new byte[0], -2047146921, false)) > 1 ? 1 : 0]);
                Object[] subscribeOnArgs = new Object[Integer.parseInt(StringDecoder.decode(919164548, 1589583001, new byte[0], -2019130615, false)) > 0 ? 1 : 0];
                subscribeOnArgs[Integer.parseInt(StringDecoder.decode(-1022540580, -136633413, -1301355958, new byte[0], -2047146921, false)) > 1 ? 1 : 0] = ioScheduler;
                Single subscribed = (Single) MethodDispatcher2.invokeByCode(advertisingId, MethodDispatcher2.subscribeOnCode, subscribeOnArgs);
                Scheduler mainScheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SCHEDULER_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1022540580, -136633413, -1301355958, new byte[0], -2047146921, false)) > 1 ? 1 : 0]);
                Object[] observeOnArgs = new Object[Integer.parseInt(StringDecoder.decode(919164548, 1589583001, new byte[0], -2019130615, false)) > 0 ? 1 : 0];
                observeOnArgs[Integer.parseInt(StringDecoder.decode(-1022540580, -136633413, -1301355958, new byte[0], -2047146921, false)) > 1 ? 1 : 0] = mainScheduler;
                ((Single) MethodDispatcher2.invokeByCode(subscribed, MethodDispatcher2.observeOnCode, observeOnArgs))
                        .doOnTerminate(() -> {
                            // Order matters. Alarm settings are saved before the dialog closes and
                            // before completeJoin leaves for MainActivity, which finishes this
                            // activity.
                            updateAlarmState();
                            if (progressDialog != null) progressDialog.dismiss();
                            completeJoin();
                        })
                        .subscribe();
            } catch (Throwable thrown) {
                // Any Throwable from the dispatched calls propagates unchanged through rethrow,
                // checked exceptions included.
                throw rethrow(thrown);
            }
        }

        /**
         * Copies the device alarm flag into SettingsHolder and starts the alarm receiver only when
         * the flag is on. The startAlarm argument decides whether the slide check also runs.
         */
        private void updateAlarmState() {
            boolean alarmActive = deviceInfo.isAlarmOn();
            settings.setAlarmState(alarmActive);
            if (alarmActive) {
                startAlarm(Integer.parseInt(StringDecoder.decode(-1022540580, -136633413, -1301355958, new byte[0], -2047146921, false)) > 1);
            }
        }

        /**
         * A user with no T-money type yet is promoted to CI_TMONEY before leaving. An existing
         * type is kept.
         */
        private void completeJoin() {
            if (tmoneyTypeManager.hasType(TmoneyManager3.ETMONEY_TYPE.NONE)) {
                tmoneyTypeManager.changeType(TmoneyManager3.ETMONEY_TYPE.CI_TMONEY);
            }
            checkFinal();
        }

        /**
         * Used when the server join fails. It tries to move the task to the back, logging rather
         * than propagating any Exception, and calls finish in either case.
         */
        final void exitToBackground() {
            try {
                moveTaskToBack(Integer.parseInt(StringDecoder.decode(919164548, 1589583001, new byte[0], -2019130615, false)) > 0);
            } catch (Exception ex) {
                AppLog.error(logTag, AppLog.getStackTraceString(ex));
            }
            finish();
        }

        /**
         * Entry point of the flow. If not yet joined, it shows progress and requests a PREPAID
         * join; the listener then continues with startJoinFlow or exits. If joined with the
         * TMONEY_AF platform and a platform code for which the CHECK operation returns true, it
         * requests a service change and returns. Any other joined state skips the server and runs
         * startJoinFlow directly.
         */
        public void joinService() {
            try {
                AppLog.debug(logTag, StringDecoder.decode(1543334288, 614887125, -481618731, new byte[0], -1238611115, false));
                // One joinManager carries the listener for both the join and the service-change
                // request issued below.
                ServiceJoinInstance joinManager = new ServiceJoinInstance(getApplicationContext());
                joinManager.setOnServiceJoinListener(new ServiceJoinInstance.OnServiceJoinListener() {
                    // The progress shown for the join request is dismissed here; startJoinFlow
                    // then shows it again with its own text.
                    public void onServiceJoinSuccess(String title, String message) {
                        if (progressDialog != null) progressDialog.dismiss();
                        startJoinFlow();
                    }

                    // A join failure sends the app to the background and finishes, rather than
                    // showing an error dialog.
                    public void onServiceJoinFail(String title, String cdKey, String message) {
                        if (progressDialog != null) progressDialog.dismiss();
                        exitToBackground();
                    }
                });

                if (!preferenceManager.isServiceJoined()) {
                    if (progressDialog != null) progressDialog.show();
                    joinManager.serviceJoin(ServiceCodes.EMBL_SVC_TYP_CD.PREPAID.getCode());
                } else {
                    if (preferenceManager.hasPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                        String platform = preferenceManager.getPlatformCode();
                        // The argument array length and the slot holding the platform code come
                        // from decoded comparisons.
                        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(919164548, 1589583001, new byte[0], -2019130615, false)) > 0 ? 1 : 0];
                        checkArgs[Integer.parseInt(StringDecoder.decode(-1022540580, -136633413, -1301355958, new byte[0], -2047146921, false)) <= 1 ? 0 : 1] = platform;
                        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                            if (progressDialog != null) {
                                progressDialog.show();
                            }
                            // The return skips startJoinFlow. The flow continues only through the
                            // listener set on this joinManager.
                            joinManager.serviceChange();
                            return;
                        }
                    }
                    startJoinFlow();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

    /**
     * Used as doOnSubscribe in checkSimpleSetup and checkTmoneySlide to register each subscription
     * in the shared composite. The Boolean result of the dispatched call is unboxed and discarded.
     */
    private void addDisposable(Disposable disposable) {
        try {
            CompositeDisposable target = disposables;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            addArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.ADD_METHOD_ID, addArgs)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Refreshes the layout helper attached in setData, then continues to checkIntent. It is
     * reached after the slide check passes or when no slide is needed.
     */
    private void checkEtc() {
        AppLog.debug(logTag, StringDecoder.decode(487015737, 2054139531, new byte[0], false));
        LayoutHelper helper = LayoutHelper.getInstance(this);
        helper.refresh();
        checkIntent();
    }

    /**
     * Shared exit to MainActivity, used by both goNextActivity and the join flow's completeJoin.
     */
    private void checkFinal()
    {
        goMainActivity();
    }

    /**
     * Creates a fresh intentSubject on the shared intentRelay, subscribes to it, and only then
     * hands the current intent to handleResult. Because the subscription is in place first,
     * anything handleResult pushes into the subject reaches the routing below. A subject left from
     * an earlier call is replaced, not reused.
     */
    private void checkIntent() {
        try {
            AppLog.debug(logTag, StringDecoder.decode(new byte[0], 44126057, -957237933, 760933637, false));

            if (intentRelay.intentSubject != null) {
                intentRelay.intentSubject = null;
            }
            intentRelay.intentSubject = (BehaviorSubject<Intent>) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.subjectCode,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]);
            // Routing: a result extra equal to RESULT_SUCC continues with no intent, and
            // RESULT_INTRO_FINISH ends the intro. Any other code passes the intent to
            // goNextActivity so that CApplication keeps it. A null intent and a stream error both
            // continue with no intent.
            intentRelay.intentSubject.subscribe( intent -> {
                try {
                    if (intent != null) {
                        String key = StringDecoder.decode(1280030423, -969700069, new byte[0], 86371418, 1001634220, false);
                        int defaultCode = ServiceCodes.EACTIVITY_RESULT.RESULT_NONE.getCode();
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-934615970, -465515220, new byte[0], -1487806142, 1803729760, false)) > 1 ? 2 : 1];
                        extraArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = key;
                        extraArgs[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) <= 0 ? 0 : 1] = defaultCode;
                        // Reads an int extra under a decoded key, defaulting to RESULT_NONE's
                        // code. With the extra missing, the default reaches the last branch unless
                        // that code equals one of the two codes tested below.
                        int result = (Integer) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_INT_EXTRA_METHOD_ID, extraArgs);

                        if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_SUCC.getCode()) {
                            goNextActivity(null);
                        } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH.getCode()) {
                            finishAll();
                        } else {
                            goNextActivity(intent);
                        }
                    } else {
                        goNextActivity(null);
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            },err -> {
                goNextActivity(null);
            });

            // getIntent returns the newest intent, because onNewIntent calls setIntent.
            intentRelay.handleResult(getIntent());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the non-member type for a look-around user, and each branch then continues to
     * checkIntent. With an eSIM whose USIM entry is available, a NetworkClient request decides the
     * type. Otherwise the type becomes NON_MEMBER_NO_SUPPORT without a network call.
     */
    private void checkLookAround() {
        try {
            AppLog.debug(logTag, StringDecoder.decode(new byte[0], -755262490, -1774151155, -582276571, -1735169209, false));

            UimType esimType = EsimType.getInstance(this);
            boolean hasEsim = esimType.hasEsim();
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(-923990971, -198949212, 1926499832, new byte[0], false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = hasEsim;
            // Logs the eSIM flag after a decoded label. The StringBuilder appends and toString go
            // through OperationInvoker rather than direct calls.
            AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, valueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]));

            // getInfo is reached only when hasEsim is true, because && short-circuits.
            if (hasEsim && esimType.getInfo(EsimType.ESIM_TYPE.USIM).isAvailable()) {
                new NetworkClient(this).send(new ResultHandler() {
                    @Override
                    public void reportMessage(String procId, String message) {
                        tmoneyTypeManager.updateType(TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_ONLY_USIM);
                        checkIntent();
                    }

                    @Override
                    public void reportStatus(String procId, String statusCode, int retryCode) {
                        try {
                            StringBuilder logBuilder = new StringBuilder();
                            String msg = StringDecoder.decode(-1554771706, new byte[0], 750849491, 1388293320, false);
                            Object[] params = new Object[Integer.parseInt(StringDecoder.decode(769787800, 805429261, new byte[0], 2087594162, 1888712356, false)) > 0 ? 1 : 0];
                            params[Integer.parseInt(StringDecoder.decode(1593302009, -571495292, 1964996987, new byte[0], -117695589, false)) > 1 ? 1 : 0] = msg;
                            StringBuilder withMsg = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_METHOD_ID, params);

                            params = new Object[Integer.parseInt(StringDecoder.decode(769787800, 805429261, new byte[0], 2087594162, 1888712356, false)) > 0 ? 1 : 0];
                            params[Integer.parseInt(StringDecoder.decode(1593302009, -571495292, 1964996987, new byte[0], -117695589, false)) > 1 ? 1 : 0] = procId;
                            StringBuilder withProcId = (StringBuilder) OperationInvoker.invokeOperation(withMsg, OperationInvoker.APPEND_METHOD_ID, params);

                            String separator = StringDecoder.decode(new byte[0], 1338573905, 1338498362, -1487106787, 1856379390, false);
                            params = new Object[Integer.parseInt(StringDecoder.decode(769787800, 805429261, new byte[0], 2087594162, 1888712356, false)) > 0 ? 1 : 0];
                            params[Integer.parseInt(StringDecoder.decode(1593302009, -571495292, 1964996987, new byte[0], -117695589, false)) > 1 ? 1 : 0] = separator;
                            StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withProcId, OperationInvoker.APPEND_METHOD_ID, params);

                            params = new Object[Integer.parseInt(StringDecoder.decode(769787800, 805429261, new byte[0], 2087594162, 1888712356, false)) > 0 ? 1 : 0];
                            params[Integer.parseInt(StringDecoder.decode(1593302009, -571495292, 1964996987, new byte[0], -117695589, false)) > 1 ? 1 : 0] = retryCode;
                            String logStr = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withSeparator, OperationInvoker.APPEND_INT_METHOD_ID, params), OperationInvoker.TO_STRING_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(1593302009, -571495292, 1964996987, new byte[0], -117695589, false)) > 1 ? 1 : 0]);

                            AppLog.debug(logTag, logStr);

                            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(769787800, 805429261, new byte[0], 2087594162, 1888712356, false)) <= 0 ? 0 : 1];
                            checkArgs[0] = procId;
                            TmoneyManager3.ETMONEY_TYPE type;
                            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                                Object[] equalsArgs = {};
                                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID, equalsArgs)) {
                                    type = TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_HAVE_TMONEY_CARD;
                                } else {
                                    type = TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_ONLY_USIM;
                                }
                            } else {
                                type = TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_ONLY_USIM;
                            }
                            // The type is stored before checkIntent, so the screens reached from
                            // there see the updated membership.
                            tmoneyTypeManager.updateType(type);

                            checkIntent();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                });
            } else {
                // With no eSIM, or with the USIM entry unavailable, no request is sent.
                tmoneyTypeManager.updateType(TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_NO_SUPPORT);
                checkIntent();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs for USIM-type members from onBundleReceived. The intro-result request is tracked in
     * disposables while it is active. RESULT_SUCC starts the alarm receiver and may chain into the
     * slide check, RESULT_ERROR shows its error message, and any other result leaves the screen as
     * it is.
     */
    private void checkSimpleSetup() {
        AppLog.debug(logTag, StringDecoder.decode(1177037497, new byte[0], -2066815100, false));

        intentRelay.requestIntroResult()
                .doOnSubscribe(this::addDisposable)
                .doOnTerminate(this::clearDisposable)
                .subscribe(
                        result -> {
                            try {
                                StringBuilder builder = new StringBuilder();
                                String label = StringDecoder.decode(840220050, new byte[0], 1515715096, false);
                                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                                labelArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = label;
                                StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
                                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                                valueArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = result;
                                AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_OBJECT_METHOD_ID, valueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]));
                                // Compared by reference, which works because enum constants are
                                // singletons. getErrMsg is read from the RESULT_ERROR constant
                                // itself.
                                if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_SUCC) {
                                    startAlarm(Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0);
                                } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_ERROR) {
                                    // An error result and a failed stream both reach
                                    // showErrorDialog. The stream-error path passes null as the
                                    // message, so the text shown depends on the mapping inside
                                    // that method.
                                    showErrorDialog(result.getErrMsg(), Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1, Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1);
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        },
                        error -> showErrorDialog(null, Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1, Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1)
                );
    }

    /**
     * Called for RESULT_USIM_NEED_OTA. It listens to the eSIM state stream, and each emitted
     * readiness value either opens the T-money OTA fragment or asks IntroFragment to run its USIM
     * error check.
     */
    private void checkSkSupport() {
        AppLog.debug(logTag, StringDecoder.decode(-1868516529, new byte[0], 1834789644, false));

        EsimType.getInstance(this)
                .observeEsimState()
                .subscribe(isReady -> {
                    try {
                        StringBuilder builder = new StringBuilder();
                        String label = StringDecoder.decode(-923990971, -198949212, 1926499832, new byte[0], false);
                        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                        labelArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = label;
                        StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
                        Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                        valueArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = isReady;
                        AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_OBJECT_METHOD_ID, valueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]));
                        // The boxed readiness value is unboxed through a dispatched call; only
                        // true opens the OTA screen.
                        if ((Boolean) OperationInvoker.invokeOperation(isReady, OperationInvoker.BOOLEAN_VALUE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0])) {
                            replaceTmoneyOta(Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0);
                        } else {
                            // The container id is one of two ids chosen by a decoded comparison.
                            // The cast expects an IntroFragment in that container; anything else
                            // there would throw ClassCastException into rethrow.
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) > 2131297192 ? R.id.fragment_intro : com.mmc.man.R.id.fragment_container_view_tag;
                            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                            findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
                            ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs)).usimErrGoRequestProcessCheck();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });
    }

    /**
     * Decides whether the slide step must run before checkEtc. When preferenceManager says it is
     * needed, the admin-update request must answer true for the flow to continue. A false answer
     * stops this chain with no further step.
     */
    private void checkTmoneySlide() {
        try {
            AppLog.debug(logTag, StringDecoder.decode(406512558, 803644418, new byte[0], -1322825533, false));
            boolean needsSlide = preferenceManager.needsSlide();
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(-659567922, 925814994, 1925525477, new byte[0], 1695105433, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = needsSlide;
            AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, valueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]));
            // The admin-update subscription is tracked in disposables while active, like the one
            // in checkSimpleSetup.
            if (needsSlide) {
                intentRelay.requestAdminUpdate()
                        .doOnSubscribe(this::addDisposable)
                        .doOnTerminate(this::clearDisposable)
                        .subscribe(shouldProceed -> {
                            try {
                                if ((Boolean) OperationInvoker.invokeOperation(shouldProceed, OperationInvoker.BOOLEAN_VALUE_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) <= 1 ? 0 : 1])) {
                                    checkEtc();
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        });
            } else {
                checkEtc();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Acts on the whole shared composite, not only on the subscription that just terminated.
     */
    private void clearDisposable() {
        try {
            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.CLEAR_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Used by the dialog and failure paths to end the intro. It calls the overridden finish(),
     * which also clears static state.
     */
    private void finishAll() {
        finish();
    }

    /**
     * Reads the install referrer once the client has connected. When the referrer URL is non-empty
     * and contains a decoded marker, the referrer-handled flag is set from a decoded comparison. A
     * RemoteException is swallowed and leaves the flag unchanged.
     */
    private void getInstallReferrer(InstallReferrerClient referrerClient) {
        AppLog.info(StringDecoder.decode(-1561662898, -471509264, -310281984, 1441349921, new byte[0], false), StringDecoder.decode(804556724, new byte[0], 770172259, false));

        ReferrerDetails referrerDetails;
        try {
            referrerDetails = referrerClient.getInstallReferrer();
            String referrerUrl = referrerDetails.getInstallReferrer();
            // Both timestamps are read here but play no part in the flag decision below.
            long referrerClickTime = referrerDetails.getReferrerClickTimestampSeconds();
            long appInstallTime = referrerDetails.getInstallBeginTimestampSeconds();
            AppLog.debug(StringDecoder.decode(1092465743, new byte[0], -1139114414, false), referrerUrl);

            if (referrerUrl != null && referrerUrl.length() > 0) {
                int index = referrerUrl.indexOf(StringDecoder.decode(700311113, new byte[0], 1716569099, 2130881561, false));
                if (index >= 0) {
                    AppLog.debug(StringDecoder.decode(-1861412359, -1398469765, 1406604481, new byte[0], false), referrerUrl);
                    preferenceManager.setReferrerHandled(Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0);
                }
            }
        } catch (RemoteException ignored) {
        }
    }

    /**
     * Starts MainActivity and applies a transition pair whose two animations are each chosen by a
     * decoded comparison. It then finishes the intro so the back stack does not keep it.
     */
    private void goMainActivity()
    {
        Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        startActivity(intent);

        overridePendingTransition(Integer.parseInt(StringDecoder.decode(-1928317878, -934027645, 1463183882, -55957622, new byte[0], false)) > 2130771985
                        ? R.anim.anim_next_in_intro : R.anim.anim_next_in,
                Integer.parseInt(StringDecoder.decode(1387754915, new byte[0], -816190164, 1845001003, 2043051583, false)) <= 2130771989
                        ? R.anim.anim_next_out_intro : R.anim.anim_prev_in);
        finish();
    }

    /**
     * Final step before MainActivity for paths that went through checkIntent. It logs, reports
     * screen metrics, and sends one AirbridgeTracker taxonomy event when no session has started.
     * It stores a non-null intent in CApplication for the next screen, then calls checkFinal.
     */
    private void goNextActivity(Intent intent) {
        AppLog.debug(logTag,StringDecoder.decode(-1374950881, -1443645350, 1699935498, -934560067, new byte[0], false));

        // onErrorMessage only logs. Here it records a decoded message at error level and shows
        // nothing.
        onErrorMessage(StringDecoder.decode(-1636635242, 1200503880, new byte[0], -1064180128, -874423920, false));
        WebViewHelper.logScreenMetrics(this);

        // The event defaults to AB_MT010 and becomes AB_MT008 when tracking is enabled. In that
        // case isTrackingEnabled is rewritten from a decoded comparison before the event is sent.
        if(!AirbridgeTracker.sessionStarted){
            AirbridgeEvents.AIRBRIDGE_LIST eventType = AirbridgeEvents.AIRBRIDGE_LIST.AB_MT010;
            if(AirbridgeTracker.isTrackingEnabled){
                eventType = AirbridgeEvents.AIRBRIDGE_LIST.AB_MT008;
                AirbridgeTracker.isTrackingEnabled = Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1;
            }

            AirbridgeTracker.trackEventTaxonomy(eventType);
        }

        // A null intent leaves in place any intro intent that intentCheck stored earlier.
        if (intent != null) {
            ((CApplication) getApplication()).setIntroIntent(intent);
        }
        checkFinal();
    }

    /**
     * Runs the install-referrer lookup at most once while the checked flag stays saved. The flag
     * is written before connecting, so a failed or dropped connection is not retried on later
     * launches.
     */
    private void googleInstallReferrer() {
        try {
            AppLog.info(StringDecoder.decode(new byte[0], 726940047, 1015526394, 212197346, false), StringDecoder.decode(new byte[0], 1806174537, 1164252, 1622759665, -1055761513, false));
            boolean isChecked = preferenceManager.isReferrerChecked();
            if (isChecked) {
                return;
            }

            preferenceManager.setReferrerChecked(Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0);

            Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = this;
            // The client is built through two dispatched calls. The first receives this activity
            // as its only argument, and the second builds from the result of the first.
            InstallReferrerClient referrerClient = (InstallReferrerClient) ApiCallDispatcher.invokeById((InstallReferrerClient.Builder) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.builderCode, builderArgs), ApiCallDispatcher.buildCode,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]);

            InstallReferrerStateListener referrerListener = new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    try {
                        String tag = StringDecoder.decode(new byte[0], -1805248320, -548696725, 370305879, 1737616258, false);
                        StringBuilder builder = new StringBuilder();
                        String label = StringDecoder.decode(499502268, -976642835, 1321278046, 564926614, new byte[0], false);
                        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -1647318900, -1945829870, 1445072069, false)) > 0 ? 1 : 0];
                        labelArgs[Integer.parseInt(StringDecoder.decode(1480301834, -233966144, -144240206, new byte[0], 679278369, false)) > 1 ? 1 : 0] = label;
                        StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
                        Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[0], -1647318900, -1945829870, 1445072069, false)) > 0 ? 1 : 0];
                        valueArgs[Integer.parseInt(StringDecoder.decode(1480301834, -233966144, -144240206, new byte[0], 679278369, false)) > 1 ? 1 : 0] = responseCode;
                        AppLog.info(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_INT_METHOD_ID, valueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1480301834, -233966144, -144240206, new byte[0], 679278369, false)) <= 1 ? 0 : 1]));
                        // 0 is InstallReferrerClient.InstallReferrerResponse.OK. Any other setup
                        // code is only logged.
                        if (responseCode == 0) {
                            getInstallReferrer(referrerClient);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            };

            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = referrerListener;
            // Starting the connection is the last step. Everything after it happens in the
            // listener callbacks above.
            ApiCallDispatcher.invokeById(referrerClient, ApiCallDispatcher.listenerCode, listenerArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Clears pending request state and stores the launch intent in CApplication. goNextActivity
     * may later overwrite it with the intent that checkIntent receives.
     */
    private void intentCheck() {
        RequestState.getInstance().saveAndClear();
        ((CApplication)getApplication()).setIntroIntent(getIntent());
    }

    /**
     * Removes the enable fragment for the first matching operator, tested in the order SK, LG, KT.
     * With no match, an empty transaction is committed. Any Exception is logged and swallowed.
     */
    private void removeTmoneyEnable() {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment fragment = null;
            if (DeviceInfoHelper.isOperatorMatch(this, EsimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.SK)) {
                fragment = sktEnableFragment;
                ft.remove(fragment);
            } else if (DeviceInfoHelper.isOperatorMatch(this, EsimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.LG)) {
                fragment = lguEnableFragment;
                ft.remove(fragment);
            } else if (DeviceInfoHelper.isOperatorMatch(this, EsimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.KT)) {
                fragment = ktEnableFragment;
                ft.remove(fragment);
            }
            ft.commit();
        } catch (Exception e) {
            AppLog.error(logTag, AppLog.getStackTraceString(e));
        }
    }

    /**
     * Swaps the given fragment into a container chosen by a decoded comparison, with transition
     * 4097, which equals FragmentTransaction.TRANSIT_FRAGMENT_OPEN. It then runs one more
     * dispatched transaction call with a null argument and commits. A null fragment instead shows
     * an unknown-error dialog and ends the intro.
     */
    private void replace(Fragment fragment) {
        try {
            if (fragment != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = (FragmentTransaction) OperationInvoker.invokeOperation(fragmentManager, OperationInvoker.BEGIN_TRANSACTION_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]);
                int activeFragmentId = Integer.parseInt(StringDecoder.decode(-773200746, -1471345777, new byte[0], false)) <= 2131297195 ? R.id.fragment_intro2 : R.id.fragment_leftmenu;
                // The array length and the slots for the container id and the fragment come from
                // decoded comparisons.
                Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(-934615970, -465515220, new byte[0], -1487806142, 1803729760, false)) <= 3 ? 2 : 3];
                replaceArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = activeFragmentId;
                replaceArgs[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0] = fragment;
                FragmentOps.dispatch(ft, FragmentOps.replaceCode, replaceArgs);
                Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                transitionArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = 4097;
                TmoneyBridge.dispatchBridgeCall(ft, TmoneyBridge.transitionCode, transitionArgs);
                Object[] backStackArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                backStackArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = null;
                MethodDispatcher.invokeByCode(ft, MethodDispatcher.codeTransactionOp, backStackArgs);
                ((Integer) ApiCallDispatcher2.dispatchCall(ft, ApiCallDispatcher2.COMMIT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) <= 1 ? 0 : 1])).intValue();
            } else {
                // Reached, for example, when replaceTmoneyOta or replaceSktOta gets no fragment
                // back from newInstance.
                AppHelper.getInstance().showConfirmDialogAsync(this, getString(R.string.msg_err_unknown), getString(R.string.btn_check)).subscribe(() -> {
                    finishAll();
                });
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the OTA fragment after a failed enable step. The reference is kept so onOtaError can
     * remove it.
     */
    private void replaceSktOta() {
        sktOtaFragment = SktOtaFragment.newInstance(this, Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1);
        replace(sktOtaFragment);
    }

    /**
     * Chooses the enable fragment by operator in the order SK, KT, LG and keeps the instance for
     * removeTmoneyEnable. An unmatched operator returns without changing the screen.
     */
    private void replaceTmoneyEnable() {
        AppLog.debug(logTag, StringDecoder.decode(-548505525, -1492989929, new byte[0], false));
        Fragment fragment = null;
        if (DeviceInfoHelper.isOperatorMatch(this, EsimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.SK)) {
            sktEnableFragment = SktTmoneyEnableFragment.newInstance(this);
            fragment = sktEnableFragment;
        } else if(DeviceInfoHelper.isOperatorMatch(this, EsimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.KT)) {
            ktEnableFragment = KtTmoneyEnableFragment.newInstance(this, Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0);
            fragment = ktEnableFragment;
        } else if(DeviceInfoHelper.isOperatorMatch(this, EsimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.LG)) {
            lguEnableFragment = LguTmoneyEnableFragment.newInstance(this);
            fragment = lguEnableFragment;
        } else {
            return;
        }

        replace(fragment);

    }

    /**
     * Builds a TmoneyOtaFragment, writes isTmoneyAvailable into the shared fragmentArgs under a
     * decoded key, attaches that Bundle and swaps the fragment in. It is reached from
     * checkSkSupport when the eSIM reports ready, and from onOtaSuccess.
     */
    private void replaceTmoneyOta(boolean isTmoneyAvailable) {
        try {
            AppLog.debug(logTag, StringDecoder.decode(1549902310, new byte[0], -739007045, 173423729, 1219946420, false));

            Fragment fragment = TmoneyOtaFragment.newInstance(this, Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1);

            if(fragmentArgs == null){
                fragmentArgs = new Bundle();
            }
            Bundle bundle = fragmentArgs;
            String key = StringDecoder.decode(new byte[0], 404301664, -478897455, -1608948699, 910399836, false);
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-934615970, -465515220, new byte[0], -1487806142, 1803729760, false)) <= 3 ? 2 : 3];
            putArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = key;
            putArgs[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) <= 0 ? 0 : 1] = isTmoneyAvailable;
            ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_METHOD_ID, putArgs);

            // The same Bundle object goes to each new fragment, so a later put also changes the
            // arguments of any fragment already created here.
            fragment.setArguments(fragmentArgs);

            replace(fragment);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Issues the SpayPaymentManager setup request with a null argument. onCreate calls it after
     * setData because it needs appContext.
     */
    private void setCheck() {
        AppLog.debug(logTag, StringDecoder.decode(70234372, -695438482, 1588573650, new byte[0], false));
        new SpayPaymentManager(appContext).requestSetup(null);
    }

    /**
     * Picks one of two layouts by a decoded comparison. It must run before setData, which attaches
     * LayoutHelper to android.R.id.content.
     */
    private void setContentView()
    {
        int layoutId = Integer.parseInt(StringDecoder.decode(213861575, new byte[0], -1753173819, 1942778058, false)) <= 2131493140 ? R.layout.intro_activity : R.layout.intro_fragment;
        setContentView(layoutId);
    }

    /**
     * Fills the shared fields, resets per-launch state and applies startup settings. appContext is
     * assigned first because the singletons below take it. tmoneyTypeManager is obtained before
     * the member-type reset at the end.
     */
    private void setData() {
        try {
            appContext = this;
            preferenceManager = CardManager2.getInstance(this);
            deviceInfo = DeviceCache.getInstance(appContext);
            sessionTracker = SessionTracker.getInstance(appContext);
            memberPrefs = MemberPrefs.getInstance(appContext);
            viewController = SdkSettings.getInstance(appContext);
            cardManager = MemberSettings.getInstance(appContext);
            vcardManager = TmoneyCardManager.getInstance(appContext);
            intentRelay = IntentRelay.getInstance(this, appContext);
            enrollmentClient = new CardSyncHelper((Context)OperationInvoker.invokeOperation(appContext, OperationInvoker.GET_APPLICATION_CONTEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]), enrollListener);
            tmoneyTypeManager = TmoneyManager3.of(appContext);
            // Static flags and the USIM error counter are reset for this launch from decoded
            // comparisons.
            isSetupDone = Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1;

            AirbridgeTracker.resetFlags();
            usimErrorCount = Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0;
            activeContext = this;
            ((CApplication)getApplication()).setActivity(this);
            preferenceManager.setAppFlag(Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1);
            TmoneyActivity.setRestartActivity(Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0);
            // Runs after preferenceManager is set, because the referrer code reads and writes its
            // flags.
            googleInstallReferrer();

            // Pushes an initial value into the shared PublishSubject before subscribing. A
            // PublishSubject does not replay, so this subscriber never sees that value; only a
            // later emission finishes the activity.
            PublishSubject<Boolean> subject = BooleanEventHub.subject;
            boolean initialFlag = Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = initialFlag;
            Boolean initialValue = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_VALUE_OF_METHOD_ID, valueOfArgs);
            Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            onNextArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = initialValue;
            MethodDispatcher2.invokeByCode(subject, MethodDispatcher2.onNextCode, onNextArgs);

            // The subscription is added to disposables in doOnSubscribe, so onDestroy releases it.
            BooleanEventHub.subject.doOnNext(flag -> AppLog.info(logTag, StringDecoder.decode(-1181453607, -1712421035, 1796943668, new byte[0], false)))
                    .doOnSubscribe(disposable -> {
                        try {
                            CompositeDisposable target = disposables;
                            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                            addArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) <= 1 ? 0 : 1] = disposable;
                            ((Boolean) ApiCallDispatcher2.dispatchCall(target, ApiCallDispatcher2.ADD_METHOD_ID, addArgs)).booleanValue();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    })
                    .subscribe(flag -> finish());

            // Startup settings are applied on every launch: the app flag off, the session active,
            // auto start on and data saver off. Cookies, the card token and login preferences are
            // cleared.
            viewController.setAppFlagOff(false);

            sessionTracker.setActive(true);
            viewController.setAutoStart(true);
            viewController.setDataSaverEnabled(false);
            AppHelper.getInstance().clearCookies();
            cardManager.clearCardToken();
            LoginPrefs.getInstance(this).reset();
            if (LogConfig.isDebug()) {
                AppLog.printEnvironment();
            }

            // The member type resets to NONE unless the stored type is NON_MEMBER_GO_PAY_LOGIN,
            // which survives a relaunch.
            TmoneyManager3.ETMONEY_TYPE defaultType = TmoneyManager3.ETMONEY_TYPE.NONE;
            if (tmoneyTypeManager.getMemberType() != TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_GO_PAY_LOGIN) {
                tmoneyTypeManager.updateType(defaultType);
            }

            // Needs the content view that onCreate set before calling setData.
            LayoutHelper helper = LayoutHelper.getInstance(this);
            helper.attach((ViewGroup) findViewById(android.R.id.content));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds the permission-denied dialog from the current denied list. With denied permissions,
     * it offers to finish the app or open a settings screen for this package. With none left, it
     * starts IntroFragment's condition check. Calling it again from onResume therefore moves on
     * once the user has granted the permissions elsewhere.
     */
    private void showDeniedDialog() {
        try {
            if (deniedDialog != null) {
                deniedDialog.dismiss();
            }

            ArrayList deniedList = PermissionHelper.getDeniedPermissions(this);
            if (((Integer) OperationInvoker.invokeOperation(deniedList, OperationInvoker.SIZE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0])).intValue() > 0) {
                // The lead text is one of two string resources chosen by a decoded comparison; the
                // list of denied permissions is appended after it.
                String contentText = getString((Integer.parseInt(StringDecoder.decode(469668254, 1077490970, new byte[0], 1380093067, false)) <= 2131822548 ? R.string.msg_content_location_service_restricted : R.string.msg_denied_info_permission));

                StringBuilder builder = new StringBuilder();
                Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                contentArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = contentText;
                StringBuilder withContent = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, contentArgs);
                // The array is sized to the denied list, so the dispatched toArray call can fill
                // it in place.
                String[] emptyArray = new String[((Integer) OperationInvoker.invokeOperation(deniedList, OperationInvoker.SIZE_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0])).intValue()];
                Object[] toArrayArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                toArrayArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = emptyArray;
                String deniedText = PermissionHelper.buildPermissionMessage(this, (String[]) MethodDispatcher.invokeByCode(deniedList, MethodDispatcher.codeToArray, toArrayArgs),
                        Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1);
                Object[] deniedArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                deniedArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) <= 1 ? 0 : 1] = deniedText;
                String message = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withContent, OperationInvoker.APPEND_METHOD_ID, deniedArgs), OperationInvoker.TO_STRING_METHOD_ID,
                        new Object[0]);

                // The first button dismisses the dialog and finishes. The second opens an intent
                // whose action is decoded and whose data is a Uri built from a decoded key and the
                // package name; that button leaves the dialog up.
                deniedDialog = new TmoneyDialog(this, message,
                        v -> {
                            if (deniedDialog != null) {
                                deniedDialog.dismiss();
                            }
                            finishAll();
                        },
                        v -> {
                            try {
                                Intent intent = new Intent(StringDecoder.decode(-760177068, 330374625, 98120436, new byte[0], false));
                                String key = StringDecoder.decode(618013577, 2047636805, -1831982937, new byte[0], 1653914370, false);
                                String packageName = (String) OperationInvoker.invokeOperation(getApplicationContext(), OperationInvoker.GET_PACKAGE_NAME_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]);
                                Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(-429160627, 1231253098, 950641607, -1503093350, new byte[0], false)) <= 4 ? 3 : 4];
                                uriArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = key;
                                uriArgs[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0] = packageName;
                                uriArgs[Integer.parseInt(StringDecoder.decode(-934615970, -465515220, new byte[0], -1487806142, 1803729760, false)) > 1 ? 2 : 1] = null;
                                Uri uri = (Uri) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.fromPartsCode, uriArgs);
                                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                                dataArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = uri;
                                TmoneyBridge.dispatchBridgeCall(intent, TmoneyBridge.setDataCode, dataArgs);

                                startActivity(intent);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        },
                        getString(R.string.btn_app_finish),
                        getString((R.string.btn_setting)));
                // The gravity is set after show, which suits the left-aligned permission list.
                deniedDialog.show();
                deniedDialog.setContentGravity(Gravity.START);

                // Cancelling the dialog arms finishOnBack, so the next back press ends the intro,
                // and shows a toast.
                deniedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (deniedDialog != null) {
                            deniedDialog.dismiss();
                        }
                        finishOnBack = Integer.parseInt(StringDecoder.decode(403329335, new byte[0], 883608825, 925408192, 1070952762, false)) > 0;
                        AppHelper.getInstance().showToast(IntroActivity.this, getString((Integer.parseInt(StringDecoder.decode(673085299, 1262816993, -1808811250, new byte[0], 1865985014, false)) <= 2131824908 ? R.string.toast_msg_cancel_denied_permission : R.string.toast_msg_changed_usim_msg)));
                    }
                });
            } else {
                // No denied permissions remain, so IntroFragment's condition check starts.
                startAppConditionCheck(2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps displayMsg to the text to show, then shows a confirm dialog. Two known USIM messages
     * are swapped for intro variants, text for which CHECK returns true becomes the call-center
     * failure message, and anything else is shown as given. showRetry relaunches the app one
     * second after the dialog. resetApp runs a dispatched reset first.
     */
    private void showErrorDialog(String displayMsg, boolean showRetry, boolean resetApp) {
        try {
            String errorMsg;

            String defaultTxt = getString((Integer.parseInt(StringDecoder.decode(-935754745, new byte[0], 1396600931, false)) > 2131822639 ? R.string.msg_err_usim_create : R.string.msg_err_usim_channel));
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-934615970, -465515220, new byte[0], -1487806142, 1803729760, false)) > 3 ? 3 : 2];
            equalsArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = displayMsg;
            equalsArgs[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0] = defaultTxt;
            // First mapping: when displayMsg equals one of two string resources chosen by a
            // decoded comparison, it is replaced by one of two intro messages.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID, equalsArgs)) {
                errorMsg = getString((Integer.parseInt(StringDecoder.decode(new byte[0], 1322607659, -1804431227, 1991206916, false)) > 2131822642 ? R.string.msg_err_usim_init_purchase : R.string.msg_err_usim_create_intro));
            } else {
                defaultTxt = getString((Integer.parseInt(StringDecoder.decode(1175758073, new byte[0], 1054163333, 192433748, false)) > 2131822646 ? R.string.msg_err_usim_unknow_sw : R.string.msg_err_usim_seio));
                Object[] swEqualsArgs = new Object[Integer.parseInt(StringDecoder.decode(-934615970, -465515220, new byte[0], -1487806142, 1803729760, false)) <= 3 ? 2 : 3];
                swEqualsArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = displayMsg;
                swEqualsArgs[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0] = defaultTxt;
                // Second mapping, tried only when the first did not match.
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID, swEqualsArgs)) {
                    errorMsg = getString((Integer.parseInt(StringDecoder.decode(new byte[0], -642466107, 1772901708, -1640826397, -740189825, false)) > 2131822647 ? R.string.msg_err_usim_unknow_sw_intro : R.string.msg_err_usim_unknow_sw));
                } else {
                    errorMsg = displayMsg;
                }
            }

            // Checked after the mappings, so it applies to whatever errorMsg they produced,
            // including a message passed through unchanged.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{ errorMsg })) {
                errorMsg = getString(R.string.msg_err_network_server_failure_callcenter);
            }

            // While finishing, no dialog is shown, and so no reset or relaunch happens either.
            if (isFinishing()) {
                return;
            }

            AppHelper.getInstance().showConfirmDialogAsync(this, errorMsg, getString(R.string.btn_check))
                    .doOnError(e -> {
                        try {
                            if (showRetry) {
                                PackageManager packageManager = getPackageManager();
                                String packageName = PackageHelper.getPackageName(getApplicationContext());
                                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                                launchArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = packageName;
                                Intent intent = (Intent) OperationInvoker.invokeOperation(packageManager, OperationInvoker.GET_LAUNCH_INTENT_METHOD_ID, launchArgs);
                                TimeUnit unit = TimeUnit.SECONDS;
                                Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decode(-934615970, -465515220, new byte[0], -1487806142, 1803729760, false)) > 1 ? 2 : 1];
                                timerArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = 1L;
                                timerArgs[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0] = unit;
                                Single timer = (Single) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.timerCode, timerArgs);
                                Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SCHEDULER_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]);
                                Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                                observeArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) <= 1 ? 0 : 1] = scheduler;
                                ((Single) MethodDispatcher2.invokeByCode(timer, MethodDispatcher2.observeOnCode, observeArgs)).subscribe((Consumer<Long>) l -> startActivity(intent));
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    })
                    .subscribe(() -> {
                        try {
                            // On confirmation the reset runs before finishAll. The relaunch timer
                            // is scheduled after finishAll, so the new launch starts about one
                            // second after the intro begins finishing.
                            if (resetApp) {
                                AppLog.debug(logTag, StringDecoder.decode(new byte[0], -2133033585, -1641850781, false));
                                Context context = appContext;
                                Object[] resetArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                                resetArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = context;
                                MethodDispatcher2.invokeByCode(null, MethodDispatcher2.resetAppCode, resetArgs);
                            }

                            finishAll();
                            if (showRetry) {
                                PackageManager packageManager = getPackageManager();
                                String packageName = PackageHelper.getPackageName(getApplicationContext());
                                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                                launchArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = packageName;
                                Intent intent = (Intent) OperationInvoker.invokeOperation(packageManager, OperationInvoker.GET_LAUNCH_INTENT_METHOD_ID, launchArgs);
                                TimeUnit unit = TimeUnit.SECONDS;
                                Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decode(-934615970, -465515220, new byte[0], -1487806142, 1803729760, false)) > 1 ? 2 : 1];
                                timerArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = 1L;
                                timerArgs[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0] = unit;
                                Single timer = (Single) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.timerCode, timerArgs);
                                Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SCHEDULER_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]);
                                Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                                observeArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = scheduler;
                                ((Single) MethodDispatcher2.invokeByCode(timer, MethodDispatcher2.observeOnCode, observeArgs)).subscribe((Consumer<Long>) l -> startActivity(intent));
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts AlarmManagerReceiver through AppHelper with a decoded action, then runs the slide
     * check only when checkSlide is true. The join flow and checkSimpleSetup pass decoded flags
     * here.
     */
    private void startAlarm(boolean checkSlide) {
        try {
            AppLog.debug(logTag, StringDecoder.decode(1444355000, -352293005, new byte[0], -532245452, 1367858001, false));
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(1916034439, -1221308453, -800688589, new byte[0], -1365382555, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = checkSlide;
            AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, valueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) <= 1 ? 0 : 1]));

            // The receiver is started before the slide check, so the alarm setup does not depend
            // on the slide outcome.
            AppHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, StringDecoder.decode(-1477552760, -2117127066, -1415714148, new byte[0], false));

            if (checkSlide)
            {
                checkTmoneySlide();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Finds IntroFragment in a container chosen by a decoded comparison and starts its condition
     * check. Called once permissions are granted, from onRequestPermissionsResult or when
     * showDeniedDialog finds none denied.
     */
    private void startAppConditionCheck(int code) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) > 2131297194 ? R.id.fragment_intro2 : R.id.fragment_intro;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
            ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs)).startAppConditionCheck();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches IntroFragment's result codes. Terms agreement returns to IntroFragment's
     * affiliate join, and the USIM enable and OTA needs open their screens. Affiliate setup or
     * pre/post selection leaves for ServiceSelectFromIntroActivity, a card-tag user starts
     * TmoneyJoinFlow, and both look-around codes run checkLookAround. Other codes are ignored.
     */
    @Override
    public void onActivityResult2(ServiceCodes.EACTIVITY_RESULT result) {
        try {
            if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_CHANGE_FRAGMENT_JOIN_TERMS_AGREE) {
                AppLog.warn(StringDecoder.decode(-1048930608, -1437440676, new byte[0], false));
                FragmentManager fragmentManager = getSupportFragmentManager();
                int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) > 2131297194 ? R.id.fragment_intro2 : R.id.fragment_intro;
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
                ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs)).tmJoinAffiliate();
            } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_NEED_ENABLE) {
                replaceTmoneyEnable();
            } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_NEED_OTA) {
                checkSkSupport();
            } else if ((result == ServiceCodes.EACTIVITY_RESULT.RESULT_START_AFLT_STUP) || (result == ServiceCodes.EACTIVITY_RESULT.RESULT_SELECT_PRE_POST)) {
                Intent intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
                startActivity(intent);
                // Finishing after starting the selection screen keeps the intro off the back
                // stack.
                finish();
            } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_CARD_TAG_USER) {
                // A new flow object is built per result, so its constructor's flag resets run each
                // time this code arrives.
                TmoneyJoinFlow joinFlow = new TmoneyJoinFlow();
                joinFlow.joinService();
            } else if ((result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_GUIDE_LOOK_AROUND) || (result == ServiceCodes.EACTIVITY_RESULT.RESULT_PAY_LOGIN_LOOK_AROUND)) {
                checkLookAround();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Result of the T-money enable step. The enable fragment is removed first in both cases.
     * Success asks IntroFragment to check the agent with decoded flags; failure opens the SK OTA
     * fragment.
     */
    @Override
    public void onResult(boolean isSuccess) {
        try {
            AppLog.debug(logTag, StringDecoder.decode(943506011, 1448921563, new byte[0], -732463388, false));
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(-479917166, 1317270027, 1610861144, new byte[0], false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = isSuccess;
            AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, valueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]));
            removeTmoneyEnable();
            if (isSuccess) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) > 2131297194 ? R.id.fragment_intro2 : R.id.fragment_intro;
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
                ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs))
                        .checkAgent(Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0, Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1);
            } else {
                replaceSktOta();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * USIM failure report. The enable fragment is removed, then the login and USIM-card state and
     * the failure counter choose between IntroFragment's offcard popup, an agent retry and the
     * general USIM error check.
     */
    @Override
    public void onFailed(int errorCode, String response) {
        try {
            AppLog.debug(logTag, StringDecoder.decode(-924655891, -408974999, new byte[0], -88602603, false));
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(-1135700823, -1019767934, new byte[0], 1851278539, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = errorCode;
            AppLog.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_INT_METHOD_ID, valueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]));
            removeTmoneyEnable();
            // A logged-in user with a USIM card gets IntroFragment's offcard error popup, and the
            // counter is left unchanged.
            if (cardManager.isLoginFlag() && vcardManager.hasUsimCard()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) > 2131297194 ? R.id.fragment_intro2 : R.id.fragment_intro;
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
                ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs)).offcardCheckUsimErrorPopup();
                return;
            }
            // The increment is 1 or 0 by a decoded comparison. With an increment of 1 and the
            // counter at 0, a first failure with errorCode -99 makes the count 1 and retries
            // through checkAgent(false, false). A second -99 makes it 2 and goes to the error
            // check, as does any other code.
            usimErrorCount += Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0;
            FragmentManager fragmentManager = getSupportFragmentManager();
            int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) > 2131297192 ? R.id.fragment_intro : com.mmc.man.R.id.fragment_container_view_tag;
            IntroFragment fragment = (IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, new Object[]{ fragmentId });
            if (usimErrorCount == 1 && errorCode == -99) {
                fragment.checkAgent(false, false);
            } else {
                fragment.usimErrGoRequestProcessCheck();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Completion of the issue step. A logged-in user with a USIM card has IntroFragment end the
     * offcard session; otherwise IntroFragment sets up the USIM T-money.
     */
    @Override
    public void onComplete() {
        try {
            AppLog.debug(logTag, StringDecoder.decode(-144752566, -1220099729, 2118027395, new byte[0], false));
            boolean loggedIn = cardManager.isLoginFlag();
            if (loggedIn && vcardManager.hasUsimCard()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) > 2131297194 ? R.id.fragment_intro2 : R.id.fragment_intro;
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
                ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs)).requestOffcardTerminate();
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) <= 2131297192 ? com.mmc.man.R.id.fragment_container_view_tag : R.id.fragment_intro;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
            ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs)).setUsimTmoney();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Issue error. The same login and USIM-card test as in onComplete chooses between the offcard
     * error popup and the general USIM error check.
     */
    @Override
    public void onError(String message) {
        try {
            AppLog.debug(logTag, StringDecoder.decode(-117666095, 1889365225, new byte[0], false));
            boolean loggedIn = cardManager.isLoginFlag();
            if (loggedIn && vcardManager.hasUsimCard()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) <= 2131297192 ? com.mmc.man.R.id.fragment_container_view_tag : R.id.fragment_intro;
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
                ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs)).offcardCheckUsimErrorPopup();
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) <= 2131297192 ? com.mmc.man.R.id.fragment_container_view_tag : R.id.fragment_intro;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
            ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs)).usimErrGoRequestProcessCheck();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses the next step from membership and card state. USIM type goes to checkSimpleSetup. A
     * user without a card, or whose type is not NO_USIM_AND_SUPPORT, goes straight to checkIntent.
     * Otherwise, with an online pay card, a missing HCE card starts enrollment, an HCE card not in
     * use is activated, and one in use continues to checkIntent.
     */
    @Override
    public void onBundleReceived(Bundle bundle) {
        try {
            AppLog.debug(logTag, StringDecoder.decode(161464618, new byte[0], -1053440096, -1316557058, 266816321, false));
            if (tmoneyTypeManager.hasType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                checkSimpleSetup();
            } else if (!vcardManager.hasCard() || !tmoneyTypeManager.hasType(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {
                checkIntent();
            } else {
                VCardInfo hceInfo = vcardManager.getHcePayCardInfo();
                VCardInfo payInfo = vcardManager.getPayCardInfo();
                String code = SdkConstants.VCARD_CD.PAY_ONLINE.getCode();
                // payInfo is dereferenced here, so this branch expects a stored pay card whenever
                // hasCard() is true.
                String vcardCd = payInfo.getVcardCd();
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-934615970, -465515220, new byte[0], -1487806142, 1803729760, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = code;
                equalsArgs[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) <= 0 ? 0 : 1] = vcardCd;
                boolean isPayOnline = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_METHOD_ID, equalsArgs);

                if (isPayOnline) {
                    if (hceInfo == null) {
                        // enrollListener continues to checkIntent on success, or shows the server
                        // message and finishes.
                        enrollmentClient.enroll(cardManager.getCustomerKey());
                    } else if (!hceInfo.isUseYn()) {
                        activePayoffCard();
                    } else {
                        checkIntent();
                    }
                } else {
                    // A pay card of any other type needs no HCE step.
                    checkIntent();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only logs the label and the message at error level and shows nothing, which is why
     * goNextActivity can call it on a normal path.
     */
    @Override
    public void onErrorMessage(String msg) {
        try {
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(1100147748, new byte[0], 478889535, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
            Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            msgArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = msg;
            AppLog.error(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_METHOD_ID, msgArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs the failure, then maps it. POPUP_FINISH shows the error with a decoded retry flag and
     * no reset. POPUP_RESTART shows it and relaunches. FINISH ends the intro silently, and RESTART
     * does nothing here. POPUP_FINISH_AND_CALL_MGR_PERMISSION shows it and resets without
     * relaunching. Any other status is only logged.
     */
    @Override
    public void onCheckFailed(ServiceCodes.ECHECK_FAIL_STATUS failureStatus, String errorMsg) {
        try {
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(-390125480, -583528682, 763799240, -1220964422, new byte[0], false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, labelArgs);
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            statusArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = failureStatus;
            StringBuilder withStatus = (StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_OBJECT_METHOD_ID, statusArgs);
            String separator = StringDecoder.decode(426077356, new byte[0], 468183068, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withStatus, OperationInvoker.APPEND_METHOD_ID, separatorArgs);
            Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            msgArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = errorMsg;
            AppLog.error(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withSeparator, OperationInvoker.APPEND_METHOD_ID, msgArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0]));

            if (failureStatus == ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH) {
                showErrorDialog(errorMsg, Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1, false);
            } else if (failureStatus == ServiceCodes.ECHECK_FAIL_STATUS.POPUP_RESTART) {
                showErrorDialog(errorMsg, true, false);
            } else if (failureStatus == ServiceCodes.ECHECK_FAIL_STATUS.FINISH) {
                finishAll();
            } else if (failureStatus == ServiceCodes.ECHECK_FAIL_STATUS.RESTART) {
                // nothing to do for a plain restart
            } else if (failureStatus == ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH_AND_CALL_MGR_PERMISSION) {
                showErrorDialog(errorMsg, false, true);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * OTA finished. Opens the T-money OTA fragment with an availability flag from a decoded
     * comparison.
     */
    @Override
    public void onOtaSuccess() {
        AppLog.error(logTag, StringDecoder.decode(1030009647, 639107896, new byte[0], -1430969036, 1336820953, false));
        replaceTmoneyOta(Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1);
    }

    /**
     * OTA failed. Removes the SK OTA fragment, ignoring any Exception, then lets IntroFragment run
     * its USIM error check.
     */
    @Override
    public void onOtaError(int errcode, String errmsg) {
        try {
            AppLog.error(logTag, StringDecoder.decode(new byte[0], -1169776974, 538738536, 84799951, false));

            try {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(sktOtaFragment);
                ft.commit();
            } catch (Exception e) {
                // ignored: the fragment may already be gone
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) > 2131297194 ? R.id.fragment_intro2 : R.id.fragment_intro;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
            ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs)).usimErrGoRequestProcessCheck();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Extends each finish() call, including those from finishAll, goMainActivity and the join
     * flow. It clears activeContext, clears pendingIntent's data when set, and runs
     * IntroUpdateChecker.ensureLoaded. The superclass finish runs first, so these steps run with
     * the activity already marked finishing.
     */
    @Override
    public void finish() {
        try {
            super.finish();

            activeContext = null;

            if (pendingIntent != null) {
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) <= 1 ? 0 : 1] = null;
                TmoneyBridge.dispatchBridgeCall(pendingIntent, TmoneyBridge.setDataCode, dataArgs);
            }

            IntroUpdateChecker.ensureLoaded();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The superclass method is not called, so back does nothing until cancelling the denied dialog
     * sets finishOnBack.
     */
    @Override
    public void onBackPressed() {
        if (finishOnBack) {
            finishAll();
        }
    }

    /**
     * Startup order matters. The activity registers itself with CApplication and creates the
     * progress dialog used by the join flow. It sets the layout before setData attaches to it, and
     * fills the shared fields in setData before setCheck reads appContext. It then records the
     * launch intent and loads TmoneyManager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug(logTag, StringDecoder.decode(1788799199, -685244784, 627133644, new byte[0], false));

        // MainActivity's restart flag is reset from a decoded comparison at each intro start.
        MainActivity.restartEnabled = Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1;
        instance = this;
        ((CApplication)getApplication()).setActivity(this);
        progressDialog = new TmoneyProgressDialog(this);

        setContentView();
        setData();
        setCheck();
        intentCheck();

        TmoneyManager.getInstance(this).load();

        AppLog.debug(logTag, StringDecoder.decode(-113728573, 1316764232, new byte[0], -2082251148, false));
    }

    /**
     * Disposes the shared composite, which stops the subscriptions it tracks, including the
     * BooleanEventHub one. It then unregisters from CApplication after the superclass teardown.
     */
    @Override
    public void onDestroy() {
        try {
            AppLog.debug(logTag, StringDecoder.decode(1738599207, 812239182, -760233614, new byte[0], 1645447724, false));
            super.onDestroy();
            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.DISPOSE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) <= 1 ? 0 : 1]);

            ((CApplication)getApplication()).setActivity(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replacing the stored intent lets a later checkIntent read the newest launch data through
     * getIntent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.debug(logTag, StringDecoder.decode(-60134717, 478059261, new byte[0], 835681914, false));
    }

    /**
     * Only request code 100 is handled. An empty permissions or results array, which Android
     * delivers when the request is interrupted, counts as a denial and shows the denied dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppLog.debug(logTag, StringDecoder.decode(1130039157, -1253836929, -1763979361, new byte[0], 1289118094, false));

        if (requestCode == 100) {
            if (permissions.length == 0 || grantResults.length == 0 || !PermissionHelper.allResultsGranted(permissions, grantResults)) {
                showDeniedDialog();
            } else {
                // All permissions granted: IntroFragment's condition check starts, with a code
                // from a decoded comparison.
                startAppConditionCheck(Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) <= 0 ? 0 : 1);
            }
        }
    }

    /**
     * Logs the screen to Firebase Analytics through dispatched calls. It rebuilds the denied
     * dialog if it is still showing, so a grant made in settings takes effect, and lets
     * IntroFragment apply the T-money config when ConfigManager reports GO.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            AppLog.debug(logTag, StringDecoder.decode(1692366597, 1268410177, 491242814, new byte[0], false));

            Object[] instanceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
            instanceArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = this;
            FirebaseAnalytics analytics = (FirebaseAnalytics) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.instanceCode, instanceArgs);
            String screenName = StringDecoder.decode(-159199737, 1383247720, new byte[0], -104031454, 837156921, false);
            Object[] screenArgs = new Object[Integer.parseInt(StringDecoder.decode(-429160627, 1231253098, 950641607, -1503093350, new byte[0], false)) > 2 ? 3 : 2];
            screenArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = this;
            screenArgs[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0] = screenName;
            // The third argument slot is null. The array size and slot positions come from decoded
            // comparisons.
            screenArgs[Integer.parseInt(StringDecoder.decode(-934615970, -465515220, new byte[0], -1487806142, 1803729760, false)) <= 1 ? 1 : 2] = null;
            ApiCallDispatcher.invokeById(analytics, ApiCallDispatcher.analyticsCode, screenArgs);

            // Checked on each resume, so returning from the settings screen re-evaluates which
            // permissions are still denied.
            if (deniedDialog != null && deniedDialog.isShowing()) {
                showDeniedDialog();
            }
            ConfigManager.SET_TMONEY_CONFIG setupStatus = ConfigManager.getInstance(this).getConfig();
            if (setupStatus == ConfigManager.SET_TMONEY_CONFIG.GO) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                int fragmentId = Integer.parseInt(StringDecoder.decode(-718258850, new byte[0], 1840305844, false)) > 2131297192 ? R.id.fragment_intro : com.mmc.man.R.id.fragment_container_view_tag;
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = fragmentId;
                ((IntroFragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.findFragmentCode, findArgs)).tmSetTmoneyConfig();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports this screen to sessionTracker, which setData created; onStart follows onCreate, so
     * the field is already set.
     */
    @Override
    public void onStart() {
        super.onStart();
        AppLog.debug(logTag, StringDecoder.decode(1796782550, 1992630468, 209083873, new byte[0], false));
        sessionTracker.trackScreen(logTag);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.debug(logTag, StringDecoder.decode(-2084038129, 931960949, new byte[0], 1014569721, -1408271789, false));

    }

    /**
     * On gaining focus, compares the API environment, the base URL, an API-key string and the
     * server type, and may show a toast. When isMapiEnv, checkBaseUrl and isAdvasServer are all
     * true and CHECK is true for the key text, it returns with no toast. If any of the three is
     * false, the message is built from the three server URLs.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            if (hasFocus) {
                boolean debugMode = ApiConfig.isMapiEnv();
                boolean envMatched = ServiceUrls.checkBaseUrl();
                // The key text is one of two string resources chosen by a decoded comparison.
                String apiKeyText = getString((Integer.parseInt(StringDecoder.decode(-1149722647, 345861897, 1521191770, 432028437, new byte[0], false)) > 2131824398 ? R.string.spay_debug_api_key : R.string.sms_permission));
                Object[] apiKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                apiKeyArgs[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = apiKeyText;
                boolean apiKeyEmpty = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, apiKeyArgs);
                boolean isProduction = ServerUrls.isAdvasServer();

                String warningMsg = StringDecoder.decode(-1636635242, 1200503880, new byte[0], -1064180128, -874423920, false);

                if (debugMode && envMatched && isProduction) {
                    if (apiKeyEmpty) {
                        return;
                    }
                } else {
                    // The message is a decoded label followed by ApiHosts.serverUrl, a separator,
                    // ServiceUrls.serverUrl and ServerUrls.serverUrl.
                    StringBuilder builder = new StringBuilder();
                    String label = StringDecoder.decode(new byte[0], 451940487, -538941475, 667716923, -80472441, false);

                    Object[] params = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                    params[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = label;
                    StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, params);

                    params = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                    params[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = ApiHosts.serverUrl;
                    StringBuilder withApiHost = (StringBuilder) OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_METHOD_ID, params);

                    String separator = StringDecoder.decode(292246309, 1024182422, -181784167, -952003808, new byte[0], false);
                    params = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) > 0 ? 1 : 0];
                    params[Integer.parseInt(StringDecoder.decode(757950057, 1885860232, 983870138, new byte[0], 2094274529, false)) > 1 ? 1 : 0] = separator;
                    StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withApiHost, OperationInvoker.APPEND_METHOD_ID, params);

                    params = new Object[Integer.parseInt(StringDecoder.decode(-1342450618, new byte[0], -519998323, false)) <= 0 ? 0 : 1];
                    params[0] = ServiceUrls.serverUrl;
                    StringBuilder withServiceUrl = (StringBuilder) OperationInvoker.invokeOperation(withSeparator, OperationInvoker.APPEND_METHOD_ID, params);

                    StringBuilder appended = (StringBuilder) OperationInvoker.invokeOperation(withServiceUrl, OperationInvoker.APPEND_METHOD_ID, new Object[] {});

                    StringBuilder withServerUrl = (StringBuilder) OperationInvoker.invokeOperation(appended, OperationInvoker.APPEND_METHOD_ID, new Object[] { ServerUrls.serverUrl });

                    warningMsg = (String) OperationInvoker.invokeOperation(withServerUrl, OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
                }

                if (envMatched && !apiKeyEmpty) {
                    StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[] { warningMsg });
                    warningMsg = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[] {}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
                } else if (!envMatched && apiKeyEmpty) {
                    StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[] { warningMsg });
                    warningMsg = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[] {}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
                }

                // The toast appears only when CHECK returns false for the final message.
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[] { warningMsg })) {
                    AppHelper.getInstance().showToast(getApplicationContext(), warningMsg);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes exceptions from the dispatcher calls through unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original Throwable is thrown as
        // is. Java infers T as RuntimeException at each call site, which lets checked exceptions
        // pass without a throws clause. The throw keyword at each call site marks that path as
        // ending there.
        throw (T) thrown;
    }
}
