/*
 * Runs an Android app's start-up checks and routes its incoming intents, and reports most outcomes
 * by pushing values onto RxJava BehaviorSubjects. Callers must assign those subjects before using
 * the methods. startIntroCheck queries the member info and fills in a default login type. For the
 * USIM type it also queries the card list, then pushes an EACTIVITY_RESULT onto
 * activityResultSubject. attachActivity, runStep and stepListener walk a flow's step list using
 * the shared stepIndex, and finish on resultSubject. handleResult maps an incoming intent through
 * resolveDeepLink and buildIntent and publishes the chosen Intent on intentSubject. One instance
 * lives in a static field until clearInstances drops it.
 */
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
import android.os.Bundle;
import android.text.TextUtils;
import com.fenlera.content.instance.WithdrawTPayInstance;
import com.fenlera.kscc.sslio.instance.TRDR0012Instance;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import android.net.Uri;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.instance.MBR0015Instance;
import com.fenlera.activity.OnlinePaymentActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTCoinInputActivity;
import com.fenlera.dto.AdminResultData;

/**
 * Holds the state that the intro checks share: the current activity and context, manager
 * singletons, the step cursor, a progress dialog and four subjects. The void entry points report
 * through subjects rather than return values. A caller therefore subscribes to the matching
 * subject before it triggers startIntroCheck, runStep, handleResult or checkBatteryOptimization.
 */
public class IntentRelay {
    /**
     * The instance that getInstance returns. clearInstances sets it back to null, so the next
     * getInstance call builds a new object from that call's arguments.
     */
    public static IntentRelay instance;
    /**
     * Log tag for every log call in this class. getClass() makes it the runtime class's simple
     * name, so a subclass would log under its own name.
     */
    public final String tag = getClass().getSimpleName();
    public Context context = null;
    /**
     * Field initializers run before the constructor body, so this field and commandQueue are bound
     * to the application context, not to the context the constructor receives. This field supplies
     * the card id, user id, account id, partner id and the platform checks that startIntroCheck,
     * runStep and handleResult read.
     */
    public CardManager2 accountManager = createAccountManager();
    /**
     * Source of the login type that startIntroCheck logs and passes to requestQueryMember. Only
     * that method reads it here.
     */
    public LoginPreferences commandQueue = getLoginPreferences();
    /**
     * Built from the constructor's context. startIntroCheck writes CI_HCE into it when the login
     * type is NONE, then checks whether the type is USIM.
     */
    public TmoneyManager3 cardTypeManager = null;
    /**
     * Member query service used by startIntroCheck. clearInstances sets it to null, so calling
     * startIntroCheck on the same object afterwards needs this field set again.
     */
    public MemberInfoManager callback = null;
    /**
     * checkBatteryOptimization reads this to decide whether the battery dialog may be shown. Its
     * dialog branch reassigns the flag before showing the dialog, and the other branch leaves it
     * untouched.
     */
    public boolean batteryIntroShown = false;
    /**
     * Holds the member-query subscription that startIntroCheck adds through addDisposable when the
     * query is subscribed.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Receives startIntroCheck's outcome, including RESULT_ERROR built from member or card-list
     * failures. It is null until a caller assigns it, so it must be set before those callbacks
     * fire.
     */
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> activityResultSubject = null;
    /**
     * Receives a Boolean from checkBatteryOptimization when no dialog is shown. It must be
     * assigned before that call.
     */
    public BehaviorSubject<Boolean> batteryResultSubject = null;
    /**
     * Receives the Intent that handleResult settles on. That is either the prepared result intent
     * or, when containsAnyEntry matches, the resolved deep-link intent itself.
     */
    public BehaviorSubject<Intent> intentSubject = null;
    // 결과
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> resultSubject = null;
    /**
     * Set by the constructor and replaced by attachActivity. Dialogs, progress dialogs, string
     * lookups and activity starts use the current value when they run, so replacing it moves later
     * dialogs to the new activity.
     */
    public Activity activity = null;
    // 인트로 step
    public int stepIndex = 0;
    /**
     * Flow key that stepListener.onSuccess passes back into runStep. attachActivity overwrites the
     * decoded initial value with the card id, so the listener continues the same flow that
     * attachActivity started.
     */
    public String flowKey = StringDecoder.decode(-1239781468, new byte[0], -441768271, false);

    /**
     * Created on the first runStep, with stepListener as its callback. Later calls reuse it, so it
     * keeps the activity it was built with even after attachActivity replaces the field.
     */
    public LiveCheckHandler navigator = null;
    public boolean busy = false;

    /**
     * Dialog shown while a navigator call or a network request runs. dismissProgress dismisses it
     * and clears the field.
     */
    public TmoneyProgressDialog progressDialog = null;

    /**
     * Patterns that containsAnyEntry matches a deep-link target against. Declared empty, so that
     * loop ends at its first bounds check and returns its end value.
     */
    public final String[] flowSteps = {};

