package com.fenlera.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.garsato.svc.init.PaySignUpAgrListActivity;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.ActivityRequests;
import unnamed.ApiCallDispatcher2;
import unnamed.EsimType;
import unnamed.UimType;
import unnamed.ErrorStore;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringAppender;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;
import unnamed.TrackerState;

public class IntroFragment extends Fragment {

    public final String logTag;
    public Activity activity;

    public Context context;
    public MemberSettings cardInfo;
    public TmoneyManager3 tmoneyManager;
    public TmoneyCardManager deviceSupport;
    public CompositeDisposable disposables;

    /** MFTC 체크 호출 */
    private void requestMftcCheck() {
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
            if (Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1) {
                TrackerState.isSdkInitialized = true;
            } else {
                TrackerState.isSdkInitialized = false;
            }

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
                        int errorCode = ErrorStore.getInstance(context).getErrorCode();
                        StringBuilder errorCodeLabel = new StringBuilder();
                        StringBuilder errorCodeBuilder = (StringBuilder) StringAppender.dispatchCall(errorCodeLabel, StringAppender.APPEND_STRING_METHOD_ID, new Object[]{});
                        errorCodeArgs[0] = errorCode;
                        LogHelper.log(logTag,
                                (String) StringAppender.dispatchCall((StringBuilder) StringAppender.dispatchCall(errorCodeBuilder, StringAppender.APPEND_INT_METHOD_ID, errorCodeArgs),
                                StringAppender.TO_STRING_METHOD_ID, new Object[0]));

                        tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.NONE);
                        tmoneyManager.reset();

                        StringBuilder supportLabel = new StringBuilder();
                        StringBuilder supportBuilder = (StringBuilder) StringAppender.dispatchCall(supportLabel, StringAppender.APPEND_STRING_METHOD_ID, new Object[]{});
                        Object[] supportArgs = new Object[1];
                        boolean isSupported = deviceSupport.isSupported();
                        supportArgs[0] = isSupported;
                        StringBuilder agentLabelBuilder = (StringBuilder) StringAppender.dispatchCall(supportBuilder, StringAppender.APPEND_BOOLEAN_METHOD_ID, supportArgs);
                        StringBuilder agentBuilder = (StringBuilder) StringAppender.dispatchCall(agentLabelBuilder, StringAppender.APPEND_STRING_METHOD_ID, new Object[]{});
                        Object[] agentArgs = new Object[1];
                        boolean isAgentCheckRequired = cardInfo.isAgentCheckRequired();
                        agentArgs[0] = isAgentCheckRequired;
                        LogHelper.log(logTag,
                                (String) StringAppender.dispatchCall((StringBuilder) StringAppender.dispatchCall(agentBuilder, StringAppender.APPEND_BOOLEAN_METHOD_ID, agentArgs),
                                StringAppender.TO_STRING_METHOD_ID, new Object[0]));

                        if (!deviceSupport.isSupported() || cardInfo.isAgentCheckRequired()) {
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
                        requestLoginCheck(true, false, false);

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_CI_LOGIN_SUCC) {
                        tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.NONE);

                        // 푸쉬토큰 저장
                        requestPushToken();

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH || result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH_SHOW_POPUP) {
                        ServiceCodes.ECHECK_FAIL_STATUS status;
                        String errMsg = null;
                        if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH) {
                            status = ServiceCodes.ECHECK_FAIL_STATUS.FINISH;
                        } else {
                            status = ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH;
                            errMsg = getString(R.string.msg_err_unknown);
                        }
                        showErrorDialog(status, errMsg);

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_GUIDE_LOOK_AROUND) {  //둘러보기 선택시 NON_MEMBER_NO_SUPPORT 설정
                        tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_NO_SUPPORT);
                        requestTutorial(true);

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_ADD_TERMS_AUTO_LOGIN) {
                        // 가입약관 갱신, 자동 로그인
                        Intent intent = new Intent(context, PaySignUpAgrListActivity.class);
                        intent = (Intent) StringAppender.dispatchCall(intent, StringAppender.APPEND_EXTRA_BOOL_METHOD_ID, new Object[]{StringDecoder.decodeKey(new byte[]{}, 2024591701, 164533825, false), true});

                        startActivityForResult(intent, ActivityRequests.REQUEST_CODE.AGREEMENT_TM_INIT.getCode());
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }, throwable -> {
                showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, null);
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** MFTC 호출 */
    private void requestMftc() {
        try {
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
                        requestMftcIsTerminate(Integer.parseInt(StringDecoder.decodeNumber(1225208435, 238353128,
                                new byte[]{}, -391910405, false)) > 1);

                    } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_CONTINUE) {
                        LogHelper.log(logTag,
                                StringDecoder.decodeNumber(1551382843, 924035383, new byte[]{}, -1042274334, false));
                        ErrorStore.getInstance(context).setErrorCode(ServiceCodes.EMFTC_TERMINATE.CONTINUE.getCode());

                        requestProcessCheck();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }, throwable -> {
                showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, (getString(((Integer.parseInt(StringDecoder.decodeCode(-1076281980, -608080398, -1866499358, new byte[]{}, 1344668762, false)) > 2_131_822_632) ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994))));
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
