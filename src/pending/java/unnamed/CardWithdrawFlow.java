package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.content.instance.WithdrawTPayInstance;
import com.fenlera.kscc.sslio.instance.TRDR0012Instance;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

public class CardWithdrawFlow {
    public final String tag = this.getClass().getSimpleName();
    public Context context = null;
    public CardManager2 accountManager = createAccountManager();
    public TmoneyManager3 cardTypeManager = null;
    public MemberInfoManager callback = null;
    public static CardWithdrawFlow instance;
    public boolean batteryIntroShown = false;

    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> resultSubject = null;

    public Activity activity = null;

    public LiveCheckHandler navigator = null;
    public int stepIndex = 0;
    public String flowKey = EncodedStrings.decode(-1239781468, new byte[0], -441768271, false);

    public LiveCheckHandler.ResultListener stepListener = new LiveCheckHandler.ResultListener() {
        @Override
        public void onSuccess(Bundle bundle) {
            dismissProgress();

            stepIndex += Integer.parseInt(EncodedStrings.decode(-1475800670, 1592890637, new byte[]{-91}, -1623639103,
                    -80230626, false)) > 0 ? 1 : 0;
            runStep(activity, flowKey, Integer.parseInt(EncodedStrings.decode(-1475800670, 1592890637,
                    new byte[]{-91}, -1623639103, -80230626, false)) > 0);
        }

        @Override
        public void onFailure(String errCode, String errMessage) {
            try {
                dismissProgress();

                // Message text: errMessage, separator, errCode, suffix.
                StringBuilder builder = new StringBuilder();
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
                String msg = (String) CallDispatcher.dispatchCall(
                        (StringBuilder) CallDispatcher.dispatchCall(withCode, CallDispatcher.APPEND, suffixArgs),
                        CallDispatcher.TO_STRING,
                        new Object[Integer.parseInt(EncodedStrings.decode(101263857, -239868403, new byte[]{35},
                        false)) > 1 ? 1 : 0]);
                if (accountManager.isEnabled(ServiceCodes.USR_USE_LTN_CD.USIM_POOR)) {
                    Object[] messageCheckArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1475800670,
                            1592890637, new byte[]{-91}, -1623639103, -80230626, false)) <= 0 ? 0 : 1];
                    messageCheckArgs[0] = errMessage;
                    if ((Boolean) CallDispatcher.dispatchCall(null, CallDispatcher.IS_SEVERE_SYSTEM_ERR,
                            messageCheckArgs)
                            && (Boolean) CallDispatcher.dispatchCall(null, CallDispatcher.IS_SEVERE_SYSTEM_ERR,
                            new Object[]{errCode})) {
                        msg = ServiceCodes.USR_USE_LTN_CD.USIM_POOR.getMessage();
                    }
                }

                AppHelper.getInstance().showConfirmDialogAsync(activity, msg,
                        (String) CallDispatcher.dispatchCall(activity, CallDispatcher.GET_STRING,
                        new Object[]{R.string.btn_check})).subscribe(() -> {
                    try {
                        BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = resultSubject;
                        ServiceCodes.EACTIVITY_RESULT result = ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH_ALL;
                        Object[] resultArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1475800670,
                                1592890637, new byte[]{-91}, -1623639103, -80230626, false)) > 0 ? 1 : 0];
                        resultArgs[Integer.parseInt(EncodedStrings.decode(101263857, -239868403, new byte[]{35},
                                false)) <= 1 ? 0 : 1] = result;
                        CallDispatcher.dispatchCall(subject, CallDispatcher.ON_NEXT, resultArgs);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    public static CardWithdrawFlow getInstance(Activity activity, Context context) {
        if (instance == null)
            synchronized (CardWithdrawFlow.class) {
                instance = new CardWithdrawFlow(activity, context);
            }

        return instance;
    }

    private void reset() {
    }

    public CardWithdrawFlow(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.cardTypeManager = TmoneyManager3.of(context);
        this.callback = MemberInfoManager.getInstance();
        this.batteryIntroShown = false;
    }


