package com.fenlera.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.TodoInit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Timer;
import java.util.TimerTask;
import unnamed.AccountHelper;
import unnamed.ActivationHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.AppLog;
import unnamed.CardManager2;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.OperationDispatcher;
import unnamed.OperationInvoker;
import unnamed.ResultListener;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;
import unnamed.TmoneyManager3;
import unnamed.TodoListener;

public class IntroFragment extends Fragment {
    public final String logTag;

    public Activity activity;

    public Context rootContext;



    public TmoneyManager3 todoManager;
    public ActivationHelper tmoneyActivation;
    public TmoneyCardManager cardManager;
    public AccountHelper secureApi;
    public CardManager2 appService;
    public NetworkClient deviceService;
    public MemberPrefs prefs;
    public MemberSettings cardInfo;

    public Timer animationTimer;
    public TimerTask animationTask;

    public CompositeDisposable disposables;
    public View rootView;

    private void startTimer() {
        try {
            // 애니메이션 뷰 표시 상태 변경
            View view = rootView;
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
            animationTask = new TimerTask() {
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

            animationTimer = new Timer();
            Object[] scheduleArgs = new Object[Integer.parseInt(StringDecoder.decodeF(new byte[]{49}, -2004833038, 1030484925, false))
                    <= 3 ? 2 : 3];
            scheduleArgs[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = animationTask;
            scheduleArgs[Integer.parseInt(StringDecoder.decodeB(-5127688, -1288983813, new byte[]{}, false)) <= 0 ? 0 : 1] = 2200L;
            OperationDispatcher.dispatch(animationTimer, OperationDispatcher.TIMER_SCHEDULE_ID, scheduleArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void tmGetManagerInfo() {
        TmoneyManager.Request request = new TmoneyManager.Request();

        TmoneyManager.getInstance(CApplication.getAppContext())
                .execute(request.withListener(new TodoListener() {
                    @Override
                    public void onTodoResult(TmoneyManager.CallbackResult result) {
                        cardManager.syncCardState();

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
        TmoneyManager.Request request = new TmoneyManager.Request();

        TmoneyManager.getInstance(rootContext)
                .execute(request
                        .withCodeAndListener(prefs.getManageNumber(), new TodoListener() {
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
            AppLog.log(logTag, StringDecoder.decodeA(new byte[]{}, -988370379, -1655341277, 1136904911, -1890589553, false));

            if (tmoneyActivation.resultSubject != null) {
                tmoneyActivation.resultSubject = null;
            }
            tmoneyActivation.resultSubject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.CREATE_SUBJECT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]);
            BehaviorSubject subject = tmoneyActivation.resultSubject;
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

                                if (cardInfo.isLoginFlag()) {
                                    if (cardManager.isUsimReady()) {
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
                                    todoManager.clearInstances();
                                    tmoneyActivation.clear();
                                    secureApi.clear();

                                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_RESTART,
                                            Integer.parseInt(StringDecoder.decodeB(-1926840349, -1081834853, new byte[]{}, false)) > 2131824749 ?
                                                    getString(R.string.str_tmoney_data_change_restart) :
                                                    getString(R.string.str_tmoney_card_number_fail));
                                } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_NEED_ENABLE ||
                                        result == ServiceCodes.EACTIVITY_RESULT.RESULT_USIM_NEED_OTA) {
                                    changeStatus(result);
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, null);
                        }
                    });

            tmoneyActivation.startActivation(useTPay);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Single<String[]> checkMembership(String number, String mNo) {
        return Single.create(new SingleOnSubscribe<String[]>() {
            @Override
            public void subscribe(final SingleEmitter<String[]> emitter) throws Exception {
                try {
                    Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-5127688, -1288983813, new byte[]{}, false))
                            > 0 ? 1 : 0];
                    parseArgs[Integer.parseInt(StringDecoder.decodeC(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0
                            : 1] = number;
                    byte command = (Byte) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodeByteCode, parseArgs);
                    deviceService
                            .sendByteCommand(command,
                                    new ResultListener() {
                                        @Override
                                        public void onEvent(String cmd, String resp, String stat, String errMsg) {
                                            try {
                                                String result[] = new String[Integer.parseInt(StringDecoder.decodeF(new byte[]{-100}, 1258308095, -773675220, false)) <= 5 ? 4 : 5];
                                                result[Integer.parseInt(StringDecoder.decodeD(-1195632002, new byte[]{106}, -829833257, false)) > 1 ? 1 : 0] = appService.getUserId();
                                                result[Integer.parseInt(StringDecoder.decodeC(-1831638390, 94985184, new byte[]{}, 1643835418, false)) > 0 ? 1 : 0] = mNo;
                                                result[Integer.parseInt(StringDecoder.decodeG(-865168577, new byte[]{-34}, 2028633273, 1796574066, false)) > 3 ? 3 : 2] = resp;
                                                result[Integer.parseInt(StringDecoder.decodeD(343572005, new byte[]{118}, 85961098, false)) <= 4 ? 3 : 4] = appService.isValidCard(resp) ?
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

}
