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
import unnamed.BatteryOptimizer;
import unnamed.BooleanEventHub;
import unnamed.CardManager2;
import unnamed.CardSyncHelper;
import unnamed.EsimType;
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
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public class IntroFragment extends Fragment {

    /**
     * Callbacks from the intro screen to its host.
     */
    public interface IntroCallback {
        void onErrorMessage(String message);

        void onBundleReceived(Bundle bundle);

        void onCheckFailed(ServiceCodes.ECHECK_FAIL_STATUS status, String message);

        void onActivityResult2(ServiceCodes.EACTIVITY_RESULT resultCode);
    }
    public CardManager2 cardManager;
    public NetworkClient networkClient;
    public MemberPrefs memberPrefs;
    public MemberSettings cardInfo;
    public Activity activity;
    public TmoneyManager3 tmoneyManager;
    public TmoneyCardManager deviceSupport;
    public AssistLauncher assistLauncher;
    public IntroCallback listener;
    public EsimType esimType;
    public BatteryOptimizer mBatteryOptimizer;
    public PackageChecker packageChecker;
    public Context context;
    public final String logTag;
    public String buttonText;
    public Resources resources;
    public View rootView;
    public CardSyncHelper cardSyncHelper;
    public CompositeDisposable disposables;
    public boolean isRequestPermission;
    public BroadcastReceiver broadcastReceiver;
    public TmoneyDialog loadingDialog;
    public boolean managerPermissionGranted;
    public TimerTask timerTask;
    public Timer timer;
    public PermissionHelper.ErrorHandler errHandler;
    public AppConditionCheck.OnAppConditionCheckListener appConditionListener;
    public ActivityResultLauncher<Intent> loginLauncher;
    public ActivityResultLauncher<Intent> activityLauncher;
    public ActivityResultLauncher<Intent> checkResultLauncher;
    public ActivityResultLauncher<Intent> guideLauncher;

    public IntroFragment() {
        logTag = "IntroFragment";
        buttonText = null;
        resources = null;
        rootView = null;
        cardSyncHelper = null;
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
                    MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.decodedInt44,
                            new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                            -391910405, false)) > 1 ? 1 : zero]);
                }
            } catch (Throwable thrown) {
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
                BatteryOptimizer optimizer = mBatteryOptimizer;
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
                    return;
                }
                checkTmoneyManager();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
            try {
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
                    if (manager == null) {
                        return;
                    }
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
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_TERMINATE_CANCEL) {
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
                            if (codeInfo == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_CI_SELECT) {
                                selectTag = logTag;
                                selectMessage = StringDecoder.decode(-1147402707,
                                        new byte[]{}, 563316192, -301626102, false);
                            } else {
                                if (codeInfo != ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_PW_NEW_CI) {
                                    return;
                                }
                                selectTag = logTag;
                                selectMessage = StringDecoder.decode(629255990, 1582823915, 480555288,
                                        new byte[]{}, 1456315732, false);
                            }
                            LogUtil.d(selectTag, selectMessage);
                        }
                        requestLoginCheck(true, false, false);
                    }
                } else {
                    MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.decodedInt44, new Object[0]);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
        checkResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
            try {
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
                TmoneyManager3.clearLoginState();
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
                    PublishSubject<Boolean> subject = BooleanEventHub.subject;
                    Object[] nextArgs = {(Boolean) ReflectionDispatcher.invoke(null,
                            ReflectionDispatcher.BOOLEAN_VALUE_OF_METHOD_ID, new Object[]{true})};
                    MethodDispatcher2.invokeByCode(subject, MethodDispatcher2.onNextCode, nextArgs);
                } else {
                    LogUtil.d(logTag,
                            StringDecoder.decode(new byte[]{},
                            -462887515, -1800523945, false));
                    requestLoginCheck(false, false, false);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
        // Leaves for look-around or finish when the guide asks for it, otherwise checks the login again
        guideLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            try {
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
                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, null);
                        return;
                    }
                }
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
}