    private CardManager2 createAccountManager() {
        return CardManager2.getInstance(CApplication.getAppContext());
    }

    /**
     * 获取已经绑定的卡列表信息。
     */
    private Single<Boolean> queryCardList(Context con) {
        AppLogger.log(tag, EncodedStrings.decode(new byte[]{}, 272344506, -543655163, 1724925366, false));
        return Single.create(emitter -> {
            if (CardManager2.getInstance(con).hasRegisteredCard()) {
                new TRDR0012Instance(CApplication.getAppContext()).execute().subscribe(dto -> {
                    try {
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

    private void openWithdrawTPay() {
        showProgress();

        WithdrawTPayInstance mInstance = new WithdrawTPayInstance(context);
        mInstance.setOnWithdrawTpayInstanceListener(new WithdrawTPayInstance.OnWithdrawTPayInstanceListener() {
            @Override
            public void onReady() {
                AppLogger.log(tag, "!!! onReady()");
            }

            @Override
            public void onSuccess(WithdrawInfoDto withdrawInfoDto) {
                dismissProgress();
                resultSubject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_WITHDRAW_TPAY_SUCCESS);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                dismissProgress();
                AppHelper.getInstance().showConfirmDialogAsync(activity, errMessage,
                        activity.getString(R.string.btn_check)).subscribe(() -> {
                    resultSubject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH_ALL);
                });
            }
        });
        mInstance.execute(Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672, new byte[]{94}, 668217439,
                683277791, false)) > 0,
                Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284, -1777512772, -985702579,
                -967525290, false)) > 1);
    }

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
            String[] step = ServiceCodes.getFlow(flow).getStep();
            if (navigator == null)
                navigator = new LiveCheckHandler(activity, null,
                        Integer.parseInt(EncodedStrings.decode(new byte[]{-70}, -1478257284, -1777512772, -985702579,
                        -967525290, false)) > 1,
                        Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672, new byte[]{94}, 668217439,
                        683277791, false)) > 0, stepListener);

            if (stepIndex < step.length) {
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
                if ((Boolean) CallDispatcher.dispatchCall(null, CallDispatcher.TEXT_EQUALS, liveCheckArgs)) {
                    showProgress();

                    navigator.handleUserStatus(step[++stepIndex],
                            EncodedStrings.decode(-1239781468, new byte[0], -441768271, false), true);
                } else {
                    Object[] introArgs = {step[stepIndex],
                            EncodedStrings.decode(new byte[]{}, -529412454, 1951073498, -1498241155, false)};
                    Completable completable;
                    Action action;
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
                        if (TextUtils.equals(step[stepIndex],
                                EncodedStrings.decode(201227547, -1449601492, new byte[]{-62}, 1043901598, false))) {
                            stepIndex++;
                            runStep(activity, flow, true);
                            return;
                        }
                        if (!TextUtils.equals(step[stepIndex],
                                EncodedStrings.decode(682854067, 2123488488, new byte[]{16}, false))) {
                            BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject;
                            ServiceCodes.EACTIVITY_RESULT result;
                            if (TextUtils.equals(step[stepIndex],
                                    EncodedStrings.decode(new byte[]{}, -403003435, -1416456996, -1766103038,
                                    false))) {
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
                        String msg = ServiceCodes.getDisplayMessage(flow);
                        completable = AppHelper.getInstance().showConfirmDialogAsync(activity,
                                AppStateManager.getInstance(activity).isAutoStart()
                                ? activity.getString(R.string.str_longtime_refund_balance) : msg,
                                activity.getString(R.string.btn_check));
                        action = () -> {
                            stepIndex += Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672,
                                    new byte[]{94}, 668217439, 683277791, false)) > 0 ? 1 : 0;
                            runStep(activity, flow, Integer.parseInt(EncodedStrings.decode(2125849196, 1052292672,
                                    new byte[]{94}, 668217439, 683277791, false)) > 0);
                        };
                    }
                    completable.subscribe(action);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

}
