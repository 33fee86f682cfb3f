/*
 * Runs the app's start-up sequence and hands the outcome to the host activity. The chain goes:
 * onCreate calls checkPermission, then the app condition check, a traffic wait, the admin-app
 * update check, the installed-app and battery checks, the manager app check and version save, the
 * manager config and permission step, setup info, the antenna check and SIM info. After that come
 * the tutorial, the login check and the MFTC, agent and USIM decisions, ending in
 * requestProcessCheck. Most steps create or replace an Rx subject or Single on a shared helper,
 * subscribe to it and then trigger it, and the emitted value chooses the next private method.
 * Failures mostly go through showErrorDialog, which posts to the IntroCallback host. Results of
 * started screens come back through the four launchers registered in the constructor or through
 * onActivityResult.
 */
package com.fenlera.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.content.AppConditionCheck;
import com.fenlera.dialog.TmoneyDialog;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.Timer;
import java.util.TimerTask;
import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.AssistLauncher;
import unnamed.IntentRelay;
import unnamed.BooleanEventHub;
import unnamed.CardManager2;
import unnamed.CardSyncHelper;
import unnamed.EsimType;
import unnamed.UimType;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.PackageChecker;
import unnamed.PermissionHelper;
import unnamed.ReflectionDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.EddHelper;
import unnamed.QuavifenDialog;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;
import com.fenlera.CApplication;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.instance.AFLT0001Instance;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.TodoInit;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.List;
import unnamed.AppLogger;
import unnamed.LogHelper;
import unnamed.TmoneyManager;
import unnamed.TodoListener;
import unnamed.TmoneyBridge;
import unnamed.ApiCallDispatcher;
import unnamed.CodeDispatcher;
import unnamed.CallDispatcher;
import unnamed.ConfigManager;
import unnamed.WorkerUtils;
import unnamed.AppInfoHelper;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import unnamed.IntroStatusHolder;
import unnamed.Logger;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher;
import unnamed.OperationDispatcher;
import unnamed.RxCallDispatcher;
import unnamed.IntroUpdateChecker;
import unnamed.TmoneyTypeManager;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3925Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3925Instance;
import unnamed.MftcPreference;
import unnamed.TodoCallback;
import unnamed.ErrorListDispatcher;
import com.garsato.svc.init.PaySignUpAgrListActivity;
import unnamed.ActivityRequests;
import unnamed.ErrorStore;
import unnamed.StringAppender;
import unnamed.TrackerState;
import com.fenlera.kscc.sslio.instance.MBR0001Instance;
import unnamed.ApiErrors;
import unnamed.AppLog;
import unnamed.DateUtils;
import unnamed.ErrorCodeStore;
import unnamed.OperationInvoker;
import unnamed.PayObserveHub;
import com.fenlera.activity.IntroGuideActivity;
import com.fenlera.v3.suf.Tmoney;
import unnamed.DisposableBridge;
import unnamed.EventTracker;
import unnamed.SessionStore;
import com.quavifen.api.ContinueData;
import com.quavifen.api.Quavifen;
import unnamed.SettingsLauncher;
import unnamed.DebugLog;
import unnamed.IntentCallDispatcher;
import unnamed.ActivityCallDispatcher;
import unnamed.ResourceCallDispatcher;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import com.fenlera.activity.UpdateInstallActivity;
import com.garsato.sslio.dto.response.PayMPZC1008Response;
import unnamed.AppPreferences;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import unnamed.UsimActivator;
import unnamed.ResultListener;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import unnamed.AccountSettings;
import unnamed.DeviceInfoHelper;
import unnamed.RequestCodes;
import unnamed.SessionManager;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.StaticDialogActivity;
import com.fenlera.v3.suf.TelecomAgentCheckDto;
import unnamed.ErrorState;

/**
 * Fragment that owns the intro sequence. Every collaborator is a public, mutable field filled in
 * onCreate, and the constructor only sets defaults and registers the result launchers. Steps are
 * private methods chained through callbacks: each ends by calling the next step, the host, or
 * showErrorDialog. Changing one step's outcome changes which later steps run, so trace callers
 * before editing a branch.
 */
public class IntroFragment extends Fragment {

    /**
     * Callbacks from the intro screen to its host.
     */
    public interface IntroCallback {
        /**
         * Receives a decoded text in two places: when the app condition check succeeds and at the
         * start of each requestLoginCheck call.
         */
        void onErrorMessage(String message);

        /**
         * Called with a null bundle only when requestProcessCheck receives RESULT_END_INTRO_CHECK.
         * That is the normal end of the intro sequence in this class.
         */
        void onBundleReceived(Bundle bundle);

        /**
         * Reached only through showErrorDialog, which posts it to the main looper after 50 ms. The
         * status tells the host how to end or restart (FINISH, POPUP_FINISH, POPUP_RESTART, or the
         * manager-permission variant), and the message may be null.
         */
        void onCheckFailed(ServiceCodes.ECHECK_FAIL_STATUS status, String message);

        /**
         * Fed by changeStatus for results the fragment leaves to the host. These include
         * look-around choices, affiliate setup, card tag user, pre/post selection, USIM enable or
         * OTA needs, and the switch to the join-terms fragment.
         */
        void onActivityResult2(ServiceCodes.EACTIVITY_RESULT resultCode);
    }
    /**
     * CardManager2 instance for the context. Read for the condition-check need, terms agreement,
     * refund account, birth date, user id and card validity, and for whether payment join is
     * already done.
     */
    public CardManager2 cardManager;
    /**
     * Created per fragment in onCreate. checkMembership uses it to send one byte command for each
     * kept membership entry and to receive the reply.
     */
    public NetworkClient networkClient;
    /**
     * Source of the manage number that the manager requests (Request3913 and the init request)
     * send and that the payment-join log line prints.
     */
    public MemberPrefs memberPrefs;
    /**
     * MemberSettings instance holding the login flag, last payee name, device id and agent-check
     * need. Several branches read it to choose the Tmoney type, and the USIM branches change its
     * login flag.
     */
    public MemberSettings cardInfo;
    public Activity activity;
    /**
     * TmoneyManager3 for the context. Its login, MFTC and offcard subjects receive the results
     * that activityLauncher routes. It is set to null in onDestroy, so a callback arriving after
     * destruction must not assume it exists.
     */
    public TmoneyManager3 tmoneyManager;
    /**
     * TmoneyCardManager instance asked about HCE support, OS support, SIM presence and USIM
     * readiness. It is told to sync card state after manager info arrives.
     */
    public TmoneyCardManager deviceSupport;
    public AssistLauncher assistLauncher;
    public IntroCallback listener;
    /**
     * Holds the subject that requestSimInfo replaces, subscribes to and then triggers through
     * refresh. It is set to null in onDestroy.
     */
    public UimType esimType;
    /**
     * IntentRelay whose batteryResultSubject, resultSubject and activityResultSubject are each
     * replaced before use. requestSimInfo may swap in a fresh instance, and onDestroy clears its
     * instances and sets the field to null.
     */
    public IntentRelay mBatteryOptimizer;
    public PackageChecker packageChecker;
    public Context context;
    public final String logTag;
    /**
     * Label for the single button of showIntroCheckFailDialog. onCreate loads it from one of two
     * string resources, chosen by a decoded threshold.
     */
    public String buttonText;
    /**
     * Resources of the host activity, taken in onCreate. The dialog builders read their message
     * and button texts through it.
     */
    public Resources resources;
    /**
     * View inflated in onCreateView. startAnimation and the timer task look up their views in it,
     * and onDestroy clears it.
     */
    public View rootView;
    public CardSyncHelper cardSyncHelper;
    /**
     * One composite shared by many chains. They add their subscription on subscribe and clear or
     * dispose the composite on terminate, so one chain finishing also ends every other
     * subscription still held in it.
     */
    public CompositeDisposable disposables;
    public boolean isRequestPermission;
    /**
     * Package-change receiver. registerManagerPackageReceiverIfNeeded creates it at most once, and
     * onDestroy unregisters it and sets it back to null.
     */
    public BroadcastReceiver broadcastReceiver;
    /**
     * The manager install or update dialog currently on screen. It is kept so that the package
     * receiver and the later button can dismiss it, and onDestroy dismisses it if it is still
     * showing.
     */
    public TmoneyDialog loadingDialog;
    /**
     * Once set, checkManagerBatteryOptimization skips asking the manager about its permission and
     * goes straight to marking the config complete and loading setup info.
     */
    public boolean managerPermissionGranted;
    /**
     * Task that startTimer schedules to change the progress view after 2200 ms. It is created anew
     * each time startTimer runs.
     */
    public TimerTask timerTask;
    public Timer timer;
    /**
     * Passed to PermissionHelper by checkPermission. Its answer decides whether the intro
     * continues with the condition check or stops with an alert.
     */
    public PermissionHelper.PermissionCallback errHandler;
    /**
     * Handed to AppConditionCheck once the traffic wait in setBeginQuaviFen reports success. Its
     * success callback starts the update check and the intro animation.
     */
    public AppConditionCheck.OnAppConditionCheckListener appConditionListener;
    /**
     * Given to the battery optimization check. Its result either feeds batteryResultSubject or,
     * when no subject exists, leads straight to checkTmoneyManager.
     */
    public ActivityResultLauncher<Intent> loginLauncher;
    /**
     * Installed on tmoneyManager in onCreate. Screens started through it return an intent with
     * request and result extras, which the constructor's handler routes to the manager's subjects.
     */
    public ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Launches the EDD info screen from startEddInfoActivity. Its handler turns the returned code
     * into a login check or an event on BooleanEventHub.
     */
    public ActivityResultLauncher<Intent> checkResultLauncher;
    /**
     * Launches IntroGuideActivity from requestTutorial. Its handler turns look-around or finish
     * into host calls and anything else into a login check.
     */
    public ActivityResultLauncher<Intent> guideLauncher;
    /**
     * UsimActivator whose resultSubject checkAgent replaces with a new one before starting
     * activation.
     */
    public UsimActivator tmoneyActivation;
    /**
     * AccountSettings instance, cleared together with the manager instances and the activation
     * state when activation reports RESULT_RESTART_DEL_DATA.
     */
    public AccountSettings mAppPrefs;
    public SessionManager mSessionManager;
    public EventTracker eventTracker;
    /**
     * Set from a decoded value when the user is sent to the store for the manager app.
     */
    public boolean waitingForManager;
    /**
     * Read and possibly changed at the end of saveManagerAndSdkVersion.
     */
    public boolean isSdkChecked;

