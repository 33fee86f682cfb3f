package com.fenlera.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.instance.MBR0001Instance;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import unnamed.ApiErrors;
import unnamed.AppLog;
import unnamed.ApiCallDispatcher2;
import unnamed.BatteryOptimizer;
import unnamed.CardManager2;
import unnamed.DateUtils;
import unnamed.ErrorCodeStore;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.PayObserveHub;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyManager3;

public class IntroFragment extends Fragment {

    public CardManager2 appService;
    public MemberPrefs memberPrefs;
    public MemberSettings cardInfo;
    public Activity activity;
    public BatteryOptimizer checkStatus;
    public Context context;
    public TmoneyManager3 tmoneyManager;
    public IntroCallback listener;

    public final String logTag;

    /* MFTC 해지 선택 결과에 따라 다음 단계 진행 */
    private void requestMftcIsTerminate(boolean isTerminate) {
        try {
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
                        } catch(final Throwable t) { throw rethrowUnchecked(t); }
                    },
                    throwable -> {
                        if(!isTerminate) {
                            this.requestMftc();
                        } else {
                            this.showMftcSelectPopup();
                        }
                    }
            );
        } catch(final Throwable t) { throw rethrowUnchecked(t); }
    }

    private void requestPayMainInfo() {
        try {
            AppLog.log(
                    this.logTag,
                    StringDecoder.decode(1857877623, new byte[]{}, 1883335671, -937923193, 290706243, false)
            );

            PayObserveHub.compositePayStatusSubject = null;
            PayObserveHub.compositePayStatusSubject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(
                    null,
                    TmoneyBridge.CREATE_SUBJECT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                            > 1 ? 1 : 0]
            );
            PayObserveHub.compositePayStatusSubject
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(
                            result -> this.requestReadUserStatusOnApp(),
                            throwable -> this.requestReadUserStatusOnApp()
                    );

            boolean isCheckedPayZombie = Integer.parseInt(
                    StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)
            ) > 1;
            PayObserveHub.loadPayMainInfo(isCheckedPayZombie);
        } catch(final Throwable t) { throw rethrowUnchecked(t); }
    }

    public interface IntroCallback {
        void onBundleReceived(final Bundle result);
        void onCheckFailed(final ServiceCodes.ECHECK_FAIL_STATUS status, final String message);
        void onErrorMessage(final String message);
        void onActivityResult2(final ServiceCodes.EACTIVITY_RESULT result);

    }

    private void requestPaymentJoin() {
        try {
            AppLog.log(
                    this.logTag,
                    StringDecoder.decode(-2022170005, 666785591, new byte[]{}, 986373767, false)
            );

            /* 환급계좌가 존재하지 않는 경우 에러 처리 */
            if(this.appService.isRefundAccountMissing()) {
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
                                    this.appService.setCheckedDate(
                                            StringDecoder.decode(694576058, 796101248, 387753633, -933260581, new byte[]{38}, false)
                                    );
                                    if(DateUtils.ageInYears(this.appService.getBirthDate()) >= 14) {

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
                                } catch(final Throwable t) { throw rethrowUnchecked(t); }
                            },
                            error -> {
                                ApiErrors.ApiError err = (ApiErrors.ApiError) error;
                                this.showErrorDialog(
                                        ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                                        err.message
                                );
                            }
                    );
        } catch(final Throwable t) { throw rethrowUnchecked(t); }
    }

    private void requestProcessCheck() {
        try {
            AppLog.log(
                    this.logTag,
                    StringDecoder.decode(new byte[]{}, -249037006, 1977303324, false)
            );

            if(this.checkStatus.activityResultSubject != null) this.checkStatus.activityResultSubject = null;
            this.checkStatus.activityResultSubject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(
                    null,
                    TmoneyBridge.CREATE_SUBJECT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                            > 1 ? 1 : 0]
            );

            BehaviorSubject activityResultSubject = this.checkStatus.activityResultSubject;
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
                                } catch(final Throwable t) { throw rethrowUnchecked(t); }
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

            this.checkStatus.startIntroCheck();
        } catch(final Throwable t) { throw rethrowUnchecked(t); }
    }

    private void requestPushToken() {
        AppLog.log(
                this.logTag,
                StringDecoder.decode(1921522934, -1046975971, new byte[]{}, 1691568164, false)
        );

        this.tmoneyManager.registerPushToken();
        this.requestMftcCheck();
    }

    private void requestReadUserStatusOnApp() {
        try {
            AppLog.log(
                    this.logTag,
                    StringDecoder.decode(-1943715189, new byte[]{}, -1373690613, 1440264759, 734314156, false)
            );

            Single cardInfoRequest = this.checkStatus.requestCardInfo();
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
            ((Single) MethodDispatcher2.invokeByCode(cardInfoRequest, MethodDispatcher2.OBSERVE_ON_ID, observeOnArgs))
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
                        } catch(final Throwable t) { throw rethrowUnchecked(t); }
                    })
                    .subscribe(
                            result -> {
                                this.checkAck(result);
                                if(this.appService.needsTermsAgreement() && !this.appService.isTermsAgreed()) {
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
                                } catch(final Throwable t) { throw rethrowUnchecked(t); }
                            }
                    );
        } catch(final Throwable t) { throw rethrowUnchecked(t); }
    }
}