    /**
     * Receives the navigator's result for the step that runStep handed to handleUserStatus.
     * Success resumes the flow. Failure shows an error dialog and, once the user confirms, ends
     * the intro with RESULT_INTRO_FINISH_ALL on resultSubject.
     */
    public LiveCheckHandler.ResultCallback stepListener = new LiveCheckHandler.ResultCallback() {
        @Override
        public void onSuccess(Bundle bundle) {
            // Closes the dialog that runStep opened just before calling handleUserStatus, so the
            // next step can show its own dialog.
            dismissProgress();

            // runStep already pre-incremented stepIndex to the step it handed over. This adds the
            // decoded increment on top of that, and the next line resumes the same flow.
            stepIndex += Integer.parseInt(EncodedStrings.decode(-1475800670, 1592890637, new byte[]{-91}, -1623639103,
                    -80230626, false)) > 0 ? 1 : 0;
            // Uses flowKey rather than a flow argument, so the flow resumed here is the one
            // attachActivity last stored. isNext comes from the same decoded comparison as the
            // increment.
            runStep(activity, flowKey, Integer.parseInt(EncodedStrings.decode(-1475800670, 1592890637,
                    new byte[]{-91}, -1623639103, -80230626, false)) > 0);
        }

        @Override
        public void onFailure(String errCode, String errMessage) {
            try {
                dismissProgress();

                // Message text: errMessage, separator, errCode, suffix.
                StringBuilder builder = new StringBuilder();
                // Each APPEND call gets its own argument array. The array length and the slot the
                // value lands in both come from comparing a decoded number with a fixed bound. The
                // same pattern repeats for the separator, the code and the suffix.
                Object[] messageArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1475800670, 1592890637,
                        new byte[]{-91}, -1623639103, -80230626, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(EncodedStrings.decode(101263857, -239868403, new byte[]{35}, false)) > 1
                        ? 1 : 0] = errMessage;
                StringBuilder withMessage = (StringBuilder) CallDispatcher.dispatchCall(builder, CallDispatcher.APPEND,
                        messageArgs);
                String separator = EncodedStrings.decode(1637950171, new byte[]{-35}, 875551428, 414453425, false);
                Object[] separatorArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1475800670, 1592890637,
                        new byte[]{-91}, -1623639103, -80230626, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(EncodedStrings.decode(101263857, -239868403, new byte[]{35}, false)) > 1
                        ? 1 : 0] = separator;
                StringBuilder withSeparator = (StringBuilder) CallDispatcher.dispatchCall(withMessage,
                        CallDispatcher.APPEND, separatorArgs);
                Object[] codeArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1475800670, 1592890637,
                        new byte[]{-91}, -1623639103, -80230626, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(EncodedStrings.decode(101263857, -239868403, new byte[]{35}, false)) > 1
                        ? 1 : 0] = errCode;
                StringBuilder withCode = (StringBuilder) CallDispatcher.dispatchCall(withSeparator,
                        CallDispatcher.APPEND, codeArgs);
                String suffix = EncodedStrings.decode(new byte[]{-30}, 689129713, -23798650, 599603801, 1461611656,
                        false);
                Object[] suffixArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1475800670, 1592890637,
                        new byte[]{-91}, -1623639103, -80230626, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(EncodedStrings.decode(101263857, -239868403, new byte[]{35}, false)) > 1
                        ? 1 : 0] = suffix;
                // Appends the suffix and turns the builder into text through TO_STRING. This is
                // the dialog text unless the USIM_POOR check below replaces it.
                String msg = (String) CallDispatcher.dispatchCall(
                        (StringBuilder) CallDispatcher.dispatchCall(withCode, CallDispatcher.APPEND, suffixArgs),
                        CallDispatcher.TO_STRING,
                        new Object[Integer.parseInt(EncodedStrings.decode(101263857, -239868403, new byte[]{35},
                        false)) > 1 ? 1 : 0]);
                // The text is swapped for the USIM_POOR message only when that code is enabled on
                // accountManager and both the message and the code pass IS_SEVERE_SYSTEM_ERR.
                // Because of &&, the code check is skipped when the message check fails.
                if (accountManager.isEnabled(ServiceCodes.USR_USE_LTN_CD.USIM_POOR)) {
                    Object[] messageCheckArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1475800670,
                            1592890637, new byte[]{-91}, -1623639103, -80230626, false)) <= 0 ? 0 : 1];
                    // Writes slot 0 directly, unlike the neighbouring arrays, so this array needs
                    // at least one slot.
                    messageCheckArgs[0] = errMessage;
                    if ((Boolean) CallDispatcher.dispatchCall(null, CallDispatcher.IS_SEVERE_SYSTEM_ERR,
                            messageCheckArgs)
                            && (Boolean) CallDispatcher.dispatchCall(null, CallDispatcher.IS_SEVERE_SYSTEM_ERR,
                            new Object[]{errCode})) {
                        msg = ServiceCodes.USR_USE_LTN_CD.USIM_POOR.getMessage();
                    }
                }

                // The dialog's button uses the btn_check label. RESULT_INTRO_FINISH_ALL is pushed
                // only after the user confirms, so the flow stays on the dialog until then.
                AppHelper.getInstance().showConfirmDialogAsync(activity, msg,
                        (String) CallDispatcher.dispatchCall(activity, CallDispatcher.GET_STRING,
                        new Object[]{R.string.btn_check})).subscribe(() -> {
                    try {
                        // Reads resultSubject when the dialog completes, not when the failure
                        // arrived, so a subject replaced in the meantime gets the result.
                        BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = resultSubject;
                        ServiceCodes.EACTIVITY_RESULT result = ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH_ALL;
                        Object[] resultArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1475800670,
                                1592890637, new byte[]{-91}, -1623639103, -80230626, false)) > 0 ? 1 : 0];
                        resultArgs[Integer.parseInt(EncodedStrings.decode(101263857, -239868403, new byte[]{35},
                                false)) <= 1 ? 0 : 1] = result;
                        CallDispatcher.dispatchCall(subject, CallDispatcher.ON_NEXT, resultArgs);
                    } catch (Throwable thrown) {
                        // Lets checked throwables from the dispatcher leave the Action lambda
                        // unchanged.
                        throw sneakyThrow(thrown);
                    }
                });
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it. T is inferred as an unchecked type at the
        // call site and the cast is erased, so the original object is thrown. The RuntimeException
        // return type exists only so callers can write throw.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * The first call builds the instance from these arguments. Later calls return that instance
     * and ignore the arguments, so a different activity has to be passed in through
     * attachActivity.
     */
    public static IntentRelay getInstance(Activity activity, Context context) {
        if (instance == null)
            synchronized (IntentRelay.class) {
                instance = new IntentRelay(activity, context);
            }

        return instance;
    }

    private void reset() {
    }

    /**
     * Stores the activity and context and fetches the card-type and member managers. The four
     * subjects stay null here and must be assigned by the caller.
     */
    public IntentRelay(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.cardTypeManager = TmoneyManager3.of(context);
        this.callback = MemberInfoManager.getInstance();
        this.batteryIntroShown = false;
    }


    /**
     * Used by the accountManager field initializer. It binds to the application context, not to
     * the activity.
     */
    private CardManager2 createAccountManager() {
        return CardManager2.getInstance(CApplication.getAppContext());
    }

    private MemberPrefs getPreferenceManager() {
        return MemberPrefs.getInstance(CApplication.getAppContext());
    }

    private AuthManager getAuthManager() {
        return AuthManager.getInstance(CApplication.getAppContext());
    }

    /**
     * Used by the commandQueue field initializer, and also bound to the application context.
     */
    private LoginPreferences getLoginPreferences() {
        return LoginPreferences.getInstance(CApplication.getAppContext());
    }

    private MemberSettings getMemberSettings() {
        return MemberSettings.getInstance(CApplication.getAppContext());
    }

    /**
     * Drops the static instance, plus this object's member service and subjects. Any later call on
     * this same object that emits on those subjects or queries members needs them reassigned
     * first. getInstance builds a new object instead.
     */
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
        // Adds the disposable to disposables through the COMPOSITE_ADD dispatcher code; the
        // returned boolean is unboxed and discarded. startIntroCheck passes this method to
        // doOnSubscribe, so the member query joins the container as soon as it is subscribed.
        try {
            CompositeDisposable container = disposables;
            int addMethod = RxCallDispatcher.COMPOSITE_ADD;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{},
                    668217439, 683277791, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) RxCallDispatcher.invoke(container, addMethod, args)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps the MBR0003 request in a Single. The request is built and executed for each
     * subscriber. Success hands the response DTO to the emitter.
     */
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
                    // Failure emits the throwable carried by ErrorParams, so subscribers see that
                    // throwable rather than an error code.
                    emitter.onError(errorParams.getCustomThrowable());
                }
            }).execute();
        });
    }

    /**
     * Starts the intro check. The member query runs first. Its success sets a default login type
     * and, for the USIM type, queries the card list before choosing a result for
     * activityResultSubject. The one exception is the partner-withdraw case, which reports on
     * resultSubject through openWithdrawTPay.
     */
    public void startIntroCheck() {
        try {
            TmoneyManager3.ETMONEY_TYPE type = commandQueue.getLoginType2();
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            // The debug line is a decoded prefix followed by the login type read above, joined
            // through the APPEND_STRING and APPEND_OBJECT dispatcher codes.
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
            // The empty doOnError leaves errors to the error consumer passed to subscribe.
            // doOnSubscribe hands the disposable to addDisposable, so the query is tracked in
            // disposables.
            this.callback.requestQueryMember(type).doOnError(throwable -> {}).doOnSubscribe(this::addDisposable)
                    .subscribe(memberInfoResult -> {
                try {
                    // A NONE login type becomes CI_HCE before anything else reads it, so both the
                    // log line and the USIM test below see CI_HCE in that case.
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
                    // Only the USIM login type needs the card list. Every other type falls through
                    // to RESULT_END_INTRO_CHECK below.
                    if (cardTypeManager.isLoginType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                        AppLog.debug(tag, StringDecoder.decode(new byte[]{}, 1068539400, 168885757, -233404838,
                                false));
                        // On a card-list error, doOnError first pushes RESULT_ERROR, carrying the
                        // throwable's message, onto activityResultSubject. The error then travels
                        // on to subscribe.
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
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }).subscribe(b -> {
                            // Chooses the outcome in this order. A card id failing STRING_CHECK
                            // gives RESULT_USE_LTN_CD. A user id and partner code passing
                            // STRING_PAIR_CHECK starts the withdraw. An untagged card outside the
                            // first launch gives one of three setup results. Anything else gives
                            // RESULT_CARD_TAG_USER. Every branch returns after acting, so only one
                            // of these runs.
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
                                // The user id is compared with the partner code from
                                // EPARTNER_CODE. A match goes to openWithdrawTPay, whose outcome
                                // goes to resultSubject rather than activityResultSubject.
                                String userId = accountManager.getUserId();
                                String code = ServiceCodes.EPARTNER_CODE.TPAY.getCode();
                                int compareMethod = CallDispatcher.STRING_PAIR_CHECK;
                                // The pair check takes both values in one array. Its length and
                                // the slot each value lands in come from decoded comparisons.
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
                                // A tagged card, or the home activity's static first-launch flag
                                // being set, skips this block and leads to RESULT_CARD_TAG_USER.
                                if (!accountManager.isCardTagged() && !MainHomeGarsaToActivity.sFirstLaunch) {
                                    // With no registered card the check ends with
                                    // RESULT_START_AFLT_STUP, before the platform test.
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
                                    // The pre/post choice is offered only when the AF platform is
                                    // available and the pre/post flag passes STRING_CHECK.
                                    // Otherwise the block ends with RESULT_END_INTRO_CHECK.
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
                                // Reached when the card is tagged or this is the first launch.
                                BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = activityResultSubject;
                                ServiceCodes.EACTIVITY_RESULT next = ServiceCodes.EACTIVITY_RESULT.RESULT_CARD_TAG_USER;
                                int onNextMethod = CallDispatcher.SUBJECT_ON_NEXT;
                                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196,
                                        1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                                nextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284,
                                        -1777512772, -985702579, -967525290, false)) <= 1 ? 0 : one] = next;
                                CallDispatcher.invoke(subject, onNextMethod, nextArgs);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        });
                        // Returns so that RESULT_END_INTRO_CHECK below is not pushed while the
                        // card-list query is still pending.
                        return;
                    }
                    AppLog.debug(tag, StringDecoder.decode(1823789054, 999739102, -1685138042, new byte[]{},
                            1330388571, false));
                    // Non-USIM login types end the check here, without a card-list query.
                    activityResultSubject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_END_INTRO_CHECK);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }, throwable -> {
                try {
                    // Member query errors are cast to MemberError to read its message. That
                    // message becomes the RESULT_ERROR detail, paired with a decoded first
                    // argument.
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
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the step flow for the current card on this activity. It resets stepIndex to a decoded
     * start value, stores the card id as flowKey so stepListener can resume, and runs the first
     * step with a decoded isNext.
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;
        stepIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                -967525290, false)) > 1 ? 1 : 0;
        String cardId = flowKey = accountManager.getCardId();
        runStep(this.activity, cardId,
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                -967525290, false)) > 1);
    }

    /**
     * Shows the battery-optimization dialog only while batteryIntroShown is false and the system
     * reports the app as optimized. Otherwise it reports straight to batteryResultSubject.
     * Confirming the dialog starts the ignore-optimizations request through the given launcher,
     * and the caller handles that result.
     */
    public void checkBatteryOptimization(Activity activity, ActivityResultLauncher<Intent> launcher) {
        try {
            boolean shown = this.batteryIntroShown;
            int zero = 0;
            if (!shown && SettingsLauncher.isBatteryOptimized(activity)) {
                batteryIntroShown = Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{},
                        668217439, 683277791, false)) > 0;
                AppHelper appHelper = AppHelper.getInstance();
                // The message and button resource ids are each chosen by comparing a decoded
                // number with a fixed id value. Both are then looked up through the GET_STRING
                // dispatcher on the activity.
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
                // Emits true when the decoded comparison holds and false otherwise, since zero !=
                // 0 is false.
                batteryResultSubject.onNext(Integer.parseInt(StringDecoder.decode(2125849196, 1052292672,
                        new byte[]{}, 668217439, 683277791, false)) > 0 ? true : zero != 0);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the setup status query to a USIM setup result inside a Single. Example: errorClassCode
     * 1, se_userState 2 and vc_serviceStatus 2 give DOWNLOAD. The same values with
     * vc_serviceStatus 1 give SETTING. se_userState 3 skips both branches and asks
     * isAlreadyInProgress. If that is also false, the Single fails with USIM_SET_ERROR and a text
     * holding all three values.
     */
    public Single<ServiceCodes.EACTIVITY_RESULT> requestIntroResult() {
        AppLog.debug(tag, StringDecoder.decode(new byte[]{}, -1027058203, -986796439, -480254629, false));
        return Single.create(emitter -> {
            new SimpleSetupController(context).startStatusQuery(new ISSLResponseListener<UserStateResultDTO>() {
                @Override
                public void onResponseSuccess(UserStateResultDTO ans) {
                    int errorClassCode = ans.getErrorClassCode();
                    int seUserState = ans.getSe_userState();
                    int vc_serviceStatus = ans.getVc_serviceStatus();

                    // The first two tests share se_userState < 3 and errorClassCode < 3 and differ
                    // only on vc_serviceStatus, so together they cover every status when both
                    // codes are below 3. The in-progress test is reached only when one of those
                    // codes is 3 or more.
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

    /**
     * Starts the admin update request on subscribe. This code never signals the emitter itself, so
     * the Single ends only through the AdminCallbackListener that is given the emitter.
     */
    public Single<Boolean> requestAdminUpdate() {
        return Single.create(emitter -> {
            CApplication app = CApplication.getAppContext();
            AdminInterface admin = new AdminInterface(app);

            admin.setOnAdminInterfaceListener(new AdminCallbackListener(this, app, emitter));
            admin.requestAdminAppUpdateForSlide();
        });
    }

	/**
	 * Decides which Intent goes out on intentSubject for an incoming intent. A missing intent, or
	 * one resolveDeepLink cannot map, yields the prepared result intent. The payment target opens
	 * the online payment screen. The load target opens the load input screen unless a USIM or
	 * partner check shows a dialog instead. Other targets pass the deep-link intent on when
	 * containsAnyEntry matches.
	 */
	public void handleResult(Intent intent) {
		try {
			// Result returned to the subscriber; starts as a success result
			Intent resultIntent = new Intent();
			// The decoded key and the RESULT_SUCC code go to the CAST_INTENT operation on
			// resultIntent, before any branch can publish it.
			String resultKey = StringDecoder.decodeNumber(-1558629546, 1039943911,
					new byte[]{}, 1565737778,
					1843549232, false);
			int resultCode = ServiceCodes.EACTIVITY_RESULT.RESULT_SUCC.getCode();
			int castOperation = OperationInvoker.CAST_INTENT;
			int secondIndex = 1;
			Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-831201448, -204579631, new byte[]{}, -1345543149,
					1120319285, false)) > 1 ? 2 : 1];
			castArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false))
					> 1 ? 1 : 0] = resultKey;
			castArgs[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false)) > 0
					? 1 : 0] = resultCode;
			Intent castIntent = (Intent) OperationInvoker.invokeOperation(resultIntent, castOperation, castArgs);
			// A null intent publishes the prepared result intent at once.
			if (intent == null) {
				BehaviorSubject<Intent> subject = intentSubject;
				int onNextOperation = OperationInvoker.ON_NEXT;
				Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672, new byte[]{},
						668217439, 683277791, false)) > 0 ? 1 : 0];
				onNextArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290,
						false)) <= 1 ? 0 : secondIndex] = resultIntent;
				OperationInvoker.invokeOperation(subject, onNextOperation, onNextArgs);
			} else {
				Intent deepLinkIntent = resolveDeepLink(intent);
				// resolveDeepLink returns null for unmatched or malformed links, and that also
				// publishes the prepared result intent.
				if (deepLinkIntent == null) {
					BehaviorSubject<Intent> subject = intentSubject;
					int onNextOperation = OperationInvoker.ON_NEXT;
					Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672, new byte[]{},
							668217439, 683277791, false)) > 0 ? 1 : 0];
					onNextArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772, -985702579,
							-967525290, false)) <= 1 ? 0 : secondIndex] = resultIntent;
					OperationInvoker.invokeOperation(subject, onNextOperation, onNextArgs);
				} else {
					// The target string read from the deep-link intent through DISPATCH_GET_STRING
					// selects the branch below.
					String target = (String) ApiCallDispatcher2.dispatchCall(deepLinkIntent, ApiCallDispatcher2.DISPATCH_GET_STRING,
							new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772,
							-985702579, -967525290, false)) > 1 ? 1 : 0]);
					String paymentTarget = StringDecoder.decodeText(new byte[]{}, 1956061733, -1383207592, 228905227, false);
					int matchOperation = OperationInvoker.STRING_MATCH;
					Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672, new byte[]{},
							668217439, 683277791, false)) > 0 ? 1 : 0];
					matchArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772, -985702579,
							-967525290, false)) <= 1 ? 0 : secondIndex] = target;
					String extraKey;
					Completable completable;
					Action action;
					if ((Boolean) OperationInvoker.invokeOperation(paymentTarget, matchOperation, matchArgs)) {
						// Without USIM support, or with a terminated card, the user sees the
						// USIM-only message. The prepared result intent is published only after
						// the user confirms, and the return skips the final publish.
						if (!TmoneyManager3.of(context).supportsType(TmoneyManager3.ETMONEY_TYPE.USIM) || TmoneyCardManager.getInstance(context).isClimateCardTerminated()) {
							AppHelper appHelper = AppHelper.getInstance();
							Activity currentActivity = activity;
							completable = appHelper.showConfirmDialogAsync(currentActivity,
									(String) OperationInvoker.invokeOperation(currentActivity, OperationInvoker.GET_STRING,
									new Object[]{R.string.str_only_usim_user}),
									(String) OperationInvoker.invokeOperation(activity, OperationInvoker.GET_STRING, new Object[]{R.string.btn_check}));
							action = () -> {
								try {
									BehaviorSubject<Intent> dialogSubject = intentSubject;
									int dialogOnNext = OperationInvoker.ON_NEXT;
									Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672,
											new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
									dialogArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772,
											-985702579, -967525290, false)) <= 1 ? 0 : 1] = resultIntent;
									OperationInvoker.invokeOperation(dialogSubject, dialogOnNext, dialogArgs);
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							};
							completable.subscribe(action);
							return;
						}
						Context currentContext = context;
						// setClass changes the incoming intent itself and returns it, so that
						// intent's extras and data are what the online payment screen receives.
						currentContext.startActivity(intent.setClass(currentContext, OnlinePaymentActivity.class));
						extraKey = StringDecoder.decodeNumber(-1558629546, 1039943911,
								new byte[]{},
								1565737778, 1843549232, false);
						// After the screen starts, the published result carries
						// RESULT_INTRO_FINISH under the decoded key.
						resultIntent.putExtra(extraKey, ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH.getCode());
					} else if (!StringDecoder.decodeCount(new byte[]{}, -963894540, -385807174, 1207737871,
							-118195279, false).equals(target)) {
						// For targets other than the load target, the deep-link intent is passed
						// through only when containsAnyEntry matches. Otherwise control falls to
						// the final publish of the prepared result intent.
						if (containsAnyEntry(target)) {
							intentSubject.onNext(deepLinkIntent);
							return;
						}
					} else {
						// The load target must pass two gates: the same USIM check as the payment
						// branch, then the partner AF platform check. Each failing gate ends in a
						// confirm dialog that publishes the prepared result intent and returns.
						if (!TmoneyManager3.of(context).supportsType(TmoneyManager3.ETMONEY_TYPE.USIM) || TmoneyCardManager.getInstance(context).isClimateCardTerminated()) {
							AppHelper appHelper = AppHelper.getInstance();
							Activity currentActivity = activity;
							completable = appHelper.showConfirmDialogAsync(currentActivity, currentActivity.getString(R.string.str_only_usim_user),
									activity.getString(R.string.btn_check));
							action = () -> {
								try {
									BehaviorSubject<Intent> dialogSubject = intentSubject;
									int dialogOnNext = OperationInvoker.ON_NEXT;
									Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672,
											new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
									dialogArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772,
											-985702579, -967525290, false)) <= 1 ? 0 : 1] = resultIntent;
									OperationInvoker.invokeOperation(dialogSubject, dialogOnNext, dialogArgs);
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							};
							completable.subscribe(action);
							return;
						}
						if (accountManager.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
							AppHelper appHelper = AppHelper.getInstance();
							Activity currentActivity = activity;
							completable = appHelper.showConfirmDialogAsync(currentActivity, currentActivity.getString(R.string.msg_error_tcoin_01_01),
									activity.getString(R.string.btn_check));
							action = () -> {
								try {
									BehaviorSubject<Intent> dialogSubject = intentSubject;
									int dialogOnNext = OperationInvoker.ON_NEXT;
									Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672,
											new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
									dialogArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772,
											-985702579, -967525290, false)) <= 1 ? 0 : 1] = resultIntent;
									OperationInvoker.invokeOperation(dialogSubject, dialogOnNext, dialogArgs);
								} catch (Throwable thrown) {
									throw rethrow(thrown);
								}
							};
							completable.subscribe(action);
							return;
						}
						// Copies one string extra, under the same decoded key, from the deep-link
						// intent into the load screen's intent. The screen then starts with the
						// next-screen animation.
						Intent loadIntent = new Intent(context, LoadTCoinInputActivity.class);
						loadIntent.putExtra(StringDecoder.decodeText(new byte[]{}, -747045488, 394994359,
								-523154020, false),
								deepLinkIntent.getStringExtra(StringDecoder.decodeText(new byte[]{}, -747045488,
								394994359, -523154020, false)));
						activity.startActivity(loadIntent);
						activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
						extraKey = StringDecoder.decodeNumber(-1558629546, 1039943911,
								new byte[]{},
								1565737778, 1843549232, false);
						resultIntent.putExtra(extraKey, ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH.getCode());
					}
					// Reached after the payment or load screen starts, or when a non-matching
					// target fell through. It publishes resultIntent with whatever code the branch
					// put in.
					intentSubject.onNext(resultIntent);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The throw happens here. Callers write throw rethrow(...) only so the compiler sees the
		// path end.
		throw (T) thrown;
	}

	/**
	 * The same erased-cast rethrow, used by queryCardList, runOnWorker, runStep, runSafeLostCheck,
	 * containsAnyEntry and resolveDeepLink.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

    /**
     * 获取已经绑定的卡列表信息。
     */
    private Single<Boolean> queryCardList(Context con) {
        // Returns a Single telling startIntroCheck whether to continue. With a registered card it
        // runs the TRDR0012 request, and success emits TRUE through BOOLEAN_VALUE_OF and
        // ON_SUCCESS. Without a registered card no request runs and the decoded comparison result
        // is emitted.
        AppLogger.log(tag, EncodedStrings.decode(new byte[]{}, 272344506, -543655163, 1724925366, false));
        return Single.create(emitter -> {
            if (CardManager2.getInstance(con).hasRegisteredCard()) {
                new TRDR0012Instance(CApplication.getAppContext()).execute().subscribe(dto -> {
                    try {
                        // parseInt("1") is 1, so hasCards is true and each array below has length
                        // 1. parseInt("0") > 1 is false, so each value goes into slot 0.
                        boolean hasCards = Integer.parseInt("1") > 0;
                        Object[] valueArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                        valueArgs[Integer.parseInt("0") > 1 ? 1 : 0] = hasCards;
                        Boolean boxed = (Boolean) CallDispatcher.dispatchCall(null, CallDispatcher.BOOLEAN_VALUE_OF,
                                valueArgs);
                        Object[] successArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                        successArgs[Integer.parseInt("0") > 1 ? 1 : 0] = boxed;
                        CallDispatcher.dispatchCall(emitter, CallDispatcher.ON_SUCCESS, successArgs);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }, e -> {
                    try {
                        // API errors keep their own message. Any other failure gets a card-list
                        // failure text, picked from resources by a decoded comparison. Both are
                        // wrapped in a plain Exception and sent through ON_ERROR, which
                        // startIntroCheck's doOnError turns into RESULT_ERROR.
                        if (e instanceof ApiErrors.ApiException) {
                            String message = ((ApiErrors.ApiException) e).message;
                            Exception error = new Exception(message);
                            Object[] errorArgs = new Object[Integer.parseInt(EncodedStrings.decode(2125849196,
                                    1052292672, new byte[]{94}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                            errorArgs[Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284,
                                    -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = error;
                            CallDispatcher.dispatchCall(emitter, CallDispatcher.ON_ERROR, errorArgs);
                        } else {
                            int messageId = Integer.parseInt(EncodedStrings.decode(-228333722, -58067940, -292654821,
                                    new byte[]{}, -341081214, false))
                                    <= 2131824490 ? R.string.str_err_msg_card_list_fail : R.string.str_gift_aflt_msg;
                            Object[] stringArgs = new Object[Integer.parseInt(EncodedStrings.decode(2125849196,
                                    1052292672, new byte[]{94}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                            stringArgs[Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284,
                                    -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = messageId;
                            String message = (String) CallDispatcher.dispatchCall(context,
                                    CallDispatcher.CONTEXT_GET_STRING, stringArgs);
                            Exception error = new Exception(message);
                            Object[] errorArgs = new Object[Integer.parseInt(EncodedStrings.decode(2125849196,
                                    1052292672, new byte[]{94}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                            errorArgs[Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284,
                                    -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = error;
                            CallDispatcher.dispatchCall(emitter, CallDispatcher.ON_ERROR, errorArgs);
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });
            } else {
                AppLogger.log(tag, EncodedStrings.decode(new byte[]{}, -842388086, 1999029922, -1839634715, false));
                emitter.onSuccess(Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672, new byte[]{94},
                        668217439, 683277791, false)) > 0);
            }
        });
    }

    /**
     * Runs the withdraw request behind a progress dialog, and reports the outcome on
     * resultSubject. Success pushes the withdraw success result. Failure shows the error text and
     * pushes RESULT_INTRO_FINISH_ALL once the user confirms.
     */
    private void openWithdrawTPay() {
        showProgress();

        WithdrawTPayInstance mInstance = new WithdrawTPayInstance(context);
        mInstance.setOnWithdrawTpayInstanceListener(new WithdrawTPayInstance.OnWithdrawTPayInstanceListener() {
            // Only logs; the progress dialog stays up until the success or failure callback
            // dismisses it.
            public void onReady() {
                AppLogger.log(tag, "!!! onReady()");
            }

            @Override
            public void onWithdrawTPayInstanceSuccess() {
                dismissProgress();
                resultSubject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_WITHDRAW_TPAY_SUCCESS);
            }

            @Override
            public void onWithdrawTPayInstanceFail(String errCode, String errMessage) {
                dismissProgress();
                AppHelper.getInstance().showConfirmDialogAsync(activity, errMessage,
                        activity.getString(R.string.btn_check)).subscribe(() -> {
                    resultSubject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH_ALL);
                });
            }
        });
        // Both execute flags come from decoded comparisons.
        mInstance.execute(Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672, new byte[]{94}, 668217439,
                683277791, false)) > 0,
                Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284, -1777512772, -985702579,
                -967525290, false)) > 1);
    }

    /**
     * Starts a new thread, through the START_THREAD dispatcher code, that runs the given flow from
     * the current stepIndex with isNext false.
     */
    final void runOnWorker(String flow) {
        try {
            ApiCallDispatcher2.dispatchCall(new Thread(new Runnable() {
                @Override
                public void run() {
                    runStep(activity, flow, false);
                }
            }), ApiCallDispatcher2.START_THREAD,
                    new Object[Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284, -1777512772,
                    -985702579, -967525290, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Runs the step of the given flow at stepIndex.
    private void runStep(Activity activity, String flow, boolean isNext) {
        // A phone-change account whose partner id equals the NOT_USE code stops here, and no step
        // runs. Both tests use TEXT_EQUALS with arrays whose lengths and slots come from decoded
        // comparisons.
        try {
            String accountId = accountManager.getAccountId();
            String phoneChangeCode = ServiceCodes.USR_USE_LTN_CD.PHONE_CHANGE.getCode();
            int argCount = Integer.parseInt(EncodedStrings.decode(-831201448, -204579631, new byte[]{73}, -1345543149,
                    1120319285, false));
            Object[] accountArgs = new Object[argCount <= 3 ? 2 : 3];
            accountArgs[Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) > 1 ? 1 : 0] = accountId;
            accountArgs[Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672, new byte[]{94}, 668217439,
                    683277791, false)) > 0 ? 1 : 0] = phoneChangeCode;
            if ((Boolean) CallDispatcher.dispatchCall(null, CallDispatcher.TEXT_EQUALS, accountArgs)) {
                String partnerId = accountManager.getPartnerId();
                String notUseCode = ServiceCodes.EPARTNER_CODE.NOT_USE.getCode();
                Object[] partnerArgs = new Object[Integer.parseInt(EncodedStrings.decode(-831201448, -204579631,
                        new byte[]{73}, -1345543149, 1120319285, false)) <= 1 ? 1 : 2];
                partnerArgs[Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284, -1777512772,
                        -985702579, -967525290, false)) > 1 ? 1 : 0] = partnerId;
                partnerArgs[Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672, new byte[]{94}, 668217439,
                        683277791, false)) > 0 ? 1 : 0] = notUseCode;
                if ((Boolean) CallDispatcher.dispatchCall(null, CallDispatcher.TEXT_EQUALS, partnerArgs)) {
                    return;
                }
            }
            // The flow key selects the step array. In practice it is the card id from
            // attachActivity, or flowKey when stepListener resumes.
            String[] step = ServiceCodes.getFlow(flow).getStep();
            // Builds the navigator once, with this activity, two decoded flags and stepListener.
            // Later calls that pass another activity do not rebuild it.
            if (navigator == null)
                navigator = new LiveCheckHandler(activity, null,
                        Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284, -1777512772, -985702579,
                        -967525290, false)) > 1,
                        Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672, new byte[]{94}, 668217439,
                        683277791, false)) > 0, stepListener);

            // Once stepIndex is past the last step nothing happens, so the flow ends without a
            // result.
            if (stepIndex < step.length) {
                // Logs a decoded prefix, the flow, the current step name and stepIndex. The two
                // APPEND calls with empty argument arrays sit between these parts.
                StringBuilder builder = new StringBuilder();
                String prefix = EncodedStrings.decode(new byte[]{}, 413123864, -181704296, -147506051, false);
                Object[] prefixArgs = new Object[Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672,
                        new byte[]{94}, 668217439, 683277791, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284, -1777512772,
                        -985702579, -967525290, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withFlow = (StringBuilder) CallDispatcher.dispatchCall(
                        (StringBuilder) CallDispatcher.dispatchCall(builder, CallDispatcher.APPEND, prefixArgs),
                        CallDispatcher.APPEND, new Object[]{flow});
                StringBuilder withGap = (StringBuilder) CallDispatcher.dispatchCall(withFlow, CallDispatcher.APPEND,
                        new Object[]{});
                StringBuilder withStep = (StringBuilder) CallDispatcher.dispatchCall(withGap, CallDispatcher.APPEND,
                        new Object[]{step[stepIndex]});
                StringBuilder withSecondGap = (StringBuilder) CallDispatcher.dispatchCall(withStep,
                        CallDispatcher.APPEND, new Object[]{});
                Object[] indexArgs = new Object[1];
                indexArgs[0] = stepIndex;
                AppLogger.log(tag,
                        (String) CallDispatcher.dispatchCall(
                        (StringBuilder) CallDispatcher.dispatchCall(withSecondGap, CallDispatcher.APPEND_INT,
                        indexArgs), CallDispatcher.TO_STRING, new Object[0]));

                Object[] liveCheckArgs = {step[stepIndex],
                        EncodedStrings.decode(1970851677, new byte[]{75}, 992053608, false)};
                // This step name hands the following step to the navigator. The progress dialog
                // shows, stepIndex is pre-incremented, and stepListener continues when the
                // navigator answers. The matched step must not be the last one, or the
                // pre-increment indexes past the array.
                if ((Boolean) CallDispatcher.dispatchCall(null, CallDispatcher.TEXT_EQUALS, liveCheckArgs)) {
                    showProgress();

                    navigator.handleUserStatus(step[++stepIndex],
                            EncodedStrings.decode(-1239781468, new byte[0], -441768271, false), true);
                } else {
                    Object[] introArgs = {step[stepIndex],
                            EncodedStrings.decode(new byte[]{}, -529412454, 1951073498, -1498241155, false)};
                    Completable completable;
                    Action action;
                    // This step shows the flow's display message. On confirm it advances stepIndex
                    // by the decoded amount and reruns.
                    if ((Boolean) CallDispatcher.dispatchCall(null, CallDispatcher.TEXT_EQUALS, introArgs)) {
                        completable = AppHelper.getInstance().showConfirmDialogAsync(activity,
                                ServiceCodes.getDisplayMessage(flow),
                                (String) CallDispatcher.dispatchCall(activity, CallDispatcher.GET_STRING,
                                new Object[]{R.string.btn_check}));
                        action = () -> {
                            stepIndex += Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672,
                                    new byte[]{94}, 668217439, 683277791, false)) > 0 ? 1 : 0;
                            runStep(activity, flow, Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672,
                                    new byte[]{94}, 668217439, 683277791, false)) > 0);
                        };
                    } else {
                        // This step name is skipped outright: stepIndex moves on by 1 and the flow
                        // reruns at once with isNext true. For example, index 2 becomes 3 with no
                        // dialog.
                        if (TextUtils.equals(step[stepIndex],
                                EncodedStrings.decode(201227547, -1449601492, new byte[]{-62}, 1043901598, false))) {
                            stepIndex++;
                            runStep(activity, flow, true);
                            return;
                        }
                        // Steps other than the refund-notice name end here. One name pushes
                        // RESTART or INTRO_FINISH_ALL, depending on isNext. One name runs the
                        // safe-lost check. One name pushes INTRO_FINISH_ALL. Any other name
                        // returns without a result.
                        if (!TextUtils.equals(step[stepIndex],
                                EncodedStrings.decode(682854067, 2123488488, new byte[]{16}, false))) {
                            BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject;
                            ServiceCodes.EACTIVITY_RESULT result;
                            if (TextUtils.equals(step[stepIndex],
                                    EncodedStrings.decode(new byte[]{}, -403003435, -1416456996, -1766103038,
                                    false))) {
                                // isNext true gives RESULT_RESTART and false gives
                                // RESULT_INTRO_FINISH_ALL, both on resultSubject after the dialog
                                // is dismissed.
                                dismissProgress();
                                if (isNext) {
                                    subject = resultSubject;
                                    result = ServiceCodes.EACTIVITY_RESULT.RESULT_RESTART;
                                } else {
                                    subject = resultSubject;
                                    result = ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH_ALL;
                                }
                            } else {
                                if (TextUtils.equals(step[stepIndex],
                                        EncodedStrings.decode(1214014045, -920550445, new byte[]{102}, 1695672484,
                                        false))) {
                                    runSafeLostCheck();
                                    return;
                                }
                                if (!TextUtils.equals(step[stepIndex],
                                        EncodedStrings.decode(new byte[]{58}, 1098455523, 1101440123, -1156327359,
                                        437754382, false))) {
                                    return;
                                }
                                subject = resultSubject;
                                result = ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH_ALL;
                            }
                            subject.onNext(result);
                            return;
                        }
                        // The refund-notice step shows the long-time refund text when SdkSettings
                        // auto start is on, and the flow's display message otherwise. On confirm
                        // it advances and reruns like the other dialog step.
                        String msg = ServiceCodes.getDisplayMessage(flow);
                        completable = AppHelper.getInstance().showConfirmDialogAsync(activity,
                                SdkSettings.getInstance(activity).isAutoStart()
                                ? activity.getString(R.string.str_longtime_refund_balance) : msg,
                                activity.getString(R.string.btn_check));
                        action = () -> {
                            stepIndex += Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672,
                                    new byte[]{94}, 668217439, 683277791, false)) > 0 ? 1 : 0;
                            runStep(activity, flow, Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672,
                                    new byte[]{94}, 668217439, 683277791, false)) > 0);
                        };
                    }
                    // Both dialog branches end here. The step advances only when the user
                    // confirms, so the flow waits on the dialog.
                    completable.subscribe(action);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the SAFE_LOST_DISABLE code through MBR0015 behind a progress dialog. Success pushes
     * RESULT_RESTART. Failure shows the connection error's message and pushes
     * RESULT_INTRO_FINISH_ALL after the user confirms.
     */
    private void runSafeLostCheck() {
        showProgress();
        new MBR0015Instance(activity).execute(AppConstants.USR_USE_LTN_CD.SAFE_LOST_DISABLE.getCode()).subscribe(dto -> {
            try {
                dismissProgress();
                BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = resultSubject;
                AppConstants.EACTIVITY_RESULT result = AppConstants.EACTIVITY_RESULT.RESULT_RESTART;
                int code = MethodDispatcher.EMIT_RESULT;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{},
                        668217439, 683277791, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290,
                        false)) <= 1 ? 0 : 1] = result;
                MethodDispatcher.invoke(subject, code, args);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }, e -> {
            try {
                dismissProgress();
                // Errors are cast to ConnectionError to read its message field for the dialog.
                ConnectionResults.ConnectionError event = (ConnectionResults.ConnectionError) e;
                AppHelper helper = AppHelper.getInstance();
                Activity dialogActivity = activity;
                String message = event.message;
                Activity stringActivity = activity;
                // The button label resource is chosen by comparing a decoded number with a fixed
                // id value.
                int buttonTextId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -343562016, 1832099309, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
                int stringCode = MethodDispatcher.GET_STRING;
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{},
                        668217439, 683277791, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290,
                        false)) > 1 ? 1 : 0] = buttonTextId;
                helper.showConfirmDialogAsync(dialogActivity, message,
                        (String) MethodDispatcher.invoke(stringActivity, stringCode, stringArgs)).subscribe(() -> {
                    try {
                        BehaviorSubject<AppConstants.EACTIVITY_RESULT> finishSubject = resultSubject;
                        AppConstants.EACTIVITY_RESULT finishResult = AppConstants.EACTIVITY_RESULT.RESULT_INTRO_FINISH_ALL;
                        int finishCode = MethodDispatcher.EMIT_RESULT;
                        Object[] finishArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{},
                                668217439, 683277791, false)) > 0 ? 1 : 0];
                        finishArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                                -967525290, false)) <= 1 ? 0 : 1] = finishResult;
                        MethodDispatcher.invoke(finishSubject, finishCode, finishArgs);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    /**
     * Creates and shows a new dialog on the current activity each time and overwrites the field.
     * Only the dialog stored last can be closed by dismissProgress.
     */
    private void showProgress() {
        progressDialog = new TmoneyProgressDialog(activity, StringDecoder.decode(-1239781468, new byte[0], -441768271, false));
        progressDialog.show();
    }

    /**
     * Dismisses and clears the stored dialog. A second call finds null and does nothing.
     */
    final void dismissProgress() {
        if (progressDialog!=null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Scans flowSteps from a decoded start index, calling MATCHES with each entry and the target.
     * The first match returns the decoded-gated true value, and running off the end returns the
     * decoded-gated end value.
     */
    private boolean containsAnyEntry(final String uriString) {
        try {
            boolean contains = true;
            int i;
            if (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false))
                    > 1) {
                i = 1;
            } else {
                i = 0;
            }
            while (true) {
                String[] candidates = flowSteps;
                if (i >= candidates.length) {
                    return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                            -967525290, false)) <= 1 ? false : contains;
                }
                String entry = candidates[i];
                int code = MethodDispatcher.MATCHES;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-831201448, -204579631, new byte[]{},
                        -1345543149, 1120319285, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290,
                        false)) > 1 ? 1 : 0] = entry;
                args[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false))
                        > 0 ? 1 : 0] = uriString;
                if ((Boolean) MethodDispatcher.invoke(null, code, args)) {
                    return Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439, 683277791,
                            false)) <= 0 ? false : contains;
                }
                i++;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns an incoming intent into the intent it links to, or null. An intent-level check wins
     * first and returns a fixed decoded action. Otherwise the link uri's path chooses buildIntent,
     * a host-based handler or a query-split handler. Parsing errors in the last two are logged and
     * give null.
     */
    private Intent resolveDeepLink(final Intent intent) {
        try {
            final String scheme = (String) ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.SCHEME_CODE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) > 1 ? 1 : 0]);
            final String data = (String) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.decodedData,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) > 1 ? 1 : 0]);
            Uri deepLinkUri = (Uri) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.decodedUri,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) > 1 ? 1 : 0]);

            // Logs the scheme, the data string and the uri in one line built through APPEND calls.
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String schemePrefix = StringDecoder.decode(674549733, new byte[]{},
                    2077257639, 946185248, -198750201, false);
            int prefixCode = MethodDispatcher.APPEND;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439,
                    683277791, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false))
                    > 1 ? 1 : 0] = schemePrefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, prefixCode, prefixArgs);
            int schemeCode = MethodDispatcher.APPEND;
            Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439,
                    683277791, false)) > 0 ? 1 : 0];
            schemeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false))
                    > 1 ? 1 : 0] = scheme;
            StringBuilder withScheme = (StringBuilder) MethodDispatcher.invoke(withPrefix, schemeCode, schemeArgs);
            String dataPrefix = StringDecoder.decode(new byte[]{}, 1443618341, -1114574439, 594387067,
                    false);
            int dataPrefixCode = MethodDispatcher.APPEND;
            Object[] dataPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439,
                    683277791, false)) > 0 ? 1 : 0];
            dataPrefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false))
                    > 1 ? 1 : 0] = dataPrefix;
            StringBuilder withDataPrefix = (StringBuilder) MethodDispatcher.invoke(withScheme, dataPrefixCode, dataPrefixArgs);
            int dataCode = MethodDispatcher.APPEND;
            Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439,
                    683277791, false)) > 0 ? 1 : 0];
            dataArgs[0] = data;
            StringBuilder withData = (StringBuilder) MethodDispatcher.invoke(withDataPrefix, dataCode, dataArgs);
            Object[] noArgs = {};
            LogHelper.logInfo(logTag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withData,
                    MethodDispatcher.APPEND, noArgs), MethodDispatcher.APPEND_OBJECT, new Object[]{deepLinkUri}), MethodDispatcher.TO_STRING, new Object[0]));

            Object[] objects_0 = {};
            Object o;
            // Three MATCHES checks in an else-if chain. The first that passes replaces deepLinkUri
            // with the EMPTY_URI_CODE result, and the later checks are skipped.
            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.MATCHES, objects_0)) {
                Object[] uriArgs = {};
                o = ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EMPTY_URI_CODE, uriArgs);
                deepLinkUri = (Uri) o;
            } else {
                Object[] objects_1 = {};
                if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.MATCHES, objects_1)) {
                    Object[] uriArgs = {};
                    o = ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EMPTY_URI_CODE, uriArgs);
                    deepLinkUri = (Uri) o;
                } else {
                    Object[] objects_2 = {};
                    if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.MATCHES, objects_2)) {
                        Object[] uriArgs = {};
                        o = ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EMPTY_URI_CODE, uriArgs);
                        deepLinkUri = (Uri) o;
                    }
                }
            }
            Object[] objects_3 = {};
            // When the dispatchCode116 check on the incoming intent passes, a new intent with a
            // decoded action is transformed and returned. This happens before any uri handling.
            if ((Boolean) CallDispatcher.invokeByCode(intent, CallDispatcher.dispatchCode116, objects_3)) {
                Intent deepLinkIntent = new Intent(StringDecoder.decode(1491325953, -1889849003,
                        new byte[]{}, false));
                Object[] objects_4 = {};
                MethodDispatcher.invoke(deepLinkIntent, MethodDispatcher.INTENT_TRANSFORM, objects_4);
                return deepLinkIntent;
            }
            // Without a uri the method returns null.
            if (deepLinkUri != null) {
                // The path fills pathArgs for the log call below, and it is the value the contains
                // checks test.
                Object[] pathArgs = new Object[1];
                String uriString = (String) MethodDispatcher2.invokeByCode(deepLinkUri, MethodDispatcher2.decodedPath, new Object[0]);
                pathArgs[0] = uriString;
                String uriHost = (String) MethodDispatcher2.invokeByCode(deepLinkUri, MethodDispatcher2.decodedHost, new Object[0]);
                String uriQuery = (String) MethodDispatcher2.invokeByCode(deepLinkUri, MethodDispatcher2.decodedQuery, new Object[0]);

                String pathTag = tag;
                StringBuilder pathBuilder = new StringBuilder();
                Object[] objects_5 = {};
                LogHelper.logInfo(pathTag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(pathBuilder,
                        MethodDispatcher.APPEND, objects_5), MethodDispatcher.APPEND, pathArgs), MethodDispatcher.TO_STRING, new Object[0]));

                String hostTag = tag;
                StringBuilder hostBuilder = new StringBuilder();
                Object[] objects_6 = {};
                LogHelper.logInfo(hostTag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(hostBuilder,
                        MethodDispatcher.APPEND, objects_6), MethodDispatcher.APPEND, new Object[]{uriHost}), MethodDispatcher.TO_STRING, new Object[0]));

                String queryTag = tag;
                StringBuilder queryBuilder = new StringBuilder();
                Object[] objects_7 = {};
                LogHelper.logInfo(queryTag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(queryBuilder,
                        MethodDispatcher.APPEND, objects_7), MethodDispatcher.APPEND, new Object[]{uriQuery}), MethodDispatcher.TO_STRING, new Object[0]));

                // A null path also ends in null.
                if (uriString != null) {
                    Object[] objects_8 = {};
                    // The first contains check hands the whole uri to buildIntent. The next two
                    // checks are tried only when it fails.
                    if ((Boolean) MethodDispatcher2.invokeByCode(uriString, MethodDispatcher2.contains, objects_8)) {
                        return buildIntent(intent, deepLinkUri);
                    }
                    Object[] objects_9 = {};
                    Exception failure;
                    if ((Boolean) MethodDispatcher2.invokeByCode(uriString, MethodDispatcher2.contains, objects_9)) {
                        try {
                            // TextUtils.equals accepts a null host. The query parameter must
                            // exist, because trim on a missing parameter throws and the catch
                            // below turns that into null.
                            if (TextUtils.equals(uriHost,
                                    StringDecoder.decode(-385974553, -1900341470, new byte[]{},
                                    -761130658, 1195419760, false))) {
                                String encoded = deepLinkUri.getQueryParameter(StringDecoder.decode(-1839437234, new byte[]{20, 95},
                                        504287088, -478958978, false)).trim();
                                Intent intent1 = new Intent(StringDecoder.decode(-62371301, 819609344,
                                        new byte[]{},
                                        false));
                                intent1.putExtra(Extras.EXTRA_KEY, encoded);
                                return intent1;
                            }
                            // uriHost.equals throws on a null host; the catch logs it and the
                            // method returns null.
                            if (uriHost.equals(StringDecoder.decode(new byte[]{}, 236246003, -1125402153,
                                    -1377258936, false))) {
                                // The first part is compared with a decoded parameter name and the
                                // second part with another decoded name, both ignoring case. A
                                // query with only one part throws on split[1] and ends in null.
                                String[] split = uriQuery.split(StringDecoder.decode(-1633301997, 1664505197, 2131671088,
                                        new byte[]{74}, -984819298, false));
                                if (split[0]
                                        .equalsIgnoreCase(StringDecoder.decode(-1839437234, new byte[]{20, 95}, 504287088,
                                        -478958978, false))) {
                                    if (split[1]
                                            .equalsIgnoreCase(StringDecoder.decode(1214014045, -920550445, new byte[]{102},
                                            1695672484, false))) {
                                        return new Intent(StringDecoder.decode(new byte[]{}, 137410461, -1498837303, 422563566,
                                                1353812037, false));
                                    }
                                    return null;
                                }
                            }
                            return null;
                        } catch (Exception ex) {
                            failure = ex;
                        }
                    } else {
                        Object[] objects_12 = {};
                        // Needs both the contains match and a query; if either is missing it
                        // returns null.
                        if (!(Boolean) MethodDispatcher2.invokeByCode(uriString, MethodDispatcher2.contains, objects_12) || uriQuery == null) {
                            return null;
                        }
                        try {
                            // split[2] needs at least three parts. With two, the index throws, is
                            // logged, and null comes back.
                            String[] split = uriQuery.split(StringDecoder.decode(new byte[]{}, 1728890512, 1175598688, false));
                            Intent intent1 = new Intent(StringDecoder.decode(new byte[]{},
                                    -963894540, -385807174, 1207737871, -118195279, false));
                            intent1.putExtra(StringDecoder.decode(new byte[]{}, -747045488, 394994359,
                                    -523154020, false), split[2]);
                            return intent1;
                        } catch (Exception ex) {
                            failure = ex;
                        }
                    }
                    // Reached only from the two catch blocks, because every other path above
                    // returns.
                    LogHelper.logError(tag, LogHelper.stackTraceOf(failure));
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

	// Builds the intent that the given uri leads to; null when no branch matches
	private Intent buildIntent(Intent intent, Uri baseUri) {
		// Reads the type from baseUri through the decodedInt115 code and logs it between a decoded
		// prefix and suffix. The else-if chain below compares type with decoded names in order,
		// and the first equal name builds the intent.
		try {
			String type = (String) MethodDispatcher2.invoke(baseUri, MethodDispatcher2.decodedInt115,
					new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0]);
			String scheme = (String) MethodDispatcher2.invoke(baseUri, MethodDispatcher2.decodedInt116,
					new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0]);

			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeC(1362198503, new byte[]{}, 341964217, -885798630, -1518199990, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeB(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.appendMethod, prefixArgs);
			Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeB(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
			typeArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = type;
			builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.appendMethod, typeArgs);
			String suffix = StringDecoder.decodeB(-797052167, 1454616099, new byte[]{}, -1647043932, -744785073, false);
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeB(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = suffix;
			LogUtil.logWarn(tag, (String) OperationDispatcher.invoke(
					(StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.appendMethod, suffixArgs),
					OperationDispatcher.toStringMethod,
					new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0]));

			Intent returnIntent = null;
			try {

				// The first two types only set an action and add no extras.
				if (TextUtils.equals(type, StringDecoder.decodeH(-1590284870, new byte[]{}, 1774321171, false)))
					returnIntent = new Intent(StringDecoder.decodeK(new byte[]{}, -753090110, -562594231, false));
				else if (TextUtils.equals(type, StringDecoder.decodeF(416670023, 28988946, new byte[]{}, 173540280, false)))
					returnIntent = new Intent(StringDecoder.decodeG(new byte[]{}, 1956061733, -1383207592, 228905227, false));
				else if (TextUtils.equals(type, StringDecoder.decodeG(new byte[]{}, -26802954, 1383530071, 1246561515, false))) {
					// trim() throws when the parameter is missing, and the catch then returns the
					// still-null returnIntent.
					String uri = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					LogUtil.logInfo(tag, StringDecoder.decodeB(1085999719, -2007599629, new byte[]{}, -405590490, 153297123, false) + uri);
					returnIntent = new Intent(StringDecoder.decodeL(935276335, 399286853, new byte[]{}, false));

					returnIntent.putExtra(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false), uri);

					// The channel extra copies the incoming intent's channel when it is non-empty,
					// and uses the PUSH channel otherwise.
					returnIntent.putExtra(PointConstants.EPOINT_CHANNEL.PARAM.Get(), TextUtils.isEmpty(intent.getStringExtra(PointConstants.EPOINT_CHANNEL.PARAM.Get())) ? PointConstants.EPOINT_CHANNEL.PUSH.Get() : intent.getStringExtra(PointConstants.EPOINT_CHANNEL.PARAM.Get()));

				} else if (TextUtils.equals(type, StringDecoder.decodeB(1676108812, -643317181, new byte[]{}, -1210766372, 297925022, false))) {
					String linkType = baseUri.getQueryParameter(StringDecoder.decodeI(-1839437234, new byte[]{}, 504287088, -478958978, false));
					LogUtil.logInfo(tag, StringDecoder.decodeI(2004835562, new byte[]{}, -411926453, 1910055504, false) + linkType);
					returnIntent = new Intent(StringDecoder.decodeL(-187596368, -455854481, new byte[]{}, false));

					// The raw link type passes through LinkTypeConverter.decodeQ before it is
					// stored. A missing parameter reaches decodeQ as null, because no trim guards
					// it here.
					returnIntent.putExtra(PointConstants.KEY_DISPLAY_LINK_TYPE, LinkTypeConverter.decodeQ(linkType));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -1378916284, 785489942, -340409596, -641987076, false))) {
					String linkType =
							baseUri.getQueryParameter(StringDecoder.decodeI(-1839437234, new byte[]{}, 504287088, -478958978, false));
					LogUtil.logInfo(tag, StringDecoder.decodeJ(1111880298, -1264103760, -73226827, new byte[]{}, -1685943482, false) + linkType);

					returnIntent = new Intent(StringDecoder.decodeJ(-766256630, 2074435210, 155916212, new byte[]{}, 2001034555, false));
					returnIntent.putExtra(PointConstants.KEY_DISPLAY_LINK_TYPE, LinkTypeConverter.decodeQ(linkType));
				} else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -586626556, 210785415, 576995497, 1005611226, false))) {
					String uri = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					LogUtil.logInfo(tag, StringDecoder.decodeA(new byte[]{}, 1373547504, 670020698, -1265514445, 86497246, false) + uri);
					// An intent is built only when the trimmed value equals the decoded name. Any
					// other value leaves returnIntent null.
					if (TextUtils.equals(uri, StringDecoder.decodeC(-283314078, new byte[]{}, 739058711, 119346670, -1013431090, false))) {
						returnIntent = new Intent(StringDecoder.decodeI(170541474, new byte[]{}, 17592593, -819242547, false));
						returnIntent.putExtra(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false), uri);
					}

				} else if (TextUtils.equals(type, StringDecoder.decodeH(100094766, new byte[]{}, -1666612699, false))) {
					String uri = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					LogUtil.logWarn(tag, StringDecoder.decodeThreeKeys(2037251819, 880618495, 1849516437, new byte[]{}, false) + uri);
					// Two values are accepted. Anything else, including a missing parameter,
					// leaves returnIntent null.
					if (TextUtils.equals(uri, StringDecoder.decodeL(89269107, -1815479149, new byte[]{}, false))) {
						returnIntent = new Intent(StringDecoder.decodeI(-380374920, new byte[]{}, -461742797, -1321025081, false));
					}
					else if (TextUtils.equals(uri, StringDecoder.decodeF(-828986078, -1926798586, new byte[]{}, -831825832, false))) {
						returnIntent = new Intent(StringDecoder.decodeJ(-340510608, -230855494, 905663060, new byte[]{}, 1504492478, false));
						returnIntent.putExtra(StringDecoder.decodeH(100094766, new byte[]{}, -1666612699, false), uri);
					}
				}
				else if (TextUtils.equals(type, StringDecoder.decodeThreeKeys(-687518802, 210815386, -259432376, new byte[]{}, false))) {

					String type2 = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					LogUtil.logInfo(tag, StringDecoder.decodeA(new byte[]{}, 1019152827, 1853607654, 865659210, 1831114680, false) + type2);

					returnIntent = new Intent(StringDecoder.decodeL(-509753941, 1029941282, new byte[]{}, false));
					returnIntent.putExtra(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false), type2);
				} else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, 1264716564, -1231084328, 708256956, 554108431, false))) {
					// The trimmed value is discarded, but the call still throws when the parameter
					// is missing, so that case returns null. The full query string goes into the
					// extra instead.
					baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					returnIntent = new Intent(StringDecoder.decodeL(732746181, -26323745, new byte[]{}, false));
					returnIntent.putExtra(StringDecoder.decodeJ(242528225, -930953483, -1429074704, new byte[]{}, 944127476, false), baseUri.getQuery());
				} else if (TextUtils.equals(type, StringDecoder.decodeFourKeys(-14839155, -1561591862, 229449486, -373373300, new byte[]{}, false))) {

					String linkType =
							baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));


					// Banner links use the incoming intent's AdminResultData extra and URL extra.
					// The link type query parameter chooses the event, point, charge or notice
					// intent. An unknown link type leaves returnIntent null.
					EventDetailIntentBuilder eventDetailViewBuilder = LayoutHelper.forActivity(activity).getIntentBuilder();
					AdminResultData data = (AdminResultData) intent.getSerializableExtra(StringDecoder.decodeFourKeys(-2087100553, -783340543, 791892706, 604988697, new byte[]{}, false));

					String url = intent.getStringExtra(StringDecoder.decodeH(-114901117, new byte[]{}, 1857739169, false));
					if (TextUtils.equals(linkType, StringDecoder.decodeG(new byte[]{}, -1946897556, 1781486901, -533740763, false))) {
						returnIntent = eventDetailViewBuilder.buildEventDetailIntent(activity, data, DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER, StringDecoder.decodeH(-1239781468, new byte[0], -441768271, false));
						returnIntent.setAction(StringDecoder.decodeK(new byte[]{}, 1861684430, -596958643, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeG(new byte[]{}, -26802954, 1383530071, 1246561515, false))) {
						returnIntent = new Intent(StringDecoder.decodeJ(-1283621388, -1763842792, -1624047657, new byte[]{}, 719479028, false));
						returnIntent.setAction(StringDecoder.decodeThreeKeys(1419398812, -762967181, -1512383892, new byte[]{}, false));
						returnIntent.putExtra(StringDecoder.decodeFourKeys(-2087100553, -783340543, 791892706, 604988697, new byte[]{}, false), data);
						returnIntent.putExtra(StringDecoder.decodeJ(-755039681, 1447350994, 1073001064, new byte[]{}, -1660422387, false), DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER);
					} else if (TextUtils.equals(linkType, StringDecoder.decodeFourKeys(-556981558, -1439885985, -1147678149, -358537470, new byte[]{}, false))) {
						returnIntent = eventDetailViewBuilder.buildPointDetailIntent(activity, data, DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER);
						returnIntent.setAction(StringDecoder.decodeK(new byte[]{}, 1861684430, -596958643, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeI(-1547062979, new byte[]{}, 1982435298, 785837561, false))) {
						// The admin data's URL wins when data is present. With neither data nor a
						// URL extra, contains throws and the catch returns null.
						String chargeUrl = data != null ? data.getUrlAddr() : url;

						// A URL holding both decoded fragments yields a bare intent with a decoded
						// action, instead of the charge screen.
						if (chargeUrl.contains(StringDecoder.decodeB(1676108812, -643317181, new byte[]{}, -1210766372, 297925022, false)) && chargeUrl.contains(StringDecoder.decodeB(682061765, 1633928619, new byte[]{}, 1660032276, 263273226, false))) {
							returnIntent = new Intent();
							returnIntent.setAction(StringDecoder.decodeC(816026235, new byte[]{}, -344826263, -1330643456, -1848351718, false));
						} else {
							returnIntent = eventDetailViewBuilder.buildChargeIntent(activity, data, DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER, url, PointConstants.EPOINT_CHANNEL.LOCK.Get(), DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_00_NONE);
							returnIntent.setAction(StringDecoder.decodeK(new byte[]{}, 1861684430, -596958643, false));
						}

					} else if (TextUtils.equals(linkType, StringDecoder.decodeB(304188016, -836014830, new byte[]{}, -1428388148, 1596567050, false))) {
						returnIntent = eventDetailViewBuilder.buildNoticeDetailIntent(activity, data, DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER);
						returnIntent.setAction(StringDecoder.decodeK(new byte[]{}, 1861684430, -596958643, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeA(new byte[]{}, 1479147072, 854909821, 1164419816, -187400836, false))) {
						returnIntent = new Intent();
						returnIntent.setAction(StringDecoder.decodeC(816026235, new byte[]{}, -344826263, -1330643456, -1848351718, false));
					}
				}
				else if (TextUtils.equals(type, StringDecoder.decodeG(new byte[]{}, 961889799, -2080437088, -1861924045, false))) {

					String linkType = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					// An exact match puts the link type under its own key. Any other value is
					// logged and sent to a fallback action under another key, so this type yields
					// an intent whenever the parameter exists.
					if (TextUtils.equals(linkType, StringDecoder.decodeJ(1977383978, -458156470, 326150412, new byte[]{}, 41179710, false))) {
						returnIntent = new Intent(StringDecoder.decodeF(252311880, -792108293, new byte[]{}, -473739066, false));
						returnIntent.putExtra(StringDecoder.decodeJ(1977383978, -458156470, 326150412, new byte[]{}, 41179710, false), linkType);
					} else {
						LogUtil.logWarn(tag, StringDecoder.decodeK(new byte[]{}, 482837780, -783077768, false) + linkType);
						returnIntent = new Intent(StringDecoder.decodeThreeKeys(804108548, 1875615261, -3775570, new byte[]{}, false));
						returnIntent.putExtra(StringDecoder.decodeJ(672207329, 803518621, 1889032939, new byte[]{}, -873263019, false), linkType);
					}
				} else if (TextUtils.equals(type, StringDecoder.decodeK(new byte[]{}, 1247992962, 1969072611, false))) {

					// As with the earlier discarded trim, this only makes a missing parameter end
					// in null. The extra holds a fixed decoded value.
					baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					returnIntent = new Intent(StringDecoder.decodeJ(11330295, 1177930125, 1936602673, new byte[]{}, -900613568, false));
					returnIntent.putExtra(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false), StringDecoder.decodeJ(1828450580, -428073160, -1731960023, new byte[]{}, -1078067875, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeH(683606555, new byte[]{}, -791041193, false))) {

					String linkType = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					if (TextUtils.equals(linkType, StringDecoder.decodeH(705263192, new byte[]{}, 1022301895, false))) {
						returnIntent = new Intent(StringDecoder.decodeB(-882077910, -51450953, new byte[]{}, 73889376, -237116213, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeB(1676108812, -643317181, new byte[]{}, -1210766372, 297925022, false))) {
						returnIntent = new Intent(StringDecoder.decodeF(-1281513577, -1199775869, new byte[]{}, 1063782128, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeI(2110965754, new byte[]{}, 1053407589, 2107882918, false))) {
						returnIntent = new Intent(StringDecoder.decodeL(1845939775, 712709494, new byte[]{}, false));
					}
				} else if (TextUtils.equals(type, StringDecoder.decodeG(new byte[]{}, -1946897556, 1781486901, -533740763, false))) {
					String linkType = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, -486983029, -549097752, -1946437174, false));
					String returnPopText = baseUri.getQueryParameter(StringDecoder.decodeF(-2054206779, 1858186263, new byte[]{}, 2060824061, false));
					EventDetailIntentBuilder eventDetailViewBuilder = LayoutHelper.forActivity(activity).getIntentBuilder();
					// A new AdminResultData carries the link's URL and a decoded title into the
					// event detail intent, along with the return popup text from the query.
					AdminResultData adminResultData = new AdminResultData();
					adminResultData.setUrlAddr(linkType);
					adminResultData.setBlthTtl(StringDecoder.decodeH(-1239781468, new byte[0], -441768271, false));
					returnIntent = eventDetailViewBuilder.buildEventDetailIntent(activity, adminResultData, DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_31_PUSH, returnPopText);
					returnIntent.setAction(StringDecoder.decodeK(new byte[]{}, 390501161, -958959755, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeThreeKeys(1998135889, 636684578, 1869272853, new byte[]{}, false))) {
					returnIntent = new Intent(StringDecoder.decodeThreeKeys(-869719139, 494439790, -187854930, new byte[]{}, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeG(new byte[]{}, -264200502, 1649651351, -919955573, false))) {
					returnIntent = new Intent(StringDecoder.decodeG(new byte[]{}, 1059896504, 1214347724, 1784389114, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -1529521812, -1560128249, 160081998, -905793457, false))) {
					String title = baseUri.getQueryParameter(StringDecoder.decodeH(1084168938, new byte[]{}, 1802044117, false));
					String content = baseUri.getQueryParameter(StringDecoder.decodeL(-1509102267, 1434801343, new byte[]{}, false));
					LogUtil.logWarn(tag, StringDecoder.decodeH(1471423381, new byte[]{}, 504776186, false) + title + StringDecoder.decodeFourKeys(1225599726, -990123541, -1549864452, 1267113235, new byte[]{}, false) + content);
					// Both text types require a non-empty title, otherwise returnIntent stays
					// null. The second type also adds a decoded boolean extra.
					if (!TextUtils.isEmpty(title)) {
						returnIntent = new Intent(StringDecoder.decodeC(-2041009658, new byte[]{}, 1272097434, 2104355374, -926807197, false));
						returnIntent.putExtra(StringDecoder.decodeK(new byte[]{}, -1246701271, 1319354882, false), title);
						returnIntent.putExtra(StringDecoder.decodeF(1515011073, 1119725284, new byte[]{}, 1570317539, false), content);
					}
				} else if (TextUtils.equals(type, StringDecoder.decodeB(-430469363, -1745015051, new byte[]{}, -1744820736, -1189382186, false))) {
					String title = baseUri.getQueryParameter(StringDecoder.decodeH(1084168938, new byte[]{}, 1802044117, false));
					String content = baseUri.getQueryParameter(StringDecoder.decodeL(-1509102267, 1434801343, new byte[]{}, false));
					LogUtil.logWarn(tag, StringDecoder.decodeH(1471423381, new byte[]{}, 504776186, false) + title + StringDecoder.decodeFourKeys(1225599726, -990123541, -1549864452, 1267113235, new byte[]{}, false) + content);
					if (!TextUtils.isEmpty(title)) {
						returnIntent = new Intent(StringDecoder.decodeC(-2041009658, new byte[]{}, 1272097434, 2104355374, -926807197, false));
						returnIntent.putExtra(StringDecoder.decodeK(new byte[]{}, -1246701271, 1319354882, false), title);
						returnIntent.putExtra(StringDecoder.decodeF(1515011073, 1119725284, new byte[]{}, 1570317539, false), content);
						returnIntent.putExtra(StringDecoder.decodeH(1324034940, new byte[]{}, -861380864, false), Integer.parseInt(StringDecoder.decodeB(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false)) > 0);
					}
				}
				else if (TextUtils.equals(type, StringDecoder.decodeL(1801796767, -2057705176, new byte[]{}, false))) {
					returnIntent = new Intent(StringDecoder.decodeA(new byte[]{}, -1658059206, -1550188031, -1778583950, 2097225079, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeB(2143196908, 184559133, new byte[]{}, 1696103350, -717957233, false))) {
					returnIntent = new Intent(StringDecoder.decodeI(1970186646, new byte[]{}, 201075522, 1298970890, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeF(-1993812910, 908670647, new byte[]{}, -1483100529, false))) {
					returnIntent = new Intent(StringDecoder.decodeH(426920282, new byte[]{}, 1578994121, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -656040098, -1461686635, 131348094, -479159116, false))) {
					returnIntent = new Intent(StringDecoder.decodeC(-895621033, new byte[]{}, 909763856, 1095779963, -1666493547, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, 876594647, -1336282209, 2075100222, -1288704248, false))) {
					returnIntent = new Intent(StringDecoder.decodeThreeKeys(1240525871, -191398600, -374472219, new byte[]{}, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeB(1979414256, 52221785, new byte[]{}, -2032158994, -954996604, false))) {
					returnIntent = new Intent(StringDecoder.decodeA(new byte[]{}, 1326444585, -682571247, 1140149638, -1697485084, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -560308842, 1371181095, -1561333139, -719676997, false))) {
					returnIntent = new Intent(StringDecoder.decodeK(new byte[]{}, 391924107, 335215920, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeB(-1425139821, 1945946366, new byte[]{}, 323484461, -1758369550, false))) {
					returnIntent = new Intent(StringDecoder.decodeB(189990773, -899936237, new byte[]{}, 471564219, 1869900635, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeL(1639538949, -2054412311, new byte[]{}, false))) {
					returnIntent = new Intent(StringDecoder.decodeC(1085159270, new byte[]{}, 1681349240, 1811917521, -373002572, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeK(new byte[]{}, 2131970766, -562844089, false))) {
					returnIntent = new Intent(StringDecoder.decodeF(-870630529, -289734721, new byte[]{}, -632420302, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeC(1118103001, new byte[]{}, 731838944, 1083192959, -1778219717, false))) {
					String linkType = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					if (TextUtils.equals(linkType, StringDecoder.decodeF(1912318994, -1601613658, new byte[]{}, -670759102, false))) {
						returnIntent = new Intent(StringDecoder.decodeH(1656600367, new byte[]{}, -1928032189, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeC(1529191162, new byte[]{}, -888368012, -2023943519, 1989505120, false))) {
						returnIntent = new Intent(StringDecoder.decodeF(-423263562, 612099783, new byte[]{}, -2071989023, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeK(new byte[]{}, -939442650, -811952818, false))) {
						returnIntent = new Intent(StringDecoder.decodeB(2029935465, -746860379, new byte[]{}, 1020687982, -174728635, false));
					}

				} else if (TextUtils.equals(type, StringDecoder.decodeFourKeys(-1103295608, 1923779202, 1745821891, -439488341, new byte[]{}, false))) {
					String title = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					returnIntent = new Intent(StringDecoder.decodeG(new byte[]{}, 251512407, 1790891099, -1877406560, false));
					returnIntent.putExtra(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false), title);
				} else if (TextUtils.equals(type, StringDecoder.decodeC(12930839, new byte[]{}, 149214963, 962205058, -930148356, false))) {
					returnIntent = new Intent(StringDecoder.decodeF(-1983471539, -830707618, new byte[]{}, -1724464908, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeK(new byte[]{}, -645746053, 1474841482, false))
						|| TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, 430123660, -1863279080, 1661977913, -892555940, false))
						|| TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -1256124583, -1153590154, -1674576869, 2089147100, false))
						|| TextUtils.equals(type, StringDecoder.decodeThreeKeys(-245780608, 1444292544, 1135866398, new byte[]{}, false))
						|| TextUtils.equals(type, StringDecoder.decodeG(new byte[]{}, -203298802, 2098222089, 1738371618, false))
						|| TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, 592466104, -336310057, 1970279041, -557072575, false))) {
					// The action is a decoded prefix followed by the type itself, shared by these
					// six type names.
					returnIntent = new Intent(StringDecoder.decodeL(2122232576, 824622781, new byte[]{}, false) + type);
				}  else if(TextUtils.equals(type, StringDecoder.decodeL(-31455964, 1572677219, new byte[]{}, false))) {
					returnIntent = new Intent(StringDecoder.decodeG(new byte[]{}, 251512407, 1790891099, -1877406560, false));
					returnIntent.putExtra(StringDecoder.decodeF(-519209107, -1134255505, new byte[]{}, -284996292, false), type);
				}
				else if(TextUtils.equals(type, StringDecoder.decodeC(-990349732, new byte[]{}, 1602724205, -8535880, 897124143, false))){
					String title = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					LogUtil.logWarn(tag, StringDecoder.decodeB(1085999719, -2007599629, new byte[]{}, -405590490, 153297123, false) + title);
					if(TextUtils.equals(title, StringDecoder.decodeK(new byte[]{}, 1247992962, 1969072611, false))){
						// Returns at once with prefix, type and title joined. A title that does
						// not match falls through to the final return of null.
						return new Intent(StringDecoder.decodeL(2122232576, 824622781, new byte[]{}, false) + type + title);
					}
				}
				else if(TextUtils.equals(type, StringDecoder.decodeK(new byte[]{}, -1620837208, 463210187, false))){
					String title = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					LogUtil.logWarn(tag, StringDecoder.decodeB(1085999719, -2007599629, new byte[]{}, -405590490, 153297123, false) + title);
					if(TextUtils.equals(title, StringDecoder.decodeB(-65456322, -1956537569, new byte[]{}, 2076414273, 421746024, false))
							|| TextUtils.equals(title, StringDecoder.decodeF(1912318994, -1601613658, new byte[]{}, -670759102, false))){
						return new Intent(StringDecoder.decodeL(2122232576, 824622781, new byte[]{}, false) + type + title);
					}
				}
				else if(TextUtils.equals(type, StringDecoder.decodeFourKeys(-1424557715, 1279990291, -256406848, 1373623167, new byte[]{}, false))){
					// Built only when accountManager reports ready; otherwise returnIntent stays
					// null.
					if(accountManager.isReady()){
						returnIntent = new Intent(StringDecoder.decodeB(-654979787, 303272634, new byte[]{}, 1381834211, 528350801, false));
					}
				}
				else if(TextUtils.equals(type, StringDecoder.decodeK(new byte[]{}, -1495338757, 45395251, false))){
					String title = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					LogUtil.logWarn(tag, StringDecoder.decodeB(1085999719, -2007599629, new byte[]{}, -405590490, 153297123, false) + title);
					// Three title values map to three actions; other titles give null.
					if(TextUtils.equals(title, StringDecoder.decodeF(1912318994, -1601613658, new byte[]{}, -670759102, false))){
						returnIntent = new Intent(StringDecoder.decodeC(-593252414, new byte[]{}, -308359591, 1502108209, 438495318, false));
					}
					else if(TextUtils.equals(title, StringDecoder.decodeH(100094766, new byte[]{}, -1666612699, false))){
						returnIntent = new Intent(StringDecoder.decodeB(1332472661, 1156119915, new byte[]{}, 1353291686, 1684874045, false));
					}
					else if(TextUtils.equals(title, StringDecoder.decodeL(964096656, 2086932042, new byte[]{}, false))){
						returnIntent = new Intent(StringDecoder.decodeK(new byte[]{}, -901312267, -297224681, false));
					}
				}
			}
			catch (Exception e) {
				// Any exception in the chain is logged at info level, and whatever returnIntent
				// held at that moment is returned. That may be null, or an intent that lacks
				// extras set after the failing call.
				LogUtil.logInfo(tag, LogUtil.stackTraceOf(e));
				return returnIntent;
			}
			return returnIntent;
		} catch (Throwable thrown) {
			// Anything thrown outside the inner try passes through unchanged.
			throw rethrow(thrown);
		}
	}
}