    /**
     * Runs before the fragment is created. registerForActivityResult has to be called before the
     * fragment reaches the CREATED state, so the four launchers are registered here and not in
     * onCreate. Collaborator fields stay null until onCreate.
     */
    public IntroFragment() {
        logTag = "IntroFragment";
        buttonText = null;
        resources = null;
        rootView = null;
        cardSyncHelper = null;
        // Created per fragment instance, so chains started by another instance of this fragment
        // never share this composite.
        disposables = new CompositeDisposable();
        isRequestPermission = false;
        broadcastReceiver = null;
        loadingDialog = null;
        managerPermissionGranted = false;
        timerTask = null;
        timer = null;
        // A zero error code continues with the app condition check, anything else alerts and closes
        errHandler = (errorCode, message) -> {
            try {
                String tag = logTag;
                // The log line is head text, error code, middle text and message, each appended
                // through ReflectionDispatcher with a one-slot argument array. The array length
                // and the slot index come from decoded values compared with thresholds, a pattern
                // repeated throughout the class.
                StringBuilder builder = new StringBuilder();
                byte[] emptyKey = {};
                int zero = 0;
                String headText = StringDecoder.decode(227237216, emptyKey, 1450893039, false);
                int appendString = ReflectionDispatcher.APPEND_STRING_METHOD_ID;
                Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                headArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                        false)) > 1 ? 1 : 0] = headText;
                StringBuilder withHead = (StringBuilder) ReflectionDispatcher.invoke(builder, appendString, headArgs);
                int appendInt = ReflectionDispatcher.APPEND_INT_METHOD_ID;
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                        false)) > 1 ? 1 : 0] = errorCode;
                StringBuilder withCode = (StringBuilder) ReflectionDispatcher.invoke(withHead, appendInt, codeArgs);
                String middleText = StringDecoder.decode(new byte[]{}, 1234107013, 1974392677, 930091343, false);
                int appendMiddle = ReflectionDispatcher.APPEND_STRING_METHOD_ID;
                Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                middleArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                        false)) > 1 ? 1 : 0] = middleText;
                StringBuilder withMiddle = (StringBuilder) ReflectionDispatcher.invoke(withCode, appendMiddle,
                        middleArgs);
                int appendMessage = ReflectionDispatcher.APPEND_STRING_METHOD_ID;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                        false)) > 1 ? 1 : 0] = message;
                LogUtil.d(tag,
                        (String) ReflectionDispatcher.invoke((StringBuilder) ReflectionDispatcher.invoke(withMiddle,
                        appendMessage, messageArgs), ReflectionDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                        -391910405, false)) > 1 ? 1 : 0]));
                if (errorCode == 0) {
                    startAppConditionCheck();
                } else {
                    AppHelper.getInstance().showAlert(context, message);
                    // Makes the same activity call with decodedInt44 that activityLauncher makes
                    // when a login result cannot be routed, right after the alert is shown.
                    MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.decodedInt44,
                            new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                            -391910405, false)) > 1 ? 1 : zero]);
                }
            } catch (Throwable thrown) {
                // rethrow lets a checked throwable leave the lambda unchanged, because the
                // functional interface here cannot declare checked exceptions.
                throw rethrow(thrown);
            }
        };
        appConditionListener = new AppConditionCheck.OnAppConditionCheckListener() {
            @Override
            public void OnCheckCurrentStatus(int lastErrMsg, int current, String message) {}

            @Override
            public void OnCheckResultFail(int errorCode, int msgRes, String message) {
                try {
                    String tag = IntroFragment.this.logTag;
                    StringBuilder builder = new StringBuilder();
                    byte[] emptyKey = {};
                    int zero = 0;
                    String headText = StringDecoder.decode(emptyKey, 905295408, -1404387073, false);
                    int appendString = ReflectionDispatcher.APPEND_STRING_METHOD_ID;
                    Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -67128456,
                            -1271978611, 939618920, false)) > 0 ? 1 : 0];
                    headArgs[Integer.parseInt(StringDecoder.decode(541721573, new byte[]{}, 1427632668, -1344377361,
                            -603104823, false)) > 1 ? 1 : 0] = headText;
                    StringBuilder withHead = (StringBuilder) ReflectionDispatcher.invoke(builder, appendString,
                            headArgs);
                    int appendInt = ReflectionDispatcher.APPEND_INT_METHOD_ID;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -67128456,
                            -1271978611, 939618920, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decode(541721573, new byte[]{}, 1427632668, -1344377361,
                            -603104823, false)) > 1 ? 1 : 0] = errorCode;
                    LogUtil.i(tag,
                            (String) ReflectionDispatcher.invoke((StringBuilder) ReflectionDispatcher.invoke(withHead,
                            appendInt, codeArgs), ReflectionDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(541721573, new byte[]{}, 1427632668,
                            -1344377361, -603104823, false)) > 1 ? 1 : 0]));
                    if (IntroFragment.this.isAdded()) {
                        int checkMessage = ReflectionDispatcher.CHECK_METHOD_ID;
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                -67128456, -1271978611, 939618920, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decode(541721573, new byte[]{}, 1427632668,
                                -1344377361, -603104823, false)) > 1 ? 1 : 0] = message;
                        // When the dispatcher check on the message returns false, that message
                        // text is shown as it is. Otherwise msgRes selects the airplane, network
                        // or generic dialog below.
                        if (!(Boolean) ReflectionDispatcher.invoke(null, checkMessage, messageArgs)) {
                            IntroFragment.this.showIntroCheckFailDialog(message);
                        } else if (msgRes == (Integer.parseInt(StringDecoder.decode(892712264,
                                new byte[]{}, 1562445140, 582470029,
                                false)) > 2131822553 ? R.string.msg_err_00_04 : R.string.msg_err_00_03)) {
                            IntroFragment fragment = IntroFragment.this;
                            Resources fragmentResources = fragment.resources;
                            int getString = ReflectionDispatcher.GET_STRING_METHOD_ID;
                            Object[] resArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    -67128456, -1271978611, 939618920, false)) > 0 ? 1 : 0];
                            resArgs[Integer.parseInt(StringDecoder.decode(541721573, new byte[]{}, 1427632668,
                                    -1344377361, -603104823, false)) > 1 ? 1 : zero] = msgRes;
                            fragment.showCheckAirplaneFailDialog((String) ReflectionDispatcher.invoke(
                                    fragmentResources, getString, resArgs));
                        } else if (msgRes == R.string.msg_err_network_setting) {
                            IntroFragment fragment = IntroFragment.this;
                            fragment.showCheckNetworkFailDialog((String) ReflectionDispatcher.invoke(
                                    fragment.resources, ReflectionDispatcher.GET_STRING_METHOD_ID,
                                    new Object[]{msgRes}));
                        } else {
                            IntroFragment fragment = IntroFragment.this;
                            Resources fragmentResources = fragment.resources;
                            // A msgRes of 0 falls back to msg_err_unknown. Any other id is loaded
                            // and shown in the generic fail dialog, whose only button finishes the
                            // activity.
                            int msgId = msgRes == 0 ? R.string.msg_err_unknown : msgRes;
                            fragment.showIntroCheckFailDialog((String) ReflectionDispatcher.invoke(fragmentResources,
                                    ReflectionDispatcher.GET_STRING_METHOD_ID, new Object[]{msgId}));
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void OnCheckResultSuccess() {
                // Success moves the chain on. The host gets a decoded text, the admin-app update
                // check starts, and the intro animation runs while that check is still pending.
                LogUtil.i(IntroFragment.this.logTag,
                        StringDecoder.decode(1045060584, 563735976,
                        new byte[]{},
                        false));
                if (IntroFragment.this.isAdded()) {
                    if (IntroFragment.this.listener != null) {
                        IntroFragment.this.listener.onErrorMessage(StringDecoder.decode(new byte[0], 21385372,
                                -1334993520, false));
                    }
                    LogUtil.d(IntroFragment.this.logTag,
                            StringDecoder.decode(new byte[]{}, -1871735747,
                            -825923703, -771479719, false));
                    IntroFragment.this.requestUpdateCheck();
                    IntroFragment.this.startAnimation();
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                // When checkBatteryOptimizations has left a subject, a Boolean built from a
                // decoded value is published on it, and its subscriber continues with
                // checkTmoneyManager.
                IntentRelay optimizer = mBatteryOptimizer;
                if (optimizer != null && optimizer.batteryResultSubject != null) {
                    BehaviorSubject<Boolean> subject = mBatteryOptimizer.batteryResultSubject;
                    boolean flag = Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{},
                            false)) > 0;
                    int valueOf = ReflectionDispatcher.BOOLEAN_VALUE_OF_METHOD_ID;
                    Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    flagArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                            false)) > 1 ? 1 : 0] = flag;
                    Boolean value = (Boolean) ReflectionDispatcher.invoke(null, valueOf, flagArgs);
                    int onNext = ReflectionDispatcher.ON_NEXT_METHOD_ID;
                    Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    valueArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                            false)) <= 1 ? 0 : 1] = value;
                    ReflectionDispatcher.invoke(subject, onNext, valueArgs);
                    // Returning here keeps checkTmoneyManager from running twice: once from the
                    // subject's subscriber and once from the call below.
                    return;
                }
                // With no pending subject, the result itself is not inspected and the manager
                // check runs directly.
                checkTmoneyManager();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
            try {
                // Logs the result data, then routes by the two int extras it carries. A result
                // without a data intent goes to the activity call at the end instead.
                String tag = logTag;
                StringBuilder builder = new StringBuilder();
                String headText = StringDecoder.decode(-795283301,
                        new byte[]{}, 140659201, -1933108600, -785627593, false);
                int appendString = ReflectionDispatcher.APPEND_STRING_METHOD_ID;
                int one = 1;
                Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                headArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                        false)) > 1 ? 1 : 0] = headText;
                StringBuilder withHead = (StringBuilder) ReflectionDispatcher.invoke(builder, appendString, headArgs);
                Intent data = (Intent) ReflectionDispatcher.invoke(result, ReflectionDispatcher.GET_DATA_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                        -391910405, false)) > 1 ? 1 : 0]);
                int appendObject = ReflectionDispatcher.APPEND_OBJECT_METHOD_ID;
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                        false)) > 1 ? 1 : 0] = data;
                LogUtil.d(tag,
                        (String) ReflectionDispatcher.invoke((StringBuilder) ReflectionDispatcher.invoke(withHead,
                        appendObject, dataArgs), ReflectionDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                        -391910405, false)) > 1 ? 1 : 0]));
                if ((Intent) ReflectionDispatcher.invoke(result, ReflectionDispatcher.GET_DATA_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                        -391910405, false)) > 1 ? 1 : 0]) != null) {
                    TmoneyManager3 manager = tmoneyManager;
                    // tmoneyManager is null after onDestroy, so results that arrive late are
                    // dropped here without any action.
                    if (manager == null) {
                        return;
                    }
                    // Without a login subject nothing is waiting for this result. The handler
                    // shows one of two unknown-error messages and then makes the activity call.
                    if (manager.loginResultSubject == null) {
                        AppHelper.getInstance()
                                .showAlert(activity,
                                getString(Integer.parseInt(StringDecoder.decode(-944021952, -926718008,
                                new byte[]{}, 775066253, 1172495796, false))
                                > 2131822635 ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_2));
                        MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.decodedInt44,
                                new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                                -391910405, false)) <= 1 ? 0 : one]);
                        return;
                    }
                    int getData = ReflectionDispatcher.GET_DATA_METHOD_ID;
                    int getDataArgCount = Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                            -391910405, false)) > 1 ? 1 : 0;
                    Object[] resultArgs = new Object[1];
                    Object[] requestArgs = new Object[1];
                    Intent resultData = (Intent) ReflectionDispatcher.invoke(result, getData,
                            new Object[getDataArgCount]);
                    Object[] requestExtraArgs = new Object[2];
                    requestExtraArgs[0] = StringDecoder.decode(84035932,
                            new byte[]{}, 1070062333,
                            -1918373884, false);
                    int requestNone = ServiceCodes.EACTIVITY_REQUEST.REQUEST_NONE.getCode();
                    int getIntExtra = ReflectionDispatcher.GET_INT_EXTRA_METHOD_ID;
                    requestExtraArgs[1] = requestNone;
                    // The request extra defaults to REQUEST_NONE's code and is used as an index
                    // into EACTIVITY_REQUEST.values(), so the sender must store a value inside
                    // that index range. The result extra defaults to RESULT_NONE's code and is
                    // mapped through ServiceCodes.fromCode.
                    int requestIndex = (Integer) ReflectionDispatcher.invoke(resultData, getIntExtra,
                            requestExtraArgs);
                    Object[] resultExtraArgs = new Object[2];
                    resultExtraArgs[0] = StringDecoder.decode(1184778215, 510895425,
                            new byte[]{}, -46346727, false);
                    int resultNone = ServiceCodes.EACTIVITY_RESULT.RESULT_NONE.getCode();
                    int getResultExtra = ReflectionDispatcher.GET_INT_EXTRA_METHOD_ID;
                    resultExtraArgs[1] = resultNone;
                    int resultValue = (Integer) ReflectionDispatcher.invoke(resultData, getResultExtra,
                            resultExtraArgs);
                    ServiceCodes.EACTIVITY_REQUEST requestCode = ServiceCodes.EACTIVITY_REQUEST.values()[requestIndex];
                    requestArgs[0] = requestCode;
                    ServiceCodes.EACTIVITY_RESULT codeInfo = ServiceCodes.fromCode(resultValue);
                    String resultTag = logTag;
                    StringBuilder resultBuilder = new StringBuilder();
                    Object[] firstTextArgs = {};
                    StringBuilder withFirstText = (StringBuilder) ReflectionDispatcher.invoke(resultBuilder,
                            ReflectionDispatcher.APPEND_STRING_METHOD_ID, firstTextArgs);
                    int appendRequest = ReflectionDispatcher.APPEND_OBJECT_METHOD_ID;
                    resultArgs[0] = codeInfo;
                    StringBuilder withRequest = (StringBuilder) ReflectionDispatcher.invoke(withFirstText,
                            appendRequest, requestArgs);
                    Object[] secondTextArgs = {};
                    LogUtil.d(resultTag,
                            (String) ReflectionDispatcher.invoke((StringBuilder) ReflectionDispatcher.invoke(
                            (StringBuilder) ReflectionDispatcher.invoke(withRequest,
                            ReflectionDispatcher.APPEND_STRING_METHOD_ID, secondTextArgs),
                            ReflectionDispatcher.APPEND_OBJECT_METHOD_ID, resultArgs),
                            ReflectionDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                    // Login success first resets the layout helper for the context. A TPAY login
                    // request is reported as a manual login success. Any other request may set the
                    // Tmoney type first and is reported as a plain login success.
                    if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC) {
                        LayoutHelper.obtain(context).reset();
                        if (ServiceCodes.EACTIVITY_REQUEST.REQUEST_TPAY_LOGIN.equals(requestCode)) {
                            LogUtil.d(logTag,
                                    StringDecoder.decode(-1256705196, -304193861, -1438061094,
                                    new byte[]{}, false));
                            BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = tmoneyManager.loginResultSubject;
                            Object[] nextArgs = {ServiceCodes.EACTIVITY_RESULT.RESULT_CI_MANUAL_LOGIN_SUCC};
                            ReflectionDispatcher.invoke(subject, ReflectionDispatcher.ON_NEXT_METHOD_ID, nextArgs);
                        } else {
                            LogUtil.d(logTag,
                                    StringDecoder.decode(-173989908,
                                    new byte[]{}, -214354546, false));
                            TmoneyManager3 typeManager;
                            TmoneyManager3.ETMONEY_TYPE type;
                            // Choice of type: a stored last payee name gives CI_MFTC; otherwise
                            // HCE support without the login flag gives CI_HCE; otherwise the type
                            // stays as it was before the login.
                            if (cardInfo.hasLastPayeeName()) {
                                typeManager = tmoneyManager;
                                type = TmoneyManager3.ETMONEY_TYPE.CI_MFTC;
                                typeManager.setTmoneyType(type);
                            } else if (deviceSupport.isHceSupported() && !cardInfo.isLoginFlag()) {
                                typeManager = tmoneyManager;
                                type = TmoneyManager3.ETMONEY_TYPE.CI_HCE;
                                typeManager.setTmoneyType(type);
                            }
                            BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = tmoneyManager.loginResultSubject;
                            Object[] nextArgs = {ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC};
                            ReflectionDispatcher.invoke(subject, ReflectionDispatcher.ON_NEXT_METHOD_ID, nextArgs);
                        }
                    } else {
                        // RESULT_CI_LOGIN_CANCEL skips every branch inside and lands on the login
                        // check at the end, with isExpired set to true.
                        if (codeInfo != ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_CANCEL) {
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_FAIL) {
                                LogUtil.d(logTag,
                                        StringDecoder.decode(2068013775, 1305452160, 1068201968, -1666677932,
                                        new byte[]{}, false));
                                BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject =
                                        tmoneyManager.loginResultSubject;
                                Object[] nextArgs = {ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_FAIL};
                                ReflectionDispatcher.invoke(subject, ReflectionDispatcher.ON_NEXT_METHOD_ID,
                                        nextArgs);
                                return;
                            }
                            // Failure and intro finish are published on the login subject for the
                            // subscriber in requestLoginCheckAfterGetManagerInfo to handle.
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH) {
                                LogUtil.d(logTag,
                                        StringDecoder.decode(-196176706,
                                        new byte[]{}, 648147481, false));
                                BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject =
                                        tmoneyManager.loginResultSubject;
                                Object[] nextArgs = {ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH};
                                ReflectionDispatcher.invoke(subject, ReflectionDispatcher.ON_NEXT_METHOD_ID,
                                        nextArgs);
                                return;
                            }
                            // RESULT_FINISH is republished as RESULT_INTRO_FINISH, so the login
                            // subscriber sees a single finishing value for both codes.
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_FINISH) {
                                LogUtil.d(logTag,
                                        StringDecoder.decode(-1171119064, 861122760, 1410847993, -1055777131,
                                        new byte[]{}, false));
                                BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject =
                                        tmoneyManager.loginResultSubject;
                                Object[] nextArgs = {ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH};
                                ReflectionDispatcher.invoke(subject, ReflectionDispatcher.ON_NEXT_METHOD_ID,
                                        nextArgs);
                                return;
                            }
                            // MFTC terminate choices go to mftcResultSubject and offcard terminate
                            // choices go to offcardResultSubject. The result value is passed on
                            // unchanged, and the login subject is not touched.
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_TERMINATE_CANCEL) {
                                LogUtil.d(logTag,
                                        StringDecoder.decode(1008439424, -1905621468, 671045882,
                                        new byte[]{}, 616309177, false));
                                ReflectionDispatcher.invoke(tmoneyManager.mftcResultSubject,
                                        ReflectionDispatcher.ON_NEXT_METHOD_ID, new Object[]{codeInfo});
                                return;
                            }
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_TERMINATE_SELECT) {
                                LogUtil.d(logTag,
                                        StringDecoder.decode(new byte[]{}, 1501952777, 747598315,
                                        -1931308757, -1698348418, false));
                                ReflectionDispatcher.invoke(tmoneyManager.mftcResultSubject,
                                        ReflectionDispatcher.ON_NEXT_METHOD_ID, new Object[]{codeInfo});
                                return;
                            }
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_OFFCARD_TERMINATE_SELECT) {
                                LogUtil.d(logTag,
                                        StringDecoder.decode(1667407910,
                                        new byte[]{}, 1500024865, false));
                                ReflectionDispatcher.invoke(tmoneyManager.offcardResultSubject,
                                        ReflectionDispatcher.ON_NEXT_METHOD_ID, new Object[]{codeInfo});
                                return;
                            }
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_OFFCARD_TERMINATE_CANCEL) {
                                LogUtil.d(logTag,
                                        StringDecoder.decode(756328200, -431382711, -852117378, -1798697914,
                                        new byte[]{}, false));
                                ReflectionDispatcher.invoke(tmoneyManager.offcardResultSubject,
                                        ReflectionDispatcher.ON_NEXT_METHOD_ID, new Object[]{codeInfo});
                                return;
                            }
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_GUIDE_LOOK_AROUND) {
                                LogUtil.d(logTag,
                                        StringDecoder.decode(1799418809, 1115373072,
                                        new byte[]{}, false));
                                BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject =
                                        tmoneyManager.loginResultSubject;
                                Object[] nextArgs = {ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_GUIDE_LOOK_AROUND};
                                ReflectionDispatcher.invoke(subject, ReflectionDispatcher.ON_NEXT_METHOD_ID,
                                        nextArgs);
                                return;
                            }
                            // Pay-login look-around applies NON_MEMBER_NO_SUPPORT and hands the
                            // result to the host through changeStatus instead of publishing it.
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_PAY_LOGIN_LOOK_AROUND) {
                                LogUtil.d(logTag,
                                        StringDecoder.decode(-238907378,
                                        new byte[]{}, -1333655355, false));
                                tmoneyManager.applyTmoneyType(TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_NO_SUPPORT);
                                changeStatus(ServiceCodes.EACTIVITY_RESULT.RESULT_PAY_LOGIN_LOOK_AROUND);
                                return;
                            }
                            String selectTag;
                            String selectMessage;
                            // RESULT_INTRO_CI_SELECT and RESULT_CI_LOGIN_PW_NEW_CI only pick a log
                            // message and then fall through to a new login check.
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_CI_SELECT) {
                                selectTag = logTag;
                                selectMessage = StringDecoder.decode(-1147402707,
                                        new byte[]{}, 563316192, -301626102, false);
                            } else {
                                // Any result code not listed above ends here with no action and no
                                // dialog.
                                if (codeInfo != ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_PW_NEW_CI) {
                                    return;
                                }
                                selectTag = logTag;
                                selectMessage = StringDecoder.decode(629255990, 1582823915, 480555288,
                                        new byte[]{}, 1456315732, false);
                            }
                            LogUtil.d(selectTag, selectMessage);
                        }
                        // Example: a cancelled login returns with a data intent holding
                        // RESULT_CI_LOGIN_CANCEL. It skips all the result branches and reruns
                        // requestLoginCheck(true, false, false).
                        requestLoginCheck(true, false, false);
                    }
                } else {
                    // A result with no data intent has no request or result to route, so only the
                    // activity call runs.
                    MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.decodedInt44, new Object[0]);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
        checkResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
            try {
                // Logs the EDD screen's result code, clears the stored login state, then branches
                // on the same code read again through the dispatcher.
                String tag = logTag;
                StringBuilder builder = new StringBuilder();
                String headText = StringDecoder.decode(new byte[]{}, -1399959220, -67047366, -1613269445, false);
                int appendString = ReflectionDispatcher.APPEND_STRING_METHOD_ID;
                boolean enabled = true;
                Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                headArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                        false)) > 1 ? 1 : 0] = headText;
                StringBuilder withHead = (StringBuilder) ReflectionDispatcher.invoke(builder, appendString, headArgs);
                int resultCode = (Integer) ApiCallDispatcher2.invoke(result, ApiCallDispatcher2.CALL_STATIC_METHOD,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                        -391910405, false)) > 1 ? 1 : 0]);
                int appendInt = ReflectionDispatcher.APPEND_INT_METHOD_ID;
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                        false)) > 1 ? 1 : 0] = resultCode;
                LogUtil.d(tag,
                        (String) ReflectionDispatcher.invoke((StringBuilder) ReflectionDispatcher.invoke(withHead,
                        appendInt, codeArgs), ReflectionDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                        -391910405, false)) > 1 ? 1 : 0]));
                // Clearing before branching means every branch, including the 9999 event, starts
                // from a cleared login state.
                TmoneyManager3.clearLoginState();
                // The compared value is -1 or -2, whichever the decoded threshold picks. A match
                // reruns the login check with two flags taken from decoded values and the third
                // false.
                if (((Integer) ApiCallDispatcher2.invoke(result, ApiCallDispatcher2.CALL_STATIC_METHOD,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                        -391910405, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(
                        1386205262, 1743072086, -2003727908, -1476474100, new byte[]{}, false)) > -2 ? -1 : -2)) {
                    LogUtil.d(logTag,
                            StringDecoder.decode(new byte[]{}, 968950645, 1643207419, false));
                    requestLoginCheck(Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                            -391910405, false)) > 1,
                            Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                            false)) <= 1 ? false : enabled, false);
                } else if (((Integer) ApiCallDispatcher2.invoke(result, ApiCallDispatcher2.CALL_STATIC_METHOD,
                        new Object[0])).intValue() == 9999) {
                    LogUtil.d(logTag,
                            StringDecoder.decode(610910221, -702096452, 107775273,
                            new byte[]{}, -776500954, false));
                    // Code 9999 skips the login check and emits true on the shared BooleanEventHub
                    // subject. Whatever listens there decides what happens next.
                    PublishSubject<Boolean> subject = BooleanEventHub.subject;
                    Object[] nextArgs = {(Boolean) ReflectionDispatcher.invoke(null,
                            ReflectionDispatcher.BOOLEAN_VALUE_OF_METHOD_ID, new Object[]{true})};
                    MethodDispatcher2.invokeByCode(subject, MethodDispatcher2.onNextCode, nextArgs);
                } else {
                    LogUtil.d(logTag,
                            StringDecoder.decode(new byte[]{},
                            -462887515, -1800523945, false));
                    // Any other code reruns the login check with all three flags false.
                    requestLoginCheck(false, false, false);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
        // Leaves for look-around or finish when the guide asks for it, otherwise checks the login again
        guideLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
                // The result extra is read with RESULT_NONE's code as the default, so a guide
                // result without that extra continues with the login check below.
                int getData = ReflectionDispatcher.GET_DATA_METHOD_ID;
                boolean enabled = true;
                if ((Intent) ReflectionDispatcher.invoke(result, getData,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                        -391910405, false)) > 1 ? 1 : 0]) != null) {
                    Intent intent = (Intent) ReflectionDispatcher.invoke(result,
                            ReflectionDispatcher.GET_DATA_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                            -391910405, false)) > 1 ? 1 : 0]);
                    String extraKey = StringDecoder.decode(1184778215, 510895425,
                            new byte[]{}, -46346727, false);
                    int resultNone = ServiceCodes.EACTIVITY_RESULT.RESULT_NONE.getCode();
                    int getIntExtra = ReflectionDispatcher.GET_INT_EXTRA_METHOD_ID;
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2004833038,
                            1030484925, false)) > 1 ? 2 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                            false)) > 1 ? 1 : 0] = extraKey;
                    extraArgs[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                            ? 1 : 0] = resultNone;
                    int resultValue = (Integer) ReflectionDispatcher.invoke(intent, getIntExtra, extraArgs);
                    if (resultValue == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_GUIDE_LOOK_AROUND.getCode()) {
                        LogUtil.d(logTag,
                                StringDecoder.decode(-839091721, -1325120193,
                                new byte[]{}, -623555648, -1919869805, false));
                        changeStatus(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_GUIDE_LOOK_AROUND);
                        return;
                    }
                    if (resultValue == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH.getCode()) {
                        LogUtil.d(logTag,
                                StringDecoder.decode(new byte[]{}, 973191355, -893952885, -2114468749, false));
                        // A finish request from the guide goes to the host as FINISH with no
                        // message.
                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, null);
                        return;
                    }
                }
                // No data intent, or a value other than the two handled above, leads to a login
                // check whose three flags come from decoded values.
                requestLoginCheck(Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                        -391910405, false)) > 1,
                        Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                        false)) > 1,
                        Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) <= 0
                        ? false : enabled);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
    }

    /**
     * Used as doOnSubscribe by several chains so their subscriptions land in the shared composite.
     * The Boolean the dispatcher returns is unboxed and dropped.
     */
    private void addDisposable(Disposable disposable) {
        try {
            CompositeDisposable target = disposables;
            int addCode = CallDispatcher.addCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) CallDispatcher.dispatch(target, addCode, args)).booleanValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * After onDetach the listener is null, and the result is dropped without notice.
     */
    private void changeStatus(ServiceCodes.EACTIVITY_RESULT result) {
        if (listener != null) {
            listener.onActivityResult2(result);
        }
    }

    /**
     * Runs with the card info that requestReadUserStatusOnApp receives. A null response body ends
     * it. Otherwise the ack worker may be scheduled and affiliate memberships may be checked, both
     * without holding up the intro chain.
     */
    private void checkAck(MBR0003ResponseDTO dto) {
        try {
            AppLogger.logInfo(logTag,
                    StringDecoder.decode(new byte[]{}, 303734404, -7105096, 331202967, 1629939616, false));
            MBR0003ResponseDTO.Response response = dto.getResponse();
            if (response == null)
                return;

            // Calls go through the dispatchers with a code and an argument array
            String ucfmYn = response.getUcfmYn();
            // When ucfmYn equals the decoded expected text, WorkerUtils schedules the ack worker
            // for the context.
            String expected = StringDecoder.decode(694576058, 796101248, 387753633, -933260581, new byte[]{}, false);
            int compareCode = ApiCallDispatcher2.staticEqualsCode;
            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -2004833038, 1030484925, false)) > 1
                    ? 2 : 1];
            compareArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = ucfmYn;
            compareArgs[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0] = expected;
            if ((Boolean) ApiCallDispatcher2.dispatch(null, compareCode, compareArgs)) {
                WorkerUtils.scheduleAckWorker(context);
            }

            // The membership step runs only for a non-null, non-empty afltMbrsV list. It is
            // skipped when needsAcknowledge returns true.
            if (response.getAfltMbrsV() != null && ((Integer) ApiCallDispatcher2.dispatch(response.getAfltMbrsV(), ApiCallDispatcher2.sizeCode,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                    > 1 ? 1 : 0])).intValue() > 0) {
                if (TmoneyManager3.of(getContext())
                        .needsAcknowledge(null,
                        Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1)) {
                    return;
                }
                List<MBR0003ResponseDTO.Response.AfltMbrsDataV> afltMbrsV = response.getAfltMbrsV();
                int fromListCode = ApiCallDispatcher.fromListCode;
                Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                        > 0 ? 1 : 0];
                listArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1 ? 0
                        : 1] = afltMbrsV;
                ((Observable<MBR0003ResponseDTO.Response.AfltMbrsDataV>) ApiCallDispatcher.dispatch(null, fromListCode, listArgs))
                        .filter(afltMbrsDataV -> {
                            try {
                                String mbrsCardStaCd = afltMbrsDataV.mbrsCardStaCd;
                                Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                                args[Integer.parseInt("0") > 1 ? 1 : 0] = "01";
                                return (Boolean) ApiCallDispatcher2.dispatch(mbrsCardStaCd, ApiCallDispatcher2.equalsCode, args);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        })
                        .doOnNext(afltMbrsDataV -> {
                            try {
                                LogHelper.logWarn(logTag,
                                        (String) ApiCallDispatcher2.dispatch(afltMbrsDataV, ApiCallDispatcher2.toStringCode,
                                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                        -391910405, false)) <= 1 ? 0 : 1]));
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        })
                        .flatMapSingle(afltMbrsDataV -> checkMembership(afltMbrsDataV.mbrsEfIdx, afltMbrsDataV.mbrsPrdId))
                        .subscribe(ss -> {
                                    try {
                                        AFLT0001Instance AFLT0001 = new AFLT0001Instance(getContext(), null);
                                        // The array from checkMembership is passed to AFLT0001
                                        // element by element, in an order set by decoded indexes.
                                        // The whole array is then logged with a decoded prefix.
                                        AFLT0001.execute(ss[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                                -391910405, false)) > 1 ? 1 : 0],
                                                ss[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                                                ? 1 : 0],
                                                ss[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -2004833038, 1030484925, false)) > 3
                                                ? 3 : 2],
                                                ss[Integer.parseInt(StringDecoder.decode(157135187, 949145455, new byte[]{}, -821474637,
                                                -1059193238, false)) <= 4 ? 3 : 4]);
                                        StringBuilder builder = new StringBuilder();
                                        String prefix = StringDecoder.decode(183861506, -432353101,
                                                new byte[]{}, 1610211517,
                                                2097999728, false);
                                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                                false)) > 0 ? 1 : 0];
                                        prefixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                                                > 1 ? 1 : 0] = prefix;
                                        StringBuilder withPrefix = (StringBuilder) ApiCallDispatcher2.dispatch(builder, ApiCallDispatcher2.appendCode, prefixArgs);
                                        String text = (String) ApiCallDispatcher2.dispatch(ss, ApiCallDispatcher2.toStringCode,
                                                new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                                -391910405, false)) > 1 ? 1 : 0]);
                                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                                false)) > 0 ? 1 : 0];
                                        textArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                                                > 1 ? 1 : 0] = text;
                                        AppLogger.logWarn(logTag,
                                                (String) ApiCallDispatcher2.dispatch((StringBuilder) ApiCallDispatcher2.dispatch(withPrefix, ApiCallDispatcher2.appendCode, textArgs),
                                                ApiCallDispatcher2.builderToStringCode,
                                                new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                                -391910405, false)) <= 1 ? 0 : 1]));
                                    } catch (Throwable throwable) {
                                        throw rethrow(throwable);
                                    }
                                }
                                , error -> {
                                }
                                , () -> {
                                }
                        )
                ;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void checkBatteryOptimizations() {
        try {
            // Replaces batteryResultSubject with a new one from TmoneyBridge, subscribes to it,
            // then starts the check. The check's answer comes back through loginLauncher.
            AppLogger.logInfo(logTag,
                    StringDecoder.decode(1447403424, 910061763, -1982635587, 143333228,
                    new byte[]{}, false));

            if (mBatteryOptimizer.batteryResultSubject != null) {
                mBatteryOptimizer.batteryResultSubject = null;
            }

            mBatteryOptimizer.batteryResultSubject = (BehaviorSubject<Boolean>) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.BATTERY_CHECK_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                    <= 1 ? 0 : 1]);

            // Both a value and an error continue with checkTmoneyManager, so the battery answer
            // never stops the intro.
            mBatteryOptimizer.batteryResultSubject.subscribe(
                    isIgnoring -> checkTmoneyManager(),
                    error -> checkTmoneyManager()
            );

            // Started after subscribing, so a value that the loginLauncher handler publishes
            // reaches the subscriber above.
            mBatteryOptimizer.checkBatteryOptimization(activity,loginLauncher);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void checkManagerBatteryOptimization() {

        // Runs after Request3931 succeeds, or when the manager reports update-or-continue.
        ConfigManager configManager = ConfigManager.getInstance(context);
        // 권한이 체크됬으면 더이상 요청안함.
        if (!managerPermissionGranted) {
            // true from checkManagerPermission marks the permission as granted, sets the config to
            // GO and hands the context to a dispatcher call. false sets the config to COMPLETE and
            // moves on to requestSetupInfo.
            checkManagerPermission()
                    .subscribe(result -> {
                        try {
                            int booleanValueCode = ApiCallDispatcher2.booleanValueCode;
                            if ((Boolean) ApiCallDispatcher2.dispatch(result, booleanValueCode,
                                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                    -391910405, false)) > 1 ? 1 : 0])) {
                                managerPermissionGranted = Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0;
                                configManager.setConfigState(ConfigManager.SET_TMONEY_CONFIG.GO);
                                Context appContext = context;
                                int contextActionCode = MethodDispatcher2.contextActionCode;
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                        false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                                        <= 1 ? 0 : 1] = appContext;
                                MethodDispatcher2.invokeByCode(null, contextActionCode, args);
                            }
                            else {
                                configManager.setConfigState(ConfigManager.SET_TMONEY_CONFIG.COMPLETE);
                                requestSetupInfo();
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
        }
        else {
            // With the permission already recorded, the config is marked COMPLETE and setup info
            // is loaded.
            configManager.setConfigState(ConfigManager.SET_TMONEY_CONFIG.COMPLETE);
            requestSetupInfo();
        }
    }

    private Single<Boolean> checkManagerPermission() {
        return Single.create(singleEmitter -> {
            TmoneyManager.CallbackBuilder builder = new TmoneyManager.CallbackBuilder();
            TmoneyManager.getInstance(CApplication.getAppContext()).register(builder.build(new TodoListener() {
                @Override
                public void onTodoResult(TmoneyManager.CallbackResult data) {
                    try {
                        TmoneyManager layoutHelper = TmoneyManager.getInstance(IntroFragment.this.context);
                        boolean ready = layoutHelper.isReady();
                        // Result callback: which Boolean is emitted depends on whether the manager
                        // is both ready and enabled.
                        if (ready && layoutHelper.isEnabled()) {
                            boolean value = Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false))
                                    > 1;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1
                                    : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1 ? 0
                                    : 1] = boxed;
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        } else {
                            boolean value = Integer.parseInt(StringDecoder.decode(1063433803, 258677712, new byte[]{30},
                                    -239657656, false)) > 0;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1
                                    : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1 ? 0
                                    : 1] = boxed;
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public void onTodoError(ErrorList data) {
                    try {
                        String errorMsg = (String) CodeDispatcher.dispatch(data, CodeDispatcher.dispatchCode154,
                                new Object[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false))
                                > 1 ? 1 : 0]);
                        // Error callback: the answer depends on whether the error's code text
                        // equals the name of ERR_NEED_PERMISSION_TMONEY_MANGER.
                        String permissionCode = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
                                MethodDispatcher2.decodedInt86,
                                new Object[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false))
                                > 1 ? 1 : 0]);
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712, new byte[]{30},
                                -239657656, false)) > 0 ? 1 : 0];
                        equalsArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1 : 0] = permissionCode;
                        if ((Boolean) ApiCallDispatcher2.dispatch(errorMsg, ApiCallDispatcher2.equalsCode, equalsArgs)) {
                            boolean value = Integer.parseInt(StringDecoder.decode(1063433803, 258677712, new byte[]{30},
                                    -239657656, false)) > 0;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1
                                    : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1 ? 0
                                    : 1] = boxed;
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        } else {
                            int flag = Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1
                                    ? 0 : 1;
                            Object[] successArgs = {(Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, new Object[]{flag != 0})};
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public void onTodoInit(TodoInit data) {
                    try {
                        // Init callback: the answer depends on whether the init value is
                        // NEED_PERMISSION_TMONEY_MANGER.
                        if (data == TodoInit.NEED_PERMISSION_TMONEY_MANGER) {
                            boolean value = Integer.parseInt(StringDecoder.decode(1063433803, 258677712, new byte[]{30},
                                    -239657656, false)) > 0;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1
                                    : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1 ? 0
                                    : 1] = boxed;
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        } else {
                            boolean value = Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false))
                                    > 1;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1
                                    : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1 ? 0
                                    : 1] = boxed;
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }));
        });
    }

    private void checkOldApp() {
        try {
            // Reached from the update checks. It looks up an installed package name and passes it
            // to a dispatcher name check. false shows the delete dialog for that package; true
            // goes on to the battery check.
            AppLogger.logInfo(logTag,
                    StringDecoder.decode(new byte[]{}, -2006908945, -492721690, -2028966997, false));

            String instAppName = AppInfoHelper.findInstalledPackage(context);
            int nameCheckCode = ApiCallDispatcher2.nameCheckCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = instAppName;
            if (!(Boolean) ApiCallDispatcher2.dispatch(null, nameCheckCode, args)) {
                showDeleteAnotherTmoney(instAppName);
            }
            else {
                checkBatteryOptimizations();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts the chain from onCreate, using request code 100 and a decoded flag. When
     * PermissionHelper returns false, the condition check starts at once; otherwise the flow waits
     * for errHandler.
     */
    private void checkPermission() {
        //권한허용
        if (!PermissionHelper.requestPermissionsWithCallback(activity,
                100,
                Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0,
                errHandler)
        ) {
            startAppConditionCheck();
        }
    }

    /**
     * Decides, from the flag and the member type, whether requestTutorial shows the guide. The
     * checks run in the order below and the first match returns; each branch returns lookAround or
     * false depending on a decoded value.
     */
    private boolean isLookAround(boolean settingsActivity) {
        TmoneyTypeManager manager = TmoneyTypeManager.of(context);
        boolean lookAround = true;

        if (settingsActivity) {
            Logger.log(logTag,
                    StringDecoder.decode(-40970067, -993180565,
                    new byte[]{},
                    -1144391113, 1137275617, false));
            return Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) <= 0
                    ? false : lookAround;
        }

        // Reached only when the flag is false. The member type then selects the answer.
        if (manager.getMemberType() == TmoneyTypeManager.ETMONEY_TYPE.NON_MEMBER_GO_PAY_LOGIN) {
            Logger.log(logTag,
                    StringDecoder.decode(-576893550, 51219853, 1153198227, 296165356,
                    new byte[]{}, false));
            return Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1
                    ? false : lookAround;
        }

        if (!manager.isMemberType(TmoneyTypeManager.ETMONEY_TYPE.NONE)) {
            Logger.log(logTag,
                    StringDecoder.decode(1123777223, 880354190,
                    new byte[]{}, -1010664690, false));
            return Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1
                    ? false : lookAround;
        }

        return Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) <= 0
                ? false : lookAround;
    }

    private void registerManagerPackageReceiverIfNeeded() {
        // Guards against registering a second receiver. The first registration stays active until
        // onDestroy unregisters it.
        try {
            if (broadcastReceiver != null) {
                return;
            }

            // Closes the pending manager loadingDialog and continues once the watched package is reported
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    try {
                        // Takes the package name from the data URI's scheme-specific part, or uses
                        // a decoded default when the intent carries no data.
                        Uri data = intent.getData();
                        String packageName = data != null
                                ? data.getSchemeSpecificPart()
                                : StringDecoder.decode(1239835137, 1893221886, 1635836995, new byte[0], false);

                        // Events for other packages are ignored. TextUtils.equals also treats a
                        // null name safely.
                        if (!TextUtils.equals(packageName,
                                StringDecoder.decode(new byte[]{}, -1024348445, 1163493974, 233971443, -2017771708, false))) {
                            return;
                        }

                        // The install or update dialog is closed before continuing, so the user is
                        // not left on it after coming back from the store.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }

                        // Continues the chain as if the manager check had passed: versions are
                        // saved and the manager config request follows.
                        saveManagerAndSdkVersion();
                    } catch (Exception e) {
                    }
                }
            };

            // Builds a filter with two decoded actions and one decoded data scheme, then registers
            // the receiver on the activity.
            IntentFilter filter = new IntentFilter();
            String firstAction = StringDecoder.decode(new byte[]{}, -1779862804,
                    -957211368, 985759353, -568289551, false);
            int addActionId = TmoneyBridge.ADD_ACTION;
            int secondIndex = 1;
            Object[] firstActionArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            firstActionArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = firstAction;
            TmoneyBridge.dispatch(filter, addActionId, firstActionArgs);
            String secondAction = StringDecoder.decode(-367462618,
                    new byte[]{}, 973177210,
                    -1704402575, false);
            int addSecondActionId = TmoneyBridge.ADD_ACTION;
            Object[] secondActionArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            secondActionArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = secondAction;
            TmoneyBridge.dispatch(filter, addSecondActionId, secondActionArgs);
            String scheme = StringDecoder.decode(-728127547, 1428751109, new byte[]{}, 1400301636,
                    -727392538, false);
            int addSchemeId = BridgeDispatcher.ADD_DATA_SCHEME;
            Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            schemeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = scheme;
            BridgeDispatcher.dispatch(filter, addSchemeId, schemeArgs);

            Activity activityInstance = activity;
            BroadcastReceiver packageReceiver = broadcastReceiver;
            int registerId = ApiCallDispatcher.REGISTER_RECEIVER;
            Object[] registerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2004833038, 1030484925, false))
                    > 1 ? 2 : 1];
            registerArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = packageReceiver;
            registerArgs[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) <= 0 ? 0 : secondIndex] = filter;
            Intent stickyIntent = (Intent) ApiCallDispatcher.dispatch(activityInstance, registerId, registerArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void checkUsrUseLtnCd() {
        try {
            // Called when the process check reports RESULT_USE_LTN_CD. A new resultSubject is
            // observed on the main thread, and attachActivity is called only after subscribing.
            String tag = logTag;
            byte[] bytes = {};
            int firstIndex = 0;
            Logger.log(tag, StringDecoder.decode(649386406, -1624924596, bytes, 824143819, false));

            if (mBatteryOptimizer.resultSubject != null) {
                mBatteryOptimizer.resultSubject = null;
            }

            mBatteryOptimizer.resultSubject = (BehaviorSubject) TmoneyBridge.dispatch(null, TmoneyBridge.CREATE_BEHAVIOR_SUBJECT,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0]);
            BehaviorSubject subject = mBatteryOptimizer.resultSubject;
            Scheduler scheduler = (Scheduler) RxCallDispatcher.dispatch(null, RxCallDispatcher.MAIN_THREAD_SCHEDULER,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0]);
            int observeOnId = MethodDispatcher.OBSERVE_ON;
            Object[] observeOnArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            observeOnArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : firstIndex] = scheduler;

            ((Observable) MethodDispatcher.dispatch(subject, observeOnId, observeOnArgs))
                    .subscribe((Consumer<ServiceCodes.EACTIVITY_RESULT>) result -> {
                        try {
                            String resultTag = logTag;
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decode(1868088136, 1666537420, 121556664,
                                    new byte[]{}, -1998115431, false);
                            int appendStringId = OperationDispatcher.APPEND_STRING;
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                    false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1
                                    ? 1 : 0] = prefix;
                            StringBuilder prefixed = (StringBuilder) OperationDispatcher.dispatch(builder, appendStringId, prefixArgs);
                            int appendObjectId = OperationDispatcher.APPEND_OBJECT;
                            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                    false)) > 0 ? 1 : 0];
                            resultArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1
                                    ? 1 : 0] = result;
                            Logger.log(resultTag,
                                    (String) OperationDispatcher.dispatch(
                                    (StringBuilder) OperationDispatcher.dispatch(prefixed, appendObjectId, resultArgs),
                                    OperationDispatcher.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                                    -391910405, false)) <= 1 ? 0 : 1]));

                            // RESULT_RESTART runs the process check again, and
                            // RESULT_INTRO_FINISH_ALL finishes with a decoded message. Other
                            // values are only logged, and a subject error ends with POPUP_FINISH.
                            if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_RESTART) {
                                requestProcessCheck();
                            } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH_ALL) {
                                showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH,
                                        StringDecoder.decode(82841378, new byte[0], -698799591, false));
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }, (Consumer<Throwable>) throwable -> showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                            StringDecoder.decode(82841378, new byte[0], -698799591, false)));

            mBatteryOptimizer.attachActivity(activity);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void checkTmoneyManager() {
        try {
            // Checks whether the manager app package is installed. Without it, a store dialog is
            // shown and the flow pauses until the package receiver fires.
            Logger.log(logTag,
                    StringDecoder.decode(new byte[]{}, 1011993664, 1760590898, -351288177, 537268782, false));
            boolean installed = PackageChecker.isInstalled(context,
                    StringDecoder.decode(-1816121083, 1653745218,
                    new byte[]{}, 1664295914, -863515413, false));

            if (!installed) {
                AppHelper helper = AppHelper.getInstance();
                Activity activityInstance = activity;
                Resources res = resources;
                // The message is one of two resources chosen by a decoded threshold.
                int messageId = Integer.parseInt(StringDecoder.decode(-1275085642,
                        new byte[]{}, 1134652577, 430043912, false))
                        > 2131822697 ? R.string.msg_marketing_Agree_popup_msg : R.string.msg_manager_not_install;
                int getStringId = OperationDispatcher.GET_STRING;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                        > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1
                        : 0] = messageId;
                TmoneyDialog createdDialog = helper.showMessageDialog(
                        activityInstance,
                        (String) OperationDispatcher.dispatch(res, getStringId, messageArgs),
                        v -> {
                            // The store button opens the store page and registers the package
                            // receiver. The receiver later dismisses this dialog and saves the
                            // versions.
                            PackageChecker.openStore(context,
                                    StringDecoder.decode(-1816121083, 1653745218,
                                    new byte[]{}, 1664295914, -863515413, false));
                            registerManagerPackageReceiverIfNeeded();
                            waitingForManager = Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0;
                        },
                        resources.getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                                40584522, -2097869161, false)) > 2131822688 ? R.string.msg_intro_battery_optimaza
                                : R.string.msg_install_go_market),
                        Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1);

                // Kept so the receiver can dismiss it. The method then returns, and the chain
                // waits.
                loadingDialog = createdDialog;
                return;
            }

            // With the manager installed, this asks whether it needs an update. UPDATE_OR_CONTINUE
            // offers later or update, JUST_UPDATE offers update only, and any other value or an
            // error goes on to saveManagerAndSdkVersion.
            IntroUpdateChecker.checkAdminAppUpdateByAppId()
                    .doOnSubscribe(this::addDisposable)
                    .doOnTerminate(this::clearDisposable)
                    .subscribe(updateStatus -> {
                        try {
                            TmoneyDialog newDialog;

                            if (updateStatus == IntroStatusHolder.EINTRO_UPDATE_STATUS.UPDATE_OR_CONTINUE) {
                                AppHelper helper = AppHelper.getInstance();
                                Activity activityInstance = activity;
                                Resources res = resources;
                                int messageId = Integer.parseInt(StringDecoder.decode(-2030037085, -32101343, 269108011,
                                        new byte[]{}, false)) > 2131822694
                                        ? R.string.msg_manager_needs_update : R.string.msg_manager_force_update;
                                int getStringId = OperationDispatcher.GET_STRING;
                                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                        false)) > 0 ? 1 : 0];
                                messageArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                        > 1 ? 1 : 0] = messageId;

                                TmoneyDialog createdDialog = helper.showTwoButtonDialog(
                                        activityInstance,
                                        (String) OperationDispatcher.dispatch(res, getStringId, messageArgs),
                                        v -> {
                                            // The first button closes the dialog stored just below
                                            // and continues without updating.
                                            loadingDialog.dismiss();
                                            saveManagerAndSdkVersion();
                                        },
                                        v -> {
                                            // The second button sends the user to the store and
                                            // waits for the package receiver.
                                            PackageChecker.openStore(context,
                                                    StringDecoder.decode(-1816121083, 1653745218,
                                                    new byte[]{}, 1664295914, -863515413, false));
                                            registerManagerPackageReceiverIfNeeded();
                                            waitingForManager = Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0;
                                        },
                                        resources.getString(Integer.parseInt(StringDecoder.decode(-440045710, 436375867,
                                                new byte[]{}, 594829226, false))
                                                <= 2131821608 ? R.string.btn_later : R.string.btn_load),
                                        resources.getString(Integer.parseInt(StringDecoder.decode(-625197590, 1637818210,
                                                new byte[]{}, 2110713484, 916741069, false))
                                                > 2131821652 ? R.string.btn_use : R.string.btn_update),
                                        Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                                                false)) > 1);

                                newDialog = createdDialog;
                                loadingDialog = newDialog;
                                return;
                            }

                            if (updateStatus == IntroStatusHolder.EINTRO_UPDATE_STATUS.JUST_UPDATE) {
                                newDialog = AppHelper.getInstance().showMessageDialog(
                                        activity,
                                        resources.getString(Integer.parseInt(StringDecoder.decode(-925793473, -1466657863, -1930087408,
                                                new byte[]{}, false)) > 2131822695
                                                ? R.string.msg_manager_needs_update : R.string.msg_manager_force_update),
                                        v -> {
                                            PackageChecker.openStore(context,
                                                    StringDecoder.decode(-1816121083, 1653745218,
                                                    new byte[]{}, 1664295914, -863515413, false));
                                            registerManagerPackageReceiverIfNeeded();
                                            waitingForManager = Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0;
                                        },
                                        resources.getString(Integer.parseInt(StringDecoder.decode(-625197590, 1637818210,
                                                new byte[]{}, 2110713484, 916741069, false))
                                                <= 2131821652 ? R.string.btn_update : R.string.btn_use),
                                        Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                                                false)) > 1);

                                loadingDialog = newDialog;
                                return;
                            }

                            saveManagerAndSdkVersion();
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }, throwable -> saveManagerAndSdkVersion());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void clearDisposable() {
        try {
            // Acts on the whole shared composite, so every subscription added through
            // addDisposable is affected, not just the one from the chain that terminated.
            RxCallDispatcher.dispatch(disposables, RxCallDispatcher.CLEAR_DISPOSABLES,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

	private void request3925() {
		// Sends the MPZC3925 request when an MFTC terminate is chosen. Callers are
		// requestMftcIsTerminate and setUsimTmoney.
		LogUtil.debug(logTag, StringDecoder.decode(2003443001, 1069807077, new byte[]{}, 1601337111, false));

		PayMPZC3925Instance action = new PayMPZC3925Instance(activity, new PayAPIInstance.OnPayApiListener() {
			@Override
			public void onPayAPISuccess(PayCommonResponse response) {
				try {
					PayMPZC3925Response payResponse = (PayMPZC3925Response) response;
					String tag = IntroFragment.this.logTag;
					// Log line is built through the call dispatcher
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decode(975099127, -383067622, 1365515784, new byte[]{}, false);
					int appendId = CallDispatcher.appendId;
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(835414438, 1563978240,
							-1954328245, -1630534778, new byte[]{59}, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896, -723406566,
							-239668892, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixed = (StringBuilder) CallDispatcher.invokeByCode(builder, appendId, prefixArgs);
					String serviceId = payResponse.serviceId;
					int appendServiceId = CallDispatcher.appendId;
					Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decode(835414438, 1563978240,
							-1954328245, -1630534778, new byte[]{59}, false)) > 0 ? 1 : 0];
					serviceIdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896,
							-723406566, -239668892, false)) > 1 ? 1 : 0] = serviceId;
					LogUtil.debug(tag,
							(String) CallDispatcher.invokeByCode(
							(StringBuilder) CallDispatcher.invokeByCode(prefixed, appendServiceId, serviceIdArgs),
							CallDispatcher.toStringId,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896,
							-723406566, -239668892, false)) > 1 ? 1 : 0]));

					String successCode = ServiceCodes.SUCCESS_CODE;
					String rslCode = payResponse.resbody.rslCode;
					int equalsId = CallDispatcher.equalsId;
					// The argument array has two or three slots, and the positions of the two
					// strings come from decoded values.
					Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(85790715, 383316842,
							-524366600, new byte[]{}, -36517370, false)) <= 3 ? 2 : 3];
					compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896,
							-723406566, -239668892, false)) > 1 ? 1 : 0] = successCode;
					compareArgs[Integer.parseInt(StringDecoder.decode(835414438, 1563978240, -1954328245,
							-1630534778, new byte[]{59}, false)) <= 0 ? 0 : 1] = rslCode;
					// An rslCode equal to SUCCESS_CODE records the TERMINATE code, sets CI_TMONEY
					// and loads pay main info. Any other code goes through onPayAPIError, so both
					// kinds of failure end in the same dialog.
					if ((Boolean) CallDispatcher.invokeByCode(null, equalsId, compareArgs)) {
						MftcPreference.getInstance(IntroFragment.this.context).setTerminateCode(ServiceCodes.EMFTC_TERMINATE.TERMINATE.getCode());
						IntroFragment.this.tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.CI_TMONEY);
						IntroFragment.this.requestPayMainInfo();
					} else {
						onPayAPIError(payResponse.serviceId, StringDecoder.decode(-1948765677, new byte[0], 1930660837, false),
								IntroFragment.this.getString(Integer.parseInt(StringDecoder.decode(-1866398040,
								new byte[]{}, 575192204, false)) > 2131822610
								? R.string.msg_err_network_server_failure : R.string.msg_err_network_not_found));
					}
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			@Override
			public void onPayAPIError(String serviceId, String errorCode, String errorDetail) {
				try {
					String tag = IntroFragment.this.logTag;
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decode(-592571679, 1314446516, -2065381051,
							new byte[]{}, -732847618, false);
					int appendId = CallDispatcher.appendId;
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(835414438, 1563978240,
							-1954328245, -1630534778, new byte[]{59}, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896, -723406566,
							-239668892, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixed = (StringBuilder) CallDispatcher.invokeByCode(builder, appendId, prefixArgs);
					int appendServiceId = CallDispatcher.appendId;
					Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decode(835414438, 1563978240,
							-1954328245, -1630534778, new byte[]{59}, false)) > 0 ? 1 : 0];
					serviceIdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896,
							-723406566, -239668892, false)) > 1 ? 1 : 0] = serviceId;
					LogUtil.debug(tag,
							(String) CallDispatcher.invokeByCode(
							(StringBuilder) CallDispatcher.invokeByCode(prefixed, appendServiceId, serviceIdArgs),
							CallDispatcher.toStringId,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -78484846, 920432896,
							-723406566, -239668892, false)) <= 1 ? 0 : 1]));
					// The error detail becomes the message of a POPUP_FINISH dialog.
					IntroFragment.this.showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, errorDetail);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});
		action.execute();
	}

	private void requestAntenna() {
		// Called after setup info passes. An ERROR status ends with POPUP_FINISH; any other status
		// continues with requestSimInfo.
		LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, -1529386143, 51452120, -1481772999, false));
		IntroUpdateChecker.checkAntennaStatus()
				.doOnError(throwable -> {
					showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
							getString(Integer.parseInt(StringDecoder.decode(-1076281980, -608080398, -1866499358,
							new byte[]{}, 1344668762, false)) <= 2131822634
							? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
				})
				.doOnSubscribe(disposable -> {
					// Adds to the shared composite on subscribe and releases it on terminate, both
					// through ApiCallDispatcher2.
					try {
						CompositeDisposable target = disposables;
						int addId = ApiCallDispatcher2.addId;
						Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
								new byte[]{121}, false)) > 0 ? 1 : 0];
						addArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
								-391910405, false)) <= 1 ? 0 : 1] = disposable;
						((Boolean) ApiCallDispatcher2.invokeByCode(target, addId, addArgs)).booleanValue();
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.doOnTerminate(() -> {
					try {
						ApiCallDispatcher2.invokeByCode(disposables, ApiCallDispatcher2.releaseId,
								new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
								-391910405, false)) <= 1 ? 0 : 1]);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.subscribe(status -> {
					if (status == IntroStatusHolder.EINTRO_ANTENNA_STATUS.ERROR) {
						showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
								getString(Integer.parseInt(StringDecoder.decode(-1076281980, -608080398, -1866499358,
								new byte[]{}, 1344668762, false)) > 2131822632
								? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994));
					} else {
						requestSimInfo();
					}
				}, throwable -> {
					showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
							getString(Integer.parseInt(StringDecoder.decode(-1076281980, -608080398, -1866499358,
							new byte[]{}, 1344668762, false)) > 2131822632
							? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994));
				});
	}

	private void requestLoginCheck(boolean isExpired, boolean isPayment, boolean isNeedGetInfo) {
		// Tells the host a decoded text, then fetches MPA info. On true, the login subject is
		// built, with a manager info request first when isNeedGetInfo is set. On false or an
		// error, the intro ends with an unknown-error dialog.
		IntroCallback callbackListener = listener;
		if (callbackListener != null) {
			callbackListener.onErrorMessage(StringDecoder.decode(82841378, new byte[0], -698799591, false));
		}

		LogUtil.debug(logTag, StringDecoder.decode(-1945080936, new byte[]{}, 1377773462, -652336040, -1109525999, false));
		cardSyncHelper.fetchMpaInfo(Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0)
				.subscribe(aBoolean -> {
			try {
				if ((Boolean) CallDispatcher.invokeByCode(aBoolean, CallDispatcher.booleanValueId,
						new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
						-391910405, false)) <= 1 ? 0 : 1])) {
					if (isNeedGetInfo) {
						TmoneyManager.ManagerInfoRequest request = new TmoneyManager.ManagerInfoRequest();
						TmoneyManager.getInstance(context).requestManagerInfo(request.setCallback(new TodoCallback() {
							@Override
							public void onTodoResult(TmoneyManager.CallbackResult data) {
								IntroFragment.this.deviceSupport.syncCardState();
								// Card state is synced before the login check so that the check
								// reads the manager info just received.
								IntroFragment.this.requestLoginCheckAfterGetManagerInfo(isExpired, isPayment);
							}

							@Override
							public void onTodoError(ErrorList error) {
								try {
									// If the error code matches ERR_NEED_PERMISSION_TMONEY_MANGER,
									// the intro ends with POPUP_FINISH_AND_CALL_MGR_PERMISSION so
									// the host can ask for the manager permission. Other codes use
									// POPUP_FINISH with the error's message.
									String errorCode = (String) ErrorListDispatcher.invokeByCode(error,
											ErrorListDispatcher.errorCodeId,
											new Object[Integer.parseInt(StringDecoder.decode(1167347264, 1127500400,
											-873881155, new byte[]{}, 483449394, false)) > 1 ? 1 : 0]);
									String permissionCode = (String) MethodDispatcher2.invokeByCode(
											SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
											MethodDispatcher2.decodedInt86,
											new Object[Integer.parseInt(StringDecoder.decode(1167347264, 1127500400,
											-873881155, new byte[]{}, 483449394, false)) > 1 ? 1 : 0]);
									int matchId = CallDispatcher.matchId;
									Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
											-342433611, 1447323351, false)) > 0 ? 1 : 0];
									matchArgs[Integer.parseInt(StringDecoder.decode(1167347264, 1127500400, -873881155,
											new byte[]{}, 483449394, false)) > 1 ? 1 : 0] = permissionCode;
		                            /*
		                                단말관리자앱 권한체크가 필요한 경우인지 체크
		                             */
									ServiceCodes.ECHECK_FAIL_STATUS status =
											((Boolean) CallDispatcher.invokeByCode(errorCode, matchId, matchArgs)).booleanValue()
											? ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH_AND_CALL_MGR_PERMISSION
											: ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH;

									IntroFragment.this.showErrorDialog(status,
											(String) ApiCallDispatcher2.invokeByCode(error, ApiCallDispatcher2.messageId,
											new Object[Integer.parseInt(StringDecoder.decode(1167347264, 1127500400,
											-873881155, new byte[]{}, 483449394, false)) <= 1 ? 0 : 1]));
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							}

							private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
								throw (T) thrown;
							}
						}));
					} else {
						// Without the info request, the first two flags go straight through
						// unchanged.
						requestLoginCheckAfterGetManagerInfo(isExpired, isPayment);
					}
				} else {
					showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
							getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1628230447, 991859785,
							false)) <= 2131822636 ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_4));
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}, throwable -> {
			showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
					getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1628230447, 991859785,
					false)) > 2131822634 ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_2));
		});
	}

    /** MFTC 체크 호출 */
    private void requestMftcCheck() {
        // Reads eSIM readiness and USIM availability. With both, the MFTC check runs. Otherwise
        // the type may be applied and the process check runs.
        LogHelper.log(logTag, StringDecoder.decodeEntry(-1381673312, -1789950249, new byte[]{}, -938864058, -2022023715, false));

        boolean isTmoneyUsimReady, isTransitSdkUsimAvailable, lastedPayCardExist;
        UimType esim = EsimType.from(CApplication.getAppContext());
        isTmoneyUsimReady        = esim.isReady();
        isTransitSdkUsimAvailable = esim.forType(EsimType.ESIM_TYPE.USIM).isAvailable();
        lastedPayCardExist        = cardInfo.hasLastPayeeName();

        if (isTmoneyUsimReady && isTransitSdkUsimAvailable) {
            requestMftc();
        } else {
            if (lastedPayCardExist) {
                LogHelper.log(logTag, StringDecoder.decodeCode(-1979745772, -1689478532, -667329383, new byte[]{}, 967712889, false));
                // Both applyType calls can run. With a last payee and an unready USIM, CI_MFTC is
                // applied first and CI_PAY second.
                tmoneyManager.applyType(TmoneyManager3.ETMONEY_TYPE.CI_MFTC);
            }
            if (!isTmoneyUsimReady) {
                LogHelper.log(logTag, StringDecoder.decodeString(373268575, -1173556984, -1888371451, new byte[]{}, false));
                tmoneyManager.applyType(TmoneyManager3.ETMONEY_TYPE.CI_PAY);
            }
            requestProcessCheck();
        }
    }

    /** 로그인 처리 */
    private void requestLoginCheckAfterGetManagerInfo(final boolean isAutoLogin, final boolean isUpdated) {
        try {
            // The tracker's SDK-initialized flag is set from a decoded value before the login
            // subject is created.
            if (Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1) {
                TrackerState.isSdkInitialized = true;
            } else {
                TrackerState.isSdkInitialized = false;
            }

            // The two flags are passed to createLoginSubject as they arrive.
            BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = tmoneyManager.createLoginSubject(isAutoLogin, isUpdated);
            Scheduler scheduler = (Scheduler) MethodDispatcher.dispatchCall(null, MethodDispatcher.SCHEDULER_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0]);
            Object[] schedulerArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            schedulerArgs[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1] = scheduler;
            ((Observable<ServiceCodes.EACTIVITY_RESULT>) ApiCallDispatcher2.dispatchCall(subject, ApiCallDispatcher2.SUBSCRIBE_ON_METHOD_ID, schedulerArgs)).subscribe(result -> {
                try {
                    // 로그인 처리 결과에 대한 처리
                    StringBuilder builder = new StringBuilder();
                    String resultPrefix = StringDecoder.decodeText(new byte[]{}, 716578462, 1153129472, -159473793, 1386018759, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-5127688, -1288983813, new byte[]{121},
                            false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1
                            ? 1 : 0] = resultPrefix;
                    StringBuilder resultBuilder = (StringBuilder) StringAppender.dispatchCall(builder, StringAppender.APPEND_STRING_METHOD_ID, prefixArgs);
                    Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-5127688, -1288983813, new byte[]{121},
                            false)) > 0 ? 1 : 0];
                    resultArgs[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1
                            ? 1 : 0] = result;
                    LogHelper.log(logTag,
                            (String) StringAppender.dispatchCall((StringBuilder) StringAppender.dispatchCall(resultBuilder, StringAppender.APPEND_OBJECT_METHOD_ID, resultArgs),
                            StringAppender.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{},
                            -391910405, false)) > 1 ? 1 : 0]));

                    // When EDD is required, the EDD screen opens and its result comes back through
                    // checkResultLauncher.
                    if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_EDD_REQUIRED) {
                        LogHelper.log(logTag, StringDecoder.decodeMessage(885948848, new byte[]{}, -1705449732, false));
                        startEddInfoActivity();

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_CI_AUTO_LOGIN_SUCC
                            || result == ServiceCodes.EACTIVITY_RESULT.RESULT_CI_MANUAL_LOGIN_SUCC) {
                        StringBuilder loginBuilder = new StringBuilder();
                        String loginPrefix = StringDecoder.decodeLabel(-434825986, new byte[]{}, 1005240206, 60837962,
                                -182500428, false);
                        Object[] loginPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-5127688, -1288983813, new byte[]{121},
                                false)) > 0 ? 1 : 0];
                        loginPrefixArgs[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false))
                                > 1 ? 1 : 0] = loginPrefix;
                        StringBuilder errMsgBuilder = (StringBuilder) StringAppender.dispatchCall(loginBuilder, StringAppender.APPEND_STRING_METHOD_ID, loginPrefixArgs);
                        String errMsg = result.getErrMsg();
                        Object[] errMsgArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-5127688, -1288983813, new byte[]{121},
                                false)) > 0 ? 1 : 0];
                        errMsgArgs[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false))
                                > 1 ? 1 : 0] = errMsg;
                        StringBuilder suffixBuilder = (StringBuilder) StringAppender.dispatchCall(errMsgBuilder, StringAppender.APPEND_STRING_METHOD_ID, errMsgArgs);
                        String suffix = StringDecoder.decodeNumber(-772368496, 1314817423, new byte[]{},
                                -1421938786, false);
                        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-5127688, -1288983813, new byte[]{121},
                                false)) > 0 ? 1 : 0];
                        suffixArgs[0] = suffix;
                        LogHelper.log(logTag,
                                (String) StringAppender.dispatchCall((StringBuilder) StringAppender.dispatchCall(suffixBuilder, StringAppender.APPEND_STRING_METHOD_ID, suffixArgs),
                                StringAppender.TO_STRING_METHOD_ID, new Object[0]));

                        Object[] errorCodeArgs = new Object[1];
                        // The MFTC terminate code stored in ErrorStore is read before the type is
                        // reset, for the POPUP test further down.
                        int errorCode = ErrorStore.getInstance(context).getErrorCode();
                        StringBuilder errorCodeLabel = new StringBuilder();
                        StringBuilder errorCodeBuilder = (StringBuilder) StringAppender.dispatchCall(errorCodeLabel, StringAppender.APPEND_STRING_METHOD_ID, new Object[]{});
                        errorCodeArgs[0] = errorCode;
                        LogHelper.log(logTag,
                                (String) StringAppender.dispatchCall((StringBuilder) StringAppender.dispatchCall(errorCodeBuilder, StringAppender.APPEND_INT_METHOD_ID, errorCodeArgs),
                                StringAppender.TO_STRING_METHOD_ID, new Object[0]));

                        // Login success resets the type to NONE and resets the manager before
                        // deciding the next step.
                        tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.NONE);
                        tmoneyManager.reset();

                        StringBuilder supportLabel = new StringBuilder();
                        StringBuilder supportBuilder = (StringBuilder) StringAppender.dispatchCall(supportLabel, StringAppender.APPEND_STRING_METHOD_ID, new Object[]{});
                        Object[] supportArgs = new Object[1];
                        boolean isSupported = deviceSupport.isSupportedOs();
                        supportArgs[0] = isSupported;
                        StringBuilder agentLabelBuilder = (StringBuilder) StringAppender.dispatchCall(supportBuilder, StringAppender.APPEND_BOOLEAN_METHOD_ID, supportArgs);
                        StringBuilder agentBuilder = (StringBuilder) StringAppender.dispatchCall(agentLabelBuilder, StringAppender.APPEND_STRING_METHOD_ID, new Object[]{});
                        Object[] agentArgs = new Object[1];
                        boolean isAgentCheckRequired = cardInfo.isAgentCheckRequired();
                        agentArgs[0] = isAgentCheckRequired;
                        LogHelper.log(logTag,
                                (String) StringAppender.dispatchCall((StringBuilder) StringAppender.dispatchCall(agentBuilder, StringAppender.APPEND_BOOLEAN_METHOD_ID, agentArgs),
                                StringAppender.TO_STRING_METHOD_ID, new Object[0]));

                        // Example: with the OS supported and no agent check needed, CI_HCE is
                        // applied and the process check runs. With the OS unsupported, no agent
                        // check, a non-USIM type and a code other than POPUP, the process check
                        // runs with the type still NONE.
                        if (!deviceSupport.isSupportedOs() || cardInfo.isAgentCheckRequired()) {
                            if (cardInfo.isAgentCheckRequired()) {
                                checkAgent(true, false);
                                return;
                            }
                            if (tmoneyManager.hasType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                                LogHelper.log(logTag,
                                        StringDecoder.decodeLine(new byte[]{}, -691045550, -1289047292, 1213466230, false));
                                checkAgent(true, false);
                                return;
                            }
                            // A stored POPUP terminate code means MFTC is asked again instead of
                            // running the process check.
                            if (errorCode == ServiceCodes.EMFTC_TERMINATE.POPUP.getCode()) {
                                requestMftc();
                                return;
                            }
                        } else {
                            tmoneyManager.applyType(TmoneyManager3.ETMONEY_TYPE.CI_HCE);
                        }
                        requestProcessCheck();

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_CI_AUTO_LOGIN_FAIL) {
                        // CI 자동로그인 실패
                        requestLoginCheck(true, false, true);

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_FAIL || result == ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_CANCEL) {
                        // A plain failure or a cancel retries without the manager info request.
                        // The auto-login failure branch above retries with it.
                        requestLoginCheck(true, false, false);

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC) {
                        // Plain login success sets the type to NONE and goes to the push token
                        // step, which then runs the MFTC check.
                        tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.NONE);

                        // 푸쉬토큰 저장
                        requestPushToken();

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH || result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH_SHOW_POPUP) {
                        ServiceCodes.ECHECK_FAIL_STATUS status;
                        String errMsg = null;
                        // RESULT_INTRO_FINISH ends quietly with FINISH. The show-popup variant
                        // ends with POPUP_FINISH and msg_err_unknown.
                        if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH) {
                            status = ServiceCodes.ECHECK_FAIL_STATUS.FINISH;
                        } else {
                            status = ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH;
                            errMsg = getString(R.string.msg_err_unknown);
                        }
                        showErrorDialog(status, errMsg);

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_GUIDE_LOOK_AROUND) {  //둘러보기 선택시 NON_MEMBER_NO_SUPPORT 설정
                        // Look-around sets NON_MEMBER_NO_SUPPORT and calls requestTutorial with
                        // true, which is passed on to isLookAround.
                        tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_NO_SUPPORT);
                        requestTutorial(true);

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_ADD_TERMS_AUTO_LOGIN) {
                        // 가입약관 갱신, 자동 로그인
                        Intent intent = new Intent(context, PaySignUpAgrListActivity.class);
                        // Terms renewal opens the agreement list with a decoded boolean extra set
                        // to true. The answer comes back in onActivityResult.
                        intent = (Intent) StringAppender.dispatchCall(intent, StringAppender.APPEND_EXTRA_BOOL_METHOD_ID, new Object[]{StringDecoder.decodeKey(new byte[]{}, 2024591701, 164533825, false), true});

                        startActivityForResult(intent, ActivityRequests.REQUEST_CODE.AGREEMENT_TM_INIT.getCode());
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }, throwable -> {
                // Any error on the login subject ends with FINISH and no message.
                showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, null);
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** MFTC 호출 */
    private void requestMftc() {
        try {
            // Builds the MFTC subject for the activity and reacts to its three check values.
            // Termination disposes the shared composite.
            LogHelper.log(logTag, StringDecoder.decodeMessage(-208531199, new byte[]{}, -1731558970, false));

            BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = tmoneyManager.createMftcSubject(activity);
            Scheduler scheduler = (Scheduler) MethodDispatcher.dispatchCall(null, MethodDispatcher.SCHEDULER_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0]);
            Object[] schedulerArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            schedulerArgs[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = scheduler;
            ((Observable<ServiceCodes.EACTIVITY_RESULT>) ApiCallDispatcher2.dispatchCall(subject, ApiCallDispatcher2.SUBSCRIBE_ON_METHOD_ID, schedulerArgs)).doOnTerminate(() -> {
                try {
                    MethodDispatcher.dispatchCall(disposables, MethodDispatcher.DISPOSE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{},
                            -391910405, false)) <= 1 ? 0 : 1]);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }).subscribe(result -> {
                try {
                    StringBuilder builder = new StringBuilder();
                    String resultPrefix = StringDecoder.decodeString(-1973830589, -932129252, -1761847894, new byte[]{}, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-5127688, -1288983813, new byte[]{121},
                            false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1
                            ? 1 : 0] = resultPrefix;
                    StringBuilder resultBuilder = (StringBuilder) StringAppender.dispatchCall(builder, StringAppender.APPEND_STRING_METHOD_ID, prefixArgs);
                    Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-5127688, -1288983813, new byte[]{121},
                            false)) > 0 ? 1 : 0];
                    resultArgs[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1
                            ? 1 : 0] = result;
                    LogHelper.log(logTag,
                            (String) StringAppender.dispatchCall((StringBuilder) StringAppender.dispatchCall(resultBuilder, StringAppender.APPEND_OBJECT_METHOD_ID, resultArgs),
                            StringAppender.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{},
                            -391910405, false)) > 1 ? 1 : 0]));

                    if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_NO) {
                        LogHelper.log(logTag,
                                StringDecoder.decodeValue(-1739895067, 181040911, 927031845, 1921949399, new byte[]{}, false));
                        // CHECK_NO without CI_HCE runs the agent check with two decoded flags.
                        // With CI_HCE it goes straight to the process check.
                        if (!tmoneyManager.hasType(TmoneyManager3.ETMONEY_TYPE.CI_HCE)) {
                            LogHelper.log(logTag,
                                    StringDecoder.decodeCode(1820416339, -296681149, 288594648, new byte[]{}, -1003839966, false));
                            checkAgent(Integer.parseInt(StringDecoder.decodeSize(-5127688, -1288983813, new byte[]{121}, false)) > 0,
                                    Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405,
                                    false)) > 1);
                        } else {
                            LogHelper.log(logTag,
                                    StringDecoder.decodeString(634717019, 1826207685, -432941075, new byte[]{}, false));
                            requestProcessCheck();
                        }

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_DETERMINATE) {
                        LogHelper.log(logTag,
                                StringDecoder.decodeCode(2137641875, -1418525388, -942470830, new byte[]{}, 1400113306, false));
                        // DETERMINATE asks for the terminate choice, with a decoded flag.
                        requestMftcIsTerminate(Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128,
                                new byte[]{}, -391910405, false)) > 1);

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_CONTINUE) {
                        LogHelper.log(logTag,
                                StringDecoder.decodeNumber(1551382843, 924035383, new byte[]{}, -1042274334, false));
                        // CONTINUE stores the CONTINUE code in ErrorStore before the process
                        // check. The value is logged first.
                        ErrorStore.getInstance(context).setErrorCode(ServiceCodes.EMFTC_TERMINATE.CONTINUE.getCode());

                        requestProcessCheck();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }, throwable -> {
                // A subject error ends with POPUP_FINISH and one of two messages chosen by a
                // decoded threshold.
                showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, (getString(((Integer.parseInt(StringDecoder.decodeCode(-1076281980, -608080398, -1866499358, new byte[]{}, 1344668762, false)) > 2_131_822_632) ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994))));
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /* MFTC 해지 선택 결과에 따라 다음 단계 진행 */
    private void requestMftcIsTerminate(boolean isTerminate) {
        try {
            // Outcomes: RESULT_MFTC_TERMINATE_SELECT with isTerminate runs request3925; without
            // isTerminate it stores SELECT and runs the agent check. Any other value, or an error,
            // reruns requestMftc when isTerminate is false and shows the select popup when it is
            // true.
            AppLog.log(
                    this.logTag,
                    StringDecoder.decode(568315376, -258883575, new byte[]{}, 1523661470, 429359420, false)
            );

            BehaviorSubject resultObject = this.tmoneyManager.getResultSubject();
            Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(
                    null,
                    ApiCallDispatcher2.SCHEDULER_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                            > 1 ? 1 : 0]
            );
            Object[] observeOnArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                    > 0 ? 1 : 0];
            observeOnArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    <= 1 ? 0 : 1] = scheduler;
            Observable<ServiceCodes.EACTIVITY_RESULT> checkFlow = (Observable) MethodDispatcher.invokeByCode(
                    resultObject,
                    MethodDispatcher.OBSERVE_ON_ID,
                    observeOnArgs
            );
            checkFlow.subscribe(
                    result -> {
                        try {
                            StringBuilder logBuilder = new StringBuilder();
                            String label = StringDecoder.decode(121745357, -1046125174, 1029172153, new byte[]{}, 651783389, false);
                            Object[] appendLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                                    > 0 ? 1 : 0];
                            appendLabelArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                    > 1 ? 1 : 0] = label;
                            logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_STRING_ID, appendLabelArgs);
                            Object[] appendResultArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                                    > 0 ? 1 : 0];
                            appendResultArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                    > 1 ? 1 : 0] = result;
                            AppLog.log(
                                    this.logTag,
                                    (String) OperationInvoker.invokeOperation(
                                            (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_OBJECT_ID, appendResultArgs),
                                            OperationInvoker.TO_STRING_ID,
                                            new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                                    > 1 ? 1 : 0]
                                    )
                            );

                            if(result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_TERMINATE_SELECT) {
                                if(isTerminate) {
                                    this.request3925();
                                } else {
                                    // Stored through ErrorCodeStore. setUsimTmoney reads its code
                                    // from ErrorState.
                                    ErrorCodeStore.getInstance(context)
                                            .setErrorCode(ServiceCodes.EMFTC_TERMINATE.SELECT.getCode());
                                    checkAgent(
                                            Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                                            > 0,
                                            Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                            > 1
                                    );
                                }
                            } else {
                                if(!isTerminate) {
                                    this.requestMftc();
                                } else {
                                    this.showMftcSelectPopup();
                                }
                            }
                        } catch(final Throwable t) { throw rethrow(t); }
                    },
                    throwable -> {
                        if(!isTerminate) {
                            this.requestMftc();
                        } else {
                            this.showMftcSelectPopup();
                        }
                    }
            );
        } catch(final Throwable t) { throw rethrow(t); }
    }

    private void requestPayMainInfo() {
        try {
            // Replaces the shared pay status subject, subscribes, then loads. The first value or
            // error moves on to requestReadUserStatusOnApp.
            AppLog.log(
                    this.logTag,
                    StringDecoder.decode(1857877623, new byte[]{}, 1883335671, -937923193, 290706243, false)
            );

            PayObserveHub.payStatusSubject = null;
            PayObserveHub.payStatusSubject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(
                    null,
                    TmoneyBridge.CREATE_SUBJECT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                            > 1 ? 1 : 0]
            );
            // Subscribed before loadPayMainInfo so the load result reaches this subscriber.
            PayObserveHub.payStatusSubject
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(
                            result -> this.requestReadUserStatusOnApp(),
                            throwable -> this.requestReadUserStatusOnApp()
                    );

            // The zombie-check flag comes from a decoded value.
            boolean isCheckedPayZombie = Integer.parseInt(
                    StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)
            ) > 1;
            PayObserveHub.loadPayMainInfo(isCheckedPayZombie);
        } catch(final Throwable t) { throw rethrow(t); }
    }

    private void requestPaymentJoin() {
        try {
            // Reached from tmInit and tmJoinAffiliate. A missing refund account ends the intro
            // before any request is sent, with one of two messages chosen by a decoded threshold.
            AppLog.log(
                    this.logTag,
                    StringDecoder.decode(-2022170005, 666785591, new byte[]{}, 986373767, false)
            );

            /* 환급계좌가 존재하지 않는 경우 에러 처리 */
            if(this.cardManager.isRefundAccountMissing()) {
                this.showErrorDialog(
                        ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                        Integer.parseInt(
                                StringDecoder.decode(2070878240, 437004227, -1501874491, new byte[]{}, false)
                        ) <= 2131822726
                        ? this.getString(R.string.msg_str_need_info)
                        : this.getString(R.string.msg_str_not_refund_account)
                );
                return;
            }

            // Logs the manage number and the device id between decoded labels.
            StringBuilder logBuilder = new StringBuilder();
            String firstLabel = StringDecoder.decode(-401538032, new byte[]{}, -1456323596, false);
            Object[] appendFirstLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                    > 0 ? 1 : 0];
            appendFirstLabelArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0] = firstLabel;
            logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_STRING_ID, appendFirstLabelArgs);
            String manageNumber = this.memberPrefs.getManageNumber();
            Object[] appendManageNumberArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                    > 0 ? 1 : 0];
            appendManageNumberArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0] = manageNumber;
            logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_STRING_ID, appendManageNumberArgs);
            String secondLabel = StringDecoder.decode(1321631661, new byte[]{}, 465173880, false);
            Object[] appendSecondLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                    > 0 ? 1 : 0];
            appendSecondLabelArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0] = secondLabel;
            logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_STRING_ID, appendSecondLabelArgs);
            String deviceId = this.cardInfo.getDeviceId();
            Object[] appendDeviceIdArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                    > 0 ? 1 : 0];
            appendDeviceIdArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0] = deviceId;
            AppLog.log(
                    this.logTag,
                    (String) OperationInvoker.invokeOperation(
                            (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_STRING_ID, appendDeviceIdArgs),
                            OperationInvoker.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                    > 1 ? 1 : 0]
                    )
            );
            new MBR0001Instance(this.activity)
                    .execute()
                    .subscribe(
                            result -> {
                                try {
                                    // Stores a decoded date text as the checked date before the
                                    // age test.
                                    this.cardManager.setCheckedDate(
                                            StringDecoder.decode(694576058, 796101248, 387753633, -933260581, new byte[]{38}, false)
                                    );
                                    // Example: a birth date giving age 13 skips the static call
                                    // and age 14 runs it. In both cases user status is read next.
                                    if(DateUtils.ageInYears(this.cardManager.getBirthDate()) >= 14) {

                                        AppLog.log(
                                                this.logTag,
                                                StringDecoder.decode(-1963233605, new byte[]{}, -1053882412, 1299795193, 1723549979, false)
                                        );
                                        OperationInvoker.invokeOperation(
                                                null,
                                                OperationInvoker.STATIC_CALL_ID,
                                                new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                                        <= 1 ? 0 : 1]
                                        );
                                    }

                                    this.requestReadUserStatusOnApp();
                                } catch(final Throwable t) { throw rethrow(t); }
                            },
                            error -> {
                                // The handler takes the message of an ApiErrors.ApiError for the
                                // POPUP_FINISH dialog.
                                ApiErrors.ApiError err = (ApiErrors.ApiError) error;
                                this.showErrorDialog(
                                        ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                                        err.message
                                );
                            }
                    );
        } catch(final Throwable t) { throw rethrow(t); }
    }

    private void requestProcessCheck() {
        try {
            // Central step reached from many branches. Each call replaces activityResultSubject,
            // observes it on the dispatcher scheduler, then starts the check, so subscribers from
            // earlier calls stay on the dropped subject.
            AppLog.log(
                    this.logTag,
                    StringDecoder.decode(new byte[]{}, -249037006, 1977303324, false)
            );

            if(this.mBatteryOptimizer.activityResultSubject != null) this.mBatteryOptimizer.activityResultSubject = null;
            this.mBatteryOptimizer.activityResultSubject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(
                    null,
                    TmoneyBridge.CREATE_SUBJECT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                            > 1 ? 1 : 0]
            );

            BehaviorSubject activityResultSubject = this.mBatteryOptimizer.activityResultSubject;
            Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(
                    null,
                    ApiCallDispatcher2.SCHEDULER_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                            > 1 ? 1 : 0]
            );
            Object[] observeOnArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                    > 0 ? 1 : 0];
            observeOnArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0] = scheduler;
            Observable<ServiceCodes.EACTIVITY_RESULT> checkFlow = (Observable) MethodDispatcher.invokeByCode(
                    activityResultSubject,
                    MethodDispatcher.OBSERVE_ON_ID,
                    observeOnArgs
            );
            checkFlow
                    .doOnSubscribe(this::addDisposable)
                    .doOnTerminate(this::clearDisposable)
                    .subscribe(
                            result -> {
                                try {
                                    StringBuilder logBuilder = new StringBuilder();
                                    String label = StringDecoder.decode(187621874, new byte[]{}, 413517134, false);
                                    Object[] appendLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                                            > 0 ? 1 : 0];
                                    appendLabelArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                            > 1 ? 1 : 0] = label;
                                    logBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_STRING_ID, appendLabelArgs);
                                    Object[] appendResultArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                                            > 0 ? 1 : 0];
                                    appendResultArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                            > 1 ? 1 : 0] = result;
                                    AppLog.log(
                                            this.logTag,
                                            (String) OperationInvoker.invokeOperation(
                                                    (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_OBJECT_ID, appendResultArgs),
                                                    OperationInvoker.TO_STRING_ID,
                                                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                                            > 1 ? 1 : 0]
                                            )
                                    );

                                    // END_INTRO_CHECK finishes through onBundleReceived, and
                                    // TPAY_MEMBER does nothing. USE_LTN_CD opens the usage-code
                                    // step, three results go to the host, and ERROR shows its
                                    // message. Other values are ignored, and a subject error ends
                                    // with POPUP_FINISH and no message.
                                    if(result == ServiceCodes.EACTIVITY_RESULT.RESULT_END_INTRO_CHECK) {
                                        /* 인트로 체크 완료, 리스너 콜백 호출하여 마무리 */
                                        if(listener != null) {
                                            this.listener.onBundleReceived(null);
                                        } // endif (listener)
                                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_TPAY_MEMBER) {
                                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_USE_LTN_CD) {
                                        this.checkUsrUseLtnCd();
                                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_START_AFLT_STUP || result == ServiceCodes.EACTIVITY_RESULT.RESULT_CARD_TAG_USER || result == ServiceCodes.EACTIVITY_RESULT.RESULT_SELECT_PRE_POST) {
                                        this.changeStatus(result);
                                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_ERROR) {
                                        this.showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, result.getErrMsg());
                                    }
                                } catch(final Throwable t) { throw rethrow(t); }
                            },
                            throwable -> this.showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, null)
                    );

            /*
             * call check flow
             */
            AppLog.log(
                    this.logTag,
                    StringDecoder.decode(new byte[]{}, -501721376, 632656101, -1833122722, -1444034705, false)
            );

            // Started only after subscribing, so the results handled above are not missed.
            this.mBatteryOptimizer.startIntroCheck();
        } catch(final Throwable t) { throw rethrow(t); }
    }

    private void requestPushToken() {
        // Registers the push token without waiting for its result, then runs the MFTC check.
        AppLog.log(
                this.logTag,
                StringDecoder.decode(1921522934, -1046975971, new byte[]{}, 1691568164, false)
        );

        this.tmoneyManager.registerPushToken();
        this.requestMftcCheck();
    }

    private void requestReadUserStatusOnApp() {
        try {
            // Reads card info on the dispatcher scheduler and moves on. Errors show POPUP_FINISH
            // with the throwable's message.
            AppLog.log(
                    this.logTag,
                    StringDecoder.decode(-1943715189, new byte[]{}, -1373690613, 1440264759, 734314156, false)
            );

            Single cardInfoRequest = this.mBatteryOptimizer.requestCardInfo();
            Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(
                    null,
                    ApiCallDispatcher2.SCHEDULER_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                            > 1 ? 1 : 0]
            );
            Object[] observeOnArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                    > 0 ? 1 : 0];
            observeOnArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    <= 1 ? 0 : 1] = scheduler;
            ((Single<MBR0003ResponseDTO>) MethodDispatcher2.invokeByCode(cardInfoRequest, MethodDispatcher2.OBSERVE_ON_ID, observeOnArgs))
                    .doOnError(throwable -> {
                        try {
                            this.showErrorDialog(
                                    ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                                    (String) MethodDispatcher2.invokeByCode(
                                            throwable,
                                            MethodDispatcher2.GET_MESSAGE_ID,
                                            new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                                    <= 1 ? 0 : 1]
                                    )
                            );
                        } catch(final Throwable t) { throw rethrow(t); }
                    })
                    .subscribe(
                            result -> {
                                // checkAck starts its own asynchronous work and does not hold back
                                // the terms test below.
                                this.checkAck(result);
                                // Required terms that are not yet agreed switch the host to the
                                // join-terms fragment. Otherwise the process check runs.
                                if(this.cardManager.needsTermsAgreement() && !this.cardManager.isTermsAgreed()) {
                                    /* 필수 결제 이용동의를 하지 않은 경우 결제이용동의 화면으로 이동 */
                                    this.changeStatus(ServiceCodes.EACTIVITY_RESULT.RESULT_CHANGE_FRAGMENT_JOIN_TERMS_AGREE);
                                } else {
                                    /* 결제 이용동의가 필요 없거나 이미 완료된 경우 다음 체크 프로세스 진행 */
                                    this.requestProcessCheck();
                                }
                            },
                            throwable -> {
                                try {
                                    this.showErrorDialog(
                                            ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                                            (String) MethodDispatcher2.invokeByCode(
                                                    throwable,
                                                    MethodDispatcher2.GET_MESSAGE_ID,
                                                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                                            <= 1 ? 0 : 1]
                                            )
                                    );
                                } catch(final Throwable t) { throw rethrow(t); }
                            }
                    );
        } catch(final Throwable t) { throw rethrow(t); }
    }

	private void requestSetupInfo() {

		// Loads setup info. A true dispatcher check on the result string continues with the
		// antenna check; false shows that string itself in a POPUP_FINISH dialog. Load errors show
		// one of two messages chosen by decoded thresholds.
		AppLogger.info(logTag, StringDecoder.decode(-1828589724, new byte[]{}, 1677944847, 1479787153, false));

		IntroUpdateChecker.loadSetupInfo()
				.doOnError(e -> showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
						getString(Integer.parseInt(StringDecoder.decode(880649038, new byte[]{}, 96283733, 1067646129, false))
								<= 2131822547
								? R.string.msg_app_need_info : R.string.msg_auto_load_pay_failed)))
				.doOnSubscribe(disposable -> {
					try {
						Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
								> 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1
								? 0 : 1] = disposable;
						((Boolean) DisposableBridge.dispatch(disposables, DisposableBridge.ADD_METHOD_ID, args)).booleanValue();
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.doOnTerminate(() -> {
					try {
						DisposableBridge.dispatch(disposables, DisposableBridge.DISPOSE_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
										<= 1 ? 0 : 1]);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.subscribe(result -> {
					try {
						Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
								> 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1
								? 0 : 1] = result;
						if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, args)) {
							requestAntenna();
						} else {
							showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, result);
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}, e -> showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
						getString(Integer.parseInt(StringDecoder.decode(880649038, new byte[]{}, 96283733, 1067646129, false))
								> 2131822545
								? R.string.msg_app_need_info : R.string.msg_a2a_tmoney_terminate_error)));
	}

	private void requestSimInfo() {

		// Called after the antenna check. It replaces esimType.subject, subscribes to it, then
		// calls refresh so the SIM info reaches the new subscriber.
		try {
			AppLogger.info(logTag, StringDecoder.decode(-70184642, new byte[]{}, 494459373, 1889779826, false));

			// 기존 subject 참조 해제
			if (esimType.subject != null) {
				esimType.subject = null;
			}

			esimType.subject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(null,
					TmoneyBridge.GET_SUBJECT_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
							> 1 ? 1 : 0]);
			esimType.subject
					.doOnSubscribe(disposable -> {
						try {
							Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
									false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1
									? 0 : 1] = disposable;
							((Boolean) DisposableBridge.dispatch(disposables, DisposableBridge.ADD_METHOD_ID, args)).booleanValue();
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					})
					.doOnTerminate(() -> {
						try {
							DisposableBridge.dispatch(disposables, DisposableBridge.DISPOSE_METHOD_ID,
									new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
											-391910405, false)) <= 1 ? 0 : 1]);
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					})
					.subscribe(simInfo -> {
						try {
							// When the SIM info validates, the relay, the event tracker and the
							// manager are cleared, and the relay and tracker are fetched again.
							// tmoneyManager keeps the object it just cleared.
							if ((Boolean) OperationInvoker.invokeOperation(simInfo, OperationInvoker.VALIDATE_METHOD_ID,
									new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
											-391910405, false)) > 1 ? 1 : 0])) {
								mBatteryOptimizer.clearInstances();
								eventTracker.clear();
								tmoneyManager.clear();

								mBatteryOptimizer = IntentRelay.getInstance(activity, context);
								eventTracker = EventTracker.getInstance(activity);
							}
							// In either case the tutorial step follows, with a decoded flag.
							requestTutorial(Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1);
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}, e -> showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
							getString(Integer.parseInt(StringDecoder.decode(-1076281980, -608080398, -1866499358, new byte[]{}, 1344668762, false))
									> 2131822632
									? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994)));
			// Triggers the SIM info only after the subscriber is attached.
			esimType.refresh();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void requestTutorial(boolean delay) {

		// Shows the guide when isLookAround agrees, and its answer comes back to guideLauncher.
		// Otherwise it goes straight to the login check with decoded flags.
		try {
			AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, -175077145, 1404188676, -1401563250, false));

			if (isLookAround(delay)) {
				AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, -1558974614, 136032675, 1723604018, false));
				Intent intent = new Intent(context, IntroGuideActivity.class);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
						> 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1
						? 1 : 0] = intent;
				OperationInvoker.invokeOperation(guideLauncher, OperationInvoker.LAUNCH_METHOD_ID, args);
			} else {
				AppLogger.info(logTag, StringDecoder.decode(-1240284762, new byte[]{}, 1616403905, 1292698405, -1162710371, false));
				requestLoginCheck(Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1,
						Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1,
						Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void requestUpdateCheck() {

		// First step after the app condition check succeeds. JUST_UPDATE shows the install dialog,
		// UPDATE_OR_CONTINUE shows the choice dialog, and other values and errors go to
		// checkOldApp.
		AppLogger.info(logTag, StringDecoder.decode(134849617, 327170772, 1912891815, new byte[]{}, -581584416, false));

		IntroUpdateChecker.checkAdminAppUpdate()
				.doOnError(e -> checkOldApp())
				.doOnSubscribe(disposable -> {
					try {
						Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
								> 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1
								? 0 : 1] = disposable;
						((Boolean) DisposableBridge.dispatch(disposables, DisposableBridge.ADD_METHOD_ID, args)).booleanValue();
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.doOnTerminate(() -> {
					try {
						DisposableBridge.dispatch(disposables, DisposableBridge.DISPOSE_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
										<= 1 ? 0 : 1]);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				})
				.subscribe(status -> {
					try {
						if (status == IntroStatusHolder.EINTRO_UPDATE_STATUS.JUST_UPDATE) {
							int messageId = Integer.parseInt(StringDecoder.decode(1234653825, 968909300, 1001254458,
									new byte[]{}, 106192212, false)) <= 2131822556
									? R.string.msg_err_00_09 : R.string.msg_err_00_10;
							Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
									false)) > 0 ? 1 : 0];
							args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1
									? 0 : 1] = messageId;
							showUpdateInstallDialog((String) OperationInvoker.invokeOperation(resources,
									OperationInvoker.GET_STRING_METHOD_ID, args));
						} else if (status == IntroStatusHolder.EINTRO_UPDATE_STATUS.UPDATE_OR_CONTINUE) {
							showUpdateOrContinueDialog();
						} else {
							checkOldApp();
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}, e -> checkOldApp());
	}

	private void saveManagerAndSdkVersion() {

		// Stores the manager app's versionCode as text as the device token; for example, 123
		// becomes "123". Stores the SDK version code as the session token, or a decoded fallback
		// when reading it throws.
		try {

			///////////////////////////////////////////////////////////////////////////////////////
			// 매니저 앱 버전 저장
			///////////////////////////////////////////////////////////////////////////////////////
			String deviceToken = String.valueOf(context.getPackageManager()
					.getPackageInfo(StringDecoder.decode(-1816121083, 1653745218, new byte[]{}, 1664295914, -863515413, false),
							Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1
									? 1
									: 0).versionCode);
			SessionStore.getInstance(context).setDeviceToken(deviceToken);

			////////////////////////////////////////////////////////////////////////////////////////
			// SDK 버전 셋팅
			///////////////////////////////////////////////////////////////////////////////////////
			String sdkVersionCode;
			try {
				sdkVersionCode = Tmoney.Info.getSdkVersionCode(context);
			} catch (Throwable e) {
				sdkVersionCode = StringDecoder.decode(new byte[]{}, 1918143467, -1256164015, -1031524211, false);
			}
			SessionStore.getInstance(context).setSessionToken(sdkVersionCode);
			if (isSdkChecked) {
				isSdkChecked = Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1;
			}

		} catch (Exception e) {
			AppLogger.error(logTag, AppLogger.stackTraceOf(e));
		} finally {
			// Runs in finally, so the config request follows even when the manager package lookup
			// throws.
			tmSetTmoneyConfig();
		}
	}

    // ── 네트워크 퍼널 (quavifen) ─────────────────────────────────────────────

    /** Quavifen 트래픽 제어 시작 */
    private void setBeginQuaviFen() {
        // Starts the traffic wait with two decoded keys and a wait dialog. The listener decides
        // when the app condition check may start.
        try {
            String VSC = StringDecoder.decode(-716797022, 1419450257, -1210554503, new byte[]{}, -1147169409, false);
            String MSC = StringDecoder.decode(-1075334750, new byte[]{}, 155984420, -355189809, 1589229862, false);

            QuavifenDialog session = QuavifenDialog.show(activity);
            Quavifen.Listener listener = new Quavifen.Listener() {
                @Override
                public void quavifenMessage(Quavifen quavifen, Quavifen.EvnetCode evnetCode) {
                    try {
                        String logmessage;

                        try {
                            DebugLog.debug(logTag, StringDecoder.decode(351319394, 231234070, new byte[]{}, false) + evnetCode
                                    + StringDecoder.decode(new byte[]{}, 1592262250, -594962228, 1033634904, 1792664085, false)
                                    + quavifen.getResponse().getCode()
                                    + StringDecoder.decode(1307780285, 441954025, new byte[]{}, -1872448319, 717493803, false)
                                    + quavifen.getResponse().getTTL());

                            // Continue events keep the dialog up and return. Except for
                            // ContinueInterval, they log wait time, percent, counts, TPS, TTL,
                            // notices and UI limits.
                            if (evnetCode.isContinue()) {

                                ContinueData continueData = quavifen.getContinueData();

                                if (evnetCode != Quavifen.EvnetCode.ContinueInterval) {
                                    logmessage = StringDecoder.decode(2063429669, new byte[]{}, 1391640612, 1808926887, false)
                                            + continueData.getCurrentWaitTimeSecond()
                                            + StringDecoder.decode(-864795367, 1190265547, new byte[]{}, false)
                                            + continueData.getCurrentWaitPercent()
                                            + StringDecoder.decode(-276559281, 453116281, new byte[]{}, false)
                                            + continueData.getCurrentWaitCount()
                                            + StringDecoder.decode(1874055213, 1004843161, -1654666537, new byte[]{}, false)
                                            + continueData.getCurrentNextCount()
                                            + StringDecoder.decode(-1125673436, -1927132288, new byte[]{}, -474049774, false)
                                            + quavifen.getResponse().getTPS()
                                            + StringDecoder.decode(new byte[]{}, -752010544, -1704625455, -1737210356, -1572092470, false)
                                            + quavifen.getResponse().getTTL()
                                            + StringDecoder.decode(281452452, 375496351, 1428867886, -171239356, new byte[]{}, false)
                                            + continueData.getAcountNotice()
                                            + StringDecoder.decode(900454096, 716736711, -420186078, new byte[]{}, false)
                                            + continueData.getUpdateAcount()
                                            + StringDecoder.decode(1097115461, 496454868, -188768051, new byte[]{}, 1546975799, false)
                                            + quavifen.getProperty().getUiWaitTimeLimit()
                                            + StringDecoder.decode(-710917757, 447579622, 1733017940, new byte[]{}, -292522979, false)
                                            + quavifen.getProperty().getUiWaitCountLimit()
                                            + StringDecoder.decode(619148230, -975334987, -2071037063, new byte[]{}, -241141538, false)
                                            + quavifen.getProperty().getUiNextCountLimit()
                                            + StringDecoder.decode(106078162, -1503782221, -760471833, new byte[]{}, false);
                                    DebugLog.debug(logTag, StringDecoder.decode(1855203914, 1520535831, new byte[]{}, 923035992, -32291306, false) + logmessage);
                                }
                                return;
                            }

                            // Any event that is not a continue event releases the dialog before
                            // branching.
                            QuavifenDialog.release();

                            // Success is the only event in this listener that starts
                            // AppConditionCheck with appConditionListener.
                            if (evnetCode.isSuccess()) {

                                // 단말 앱체크 시작
                                new AppConditionCheck(activity).start(appConditionListener);

                            } else if (evnetCode.isBlocking()) {
                                // Block and IpBlock each show one of two messages chosen by a
                                // decoded threshold. A blocking code other than these two releases
                                // the dialog and shows no message.
                                if (evnetCode == Quavifen.EvnetCode.Block) {
                                    if (Integer.parseInt(StringDecoder.decode(-1451304567, new byte[]{}, -1483399048, 1810407630, false)) > 2131824578)
                                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_quavifen_msg_1));
                                    else
                                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_my_load_check));
                                } else if (evnetCode == Quavifen.EvnetCode.IpBlock) {
                                    if (Integer.parseInt(StringDecoder.decode(1880741047, 1736707992, -2058904026, 672932792, new byte[]{}, false)) > 2131824579)
                                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_quavifen_msg_2));
                                    else
                                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_quavifen_msg_1));
                                }
                            } else if (evnetCode.isStop()) {
                                // Stop ends with FINISH and a decoded message. Any remaining event
                                // ends with POPUP_FINISH.
                                showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, StringDecoder.decode(-1468726408, 1141542773, new byte[0], 337993089, false));
                            } else {
                                if (Integer.parseInt(StringDecoder.decode(-1451304567, new byte[]{}, -1483399048, 1810407630, false)) > 2131824580)
                                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_quavifen_msg_2));
                                else
                                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_quavifen_msg_1));
                            }
                        } catch (Exception e) {
                            // An exception while handling an event ends with POPUP_FINISH and one
                            // of the two traffic messages.
                            int messageId = Integer.parseInt(StringDecoder.decode(-1451304567, new byte[]{}, -1483399048, 1810407630, false)) > 2131824580
                                    ? R.string.str_quavifen_msg_2 : R.string.str_quavifen_msg_1;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1940179689, -496956075, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decode(962999735, new byte[]{}, -2111758925, -1237442886, 183131794, false)) > 1 ? 1 : 0] = messageId;
                            showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                                    (String) ResourceCallDispatcher.invoke(context, ResourceCallDispatcher.contextStringId, args));
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            };

            // 인자 배열의 크기와 각 인자의 위치는 디코딩된 값으로 정해짐
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2143675906, new byte[]{-124}, -1213431911, false)) <= 5 ? 4 : 5];
            args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = VSC;
            args[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0] = MSC;
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2004833038, 1030484925, false)) > 3 ? 3 : 2] = session;
            args[Integer.parseInt(StringDecoder.decode(157135187, 949145455, new byte[]{}, -821474637, -1059193238, false)) > 2 ? 3 : 2] = listener;
            // Creates the traffic instance through ApiCallDispatcher with the keys, the dialog
            // session and the listener. Events arrive at the listener above.
            Quavifen quavifenApi = (Quavifen) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.quavifenCreateId, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // ── 에러 다이얼로그 ───────────────────────────────────────────────────────

    /** 비행기모드 차단 다이얼로그 */
    private void showCheckAirplaneFailDialog(String message) {
        try {
            // The confirm button opens airplane-mode settings, then the activity call follows. The
            // button label is one of two resources chosen by a decoded threshold.
            AppHelper appHelper = AppHelper.getInstance();
            int buttonId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1045592942, -2116128834, -1564599749, false)) > 2131821576
                    ? R.string.btn_airplane : R.string.btn_agree;
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = buttonId;

            appHelper.showConfirmDialogAsync(activity,
                    message,
                    (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, buttonArgs)).subscribe(() -> {
                try {
                    SettingsLauncher.openAirplaneModeSettings(activity);
                    ActivityCallDispatcher.invokeByCode(activity, ActivityCallDispatcher.activityCallId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 네트워크 차단 다이얼로그 */
    private void showCheckNetworkFailDialog(String message) {
        try {
            // Both button labels come from resources chosen by decoded thresholds. true opens
            // Wi-Fi settings and false opens data usage settings; both are followed by the
            // activity call.
            AppHelper appHelper = AppHelper.getInstance();
            int firstButtonId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 861050489, -877600255, -1064040640, false)) > 2131821589
                    ? R.string.btn_data : R.string.btn_conversion_01;
            Object[] firstButtonArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            firstButtonArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = firstButtonId;
            String firstButton = (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, firstButtonArgs);

            int secondButtonId = Integer.parseInt(StringDecoder.decode(-1120456960, 1205044896, new byte[]{}, 599788270, false)) > 2131821652
                    ? R.string.btn_wifi : R.string.btn_use;
            Object[] secondButtonArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            secondButtonArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = secondButtonId;

            appHelper.showConfirmSingle(activity,
                    message,
                    firstButton,
                    (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, secondButtonArgs))
                    .subscribe(b -> {
                        try {
                            if ((boolean) ResourceCallDispatcher.invoke(b, ResourceCallDispatcher.booleanValueId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0])) {
                                SettingsLauncher.openWifiSettings(activity);
                                ActivityCallDispatcher.invokeByCode(activity, ActivityCallDispatcher.activityCallId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            } else {
                                SettingsLauncher.openDataUsageSettings(activity);
                                ActivityCallDispatcher.invokeByCode(activity, ActivityCallDispatcher.activityCallId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 다른 티머니 삭제 다이얼로그 */
    private void showDeleteAnotherTmoney(String msg) {
        try {
            // msg is the installed package name from checkOldApp. The message and both labels come
            // from resources chosen by decoded thresholds.
            AppHelper appHelper = AppHelper.getInstance();
            int messageId = Integer.parseInt(StringDecoder.decode(473958158, -719821138, 457984073, new byte[]{}, 1965814845, false)) <= 2131822559
                    ? R.string.msg_err_00_12 : R.string.msg_err_00_13;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = messageId;
            String message = (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, messageArgs);

            int firstButtonId = Integer.parseInt(StringDecoder.decode(-689906140, -1598933293, 1141667038, new byte[]{}, false)) > 2131821579
                    ? R.string.btn_cancel : R.string.btn_back;
            Object[] firstButtonArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            firstButtonArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = firstButtonId;
            String firstButton = (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, firstButtonArgs);

            int secondButtonId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -585614525, 1248238568, false)) <= 2131821585
                    ? R.string.btn_check : R.string.btn_close;
            Object[] secondButtonArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            secondButtonArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1] = secondButtonId;

            appHelper.showConfirmSingle(activity,
                    message,
                    firstButton,
                    (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, secondButtonArgs))
                    .subscribe(b -> {
                        try {
                            // Confirm builds an intent with a decoded action and a URI made from a
                            // decoded scheme with msg as its second part. It starts that intent
                            // and makes the activity call.
                            if ((boolean) ResourceCallDispatcher.invoke(b, ResourceCallDispatcher.booleanValueId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0])) {
                                Intent intent = new Intent(StringDecoder.decode(-339745932, new byte[]{}, -782567917, -1076068728, -1858973751, false));
                                String uriArg = StringDecoder.decode(-728127547, 1428751109, new byte[]{}, 1400301636, -727392538, false);
                                Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(157135187, 949145455, new byte[]{}, -821474637, -1059193238, false)) > 2 ? 3 : 2];
                                uriArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = uriArg;
                                uriArgs[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0] = msg;
                                uriArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2004833038, 1030484925, false)) <= 3 ? 2 : 3] = null;
                                Uri uri = (Uri) IntentCallDispatcher.dispatchBridgeCall(null, IntentCallDispatcher.buildUriId, uriArgs);
                                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
                                dataArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = uri;
                                Intent dataIntent = (Intent) IntentCallDispatcher.dispatchBridgeCall(intent, IntentCallDispatcher.setDataId, dataArgs);
                                startActivity(intent);
                                ActivityCallDispatcher.invokeByCode(activity, ActivityCallDispatcher.activityCallId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            } else {
                                // The other button keeps the intro going with the battery check.
                                checkBatteryOptimizations();
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS failStatus, String message) {
        try {
            // Posting to the main looper lets background callbacks reach the host on the main
            // thread. The listener is read when the post runs, so a detach within the 50 ms drops
            // the failure.
            new Handler((Looper) ReflectionDispatcher.invokeOperation(null, ReflectionDispatcher.MAIN_LOOPER_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1])).postDelayed(
                    () -> {
                        if (listener != null) {
                            listener.onCheckFailed(failStatus, message);
                        }
                    }
            , 50);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void showIntroCheckFailDialog(String message) {
        // The dialog's only button uses buttonText and calls FINISH_METHOD_ID on the activity.
        AppHelper.getInstance().showConfirmDialogAsync(activity, message, buttonText).subscribe(() -> {
            try {
                MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
    }

    private void showMftcSelectPopup() {
        try {
            LogUtil.debug(logTag, StringDecoder.decodeString(-937077284, -299275149, new byte[]{}, -513247724, false));
            // Observes the select popup's subject on the main thread. Termination disposes the
            // shared composite.
            BehaviorSubject subject = tmoneyManager.requestMftcSelect(activity);
            Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.MAIN_THREAD_SCHEDULER_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]);
            Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            observeArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = scheduler;
            ((Observable) MethodDispatcher.invokeByCode(subject, MethodDispatcher.OBSERVE_ON_ID, observeArgs))
                    .doOnTerminate(() -> {
                        try {
                            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.DISPOSE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    })
                    .subscribe(result -> {
                        try {
                            String prefix = StringDecoder.decodeText(-1973830589, -932129252, -1761847894, new byte[]{}, false);
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = prefix;
                            StringBuilder builder = (StringBuilder) ReflectionDispatcher.invokeOperation(new StringBuilder(), ReflectionDispatcher.APPEND_METHOD_ID, prefixArgs);
                            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
                            resultArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = result;
                            LogUtil.debug(logTag, (String) ReflectionDispatcher.invokeOperation((StringBuilder) ReflectionDispatcher.invokeOperation(builder, ReflectionDispatcher.APPEND_OBJECT_ID, resultArgs), ReflectionDispatcher.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]));
                            // The popup's choice decides which check runs next
                            if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_NO) {
                                // CHECK_NO sets CI_TMONEY and reads user status. CONTINUE sets
                                // CI_MFTC, stores CONTINUE in AppPreferences and runs the process
                                // check. DETERMINATE asks for the terminate choice with a decoded
                                // flag.
                                tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.CI_TMONEY);
                                requestReadUserStatusOnApp();
                            } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_CONTINUE) {
                                tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.CI_MFTC);
                                AppPreferences.getInstance(context).setErrorCode(ServiceCodes.EMFTC_TERMINATE.CONTINUE.getCode());
                                requestProcessCheck();
                            } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_DETERMINATE) {
                                requestMftcIsTerminate(Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }, e -> {
                        // Errors from the popup subject end with POPUP_FINISH and one of two
                        // unknown-error messages.
                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, getString(Integer.parseInt(StringDecoder.decodeEntry(-1076281980, -608080398, -1866499358, new byte[]{}, 1344668762, false)) <= 2131822634 ? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void showUpdateInstallDialog(String message) {
        // Both buttons end the activity; the confirm button starts UpdateInstallActivity first.
        // Labels come from resources chosen by decoded thresholds.
        try {
            int cancelRes = Integer.parseInt(StringDecoder.decodeText(-689906140, -1598933293, 1141667038, new byte[]{}, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back;
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = cancelRes;
            String cancelLabel = (String) ReflectionDispatcher.invokeOperation(resources, ReflectionDispatcher.GET_RESOURCE_STRING_ID, cancelArgs);
            int confirmRes = Integer.parseInt(StringDecoder.decodeToken(new byte[]{}, -585614525, 1248238568, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
            Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            confirmArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = confirmRes;

            AppHelper.getInstance().showConfirmSingle(activity, message, cancelLabel, (String) ReflectionDispatcher.invokeOperation(resources, ReflectionDispatcher.GET_RESOURCE_STRING_ID, confirmArgs))
                    .subscribe((_void) -> {
                        try {
                            if (!(Boolean) ReflectionDispatcher.invokeOperation(_void, ReflectionDispatcher.BOOLEAN_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0])) {
                                MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            } else {
                                startActivity(new Intent(activity, UpdateInstallActivity.class));
                                MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void showUpdateOrContinueDialog() {
        // Cancel continues the intro with checkOldApp. Confirm starts UpdateInstallActivity and
        // finishes the activity.
        try {
            int messageRes = Integer.parseInt(StringDecoder.decodeEntry(-1144803301, -1889822564, -1843266716, new byte[]{}, 636489802, false)) > 2131822555 ? R.string.msg_err_00_10 : R.string.msg_err_00_09;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = messageRes;
            String message = (String) ReflectionDispatcher.invokeOperation(resources, ReflectionDispatcher.GET_RESOURCE_STRING_ID, messageArgs);
            int cancelRes = Integer.parseInt(StringDecoder.decodeText(-689906140, -1598933293, 1141667038, new byte[]{}, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back;
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = cancelRes;
            String cancelLabel = (String) ReflectionDispatcher.invokeOperation(resources, ReflectionDispatcher.GET_RESOURCE_STRING_ID, cancelArgs);
            int confirmRes = Integer.parseInt(StringDecoder.decodeToken(new byte[]{}, -585614525, 1248238568, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
            Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            confirmArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1] = confirmRes;

            AppHelper.getInstance().showConfirmSingle(activity, message, cancelLabel, (String) ReflectionDispatcher.invokeOperation(resources, ReflectionDispatcher.GET_RESOURCE_STRING_ID, confirmArgs))
                    .subscribe((_void) -> {
                        try {
                            if (!(Boolean) ReflectionDispatcher.invokeOperation(_void, ReflectionDispatcher.BOOLEAN_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0])) {
                                checkOldApp();
                            } else {
                                startActivity(new Intent(activity, UpdateInstallActivity.class));
                                MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void startAnimation() {
        try {
            // Sets one view's visibility from a decoded value, starts two loaded animations on
            // each of the mobile and tmoney views, then starts the timer.
            int viewId = Integer.parseInt(StringDecoder.decodeLiteral(-1675083307, new byte[]{}, -890473654, 489156222, false)) > 2131297414 ? R.id.id_animation : R.id.id_agree_marketing;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = viewId;
            View animationView = (View) ReflectionDispatcher.invokeOperation(rootView, ReflectionDispatcher.FIND_VIEW_ID, findArgs);
            int visibility = Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = visibility;
            ReflectionDispatcher.invokeOperation(animationView, ReflectionDispatcher.SET_VISIBILITY_ID, visibilityArgs);

            int firstAnimRes = Integer.parseInt(StringDecoder.decodeField(new byte[]{}, 888694464, 423830150, 98262417, false)) > 2130771980 ? R.anim.anim_intro_mobile_1 : R.anim.anim_intro_loading;
            Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{}, -2004833038, 1030484925, false)) > 1 ? 2 : 1];
            loadArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = activity;
            loadArgs[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0] = firstAnimRes;
            MethodDispatcher2.invokeByCode((View) ReflectionDispatcher.invokeOperation(rootView, ReflectionDispatcher.FIND_VIEW_ID, new Object[]{R.id.id_animation_mobile}), MethodDispatcher2.START_ANIMATION_ID, new Object[]{(Animation) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.LOAD_ANIMATION_ID, loadArgs)});
            MethodDispatcher2.invokeByCode((View) ReflectionDispatcher.invokeOperation(rootView, ReflectionDispatcher.FIND_VIEW_ID, new Object[]{R.id.id_animation_mobile}), MethodDispatcher2.START_ANIMATION_ID, new Object[]{(Animation) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.LOAD_ANIMATION_ID, new Object[]{activity, R.anim.anim_intro_mobile_2})});

            MethodDispatcher2.invokeByCode((View) ReflectionDispatcher.invokeOperation(rootView, ReflectionDispatcher.FIND_VIEW_ID, new Object[]{R.id.id_animation_tmoney}), MethodDispatcher2.START_ANIMATION_ID, new Object[]{(Animation) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.LOAD_ANIMATION_ID, new Object[]{activity, R.anim.anim_intro_tmoney_1})});
            MethodDispatcher2.invokeByCode((View) ReflectionDispatcher.invokeOperation(rootView, ReflectionDispatcher.FIND_VIEW_ID, new Object[]{R.id.id_animation_tmoney}), MethodDispatcher2.START_ANIMATION_ID, new Object[]{(Animation) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.LOAD_ANIMATION_ID, new Object[]{activity, R.anim.anim_intro_tmoney_2})});

            startTimer();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void startEddInfoActivity() {
        try {
            try {
                // The EDD response must hold a resbody. Without one, the intro ends with
                // POPUP_FINISH.
                PayMPZC1008Response reply = TmoneyManager3.getEddResponse();
                if (reply == null || reply.resbody == null) {
                    LogUtil.error(logTag, StringDecoder.decodeLiteral(313911312, new byte[]{}, 885170249, 919484251, false));
                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, getString(Integer.parseInt(StringDecoder.decodeEntry(-1076281980, -608080398, -1866499358, new byte[]{}, 1344668762, false)) > 2131822634 ? R.string.msg_err_unknown_2 : R.string.msg_err_unknown));
                    return;
                }
                Intent intent = EddHelper.createEddInfoIntent(context, reply.resbody);
                // The EDD screen's result comes back to checkResultLauncher.
                checkResultLauncher.launch(intent);
            } catch (Exception e) {
                // An exception while building or launching the screen is logged with its message
                // and stack trace and ends with POPUP_FINISH.
                String prefix = StringDecoder.decodeValue(-2041577507, 2036253149, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder = (StringBuilder) ReflectionDispatcher.invokeOperation(new StringBuilder(), ReflectionDispatcher.APPEND_METHOD_ID, prefixArgs);
                String errorMessage = (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.GET_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = errorMessage;
                LogUtil.error(logTag, (String) ReflectionDispatcher.invokeOperation((StringBuilder) ReflectionDispatcher.invokeOperation(builder, ReflectionDispatcher.APPEND_METHOD_ID, messageArgs), ReflectionDispatcher.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]));

                ReflectionDispatcher.invokeOperation(e, ReflectionDispatcher.PRINT_STACK_TRACE_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]);
                int errorRes = Integer.parseInt(StringDecoder.decodeEntry(-1076281980, -608080398, -1866499358, new byte[]{}, 1344668762, false)) > 2131822632 ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994;
                Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) <= 0 ? 0 : 1];
                errorArgs[0] = errorRes;
                showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, (String) ReflectionDispatcher.invokeOperation(context, ReflectionDispatcher.GET_CONTEXT_STRING_ID, errorArgs));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void startTimer() {
        try {
            // 애니메이션 뷰 표시 상태 변경
            View view = rootView;
            // The view id and the visibility value each come from a decoded threshold.
            int viewId = Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -162882021,
                    -1362861368, 1904425013, -1432491868, false)) <= 2131297418 ? R.id.id_animation_progress
                    : R.id.id_animation_tmoney;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = viewId;
            View animationView = (View) OperationInvoker.invokeOperation(view, OperationInvoker.VIEW_GET_ID, findArgs);
            int visibility = Integer.parseInt(StringDecoder.decodeD(-2143675906, new byte[]{-124}, -1213431911, false)) <= 5 ? 4 : 5;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = visibility;
            OperationInvoker.invokeOperation(animationView, OperationInvoker.SET_VISIBILITY_ID, visibilityArgs);

            // 2200ms 후 UI 스레드에서 애니메이션 뷰 표시 상태 다시 변경
            timerTask = new TimerTask() {
                // Runs on the Timer's own thread, so the view work goes through runOnUiThread. The
                // activity is checked again on the UI thread and skipped when it is finishing or
                // destroyed.
                @Override
                public void run() {
                    if (activity != null)
                        activity.runOnUiThread(() -> {
                            try {
                                if (activity != null) {
                                    if (!(Boolean) OperationInvoker.invokeOperation(activity, OperationInvoker.ACTIVITY_IS_FINISHING_ID,
                                            new Object[Integer.parseInt(StringDecoder.decodeE(1830270518, -1006781823,
                                            -82568738, new byte[]{-67}, 839901330, false)) > 1 ? 1 : 0])
                                            && !(Boolean) OperationDispatcher.dispatch(activity, OperationDispatcher.ACTIVITY_IS_DESTROYED_ID,
                                            new Object[Integer.parseInt(StringDecoder.decodeE(1830270518, -1006781823,
                                            -82568738, new byte[]{-67}, 839901330, false)) > 1 ? 1 : 0])) {
                                        View currentView = rootView;
                                        int currentViewId = Integer.parseInt(StringDecoder.decodeC(-665373004, 2094699686,
                                                new byte[]{}, -1625568350,
                                                false)) <= 2131297418 ? R.id.id_animation_progress
                                                : R.id.id_animation_tmoney;
                                        Object[] currentFindArgs = new Object[Integer.parseInt(StringDecoder.decodeF(new byte[]{70},
                                                1448115411, -1987420475, false)) > 0 ? 1 : 0];
                                        currentFindArgs[Integer.parseInt(StringDecoder.decodeE(1830270518, -1006781823, -82568738,
                                                new byte[]{-67}, 839901330, false)) > 1 ? 1 : 0] = currentViewId;
                                        View currentAnimationView = (View) OperationInvoker.invokeOperation(currentView,
                                                OperationInvoker.VIEW_GET_ID, currentFindArgs);
                                        int currentVisibility = Integer.parseInt(StringDecoder.decodeE(1830270518, -1006781823, -82568738,
                                                new byte[]{-67}, 839901330, false)) > 1 ? 1 : 0;
                                        Object[] currentVisibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeF(new byte[]{70},
                                                1448115411, -1987420475, false)) > 0 ? 1 : 0];
                                        currentVisibilityArgs[Integer.parseInt(StringDecoder.decodeE(1830270518, -1006781823, -82568738,
                                                new byte[]{-67}, 839901330, false)) <= 1 ? 0 : 1] = currentVisibility;
                                        OperationInvoker.invokeOperation(currentAnimationView, OperationInvoker.SET_VISIBILITY_ID,
                                                currentVisibilityArgs);
                                    }
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        });
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };

            // A new Timer for this run. The schedule's argument slots are placed by decoded
            // indexes.
            timer = new Timer();
            Object[] scheduleArgs = new Object[Integer.parseInt(StringDecoder.decodeF(new byte[]{49}, -2004833038, 1030484925, false))
                    <= 3 ? 2 : 3];
            scheduleArgs[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = timerTask;
            scheduleArgs[Integer.parseInt(StringDecoder.decodeB(-5127688, -1288983813, new byte[]{}, false)) <= 0 ? 0 : 1] = 2200L;
            OperationDispatcher.dispatch(timer, OperationDispatcher.TIMER_SCHEDULE_ID, scheduleArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void tmGetManagerInfo() {
        // Asks the manager for info. Success syncs card state and runs the login check with
        // decoded flags; an error picks the manager-permission status or plain POPUP_FINISH.
        TmoneyManager.Request request = new TmoneyManager.Request();

        TmoneyManager.getInstance(CApplication.getAppContext())
                .execute(request.withListener(new TodoListener() {
                    @Override
                    public void onTodoResult(TmoneyManager.CallbackResult result) {
                        deviceSupport.syncCardState();

                        // 로그인 체크
                        requestLoginCheck(Integer.parseInt(StringDecoder.decodeG(-165683246, new byte[]{68}, -441088749, 579161675, false)) > 1,
                                Integer.parseInt(StringDecoder.decodeG(-165683246, new byte[]{68}, -441088749, 579161675, false)) > 1,
                                Integer.parseInt(StringDecoder.decodeG(-349774473, new byte[]{25}, -364973204, 1965233042, false)) > 0);
                    }

                    @Override
                    public void onTodoError(ErrorList error) {
                        try {
                            ServiceCodes.ECHECK_FAIL_STATUS status;
                            String mf = (String) OperationDispatcher.dispatch(error, OperationDispatcher.GET_ERROR_CODE_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeG(-165683246, new byte[]{68}, -441088749, 579161675, false)) > 1 ? 1 : 0]);
                            String spi = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.ENUM_NAME_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeG(-165683246, new byte[]{68}, -441088749, 579161675, false)) > 1 ? 1 : 0]);
                            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeG(-349774473, new byte[]{25}, -364973204,
                                    1965233042, false)) > 0 ? 1 : 0];
                            equalsArgs[Integer.parseInt(StringDecoder.decodeG(-165683246, new byte[]{68}, -441088749, 579161675, false)) > 1 ? 1
                                    : 0] = spi;
                            if ((Boolean) OperationInvoker.invokeOperation(mf, OperationInvoker.STRING_EQUALS_ID, equalsArgs)) {
                                status = ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH_AND_CALL_MGR_PERMISSION;
                            } else
                                status = ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH;

                            showErrorDialog(status, (String) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_ERROR_MESSAGE_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeG(-165683246, new byte[]{68}, -441088749, 579161675, false)) <= 1 ? 0 : 1]));
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }));

    }

    private void tmInit(){
        // Sends the manage number to the manager. Success goes to requestPaymentJoin, init
        // callbacks are ignored, and errors pick the manager-permission status or plain
        // POPUP_FINISH.
        TmoneyManager.Request request = new TmoneyManager.Request();

        TmoneyManager.getInstance(context)
                .execute(request
                        .withCodeAndListener(memberPrefs.getManageNumber(), new TodoListener() {
                            @Override
                            public void onTodoInit(TodoInit init) {
                            }

                            @Override
                            public void onTodoResult(TmoneyManager.CallbackResult result) {
                                requestPaymentJoin();
                            }

                            @Override
                            public void onTodoError(ErrorList error) {
                                try {
                                    ServiceCodes.ECHECK_FAIL_STATUS status;
                                    String mf = (String) OperationDispatcher.dispatch(error, OperationDispatcher.GET_ERROR_CODE_ID,
                                            new Object[Integer.parseInt(StringDecoder.decodeF(new byte[]{54}, 1959954988, 1859703171, false)) > 1 ? 1 : 0]);
                                    String spi = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.ENUM_NAME_ID,
                                            new Object[Integer.parseInt(StringDecoder.decodeF(new byte[]{54}, 1959954988, 1859703171, false)) > 1 ? 1 : 0]);
                                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeB(483901957, -922286591, new byte[]{},
                                            false)) > 0 ? 1 : 0];
                                    equalsArgs[Integer.parseInt(StringDecoder.decodeF(new byte[]{54}, 1959954988, 1859703171, false)) > 1 ? 1 : 0] = spi;
                                    if ((Boolean) OperationInvoker.invokeOperation(mf, OperationInvoker.STRING_EQUALS_ID, equalsArgs)) {
                                        status = ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH_AND_CALL_MGR_PERMISSION;
                                    } else
                                        status = ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH;

                                    showErrorDialog(status, (String) ApiCallDispatcher2.dispatchCall(error, ApiCallDispatcher2.GET_ERROR_MESSAGE_ID,
                                            new Object[Integer.parseInt(StringDecoder.decodeF(new byte[]{54}, 1959954988, 1859703171, false)) <= 1 ? 0 : 1]));
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        }));
    }

    public void checkAgent(boolean useTPay, boolean restart) {
        try {
            // Replaces the activation subject, subscribes to it on the IO scheduler, then starts
            // activation with useTPay.
            AppLog.log(logTag, StringDecoder.decodeA(new byte[]{}, -988370379, -1655341277, 1136904911, -1890589553, false));

            if (tmoneyActivation.resultSubject != null) {
                tmoneyActivation.resultSubject = null;
            }
            tmoneyActivation.resultSubject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.CREATE_SUBJECT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]);
            BehaviorSubject subject = tmoneyActivation.resultSubject;
            // With the IO scheduler, showErrorDialog still reaches the main thread by posting,
            // while changeStatus calls the host on the emitting thread.
            Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.IO_SCHEDULER_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]);
            Object[] subscribeOnArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            subscribeOnArgs[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1] = scheduler;
            ((Observable) MethodDispatcher.invokeByCode(subject, MethodDispatcher.SUBSCRIBE_ON_ID, subscribeOnArgs))
                    .doOnTerminate(() -> {
                        try {
                            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.DISPOSE_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    })
                    .subscribe(new Consumer<ServiceCodes.EACTIVITY_RESULT>() {
                        @Override
                        public void accept(ServiceCodes.EACTIVITY_RESULT result) throws Exception {
                            try {
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decodeI(822222226, new byte[]{}, 2755827, -1607351374, -922914275, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-5127688, -1288983813, new byte[]{},
                                        false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1
                                        ? 1 : 0] = prefix;
                                StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder,
                                        OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                                Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-5127688, -1288983813, new byte[]{},
                                        false)) > 0 ? 1 : 0];
                                resultArgs[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1
                                        ? 1 : 0] = result;
                                AppLog.log(logTag, (String) OperationInvoker.invokeOperation(
                                        (StringBuilder) OperationInvoker.invokeOperation(prefixed, OperationInvoker.APPEND_RESULT_ID, resultArgs),
                                        OperationInvoker.TO_STRING_ID,
                                        new Object[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{},
                                                -391910405, false)) > 1 ? 1 : 0]));

                                // With the login flag set, a ready-USIM device goes to offcard
                                // terminate on success, and to the error popup for anything other
                                // than enable, OTA or restart. A device without a ready USIM
                                // clears the flag and handles success itself. Remaining values
                                // fall to the shared branches below.
                                if (cardInfo.isLoginFlag()) {
                                    if (deviceSupport.isUsimReady()) {
                                        // Usim 단말인 경우
                                        if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_TMONEY_SUCC) {
                                            requestOffcardTerminate();
                                            return;
                                        }
                                        if (result != ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_NEED_ENABLE &&
                                                result != ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_NEED_OTA &&
                                                result != ServiceCodes.EACTIVITY_RESULT.RESULT_RESTART_DEL_DATA) {
                                            offcardCheckUsimErrorPopup();
                                            return;
                                        }
                                    } else {
                                        // Non Usim 단말인 경우
                                        cardInfo.setLoginFlag(Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1);
                                        if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_TMONEY_SUCC) {
                                            setUsimTmoney();
                                            return;
                                        }
                                    }
                                }

                                if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_TMONEY_SUCC) {
                                    setUsimTmoney();
                                } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH) {
                                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, null);
                                } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_NEED_USE_TPAY) {
                                    usimErrGoRequestProcessCheck();
                                } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_ERROR) {
                                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, result.getErrMsg());
                                } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_RESTART_DEL_DATA) {
                                    // Restart with deleted data clears the manager instances, the
                                    // activation and the account settings before asking the host
                                    // to restart, with one of two messages.
                                    tmoneyManager.clearInstances();
                                    tmoneyActivation.clear();
                                    mAppPrefs.clear();

                                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_RESTART,
                                            Integer.parseInt(StringDecoder.decodeB(-1926840349, -1081834853, new byte[]{}, false)) > 2131824749 ?
                                                    getString(R.string.str_tmoney_data_change_restart) :
                                                    getString(R.string.str_tmoney_card_number_fail));
                                } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_NEED_ENABLE ||
                                        result == ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_NEED_OTA) {
                                    // Example: with the login flag and a ready USIM,
                                    // RESULT_USIM_NEED_OTA skips the offcard branches and reaches
                                    // the host here.
                                    changeStatus(result);
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // Any error on the activation subject ends with FINISH and no message.
                            showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, null);
                        }
                    });

            tmoneyActivation.startActivation(useTPay);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Single<String[]> checkMembership(String number, String mNo) {
        // Single that settles with one byte command per subscription. number is turned into a byte
        // by a dispatcher call. The reply fills a four- or five-slot array with the user id, mNo,
        // the response and a decoded marker set from isValidCard(resp).
        return Single.create(new SingleOnSubscribe<String[]>() {
            @Override
            public void subscribe(final SingleEmitter<String[]> emitter) throws Exception {
                try {
                    Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-5127688, -1288983813, new byte[]{}, false))
                            > 0 ? 1 : 0];
                    parseArgs[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0
                            : 1] = number;
                    byte command = (Byte) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodeByteCode, parseArgs);
                    networkClient
                            .sendByteCommand(command,
                                    new ResultListener() {
                                        @Override
                                        public void onEvent(String cmd, String resp, String stat, String errMsg) {
                                            try {
                                                String result[] = new String[Integer.parseInt(StringDecoder.decodeF(new byte[]{-100}, 1258308095, -773675220, false)) <= 5 ? 4 : 5];
                                                result[Integer.parseInt(StringDecoder.decodeD(-1195632002, new byte[]{106}, -829833257, false)) > 1 ? 1 : 0] = cardManager.getUserId();
                                                result[Integer.parseInt(StringDecoder.decodeC(-1831638390, 94985184, new byte[]{}, 1643835418, false)) > 0 ? 1 : 0] = mNo;
                                                result[Integer.parseInt(StringDecoder.decodeG(-865168577, new byte[]{-34}, 2028633273, 1796574066, false)) > 3 ? 3 : 2] = resp;
                                                result[Integer.parseInt(StringDecoder.decodeD(343572005, new byte[]{118}, 85961098, false)) <= 4 ? 3 : 4] = cardManager.isValidCard(resp) ?
                                                        StringDecoder.decodeH(new byte[]{}, -5277322, -1699676767, -1967179120, false) :
                                                        StringDecoder.decodeC(-2025689688, -415635511, new byte[]{}, 125144357, false);

                                                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeC(-1831638390, 94985184,
                                                        new byte[]{}, 1643835418, false)) > 0 ? 1 : 0];
                                                successArgs[Integer.parseInt(StringDecoder.decodeD(-1195632002, new byte[]{106}, -829833257, false)) <= 1
                                                        ? 0 : 1] = result;
                                                OperationInvoker.invokeOperation(emitter, OperationInvoker.EMITTER_ON_SUCCESS_ID, successArgs);
                                            } catch (Throwable thrown) {
                                                throw rethrow(thrown);
                                            }
                                        }

                                        @Override
                                        public void onErrorCode(int cmd, String errMsg) {
                                            try {
                                                RuntimeException error = new RuntimeException(errMsg);
                                                Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeC(-1831638390, 94985184,
                                                        new byte[]{}, 1643835418, false)) > 0 ? 1 : 0];
                                                errorArgs[Integer.parseInt(StringDecoder.decodeD(-1195632002, new byte[]{106}, -829833257, false)) <= 1
                                                        ? 0 : 1] = error;
                                                OperationInvoker.invokeOperation(emitter, OperationInvoker.EMITTER_ON_ERROR_ID, errorArgs);
                                            } catch (Throwable thrown) {
                                                throw rethrow(thrown);
                                            }
                                        }

                                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                            throw (T) thrown;
                                        }
                                    });
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
    }

    public void offcardCheckUsimErrorPopup(){
        // Sets the login flag from a decoded value, then ends with POPUP_FINISH and one of two
        // messages chosen by a decoded threshold.
        cardInfo.setLoginFlag(Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1);
        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                getString(Integer.parseInt(StringDecoder.decode(-1405628582, -1147163684,
                new byte[]{}, false)) <= 2131823683
                ? R.string.pay_offcard_usim_change_not_usim_msg : R.string.pay_online_account_error));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Logs the request and result codes between decoded texts before branching.
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            String firstText = StringDecoder.decode(-1177584345,
                    new byte[]{}, -924101506, false);
            Object[] firstTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            firstTextArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = firstText;
            StringBuilder firstTextBuilder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING_ID, firstTextArgs);
            Object[] requestCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            requestCodeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = requestCode;
            StringBuilder requestCodeBuilder = (StringBuilder) MethodDispatcher.invoke(firstTextBuilder, MethodDispatcher.APPEND_INT_ID, requestCodeArgs);
            String secondText = StringDecoder.decode(2015563737, new byte[]{}, -1758027580,
                    false);
            Object[] secondTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            secondTextArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = secondText;
            StringBuilder secondTextBuilder = (StringBuilder) MethodDispatcher.invoke(requestCodeBuilder, MethodDispatcher.APPEND_STRING_ID, secondTextArgs);
            Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            resultCodeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = resultCode;
            StringBuilder resultCodeBuilder = (StringBuilder) MethodDispatcher.invoke(secondTextBuilder, MethodDispatcher.APPEND_INT_ID, resultCodeArgs);
            String thirdText = StringDecoder.decode(-1213315218, 1490052705, new byte[]{}, 1409975791, 45631033, false);
            Object[] thirdTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            thirdTextArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1 ? 0 : 1] = thirdText;
            AppLog.debug(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(resultCodeBuilder, MethodDispatcher.APPEND_STRING_ID, thirdTextArgs),
                    MethodDispatcher.TO_STRING_ID, new Object[0]));

            // Only AGREEMENT_TM_INIT is handled. A result other than OK ends with the add-terms
            // message.
            if (requestCode == RequestCodes.REQUEST_CODE.AGREEMENT_TM_INIT.getCode()) {
                if (resultCode == Activity.RESULT_OK) {
                    // 	서비스약관동의 정상 수행 후 2. 로그인상태 및 단말상태 체크부터 재수행
                    requestLoginCheck(false, false, false);
                } else {
                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, getString(R.string.str_msg_tm_need_add_terms));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement IntroCallback; otherwise a ClassCastException with the
        // activity's class name is thrown. The context is cast to Activity first, so a
        // non-Activity context fails at that cast.
        try {
            super.onAttach(context);
            AppLog.info(logTag, StringDecoder.decode(new byte[]{}, -192794346, -1681474560,
                    -1764957235, 1917290747, false));

            Activity activity = (Activity)context;

            if (activity instanceof IntroCallback) {
                listener = (IntroCallback)activity;
            } else {
                StringBuilder builder = new StringBuilder();
                String activityName = (String) MethodDispatcher.invoke(activity, MethodDispatcher.CLASS_NAME_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                        > 1 ? 1 : 0]);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                        ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = activityName;
                StringBuilder nameBuilder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING_ID, nameArgs);
                String suffix = StringDecoder.decode(new byte[]{}, 969250850, -230348844, 1546184672, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                        ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = suffix;
                String message = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(nameBuilder, MethodDispatcher.APPEND_STRING_ID, suffixArgs),
                        MethodDispatcher.TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                        <= 1 ? 0 : 1]);
                throw new ClassCastException(message);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up the collaborators, then starts the intro with checkPermission. The checks read
        // these fields, so that call must stay last.
        try {
            AppLog.debug(logTag, StringDecoder.decode(1433686544, -1301302758,
                    new byte[]{}, false));

            super.onCreate(savedInstanceState);
            FragmentActivity activity = getActivity();
            resources = (Resources) MethodDispatcher.invoke(activity, MethodDispatcher.GET_RESOURCES_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                    > 1 ? 1 : 0]);
            setHasOptionsMenu(Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0);

            // activity comes from CApplication.getActivity(), not from getActivity(). context is
            // obtained from that activity through a dispatcher call.
            this.activity = CApplication.getActivity();
            context = (Context)MethodDispatcher2.invokeByCode(
                    CApplication.getActivity(), MethodDispatcher2.GET_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                    > 1 ? 1 : 0]);

            networkClient = new NetworkClient(context);
            cardManager = CardManager2.getInstance(context);
            mAppPrefs = AccountSettings.getInstance(context);
            memberPrefs = MemberPrefs.getInstance(context);

            cardInfo = MemberSettings.getInstance(context);
            deviceSupport = TmoneyCardManager.getInstance(context);
            esimType = EsimType.getInstance(context);
            tmoneyManager = TmoneyManager3.of(context);
            // Links activityLauncher to the manager, so screens started through it report back to
            // the routing set up in the constructor.
            tmoneyManager.setLauncher(activityLauncher);

            mBatteryOptimizer = IntentRelay.getInstance(this.activity, context);
            mSessionManager = SessionManager.getInstance(this.activity);
            tmoneyActivation = UsimActivator.getInstance(this.activity);
            eventTracker = EventTracker.getInstance(this.activity);

            cardSyncHelper = new CardSyncHelper(context, null);

            Resources resources = this.resources;
            int buttonTextId = Integer.parseInt(StringDecoder.decode(846632810, 291403913,
                    new byte[]{}, -2126101225, -1141803497, false))
                    > 2131821602 ? R.string.btn_finish : R.string.btn_expand;
            Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            getStringArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1 ? 0 : 1] = buttonTextId;
            buttonText = (String) MethodDispatcher.invoke(resources, MethodDispatcher.GET_STRING_ID, getStringArgs);
            // 권한체크.
            checkPermission();

            AppLog.debug(logTag, StringDecoder.decode(-1040151781, new byte[]{},
                    -368092992, false));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates one of two layouts chosen by a decoded threshold, with a null parent, and keeps
        // the view for the animation code.
        try {
            AppLog.info(logTag, StringDecoder.decode(1344264722, -52960206, -1672761923,
                    new byte[]{}, 1650221267, false));

            int layoutId = Integer.parseInt(StringDecoder.decode(-1296252898, -1877997311, -1251400566, -102171247,
                    new byte[]{}, false)) > 2131493139
                    ? R.layout.intro_fragment : R.layout.intro_activity;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -2004833038, 1030484925, false)) > 1
                    ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) <= 0 ? 0 : 1] = null;
            rootView = (View) MethodDispatcher.invoke(inflater, MethodDispatcher.INFLATE_ID, inflateArgs);

            AppLog.info(logTag, StringDecoder.decode(1733960986, 2027528400,
                    new byte[]{}, false));
            return rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the singletons and releases the manager. Errors while unregistering the receiver
        // or dismissing the dialog are ignored. The fields are then nulled, and activityLauncher's
        // null check on tmoneyManager covers results that arrive later.
        super.onDestroy();
        AppLog.debug(logTag, StringDecoder.decode(-1963132712, new byte[]{}, -804815603, false));

        mBatteryOptimizer.clearInstances();
        mSessionManager.clearInstances();
        tmoneyManager.release();
        if (null != broadcastReceiver) {
            try {
                activity.unregisterReceiver(broadcastReceiver);
            } catch (Exception ex) { }
            broadcastReceiver = null;
        }

        if (null != loadingDialog && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception exx) { }
            loadingDialog = null;
        }

        rootView = null;
        cardSyncHelper = null;
        esimType = null;
        tmoneyManager = null;
        mBatteryOptimizer = null;
        mSessionManager = null;
    }

    @Override
    public void onDetach() {
        // With the listener dropped, changeStatus does nothing and pending showErrorDialog posts
        // find no host.
        super.onDetach();

        if (null != listener) {
            listener = null;
        }
    }

    public void requestOffcardTerminate() {
        try {
            // Without a SIM card nothing happens. A SIM without a ready USIM shows the error
            // popup. Otherwise the login flag is set from a decoded value and the manager subject
            // decides: OFFCARD_TERMINATE_SELECT runs setUsimTmoney, and any other value or an
            // error shows the error popup.
            AppLog.debug(logTag, StringDecoder.decode(-883065142, new byte[]{}, -1402347017, -2044339423, false));

            if (deviceSupport.hasSimCard()) {
                if (!DeviceInfoHelper.hasSimReady(
                        getContext(), EsimType.ESIM_TYPE.USIM)) {
                    offcardCheckUsimErrorPopup();

                } else {
                    // subscribe.
                    cardInfo.setLoginFlag(Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405,
                            false)) > 1);
                    BehaviorSubject statusObservable = tmoneyManager.getSubject();

                    Scheduler scheduler = (Scheduler)ApiCallDispatcher2.dispatchCall(
                            null, ApiCallDispatcher2.MAIN_SCHEDULER_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                            -391910405, false)) > 1 ? 1 : 0]);
                    Object[] subscribeOnArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{},
                            false)) > 0 ? 1 : 0];
                    subscribeOnArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1
                            ? 1 : 0] = scheduler;
                    ((Observable) OperationDispatcher.invoke(statusObservable, OperationDispatcher.SUBSCRIBE_ON_ID, subscribeOnArgs))
                        .subscribe((Consumer<ServiceCodes.EACTIVITY_RESULT>) returnedStatus -> {
                            try {
                                String tag = logTag;
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decode(new byte[]{}, -2119661452, -228652102, 1626437373,
                                        -491899553, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                                        new byte[]{}, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405,
                                        false)) > 1 ? 1 : 0] = prefix;
                                StringBuilder prefixBuilder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING_ID, prefixArgs);
                                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                                        new byte[]{}, false)) > 0 ? 1 : 0];
                                statusArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405,
                                        false)) > 1 ? 1 : 0] = returnedStatus;
                                AppLog.debug(tag,
                                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(prefixBuilder, MethodDispatcher.APPEND_OBJECT_ID, statusArgs),
                                        MethodDispatcher.TO_STRING_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                        -391910405, false)) <= 1 ? 0 : 1]));

                                if (returnedStatus == ServiceCodes.EACTIVITY_RESULT.RESULT_OFFCARD_TERMINATE_SELECT) {
                                    setUsimTmoney();

                                } else {
                                    offcardCheckUsimErrorPopup();
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }

                        }, (Consumer<Throwable>) throwable -> {
                            offcardCheckUsimErrorPopup();
                        });
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * [유심] 티머니 설정 진행
     * 주요 조건 나누어서 각 기능 제공
     */
    public void setUsimTmoney(){
        try {
            // Logs the current Tmoney type and the stored code before deciding.
            LogHelper.logDebug(logTag, StringDecoder.decode(1580923713, 1515251510, new byte[]{}, -103463117, false));

            // mftc에서 설정된 에러코드.
            int errCode = ErrorState.getInstance(context).getErrorCode();

            // 현재 티머니 타입과 에러코드 로그
            StringBuilder builder = new StringBuilder();
            String prefixText = StringDecoder.decode(-1502449911, new byte[]{}, -1427197560, -1393860987, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = prefixText;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
            TmoneyManager3.ETMONEY_TYPE type = tmoneyManager.getTmoneyType();
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = type;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_OBJECT_METHOD_ID, typeArgs);
            String middleText = StringDecoder.decode(-532609479, -800596060, new byte[]{}, -1635386560, false);
            Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            middleArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = middleText;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, middleArgs);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = errCode;
            LogHelper.logDebug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT_METHOD_ID, codeArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]));

            // MFTC 타입이면서 선택 코드일 경우 -> 3925
            if(tmoneyManager.isType(TmoneyManager3.ETMONEY_TYPE.CI_MFTC) && errCode == ServiceCodes.EMFTC_TERMINATE.SELECT.getCode()){
                request3925();
            }else{
                StringBuilder stateBuilder = new StringBuilder();
                String stateText = StringDecoder.decode(-1401279739, new byte[]{}, 1761587335, false);
                Object[] stateTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) <= 0 ? 0 : 1];
                stateTextArgs[0] = stateText;
                stateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(stateBuilder, OperationDispatcher.APPEND_METHOD_ID, stateTextArgs);
                Object[] stateArgs = new Object[1];
                stateArgs[0] = cardInfo.hasLastPayeeName();
                LogHelper.logDebug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(stateBuilder, OperationDispatcher.APPEND_BOOL_METHOD_ID, stateArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

                // Example: errCode CONTINUE sets CI_TMONEY and reads user status. NONE or POPUP
                // stores POPUP and shows the select popup.
                if(errCode != ServiceCodes.EMFTC_TERMINATE.NONE.getCode() && errCode != ServiceCodes.EMFTC_TERMINATE.POPUP.getCode()){
                    tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.CI_TMONEY);
                    requestReadUserStatusOnApp(); // 티머니 진행
                }else{
                    ErrorState.getInstance(context).setErrorCode(ServiceCodes.EMFTC_TERMINATE.POPUP.getCode());
                    showMftcSelectPopup(); // 유심 셀렉트 팝업
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 유심 오류 시 HCE 타입으로 전환 후 프로세스 체크 요청
     **/
    public void usimErrGoRequestProcessCheck(){
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, -481165889, 1194082671, false));

        // Reached when activation reports RESULT_NEED_USE_TPAY.
        tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.CI_HCE);
        requestProcessCheck();
    }

    /**
     * 신규발행
     **/
    public void tmJoinAffiliate() {
        // On success both paths end in requestPaymentJoin: after Request3913 and then tmInit, or
        // at once when already joined. An error from Request3913 ends with POPUP_FINISH.
        if (!cardManager.hasPaymentJoin()) {
            TmoneyManager.TodoRequestBuilder builder = new TmoneyManager.TodoRequestBuilder();
            TmoneyManager.getInstance(context).execute(builder.Request3913(memberPrefs.getManageNumber(), new TodoCallback() {

                @Override
                public void onTodoResult(TmoneyManager.CallbackResult result) {
                    tmInit(); // 가입 후 다시 초기화
                }

                @Override
                public void onTodoError(ErrorList errorList) {
                    try {
                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, (String) ApiCallDispatcher2.dispatchCall(errorList, ApiCallDispatcher2.GET_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decode(717481561, -171259174, 999847575, new byte[]{5}, -451218848, false)) <= 1 ? 0 : 1]));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            }));

        } else {
            requestPaymentJoin();
        }
    }

    /**
     * 티머니 설정 요청
     **/
    public void tmSetTmoneyConfig() {
        // Called from saveManagerAndSdkVersion. It sets the config to NONE, then sends
        // Request3931; success continues with the manager permission step.
        ConfigManager setConfigHelper = ConfigManager.getInstance(context);
        setConfigHelper.setConfigState(ConfigManager.SET_TMONEY_CONFIG.NONE);
        final TmoneyManager.TodoRequestBuilder builder = new TmoneyManager.TodoRequestBuilder();

        TmoneyManager.getInstance(context).execute(builder.Request3931(new TodoCallback() {
            @Override
            public void onTodoResult(TmoneyManager.CallbackResult result) {
                checkManagerBatteryOptimization();
            }

            @Override
            public void onTodoInit(TodoInit init) {
                try {
                    // When the permission is needed, it marks it from a decoded value, sets the
                    // config to GO and requests the permission through the context. The intro
                    // chain stops here.
                    if (init == TodoInit.NEED_PERMISSION_TMONEY_MANGER) {
                        managerPermissionGranted = Integer.parseInt(StringDecoder.decode(849271044, -544645825, 1017789817, new byte[]{-2}, 34973436, false)) > 0;

                        setConfigHelper.setConfigState(ConfigManager.SET_TMONEY_CONFIG.GO);

                        Tmoney.Api api = Tmoney.Api.INSTANCE;
                        Context fragmentContext = context;
                        Object[] permissionArgs = new Object[Integer.parseInt(StringDecoder.decode(849271044, -544645825, 1017789817, new byte[]{-2}, 34973436, false)) > 0 ? 1 : 0];
                        permissionArgs[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) <= 1 ? 0 : 1] = fragmentContext;
                        MethodDispatcher2.invokeByCode(null, MethodDispatcher2.REQUEST_PERMISSION_METHOD_ID, permissionArgs);

                        return;

                    } else if (init == TodoInit.NEED_INSTALL_TELECOM_AGENT) {
                        // When the telecom agent is missing, it shows an alert with the init
                        // message, starts the agent install for the agent's package, then ends
                        // with FINISH.
                        AppHelper.getInstance()
                                .showAlert(activity, (String) MethodDispatcher.dispatch(init, MethodDispatcher.TODO_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0]));

                        TelecomAgentCheckDto dto = (TelecomAgentCheckDto) MethodDispatcher.dispatch(null, MethodDispatcher.TELECOM_AGENT_CHECK_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0]);
                        Context fragmentContext = context;
                        String pkgName = (String) MethodDispatcher.dispatch(dto, MethodDispatcher.PACKAGE_NAME_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0]);
                        Object[] installArgs = new Object[Integer.parseInt(StringDecoder.decode(1732614940, 256474461, 1536196616, new byte[]{}, false)) > 1 ? 2 : 1];
                        installArgs[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0] = fragmentContext;
                        installArgs[Integer.parseInt(StringDecoder.decode(849271044, -544645825, 1017789817, new byte[]{-2}, 34973436, false)) <= 0 ? 0 : 1] = pkgName;
                        MethodDispatcher.dispatch(null, MethodDispatcher.INSTALL_AGENT_METHOD_ID, installArgs);
                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, null);
                        return;

                    } else if (init == TodoInit.UPDATE_OR_CONTINUE_TMONEY_MANAGER) {
                        // Update-or-continue goes on to the permission step, the same as a
                        // success.
                        checkManagerBatteryOptimization();
                        return;

                    } else {
                        // Any other init value is logged and ends with POPUP_FINISH and its
                        // message.
                        StringBuilder logBuilder = new StringBuilder();
                        String prefixText = StringDecoder.decode(new byte[]{}, -2026820638, -41568958, -1901281418, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(849271044, -544645825, 1017789817, new byte[]{-2}, 34973436, false)) > 0 ? 1 : 0];
                        prefixArgs[0] = prefixText;
                        StringBuilder initBuilder = (StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs), OperationDispatcher.APPEND_OBJECT_METHOD_ID, new Object[]{init});
                        Object[] emptyArgs = {};
                        LogHelper.logDebug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(initBuilder, OperationDispatcher.APPEND_METHOD_ID, emptyArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, (String) MethodDispatcher.dispatch(init, MethodDispatcher.TODO_MESSAGE_METHOD_ID, new Object[0]));
                        return;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onTodoError(ErrorList errorList) {
                try {
                    // 매니저 권한 필요 오류인지 확인
                    String errorName = (String) MethodDispatcher.dispatch(errorList, MethodDispatcher.ERROR_CODE_NAME_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0]);
                    String name = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.NAME_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0]);
                    Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(849271044, -544645825, 1017789817, new byte[]{-2}, 34973436, false)) > 0 ? 1 : 0];
                    compareArgs[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0] = name;
                    boolean permissionState = ((Boolean) OperationDispatcher.invokeOperation(errorName, OperationDispatcher.GET_BOOLEAN_METHOD_ID, compareArgs)).booleanValue();

                    // A code matching the permission-needed name lets the host ask for the manager
                    // permission.
                    ServiceCodes.ECHECK_FAIL_STATUS status = permissionState ?
                            ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH_AND_CALL_MGR_PERMISSION :
                            ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH;

                    String error = (String) ApiCallDispatcher2.dispatchCall(errorList, ApiCallDispatcher2.GET_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) <= 1 ? 0 : 1]);
                    showErrorDialog(status, error);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }));
    }

    /**
     * 시작 조건 체크
     **/
    public void startAppConditionCheck() {
        try {
            // Logs whether a condition check is needed.
            StringBuilder builder = new StringBuilder();
            String prefixText = StringDecoder.decode(1077661733, new byte[]{}, -1561450837, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = prefixText;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
            boolean needsCheck = cardManager.needsConditionCheck();
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = needsCheck;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_BOOL_METHOD_ID, checkArgs);
            String suffixText = StringDecoder.decode(-1213315218, 1490052705, new byte[]{-70}, 1409975791, 45631033, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = suffixText;
            LogHelper.logError(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, suffixArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]));

            if (cardManager.needsConditionCheck()) {
                // 어플 조건은 진행이 필요해서
                Intent conditionCheck = new Intent(context, StaticDialogActivity.class);

                // The flags are one of two int constants chosen by a decoded threshold. The extra
                // key is decoded and its value is 1.
                int flags = Integer.parseInt(StringDecoder.decode(1800332754, new byte[]{}, -616831795, 990181531, false)) > 268435455 ? 268435456 : 268435455;
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = flags;
                OperationDispatcher.invokeOperation(conditionCheck, OperationDispatcher.SET_FLAGS_METHOD_ID, flagArgs);

                Object[] extraArgs = new Object[2];
                extraArgs[0] = StringDecoder.decode(638026887, -2047058923, 1075765348, new byte[]{}, false);
                extraArgs[1] = 1;
                OperationDispatcher.invokeOperation(conditionCheck, OperationDispatcher.PUT_EXTRA_METHOD_ID, extraArgs);
                OperationDispatcher.invokeOperation(conditionCheck, OperationDispatcher.GET_EXTRAS_METHOD_ID, new Object[]{});
                // Started through the context. Nothing here waits for that activity to return.
                OperationDispatcher.invokeOperation(context, OperationDispatcher.START_ACTIVITY_METHOD_ID, new Object[]{conditionCheck});
            } else {

                // 어플 조건은 모두 통과되어있을 경우..!
                IntroActivity.isTestMode = true;
                // IntroActivity.isTestMode is set on the line above, before the traffic wait
                // starts.
                setBeginQuaviFen();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable escapes unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(x) so the compiler treats the branch
        // as ended.
        throw (T) thrown;
    }
}
