package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.activity.MainHomeGarsaToActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class IntentRelay {
    public static IntentRelay instance;
    public final String tag = getClass().getSimpleName();
    public Context context = null;
    public CardManager2 accountManager = getCardManager();
    public LoginPreferences commandQueue = getLoginPreferences();
    public TmoneyManager3 cardTypeManager = null;
    public MemberInfoManager callback = null;
    public boolean batteryIntroShown = false;
    public CompositeDisposable disposables = new CompositeDisposable();
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> activityResultSubject = null;
    public BehaviorSubject<Boolean> batteryResultSubject = null;
    public BehaviorSubject<Intent> intentSubject = null;
    // 결과
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> resultSubject = null;
    public Activity activity = null;
    // 인트로 step
    public int stepIndex = 0;
    public String flowKey = StringDecoder.decode(-1239781468, new byte[0], -441768271, false);

    public static IntentRelay getInstance(Activity activity, Context context) {
        if (instance == null) {
            instance = new IntentRelay();
        }
        instance.activity = activity;
        instance.context = context;
        return instance;
    }

    // 인트로로 전달된 Intent 를 구독자에게 넘긴다
    public void handleResult(Intent intent) {
        intentSubject.onNext(intent);
    }

    private MemberPrefs getPreferenceManager() {
        return MemberPrefs.getInstance(CApplication.getAppContext());
    }

    private AuthManager getAuthManager() {
        return AuthManager.getInstance(CApplication.getAppContext());
    }

    private LoginPreferences getLoginPreferences() {
        return LoginPreferences.getInstance(CApplication.getAppContext());
    }

    private MemberSettings getMemberSettings() {
        return MemberSettings.getInstance(CApplication.getAppContext());
    }

    public void clearInstances() {
        instance = null;
        this.callback = null;
        this.activityResultSubject = null;
        this.batteryResultSubject = null;
        this.intentSubject = null;
        this.resultSubject = null;
    }

    // Calls are routed through the dispatchers by method index
    public void addDisposable(Disposable disposable) {
        try {
            CompositeDisposable container = disposables;
            int addMethod = RxCallDispatcher.COMPOSITE_ADD;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{},
                    668217439, 683277791, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) RxCallDispatcher.invoke(container, addMethod, args)).booleanValue();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Single<MBR0003ResponseDTO> requestCardInfo() {
        AppLog.debug(tag, StringDecoder.decode(526132995, -1880571343, new byte[]{}, 1557595624, false));
        return Single.create(emitter -> {
            new MBR0003Instance(context, new ISSLResponseListener<MBR0003ResponseDTO>() {
                @Override
                public void onResponseSuccess(MBR0003ResponseDTO mbr0003ResponseDTO) {
                    emitter.onSuccess(mbr0003ResponseDTO);
                }

                @Override
                public void onResponseError(ErrorParams errorParams) {
                    emitter.onError(errorParams.getCustomThrowable());
                }
            }).execute();
        });
    }

    public void startIntroCheck() {
        try {
            TmoneyManager3.ETMONEY_TYPE type = commandQueue.getLoginType2();
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-1548131164,
                    new byte[]{}, 1558378571, -200109811, 1212389059, false);
            int appendMethod = CallDispatcher.APPEND_STRING;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672,
                    new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) CallDispatcher.invoke(builder, appendMethod, prefixArgs);
            int appendTypeMethod = CallDispatcher.APPEND_OBJECT;
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672,
                    new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) > 1 ? 1 : 0] = type;
            AppLog.debug(logTag,
                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(prefixed, appendTypeMethod,
                    typeArgs), CallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772,
                    -985702579, -967525290, false)) <= 1 ? 0 : 1]));
            this.callback.requestQueryMember(type).doOnError(throwable -> {}).doOnSubscribe(this::addDisposable)
                    .subscribe(memberInfoResult -> {
                try {
                    if (cardTypeManager.isLoginType(TmoneyManager3.ETMONEY_TYPE.NONE)) {
                        cardTypeManager.setLoginType2(TmoneyManager3.ETMONEY_TYPE.CI_HCE);
                    }
                    String resultTag = tag;
                    StringBuilder resultBuilder = new StringBuilder();
                    String resultPrefix = StringDecoder.decode(new byte[]{}, -265097937, -1691253663, 695795449,
                            -1055351087, false);
                    int appendPrefixMethod = CallDispatcher.APPEND_STRING;
                    Object[] resultPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196,
                            1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                    resultPrefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772,
                            -985702579, -967525290, false)) > 1 ? 1 : 0] = resultPrefix;
                    StringBuilder resultPrefixed = (StringBuilder) CallDispatcher.invoke(resultBuilder,
                            appendPrefixMethod, resultPrefixArgs);
                    String name = cardTypeManager.getLoginType2().getName();
                    int appendNameMethod = CallDispatcher.APPEND_STRING;
                    Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672,
                            new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                    nameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772,
                            -985702579, -967525290, false)) > 1 ? 1 : 0] = name;
                    AppLog.debug(resultTag,
                            (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(resultPrefixed,
                            appendNameMethod, nameArgs), CallDispatcher.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772,
                            -985702579, -967525290, false)) <= 1 ? 0 : 1]));
                    if (cardTypeManager.isLoginType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                        AppLog.debug(tag, StringDecoder.decode(new byte[]{}, 1068539400, 168885757, -233404838,
                                false));
                        queryCardList(context).doOnError(throwable -> {
                            try {
                                BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = activityResultSubject;
                                ServiceCodes.EACTIVITY_RESULT errorResult =
                                        ServiceCodes.EACTIVITY_RESULT.RESULT_ERROR.setError(
                                        StringDecoder.decode(-1239781468, new byte[0], -441768271, false),
                                        (String) ErrorCallDispatcher.invoke(throwable,
                                        ErrorCallDispatcher.THROWABLE_MESSAGE,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284,
                                        -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0]));
                                int onNextMethod = CallDispatcher.SUBJECT_ON_NEXT;
                                Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196,
                                        1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                                errorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284,
                                        -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = errorResult;
                                CallDispatcher.invoke(subject, onNextMethod, errorArgs);
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }).subscribe(b -> {
                            try {
                                String cardId = accountManager.getCardId();
                                int checkMethod = CallDispatcher.STRING_CHECK;
                                int one = 1;
                                Object[] cardIdArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196,
                                        1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                                cardIdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284,
                                        -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = cardId;
                                if (!(Boolean) CallDispatcher.invoke(null, checkMethod, cardIdArgs)) {
                                    BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = activityResultSubject;
                                    ServiceCodes.EACTIVITY_RESULT next =
                                            ServiceCodes.EACTIVITY_RESULT.RESULT_USE_LTN_CD;
                                    int onNextMethod = CallDispatcher.SUBJECT_ON_NEXT;
                                    Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196,
                                            1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                                    nextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284,
                                            -1777512772, -985702579, -967525290, false)) <= 1 ? 0 : one] = next;
                                    CallDispatcher.invoke(subject, onNextMethod, nextArgs);
                                    return;
                                }
                                String userId = accountManager.getUserId();
                                String code = ServiceCodes.EPARTNER_CODE.TPAY.getCode();
                                int compareMethod = CallDispatcher.STRING_PAIR_CHECK;
                                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(-831201448,
                                        -204579631, new byte[]{}, -1345543149, 1120319285, false)) <= 3 ? 2 : 3];
                                compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284,
                                        -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = userId;
                                compareArgs[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672,
                                        new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0] = code;
                                if ((Boolean) CallDispatcher.invoke(null, compareMethod, compareArgs)) {
                                    openWithdrawTPay();
                                    return;
                                }
                                if (!accountManager.isCardTagged() && !MainHomeGarsaToActivity.sFirstLaunch) {
                                    if (!accountManager.hasCardRegistered()) {
                                        BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject =
                                                activityResultSubject;
                                        ServiceCodes.EACTIVITY_RESULT next =
                                                ServiceCodes.EACTIVITY_RESULT.RESULT_START_AFLT_STUP;
                                        int onNextMethod = CallDispatcher.SUBJECT_ON_NEXT;
                                        Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                2125849196, 1052292672, new byte[]{}, 668217439, 683277791,
                                                false)) <= 0 ? 0 : one];
                                        nextArgs[0] = next;
                                        CallDispatcher.invoke(subject, onNextMethod, nextArgs);
                                        return;
                                    }
                                    if (accountManager.isPlatformAvailable(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                                        Object[] prePostArgs = {accountManager.getPrePostFlag()};
                                        if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_CHECK,
                                                prePostArgs)) {
                                            BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject =
                                                    activityResultSubject;
                                            Object[] nextArgs = {ServiceCodes.EACTIVITY_RESULT.RESULT_SELECT_PRE_POST};
                                            CallDispatcher.invoke(subject, CallDispatcher.SUBJECT_ON_NEXT, nextArgs);
                                            return;
                                        }
                                    }
                                    BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = activityResultSubject;
                                    Object[] nextArgs = {ServiceCodes.EACTIVITY_RESULT.RESULT_END_INTRO_CHECK};
                                    CallDispatcher.invoke(subject, CallDispatcher.SUBJECT_ON_NEXT, nextArgs);
                                    return;
                                }
                                BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = activityResultSubject;
                                ServiceCodes.EACTIVITY_RESULT next = ServiceCodes.EACTIVITY_RESULT.RESULT_CARD_TAG_USER;
                                int onNextMethod = CallDispatcher.SUBJECT_ON_NEXT;
                                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196,
                                        1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                                nextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284,
                                        -1777512772, -985702579, -967525290, false)) <= 1 ? 0 : one] = next;
                                CallDispatcher.invoke(subject, onNextMethod, nextArgs);
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        });
                        return;
                    }
                    AppLog.debug(tag, StringDecoder.decode(1823789054, 999739102, -1685138042, new byte[]{},
                            1330388571, false));
                    activityResultSubject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_END_INTRO_CHECK);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }, throwable -> {
                try {
                    MemberInfoManager.MemberError memberError = (MemberInfoManager.MemberError) throwable;
                    BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = activityResultSubject;
                    ServiceCodes.EACTIVITY_RESULT errorResult = ServiceCodes.EACTIVITY_RESULT.RESULT_ERROR.setError(
                            StringDecoder.decode(-1239781468, new byte[0], -441768271, false),
                            memberError.getErrorMessage());
                    int onNextMethod = CallDispatcher.SUBJECT_ON_NEXT;
                    Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672,
                            new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                    errorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772,
                            -985702579, -967525290, false)) > 1 ? 1 : 0] = errorResult;
                    CallDispatcher.invoke(subject, onNextMethod, errorArgs);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            });
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
        stepIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                -967525290, false)) > 1 ? 1 : 0;
        String cardId = flowKey = accountManager.getCardId();
        runStep(this.activity, cardId,
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                -967525290, false)) > 1);
    }

    public void checkBatteryOptimization(Activity activity, ActivityResultLauncher<Intent> launcher) {
        try {
            boolean shown = this.batteryIntroShown;
            int zero = 0;
            if (!shown && SettingsLauncher.isBatteryOptimized(activity)) {
                batteryIntroShown = Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{},
                        668217439, 683277791, false)) > 0;
                AppHelper appHelper = AppHelper.getInstance();
                int messageId = Integer.parseInt(StringDecoder.decode(-1664305023, 726428650,
                        new byte[]{}, 2135598601, -490744872, false))
                        <= 2131822689 ? R.string.msg_intro_battery_optimaza : R.string.msg_limit_push_info;
                int getStringMethod = CallDispatcher.GET_STRING;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672,
                        new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772,
                        -985702579, -967525290, false)) > 1 ? 1 : 0] = messageId;
                String message = (String) CallDispatcher.invoke(activity, getStringMethod, messageArgs);
                int buttonId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -343562016, 1832099309, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
                int getButtonMethod = CallDispatcher.GET_STRING;
                Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672,
                        new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                buttonArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772,
                        -985702579, -967525290, false)) > 1 ? 1 : zero] = buttonId;
                appHelper.showConfirmDialogAsync(activity, message,
                        (String) CallDispatcher.invoke(activity, getButtonMethod, buttonArgs))
                        .subscribe(() -> SettingsLauncher.requestIgnoreBatteryOptimizations(activity, launcher));
            } else {
                batteryResultSubject.onNext(Integer.parseInt(StringDecoder.decode(2125849196, 1052292672,
                        new byte[]{}, 668217439, 683277791, false)) > 0 ? true : zero != 0);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Single<ServiceCodes.EACTIVITY_RESULT> requestIntroResult() {
        AppLog.debug(tag, StringDecoder.decode(new byte[]{}, -1027058203, -986796439, -480254629, false));
        return Single.create(emitter -> {
            new SimpleSetupController(context).startStatusQuery(new ISSLResponseListener<UserStateResultDTO>() {
                @Override
                public void onResponseSuccess(UserStateResultDTO ans) {
                    int errorClassCode = ans.getErrorClassCode();
                    int seUserState = ans.getSe_userState();
                    int vc_serviceStatus = ans.getVc_serviceStatus();

                    if (seUserState < 3 && errorClassCode < 3 && vc_serviceStatus >= 2) {
                        emitter.onSuccess(ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_SETUP_DOWNLOAD);
                    } else if (seUserState < 3 && errorClassCode < 3 && vc_serviceStatus < 2) {
                        emitter.onSuccess(ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_SETUP_SETTING);
                    } else if (ErrorParams.isAlreadyInProgress(errorClassCode, seUserState)) {
                        emitter.onSuccess(ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_SETUP_PROCEED);
                    }
                    else {
                        emitter.onError(
                                new CustomRuntimeErrorException(
                                    CustomRuntimeErrorException.USIM_SET_ERROR,
                                    String.format("errorClassCode=%1$d ,se_userState=%2$d, vc_serviceStatus=%3$d", errorClassCode, seUserState, vc_serviceStatus)
                                )
                        );
                    }
                }

                @Override
                public void onResponseError(ErrorParams ans) {
                    emitter.onError(ans.getCustomThrowable());
                }
            });

        });
    }

    public Single<Boolean> requestAdminUpdate() {
        return Single.create(emitter -> {
            CApplication app = CApplication.getAppContext();
            AdminInterface admin = new AdminInterface(app);

            admin.setOnAdminInterfaceListener(new AdminInterface.OnAdminInterfaceListener() {
                @Override
                public void onAdminInterfaceUpdate(int result, boolean isPopup, String downLoadLink) {
                    boolean isUpdate = (result == 1 || result == 3) || isPopup;
                    if ( isUpdate ) {
                        app.setAdminUpdateUrl( downLoadLink );
                    }
                    emitter.onSuccess( isUpdate );
                }

                @Override
                public void onAdminInterfaceFail(String errorBody) {
                    emitter.onSuccess(false);
                }
            });
            admin.requestAdminAppUpdateForSlide();
        });
    }
}
