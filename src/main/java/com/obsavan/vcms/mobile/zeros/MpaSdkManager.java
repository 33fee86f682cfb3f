/*
 * Serves as the single entry point through which an app drives registration, card enrollment,
 * sync, online payment and NFC or tagless payment, handing the real work to MpaCoreFunctions,
 * PaymentManager and TaglessPaymentManger. Most asynchronous APIs follow one path. They refuse
 * with 1022 or 1024 while an NFC or tagless payment is active, then claim the shared running flag
 * or refuse with 1021. Next they run the core call on a background executor, release the flag and
 * answer the callback, where 1000 means success and a null result or exception becomes 4009. It
 * also schedules WorkManager sync jobs timed from the SDK instance id, and starts or stops
 * PaymentService depending on whether a default card exists.
 */
package com.obsavan.vcms.mobile.zeros;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;

import com.obsavan.vcms.mobile.PaymentService;
import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.callback.MpaContactlessPaymentCallback;
import com.obsavan.vcms.mobile.callback.MpaTaglessPaymentCallback;
import com.obsavan.vcms.mobile.callback.type.MpaPaymentErrorType;
import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.card.PaymentMode;
import com.obsavan.vcms.mobile.common.ContactlessEventListener;
import com.obsavan.vcms.mobile.common.TaglessActivationEventListener;
import com.obsavan.vcms.mobile.entity.AppInfo;
import com.obsavan.vcms.mobile.entity.IssuePassCardRequestData;
import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.entity.ParamType;
import com.obsavan.vcms.mobile.entity.ProductParam;
import com.obsavan.vcms.mobile.entity.RecentTransactionHistory;
import com.obsavan.vcms.mobile.entity.SyncEventType;
import com.obsavan.vcms.mobile.entity.TransactionRequestData;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.entity.UserInfo;
import com.obsavan.vcms.mobile.result.MpaEnrollmentResult;
import com.obsavan.vcms.mobile.result.MpaGetRecentRecordInfoResult;
import com.obsavan.vcms.mobile.result.MpaInitializeForPaymentResult;
import com.obsavan.vcms.mobile.result.MpaIssuePassCardResult;
import com.obsavan.vcms.mobile.result.MpaOnlinePaymentResult;
import com.obsavan.vcms.mobile.result.MpaRegistrationResult;
import com.obsavan.vcms.mobile.result.MpaResult;
import com.obsavan.vcms.mobile.result.MpaSyncCardsResult;
import com.obsavan.vcms.mobile.result.MpaTaglessPaymentResult;
import com.obsavan.vcms.mobile.result.MpaTmoneyContactlessPaymentResult;
import com.obsavan.vcms.mobile.result.MpaTransactionHistoryResult;
import com.obsavan.vcms.mobile.result.MpaUpdateCardResult;
import com.obsavan.vcms.mobile.state.DeviceInfo;
import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaEnrollmentResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaGetRecentRecordInfoResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaInitializeForPaymentResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaIssuePassCardResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaOnlinePaymentResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaRegistrationResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaSyncCardsResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaTaglessPaymentResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaTmoneyContactlessPaymentResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaTransactionHistoryResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaUpdateCardResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.RecentRecordInfoImpl;
import com.obsavan.vcms.mobile.zeros.session.payment.InitForPaymentInfo;
import com.obsavan.vcms.mobile.zeros.session.payment.PaymentValidator;
import com.obsavan.vcms.mobile.zeros.util.AsyncJob;
import com.obsavan.vcms.mobile.zeros.util.DeviceInfoUtil;
import com.obsavan.vcms.mobile.zeros.util.NetworkUtil;
import com.obsavan.vcms.mobile.zeros.util.NotificationUtil;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;
import com.obsavan.vcms.mobile.zeros.worker.DailySyncWorker;
import com.obsavan.vcms.mobile.zeros.worker.SyncCardsWorker;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.LoggerFactory;

/**
 * Only one instance exists per process, obtained through getInstance. Every field below is shared
 * between the threads calling the public APIs and the background jobs those APIs start.
 */
public class MpaSdkManager {

    private final SdkLogger logger = SdkLoggerFactory.getLogger(this.getClass());
    /**
     * Created lazily under the class lock in getInstance and never cleared, so the first Context
     * passed in is kept unless setDefaultPaymentCard replaces it.
     */
    private static MpaSdkManager instance = null;

    /**
     * True from construction until the first setRunning call or clearSdkFirstRun. setRunning
     * clears it even when it rejects a busy request, so any attempt at a guarded API ends the
     * first-run state.
     */
    private boolean isFirstRun;

    /**
     * Serialises the background APIs: setRunning(true) sets it only when it is currently false,
     * and each job clears it when it finishes. startContactlessPayment and
     * activateCardForTaglessPayment read it but never set it.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Raised while an NFC contactless payment session is open, either by startContactlessPayment
     * or by the default-card listener. Most card-changing APIs refuse with 1022 while it is set.
     */
    private final AtomicBoolean activatedPayment = new AtomicBoolean(false);
    /**
     * Raised after a tagless activation is handed off and lowered by that session's finish
     * listener. APIs refuse with 1024 while it is set, except initializeForPayment, which parks
     * its request instead.
     */
    private final AtomicBoolean activatedTagless = new AtomicBoolean(false);

    /**
     * A single slot holding an initializeForPayment request deferred because tagless was active.
     * reInitializeForPayment consumes and clears it. A second deferred request overwrites the
     * first, and this class then never answers the first one's callback.
     */
    private InitForPaymentInfo initForPaymentInfo;

    /**
     * Used for every broadcast, preference, WorkManager and service call; setDefaultPaymentCard
     * can replace it after construction.
     */
    private Context context;

    /**
     * Last result code seen by isChangedDefaultCardErrorCode. It starts at 0, and both
     * worker-driven syncs reset it to 0 so that the next code is reported as a change.
     */
    private int defaultCardResultCode;
    /**
     * Result of the latest initializeDefaultContactlessCard call, kept until that session's finish
     * listener sets it back to null.
     */
    private MpaResult initDefaultCardResult;


    /**
     * Runs once per process from getInstance. It records the context, marks the first run,
     * initialises the core with the app's private files directory, and then aligns the
     * notification service with the stored default-card state.
     */
    private MpaSdkManager(Context context) {
        this.context = context;
        isFirstRun = true;

        logger.debug("build config flavor VC_PRODUCTION");


        /***
         * Production flavor 가 아닌 경우에만 logging 활성화
         */
        if (!"VC_PRODUCTION".equals("VC_PRODUCTION")) enableLogging(true);

        String dbDir = context.getFilesDir().getAbsolutePath();
        logger.debug("dbDir: " + dbDir);
        logger.info("appInternalPath: " + dbDir);
        // A failing core initialisation is only logged, so the singleton is still created and
        // returned to the caller.
        try {
            MpaCoreFunctions.initialize(context, dbDir, "VC_PRODUCTION", false);
        } catch (Exception e) {
            logger.error("MpaCoreFunctions.initialize error", e);
        }

        // Runs after core initialisation because it asks the core whether a default card is set.
        checkDefaultCardNotiService();
    }

    /**
     * Synchronized so that concurrent first callers build a single instance; the context argument
     * matters only on the first call and is ignored afterwards.
     */
    public static synchronized MpaSdkManager getInstance(Context context) {
        if (instance == null) {
            instance = new MpaSdkManager(context);
        }

        return instance;
    }

    /**
     * SDK 최초 실행 여부 반환 (API 실행 전 true, 이후 false)
     */
    public boolean isSdkFirstRun() {
        return isFirstRun;
    }

    /**
     * SDK 최초 실행 상태값 초기화
     */
    public void clearSdkFirstRun() {
        isFirstRun = false;
    }

    /**
     * MPA 기본 정보 반환
     *
     * @return {@link MpaInfo}
     */
    public MpaInfo getMpaInfo() {
        // Any exception from the core is logged and turned into a null return instead of being
        // thrown.
        try {
            return MpaCoreFunctions.getMpaInfo();
        } catch (Exception e) {
            logger.error("getMpaId error.", e);
            return null;
        }
    }

    /**
     * MPA 사용자 등록 실행
     *
     * @param callback {@link MpaCallback} 실행 결과 콜백
     * @param userInfo {@link UserInfo} 사용자 정보
     * @param appInfo  {@link AppInfo} 앱 정보
     */
    public void register(MpaCallback<MpaRegistrationResult> callback, UserInfo userInfo, AppInfo appInfo, String pushToken) {
        // Claiming the flag first means a second call while any guarded job runs gets 1021 at
        // once, on the caller's thread. register does not check the NFC or tagless flags, unlike
        // the enroll APIs.
        if (!setRunning(true, "register")) {
            callback.failure(new MpaRegistrationResultImpl(1021, "SDK is busy"));
            return;
        }

        // The lambda runs on a new single-thread executor. Every branch below releases the running
        // flag before invoking the callback, so the callback can start another API without getting
        // 1021.
        AsyncJob.doInBackground(() -> {
            try {
                logger.debug("MpaSdkManager.register(), spId = " + appInfo.getSpId());
                MpaRegistrationResult result = MpaCoreFunctions.register(appInfo.getSpId(), userInfo, appInfo, pushToken);
                if (result != null) {
                    int resultCode = result.getResultCode();
                    if (resultCode == 1000) {
                        setRunning(false, "register");
                        // On success, the sync worker schedule and the notification service are
                        // re-evaluated against the core's current card list before the callback
                        // fires.
                        checkRunDailySync();
                        checkDefaultCardNotiService();
                        callback.success(result);
                    } else {
                        setRunning(false, "register");
                        callback.failure(new MpaRegistrationResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "register");
                    // A null core result is reported as 4009 with no message, the same code used
                    // for exceptions below.
                    callback.failure(new MpaRegistrationResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "register");
                callback.failure(new MpaRegistrationResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * Product 를 활성화 하여 카드를 싱크 및 생성 한다.
     *
     * @param callback             {@link MpaCallback} 실행 결과 콜백
     * @param productCode          상품 코드
     * @param paymentAppInstanceId 결제 App에서 보유한 카드를 구분할 수 있는 값
     */
    public void enrollCardByProduct(MpaCallback<MpaEnrollmentResult> callback, String productCode, String paymentAppInstanceId, ProductParam param) {

        // Guards run in this order: NFC session (1022), tagless session (1024), then busy (1021).
        // The same order repeats in most card-changing APIs below.
        if (isActivatePayment("enrollCardByProduct")) {
            callback.failure(new MpaEnrollmentResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("enrollCardByProduct")) {
            callback.failure(new MpaEnrollmentResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "enrollCardByProduct")) {
            callback.failure(new MpaEnrollmentResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaEnrollmentResult result = MpaCoreFunctions.enrollCardByProduct(productCode, paymentAppInstanceId, null);
                if (result != null) {
                    int resultCode = result.getResultCode();
                    if (resultCode == 1000) {
                        setRunning(false, "enrollCardByProduct");
                        // A new card can change whether any NFC_WHITE_FILE card exists, so the
                        // periodic sync worker is enqueued or cancelled before success is
                        // reported.
                        checkRunDailySync();
                        callback.success(result);
                    } else {
                        setRunning(false, "enrollCardByProduct");
                        callback.failure(new MpaEnrollmentResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "enrollCardByProduct");
                    callback.failure(new MpaEnrollmentResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "enrollCardByProduct");
                // The exception is logged, but unlike register the callback receives 4009 with no
                // message.
                callback.failure(new MpaEnrollmentResultImpl(4009, null));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * Same guards and result mapping as enrollCardByProduct, but the card is identified by
     * reference id and card id. On exception the message is dropped from the 4009 result.
     */
    public void enrollCardByCardReferenceId(MpaCallback<MpaEnrollmentResult> callback, String cardReferenceId, String cardId) {

        if (isActivatePayment("enrollCardByCardReferenceId")) {
            callback.failure(new MpaEnrollmentResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("enrollCardByCardReferenceId")) {
            callback.failure(new MpaEnrollmentResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "enrollCardByCardReferenceId")) {
            callback.failure(new MpaEnrollmentResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaEnrollmentResult result = MpaCoreFunctions.enrollCardByCardReferenceId(cardReferenceId, cardId);
                if (result != null) {
                    int resultCode = result.getResultCode();
                    if (resultCode == 1000) {
                        setRunning(false, "enrollCardByCardReferenceId");
                        checkRunDailySync();
                        callback.success(result);
                    } else {
                        setRunning(false, "enrollCardByCardReferenceId");
                        callback.failure(new MpaEnrollmentResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "enrollCardByCardReferenceId");
                    callback.failure(new MpaEnrollmentResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "enrollCardByCardReferenceId");
                callback.failure(new MpaEnrollmentResultImpl(4009, null));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 카드사별 카드 정보 동기화
     *
     * @param callback
     * @param syncEventType  // Sync Type
     * @param cardReferenceId
     */
    public void startSyncCards(MpaCallback<MpaSyncCardsResult> callback, SyncEventType syncEventType, String cardReferenceId, boolean isAppLaunch) {

        // syncEventType.name() is evaluated here, before any guard, so a null event type throws
        // NullPointerException on the caller's thread.
        logger.logForNfcEvent("MpaSdkManager.startSyncCards(), syncEventType = " + syncEventType.name());

        // While an NFC session is open, only FINISH_PAYMENT is accepted and every other event type
        // fails with 1022. The tagless flag is not checked anywhere in this method.
        if (isActivatePayment("startSyncCards")) {
            if (syncEventType == SyncEventType.FINISH_PAYMENT) {

                // If a guarded job is already running, FINISH_PAYMENT is answered with 1000
                // immediately rather than waiting. With isAppLaunch, the result also carries the
                // current MPA info and card list, read synchronously.
                if (isRunning("startSyncCards, FINISH_PAYMENT")) {
                    callback.success(isAppLaunch ? new MpaSyncCardsResultImpl(1000, null, MpaCoreFunctions.getMpaInfo(), MpaCoreFunctions.getCardInfoList())
                            : new MpaSyncCardsResultImpl(1000, null));
                } else {
                    // Otherwise, ending the session and the follow-up sync are handed to
                    // PaymentManager together with the callback.
                    PaymentManager.getInstance(context).finishContactlessPaymentWithSyncCallback(callback, isAppLaunch);
                }
            } else {
                callback.failure(new MpaSyncCardsResultImpl(1022, "NFC Activated"));
            }

            return;
        }

        if (!setRunning(true, "startSyncCards")) {
            callback.failure(new MpaSyncCardsResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            // Cellular is preferred for the sync traffic, and each outcome below restores the
            // default with clearPreferNetwork before the running flag is released.
            try {
                // Prefer Network - Cellular
                NetworkUtil.setPreferNetworkWithCellular(context);

                // This persisted flag, set by a successful initializeForPayment, tells the core
                // whether a payment initialisation preceded this sync. It is cleared only when the
                // sync returns 1000, so a failed sync leaves it in place for the next attempt.
                boolean initForPayment = PaymentValidator.getInitForPaymentState(context);

                MpaSyncCardsResult result = MpaCoreFunctions.startSyncCards(syncEventType.name(), cardReferenceId, isAppLaunch, initForPayment);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        PaymentValidator.setInitForPaymentState(context, false);
                        NetworkUtil.clearPreferNetwork(context);
                        setRunning(false, "startSyncCards");

                        callback.success(result);
                    } else {
                        NetworkUtil.clearPreferNetwork(context);
                        setRunning(false, "startSyncCards");

                        callback.failure(new MpaSyncCardsResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    NetworkUtil.clearPreferNetwork(context);
                    setRunning(false, "startSyncCards");

                    callback.failure(new MpaSyncCardsResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                NetworkUtil.clearPreferNetwork(context);
                setRunning(false, "startSyncCards");

                callback.failure(new MpaSyncCardsResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());

        // Logged once the job has been submitted, not when it ends; the result arrives later
        // through the callback.
        logger.debug("MpaSdkManager.startSyncCards started.");
    }

    /**
     * Checks only the busy flag, not the NFC or tagless flags, so it can run during an open
     * payment session.
     */
    public void notifyPaymentComplete(MpaCallback<MpaResult> callback) {
        if (!setRunning(true, "notifyPaymentComplete")) {
            callback.failure(new MpaResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaResultImpl result = MpaCoreFunctions.notifyPaymentComplete();
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "notifyPaymentComplete");
                        callback.success(result);
                    } else {
                        setRunning(false, "notifyPaymentComplete");
                        callback.failure(new MpaResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "notifyPaymentComplete");
                    callback.failure(new MpaResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "notifyPaymentComplete");
                callback.failure(new MpaResultImpl(4009, e.getMessage()));
            } finally {
                // The finally block restores the default network on every path, including
                // exceptions.
                NetworkUtil.clearPreferNetwork(context);
            }
        }, Executors.newSingleThreadExecutor());

        logger.debug("MpaSdkManager.notifyPaymentComplete started.");
    }

    /**
     * 기본 결제 등록 카드 설정
     *
     * @param callback        {@link MpaCallback} 실행 결과 콜백
     * @param cardReferenceId 기본 결제 카드로 등록할 cardReferenceId
     */
    public void setDefaultPaymentCard(MpaCallback<MpaResult> callback, Context context, String cardReferenceId) {
        // The supplied context replaces the singleton's context before any guard runs. It is
        // therefore kept even when the call is rejected, and every later broadcast, worker and
        // service call uses it.
        this.context = context;
        
        if (isActivatePayment("setDefaultPaymentCard")) {
            callback.failure(new MpaResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("setDefaultPaymentCard")) {
            callback.failure(new MpaResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "setDefaultPaymentCard")) {
            callback.failure(new MpaResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaResult result = MpaCoreFunctions.setDefaultPaymentCard(cardReferenceId);

                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        // The flag is released before the HCE registration and broadcast, so
                        // another API can start while they run.
                        setRunning(false, "setDefaultPaymentCard");

                        // HCE Service 등록
                        PaymentManager.getInstance(context).registerAidsForHceService();
                        // The boolean extra "set" tells receivers of this local broadcast whether
                        // a default card now exists; unsetDefaultPaymentCard sends the same action
                        // with false.
                        Intent intent = new Intent("com.obsavan.vcms.action.defalutcard");
                        intent.putExtra("set", true);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                        // Starts PaymentService now that a default card exists, unless the stored
                        // notification icon is -1.
                        checkDefaultCardNotiService();
                        callback.success(result);
                    } else {
                        setRunning(false, "setDefaultPaymentCard");
                        callback.failure(new MpaResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "setDefaultPaymentCard");
                    callback.failure(new MpaResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "setDefaultPaymentCard");
                callback.failure(new MpaResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 기본 결제 등록 카드 해제
     *
     * @param callback        {@link MpaCallback} 실행 결과 콜백
     */
    public void unsetDefaultPaymentCard(MpaCallback<MpaResult> callback) {
        // On success this mirrors setDefaultPaymentCard. AIDs are removed from the HCE service,
        // the same action is broadcast with set=false, and the notification service is re-checked,
        // which stops PaymentService when no default card remains.
        if (isActivatePayment("unsetDefaultPaymentCard")) {
            callback.failure(new MpaResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("unsetDefaultPaymentCard")) {
            callback.failure(new MpaResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "unsetDefaultPaymentCard")) {
            callback.failure(new MpaResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaResult result = MpaCoreFunctions.unsetDefaultPaymentCard();
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "unsetDefaultPaymentCard");

                        // HCE Service 해제
                        PaymentManager.getInstance(context).removeAidsForHceService();
                        Intent intent = new Intent("com.obsavan.vcms.action.defalutcard");
                        intent.putExtra("set", false);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                        checkDefaultCardNotiService();
                        callback.success(result);
                    } else {
                        setRunning(false, "unsetDefaultPaymentCard");
                        callback.failure(new MpaResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "unsetDefaultPaymentCard");
                    callback.failure(new MpaResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "unsetDefaultPaymentCard");
                callback.failure(new MpaResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 카드 정보 변경
     *
     * @param callback        {@link MpaCallback} 실행 결과 콜백
     * @param cardReferenceId 변경할 카드의 cardReferenceId
     */
    public void updateCardParam(MpaCallback<MpaUpdateCardResult> callback, String cardReferenceId, ParamType paramType, String value) {
        // paramType is sent to the core by its enum name. A null paramType throws inside the
        // background job and is reported as 4009 carrying the exception message.
        if (isActivatePayment("updateCardParam")) {
            callback.failure(new MpaUpdateCardResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("updateCardParam")) {
            callback.failure(new MpaUpdateCardResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "updateCardParam")) {
            callback.failure(new MpaUpdateCardResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaUpdateCardResult result = MpaCoreFunctions.updateCardParam(cardReferenceId, paramType.name(), value);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "updateCardParam");
                        callback.success(result);
                    } else {
                        setRunning(false, "updateCardParam");
                        callback.failure(new MpaUpdateCardResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "updateCardParam");
                    callback.failure(new MpaUpdateCardResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "updateCardParam");
                callback.failure(new MpaUpdateCardResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }


    /**
     * 요청한 카드에 대해 카드사 서버와 통신하여 삭제 진행
     *
     * @param callback        {@link MpaCallback} 실행 결과 콜백
     * @param cardReferenceId 삭제 할 카드의 cardReferenceId
     */
    public void deleteCard(MpaCallback<MpaResult> callback, String cardReferenceId) {
        // Besides the common guards, success triggers three follow-ups in order: re-evaluating the
        // sync worker, removing the HCE AIDs when no default card remains, and re-checking the
        // notification service.
        if (isActivatePayment("deleteCard")) {
            callback.failure(new MpaResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("deleteCard")) {
            callback.failure(new MpaResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "deleteCard")) {
            callback.failure(new MpaResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaResult result = MpaCoreFunctions.deleteCard(cardReferenceId);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "deleteCard");
                        checkRunDailySync(); // 남은 카드 중 NFC_WHITE_FILE 카드가 없다면 WM 취소

                        // 기본 카드가 남아있지 않다면 HCE Service 해제
                        if (!hasDefaultCard()) {
                            PaymentManager.getInstance(context).removeAidsForHceService();
                        }

                        // Runs after the core deletion so that hasDefaultCard reflects it; if no
                        // default card remains, a running PaymentService is stopped.
                        checkDefaultCardNotiService();
                        callback.success(result);
                    } else {
                        setRunning(false, "deleteCard");
                        callback.failure(new MpaResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "deleteCard");
                    callback.failure(new MpaResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "deleteCard");
                callback.failure(new MpaResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 카드 일시 중지
     *
     * <p>카드를 일시 중지 상태로 변경합니다.</p>
     *
     * @param callback        {@link MpaCallback} 실행 결과 콜백
     * @param cardReferenceId 중지할 카드의 cardReferenceId
     */
    public void suspendCard(MpaCallback<MpaResult> callback, String cardReferenceId){
        // Same guards and result mapping as deleteCard, but success triggers no follow-up work in
        // this class.
        if (isActivatePayment("suspendCard")) {
            callback.failure(new MpaResultImpl(1022, "NFC Activated"));
            return;
        }
        if (isActivateTagless("suspendCard")) {
            callback.failure(new MpaResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "suspendCard")) {
            callback.failure(new MpaResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaResult result = MpaCoreFunctions.suspendCard(cardReferenceId);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "suspendCard");
                        callback.success(result);
                    } else {
                        setRunning(false, "suspendCard");
                        callback.failure(new MpaResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "suspendCard");
                    callback.failure(new MpaResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "suspendCard");
                callback.failure(new MpaResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     *
     * 일시 중지된 카드 사용 재개
     *
     * <p>카드를 일시 중지 상태에서 전환 취소하여 결제에 사용할 수 있도록 합니다.
     *
     * @param callback        {@link MpaCallback} 실행 결과 콜백
     * @param cardReferenceId 중지에서 전환할 카드의 cardReferenceId
     */
    public void resumeCard(MpaCallback<MpaResult> callback, String cardReferenceId) {
        // Counterpart of suspendCard, with identical guards and result handling.
        if (isActivatePayment("resumeCard")) {
            callback.failure(new MpaResultImpl(1022, "NFC Activated"));
            return;
        }
        if (isActivateTagless("resumeCard")) {
            callback.failure(new MpaResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "resumeCard")) {
            callback.failure(new MpaResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaResult result = MpaCoreFunctions.resumeCard(cardReferenceId);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "resumeCard");
                        callback.success(result);
                    } else {
                        setRunning(false, "resumeCard");
                        callback.failure(new MpaResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "resumeCard");
                    callback.failure(new MpaResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "resumeCard");
                callback.failure(new MpaResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 기본 카드 결과 코드가 이전 값과 다르면 새 값을 저장하고 true 를 반환한다.
     *
     * @param resultCode 비교할 결과 코드
     */
    public boolean isChangedDefaultCardErrorCode(int resultCode) {
        // Example: with 0 stored, a call with 7011 returns true and stores it, a second 7011
        // returns false, and 1000 then returns true. After a worker sync resets the field to 0,
        // 7011 counts as a change again.
        logger.debug("isChangedDefaultCardErrorCode,  defaultCardResultCode: " + defaultCardResultCode + ", errorCode: " + resultCode);
        if (defaultCardResultCode != resultCode) {
            defaultCardResultCode = resultCode;
            return true;
        }
        return false;
    }

    /**
     * Notification을 사용하지 않으려면 notificationIcon 값을 -1 로 설정 하면 된다.
     *
     * @param notificationIcon    Notification 아이콘
     * @param notificationMessage 대기화면에서 표시하고자 하는 문구
     */
    public void initializeDefaultCardNotiService(int notificationIcon, String notificationMessage) {
        // The new icon and message are stored before the comparison, so
        // checkDefaultCardNotiService below already sees them.
        logger.debug("MpaSdkManager.initializeDefaultCardNotiService, notificationMessage = " + notificationMessage);

        int currIcon = PaymentValidator.getDefaultCardNotificationIcon(context);
        String currMessage = PaymentValidator.getDefaultCardNotificationMessage(context);
        PaymentValidator.setDefaultCardNotificationIcon(context, notificationIcon);
        PaymentValidator.setDefaultCardNotificationMessage(context, notificationMessage);

        // With unchanged values, the service is re-checked only when notification 222 is not
        // showing; if that notification is visible, the call does nothing more.
        if (currIcon == notificationIcon && currMessage.equals(notificationMessage)) {
            // 값이 동일할때
            if (!NotificationUtil.isNotificationVisible(context, 222)) {
                // 노티가 노출되지 않은 상태라면 서비스 상태 재확인
                logger.debug("MpaSdkManager.initializeDefaultCardNotiService, Not Visible Noti");
                checkDefaultCardNotiService();
            }
        } else {
            // 값이 변경되었다면 서비스 상태 재확인
            checkDefaultCardNotiService();
        }
    }


    /**
     * Returns null before any initializeDefaultContactlessCard call, and again once that session
     * has finished.
     */
    public MpaResult getInitDefaultCardResult() {
        return initDefaultCardResult;
    }

    /**
     * Default Contactless 카드 초기화 함수
     */
    public void initializeDefaultContactlessCard(String cardReferenceId) {
        // The listener passes isExceptCase=true, so raising and lowering the NFC flag here sends
        // no com.obsavan.vcms.action.nfc broadcast, unlike startContactlessPayment.
        ContactlessEventListener eventListener = new ContactlessEventListener() {
            @Override
            public void onActivatePayment() {
                setActivatePayment(true, true, "initializeDefaultContactlessCard");

            }

            @Override
            public void onFinishPayment() {
                setActivatePayment(false, true, "initializeDefaultContactlessCard");
                initDefaultCardResult = null;
            }
        };

        // The NFC flag is not raised here; that waits until PaymentManager calls
        // onActivatePayment. The returned result is kept for getInitDefaultCardResult.
        initDefaultCardResult = PaymentManager.getInstance(context).initializeDefaultContactlessCard(cardReferenceId, eventListener);
    }

    /**
     * 기본 결제 등록 카드의 상태 동기화를 수행하기 위한 함수
     */
    public void checkDefaultCardStatus(MpaCallback<MpaResult> callback) {
        // Only the busy guard applies, so open NFC or tagless sessions do not block this sync.
        if (!setRunning(true, "checkDefaultCardStatus")) {
            callback.failure(new MpaResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                // Drives the core sync with a fixed TRIGGER_BY_SDK event, no card reference,
                // isAppLaunch false and initForPayment true. Unlike startSyncCards, it neither
                // prefers cellular nor clears the stored init-for-payment flag.
                MpaResult result = MpaCoreFunctions.startSyncCards("TRIGGER_BY_SDK", null, false, true);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "checkDefaultCardStatus");
                        callback.success(result);
                    } else {
                        setRunning(false, "checkDefaultCardStatus");
                        callback.failure(new MpaResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "checkDefaultCardStatus");
                    callback.failure(new MpaResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "checkDefaultCardStatus");
                callback.failure(new MpaResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 기본 결제 카드 상태 확인
     * <p>
     * Tagless 결제가 활성화 되어 있으면 실패를 반환한다.
     */
    public MpaResult checkDefaultCardPaymentStatus() {
        // Synchronous, with no effect beyond logging. Only an active tagless session fails it
        // (1024); busy or NFC-active states still return 1000.
        if (isActivateTagless("checkDefaultCardPaymentStatus")) {
            logger.logForNfcEvent("MpaSdkManager.checkDefaultCardPaymentStatus(), isActivateTagless true");
            return new MpaResultImpl(1024, "Tagless Activated");
        }

        return new MpaResultImpl(1000, "Success");
    }


    /**
     * [Contactless Mode] 결제 시작
     *
     * @param callback        {@link MpaContactlessPaymentCallback} 실행 결과 콜백
     * @param cardReferenceId 결제 카드의 cardReferenceId
     * @param transactionType {@link TransactionType} 결제 트랜잭션 타입
     * @param cvmResetTimeout 결제 시간 (1 ~ 300)
     */
    public void startContactlessPayment(MpaContactlessPaymentCallback<MpaTmoneyContactlessPaymentResult> callback, String cardReferenceId, TransactionType transactionType, int cvmResetTimeout) {
        // Checks run in this order, each aborting through transactionAborted: unknown card 7011,
        // timeout outside 1..300 4012, busy 1021, NFC session open 1022, tagless session 1024.
        CardInfo cardInfo = getCardInfo(cardReferenceId);
        if (cardInfo == null) {
            logger.logForNfcEvent("MpaSdkManager.startContactlessPayment(), Not Exist CardInfo, cardReferenceId=" + cardReferenceId);
            callback.transactionAborted(new MpaTmoneyContactlessPaymentResultImpl(7011, MpaPaymentErrorType.CARD_ACTIVATION_FAILED));
            return;
        }

        logger.logForNfcEvent("MpaSdkManager.startContactlessPayment(), Card ID = " + cardInfo.getCardId());

        // Example: 0 and 301 abort with 4012, while 1 and 300 pass.
        if (cvmResetTimeout <= 0 || cvmResetTimeout > 300) {
            logger.logForNfcEvent("MpaSdkManager.startContactlessPayment(), cvmResetTimeout=" + cvmResetTimeout);
            callback.transactionAborted(new MpaTmoneyContactlessPaymentResultImpl(4012, MpaPaymentErrorType.CARD_ACTIVATION_FAILED));
            return;
        }


        // This API only reads the running flag and never claims it; the NFC flag raised at the end
        // is what keeps other APIs out during the session.
        if (isRunning("startContactlessPayment")) {
            logger.logForNfcEvent("MpaSdkManager.startContactlessPayment(), isRunning true, error code =  1021");
            callback.transactionAborted(new MpaTmoneyContactlessPaymentResultImpl(1021, MpaPaymentErrorType.SDK_BUSY));
            return;
        }

        if (isActivatePayment("startContactlessPayment")) {
            callback.transactionAborted(new MpaTmoneyContactlessPaymentResultImpl(1022, MpaPaymentErrorType.CARD_ACTIVATION_FAILED));
            return;
        }

        if (isActivateTagless("startContactlessPayment")) {
            callback.transactionAborted(new MpaTmoneyContactlessPaymentResultImpl(1024, MpaPaymentErrorType.CARD_ACTIVATION_FAILED));
            return;
        }

        ContactlessEventListener eventListener = new ContactlessEventListener() {
            @Override
            public void onActivatePayment() {
                // When the reader activates the card, a card sync job is scheduled five minutes
                // ahead, replacing any pending one, and the cellular preference is dropped.
                enqueueSyncCardsWorker();
                NetworkUtil.clearPreferNetwork(context);
            }

            @Override
            public void onFinishPayment() {
                NetworkUtil.clearPreferNetwork(context);
                // Lowering with isExceptCase=false broadcasts isNfcRunning=false, pairing with the
                // true broadcast sent when the session started.
                setActivatePayment(false, false, "startContactlessPayment");
            }
        };

        PaymentManager.getInstance(context).startContactlessPayment(callback, cardReferenceId, transactionType, cvmResetTimeout, eventListener);
        // The flag is raised after the request is handed to PaymentManager. Because isExceptCase
        // is false, a broadcast on "com.obsavan.vcms.action.nfc" goes out with isNfcRunning=true.
        setActivatePayment(true, false, "startContactlessPayment");
    }

    /**
     * [Tagless Mode] 결제 시작
     *
     * @param callback          {@link MpaTaglessPaymentCallback} 실행 결과 콜백
     * @param cardReferenceId   결제 카드의 cardReferenceId
     * @param transactionType   {@link TransactionType} 결제 트랜잭션 타입
     * @param activationTimeOut Activation Time
     */
    public void activateCardForTaglessPayment(MpaTaglessPaymentCallback<MpaTaglessPaymentResult> callback, String cardReferenceId, TransactionType transactionType, int activationTimeOut) {
        // Only the busy flag is checked; the NFC and tagless flags are not consulted before the
        // hand-off.
        if (isRunning("activateCardForTaglessPayment")) {
            callback.transactionAborted(new MpaTaglessPaymentResultImpl(1021, MpaPaymentErrorType.SDK_BUSY));
            return;
        }

        TaglessActivationEventListener eventListener = new TaglessActivationEventListener() {
            @Override
            public void onActivatePayment() {
                NetworkUtil.clearPreferNetwork(context);
            }

            @Override
            public void onFinishPayment() {
                NetworkUtil.clearPreferNetwork(context);
                setActivateTagless(false, "activateCardForTaglessPayment");
            }
        };

        TaglessPaymentManger.getInstance(context).activateCardForTaglessPayment(callback, cardReferenceId, transactionType, activationTimeOut, eventListener);
        // Raised after the hand-off and without any broadcast; the listener's onFinishPayment
        // lowers it. While it is set, initializeForPayment defers its requests into
        // initForPaymentInfo.
        setActivateTagless(true, "activateCardForTaglessPayment");
    }

    /**
     * APDU 전송 후 응답
     *
     * @param apduCmd 전송할 APDU
     * @return 응답된 APDU
     */
    public byte[] transmitApdu(byte[] apduCmd) {
        // Synchronous pass-through to the core with no busy or session checks; the command is
        // wrapped in ByteArray before it is sent.
        return MpaCoreFunctions.transmitApdu(ByteArray.of(apduCmd));
    }

    /**
     * Tagless Mode 결제 중 활성화 타이머를 연장하는데 사용
     *
     * @param timeout 연장시간
     */
    public void addTimeToTaglessTimer(int timeout) {
        // Delegates to the tagless manager singleton without touching any state flag in this
        // class.
        TaglessPaymentManger.getInstance(context).addTimeToTaglessTimer(timeout);
    }

    /**
     * 결제 수단 초기화
     *
     * <p>Tagless 결제가 활성화 되어 있는 경우 요청 정보를 보관하고 {@link #reInitializeForPayment(boolean)} 에서 처리합니다.</p>
     *
     * @param callback        {@link MpaCallback} 실행 결과 콜백
     * @param cardReferenceId 초기화할 결제 카드의 cardReferenceId
     * @param transactionType 거래유형
     */
    public void initializeForPayment(MpaCallback<MpaInitializeForPaymentResult> callback, String cardReferenceId, TransactionType transactionType) {
        // An open NFC session rejects the request, but an open tagless session defers it instead
        // of failing.
        if (isActivatePayment("initializeForPayment")) {
            callback.failure(new MpaInitializeForPaymentResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("initializeForPayment")) {
            // The request is parked and a com.obsavan.vcms.action.executed broadcast with no
            // extras is sent; reInitializeForPayment answers the callback later.
            initForPaymentInfo = new InitForPaymentInfo(callback, cardReferenceId, transactionType);
            sendInitForPaymentExecuted();
            return;
        }

        if (!setRunning(true, "initializeForPayment")) {
            callback.failure(new MpaInitializeForPaymentResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaInitializeForPaymentResult result = MpaCoreFunctions.initializeForPayment(cardReferenceId, transactionType.getCode());
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        // Persisting true here makes the next startSyncCards pass
                        // initForPayment=true to the core, and makes syncCardsByWorker treat its
                        // run as a sync event.
                        PaymentValidator.setInitForPaymentState(context, true);

                        setRunning(false, "initializeForPayment");
                        callback.success(result);
                    } else {
                        setRunning(false, "initializeForPayment");
                        callback.failure(new MpaInitializeForPaymentResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "initializeForPayment");
                    callback.failure(new MpaInitializeForPaymentResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error("onlinePayment error", e);
                setRunning(false, "initializeForPayment");

                callback.failure(new MpaInitializeForPaymentResultImpl(4009, e.getMessage(), null));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * Does nothing when no request is parked. The slot is cleared before any outcome, so each
     * parked request is answered at most once. With isActivate false it fails with 1024; otherwise
     * it runs the same NFC, busy and core steps as initializeForPayment, without the tagless
     * check.
     */
    public void reInitializeForPayment(boolean isActivate) {
        if (initForPaymentInfo == null) return;

        MpaCallback<MpaInitializeForPaymentResult> callback = initForPaymentInfo.getCallback();
        final String cardReferenceId = initForPaymentInfo.getCardReferenceId();
        final TransactionType transactionType = initForPaymentInfo.getTransactionType();
        initForPaymentInfo = null;

        if (!isActivate) {
            callback.failure(new MpaInitializeForPaymentResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (isActivatePayment("initializeForPayment")) {
            callback.failure(new MpaInitializeForPaymentResultImpl(1022, "NFC Activated"));
            return;
        }

        if (!setRunning(true, "initializeForPayment")) {
            callback.failure(new MpaInitializeForPaymentResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaInitializeForPaymentResult result = MpaCoreFunctions.initializeForPayment(cardReferenceId, transactionType.getCode());
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        PaymentValidator.setInitForPaymentState(context, true);

                        setRunning(false, "initializeForPayment");
                        callback.success(result);
                    } else {
                        setRunning(false, "initializeForPayment");
                        callback.failure(new MpaInitializeForPaymentResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "initializeForPayment");
                    callback.failure(new MpaInitializeForPaymentResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error("initializeForPayment error", e);
                setRunning(false, "initializeForPayment");

                callback.failure(new MpaInitializeForPaymentResultImpl(4009, e.getMessage(), null));
            }
        }, Executors.newSingleThreadExecutor());
    }


    /**
     * 온라인 결제
     *
     * @param callback        {@link MpaCallback} 실행 결과 콜백
     * @param cardReferenceId 결제 카드의 cardReferenceId
     * @param paymentData     {@link TransactionRequestData}
     */
    public void onlinePayment(MpaCallback<MpaOnlinePaymentResult> callback, String cardReferenceId, TransactionRequestData paymentData) {
        // Standard guard sequence. On exception, the 4009 result carries the exception message,
        // and the result's two remaining fields are null.
        if (isActivatePayment("onlinePayment")) {
            callback.failure(new MpaOnlinePaymentResultImpl(1022, "NFC Activated"));
            return;
        }
        if (isActivateTagless("onlinePayment")) {
            callback.failure(new MpaOnlinePaymentResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "onlinePayment")) {
            callback.failure(new MpaOnlinePaymentResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaOnlinePaymentResult result = MpaCoreFunctions.onlinePayment(cardReferenceId, paymentData);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "onlinePayment");
                        callback.success(result);
                    } else {
                        setRunning(false, "onlinePayment");
                        callback.failure(new MpaOnlinePaymentResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "onlinePayment");
                    callback.failure(new MpaOnlinePaymentResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error("onlinePayment error", e);
                setRunning(false, "onlinePayment");

                callback.failure(new MpaOnlinePaymentResultImpl(4009, e.getMessage(), null, null));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * @param callback
     * @param cardReferenceId
     * @param paymentId
     */
    public void confirmOnlinePayment(MpaCallback<MpaOnlinePaymentResult> callback, String cardReferenceId, String paymentId) {
        // Same flow as onlinePayment, confirming a payment by its paymentId on the given card.
        if (isActivatePayment("confirmOnlinePayment")) {
            callback.failure(new MpaOnlinePaymentResultImpl(1022, "NFC Activated"));
            return;
        }
        if (isActivateTagless("confirmOnlinePayment")) {
            callback.failure(new MpaOnlinePaymentResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "confirmOnlinePayment")) {
            callback.failure(new MpaOnlinePaymentResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaOnlinePaymentResult result = MpaCoreFunctions.confirmOnlinePayment(cardReferenceId, paymentId);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "confirmOnlinePayment");
                        callback.success(result);
                    } else {
                        setRunning(false, "confirmOnlinePayment");
                        callback.failure(new MpaOnlinePaymentResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "confirmOnlinePayment");
                    callback.failure(new MpaOnlinePaymentResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error("confirmOnlinePayment error", e);
                setRunning(false, "confirmOnlinePayment");

                callback.failure(new MpaOnlinePaymentResultImpl(4009, e.getMessage(), null, null));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 패스권(버스카드) 발급
     *
     * @param callback        {@link MpaCallback} 실행 결과 콜백
     * @param cardReferenceId 결제 카드의 cardReferenceId
     * @param transitCardType {@link IssuePassCardRequestData} 발급 요청 정보
     */
    public void issuePassCard(MpaCallback<MpaIssuePassCardResult> callback, String cardReferenceId, IssuePassCardRequestData transitCardType) {
        // Standard guard sequence; the request object is passed to the core unchanged.
        if (isActivatePayment("issuePassCard")) {
            callback.failure(new MpaIssuePassCardResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("issuePassCard")) {
            callback.failure(new MpaIssuePassCardResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "issuePassCard")) {
            callback.failure(new MpaIssuePassCardResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaIssuePassCardResult result = MpaCoreFunctions.issuePassCard(cardReferenceId, transitCardType);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "issuePassCard");
                        callback.success(result);
                    } else {
                        setRunning(false, "issuePassCard");
                        callback.failure(new MpaIssuePassCardResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "issuePassCard");
                    callback.failure(new MpaIssuePassCardResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error("issuePassCard error", e);
                setRunning(false, "issuePassCard");

                callback.failure(new MpaIssuePassCardResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 버스 패스권 발급 확인
     *
     * @param callback
     * @param cardReferenceId
     * @param paymentId
     */
    public void confirmIssuePassCard(MpaCallback<MpaIssuePassCardResult> callback, String cardReferenceId, String paymentId) {
        // Counterpart of issuePassCard keyed by paymentId, with identical guards and result
        // mapping.
        if (isActivatePayment("confirmIssuePassCard")) {
            callback.failure(new MpaIssuePassCardResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("confirmIssuePassCard")) {
            callback.failure(new MpaIssuePassCardResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "confirmIssuePassCard")) {
            callback.failure(new MpaIssuePassCardResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaIssuePassCardResult result = MpaCoreFunctions.confirmIssuePassCard(cardReferenceId, paymentId);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "confirmIssuePassCard");
                        callback.success(result);
                    } else {
                        setRunning(false, "confirmIssuePassCard");
                        callback.failure(new MpaIssuePassCardResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "confirmIssuePassCard");
                    callback.failure(new MpaIssuePassCardResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error("confirmIssuePassCard error", e);
                setRunning(false, "confirmIssuePassCard");

                callback.failure(new MpaIssuePassCardResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 거래 내역 조회
     *
     * @param callback        {@link MpaCallback} 실행 결과 콜백
     * @param cardReferenceId 거래 내역을 요청할 카드의 cardReferenceId
     * @param startDate       조회 범위
     * @param endDate         조회 범위
     * @param pageNo          조회 페이지
     * @param pageSize        조회 건수
     */
    public void getTransactionHistory(MpaCallback<MpaTransactionHistoryResult> callback, String cardReferenceId, String startDate, String endDate, int pageNo, int pageSize) {
        // Date range and paging values are passed to the core unchecked. A core exception is
        // logged and reported as 4009 without its message.
        if (isActivatePayment("getTransactionHistory")) {
            callback.failure(new MpaTransactionHistoryResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("getTransactionHistory")) {
            callback.failure(new MpaTransactionHistoryResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "getTransactionHistory")) {
            callback.failure(new MpaTransactionHistoryResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaTransactionHistoryResult result = MpaCoreFunctions.getTransactionHistory(cardReferenceId, startDate, endDate, pageNo, pageSize);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "getTransactionHistory");
                        callback.success(result);
                    } else {
                        setRunning(false, "getTransactionHistory");
                        callback.failure(new MpaTransactionHistoryResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "getTransactionHistory");
                    callback.failure(new MpaTransactionHistoryResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                setRunning(false, "getTransactionHistory");
                callback.failure(new MpaTransactionHistoryResultImpl(4009, null));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 최근 결제 이력 조회
     *
     * @param cardReferenceId cardReferenceId
     * @return 최근 거래 내역 이력
     */
    public List<RecentTransactionHistory> getRecentTransactionHistory(String cardReferenceId) {
        // A synchronous, unguarded read. Exceptions from the core propagate to the caller, and a
        // null array yields null rather than an empty list.
        logger.debug("MpaSdkManager.getRecentTransactionHistory() called.");
        RecentTransactionHistory[] result = MpaCoreFunctions.getRecentTransactionHistory(cardReferenceId);
        // Arrays.asList returns a fixed-size view backed by the array, so adding or removing
        // elements throws UnsupportedOperationException.
        return result != null ? Arrays.asList(result) : null;
    }

    /**
     * 회원 정보 변경
     *
     * @param callback {@link MpaCallback} 실행 결과 콜백
     * @param userInfo {@link UserInfo} 사용자 정보
     */
    public void updateUserInfo(MpaCallback<MpaResult> callback, UserInfo userInfo) {
        if (isActivatePayment("updateUserInfo")) {
            callback.failure(new MpaResultImpl(1022, "NFC Activated"));
            return;
        }

        if (isActivateTagless("updateUserInfo")) {
            callback.failure(new MpaResultImpl(1024, "Tagless Activated"));
            return;
        }

        if (!setRunning(true, "updateUserInfo")) {
            callback.failure(new MpaResultImpl(1021, "SDK is busy"));
            return;
        }

        AsyncJob.doInBackground(() -> {
            try {
                MpaResult result = MpaCoreFunctions.updateUserInfo(userInfo);
                if (result != null) {
                    if (result.getResultCode() == 1000) {
                        setRunning(false, "updateUserInfo");
                        callback.success(result);
                    } else {
                        setRunning(false, "updateUserInfo");
                        callback.failure(new MpaResultImpl(result.getResultCode(), result.getResultMessage()));
                    }
                } else {
                    setRunning(false, "updateUserInfo");
                    callback.failure(new MpaResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error("updateUserInfo error", e);
                setRunning(false, "updateUserInfo");

                callback.failure(new MpaResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }


    /**
     * 카드 정보 반환 - cardReferenceId를 요청함
     *
     * @param cardReferenceId 정보를 요청할 cardReferenceId
     * @return {@link CardInfo} 실제 카드 정보가 존재하는 경우 모델 객체 를 반환한다.
     */
    public CardInfo getCardInfo(String cardReferenceId) {
        // Returns null both for an unknown card and when the core throws; startContactlessPayment
        // treats either case as 7011.
        try {
            return MpaCoreFunctions.getCardInfo(cardReferenceId);
        } catch (Exception e) {
            logger.error("getCardInfo error", e);

            return null;
        }
    }

    /**
     * 카드 정보 반환 - cardId를 요청함
     *
     * @param cardId 정보를 요청할 cardId
     * @return {@link CardInfo} 실제 카드 정보가 존재하는 경우 모델 객체를 반환한다.
     */
    public CardInfo getCardInfoByCardId(String cardId) {
        // Same null-on-failure contract as getCardInfo, keyed by cardId instead.
        try {
            return MpaCoreFunctions.getCardInfoByCardId(cardId);
        } catch (Exception e) {
            logger.error("getCardInfo error", e);

            return null;
        }
    }

    /**
     * Runs in the background without any guard or running flag, so it can overlap other APIs. Only
     * a non-null record counts as success, and it is returned with code 1000.
     */
    public void getRecentRecordInfo(MpaCallback<MpaGetRecentRecordInfoResult> callback, String cardReferenceId, boolean isPaymentSuccess) {
        AsyncJob.doInBackground(() -> {
            try {
                RecentRecordInfoImpl recentRecordInfo = MpaCoreFunctions.getRecentRecordInfo(cardReferenceId, isPaymentSuccess);
                if (recentRecordInfo != null) {
                    callback.success(new MpaGetRecentRecordInfoResultImpl(1000, null, recentRecordInfo));
                } else {
                    callback.failure(new MpaGetRecentRecordInfoResultImpl(4009, null));
                }
            } catch (Exception e) {
                logger.error("getRecentRecordInfo error", e);
                callback.failure(new MpaGetRecentRecordInfoResultImpl(4009, e.getMessage()));
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * 카드 정보 리스트 반환
     *
     * @return {@link ArrayList<CardInfo>}
     */
    public List<CardInfo> getCardInfoList() {
        // Starts from an empty list, so this method never returns null: a null core list and an
        // exception both give an empty list.
        List<CardInfo> result = new ArrayList<>();
        try {
            List<CardInfo> cardInfoList = MpaCoreFunctions.getCardInfoList();
            if (cardInfoList != null) {
                result = cardInfoList;
            }
        } catch (Exception e) {
            logger.error("getCardInfoList error", e);
        }

        return result;
    }

    /**
     * 디바이스 정보 반환
     *
     * @return {@link DeviceInfo}
     */
    public DeviceInfo getDeviceInfo() {
        return DeviceInfoUtil.getDeviceInfo(context);
    }

    public Context getContext() {
        return context;
    }

    private void checkDefaultCardNotiService() {
        // A stored icon of -1 turns this logic off entirely, so a running PaymentService is
        // neither started nor stopped.
        if (PaymentValidator.getDefaultCardNotificationIcon(context) == -1) return;

        logger.info("executed checkDefaultCardNotiService");
        // A start is requested on every call while a default card exists; stopping first checks
        // whether the service is actually running.
        if (hasDefaultCard()) {
            startPaymentService();
        } else {
            if (isPaymentServiceRunning()) {
                stopPaymentService();
            }
        }
    }

    /**
     * 정기 카드 동기화 WM 등록/취소
     * <ul>
     * <li>NFC_WHITE_FILE 결제 모드 카드가 1개라도 등록된 경우 등록, 없으면 취소</li>
     * </ul>
     */
    private void checkRunDailySync() {
        logger.info("executed checkRunDailySync");

        List<CardInfo> cardInfoList = getCardInfoList();
        if (cardInfoList != null) {
            boolean isExistContactless = false;
            for (CardInfo cardInfo : cardInfoList) {
                if (cardInfo.getNfcPaymentMode() == PaymentMode.NFC_WHITE_FILE) {
                    isExistContactless = true;
                }
            }

            // Example: with two cards, one of them in NFC_WHITE_FILE mode, the worker is enqueued;
            // with zero cards, or none in that mode, it is cancelled.
            if (isExistContactless) {
                enqueueSyncWorker();
            } else {
                cancelSyncWorker();
            }
        }
    }

    /**
     * Schedules DailySyncWorker every three hours under the unique name sync, with the first run
     * delayed by triggerMinute minutes (0 to 59). REPLACE means each call restarts both the
     * schedule and its initial delay.
     */
    public void enqueueSyncWorker() {
        logger.debug("MpaSdkManager.enqueueSyncWorker called.");
        // Derived from the SDK instance id, so each instance id maps to a fixed minute offset.
        int triggerMinute = triggerMinute();
        logger.debug("MpaSdkManager.enqueueSyncWorker triggerMinute: " + triggerMinute);

        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(DailySyncWorker.class, 3, TimeUnit.HOURS)
                .setInitialDelay(triggerMinute, TimeUnit.MINUTES)
                .addTag("sync")
                .build();

        WorkManager.getInstance(context).enqueueUniquePeriodicWork("sync", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
    }

    private void cancelSyncWorker() {
        logger.debug("MpaSdkManager.cancelSyncWorker called.");
        WorkManager.getInstance(context).cancelUniqueWork("sync");
    }

    /**
     * 일일 카드 동기화 OneTime WM 등록
     * <ul>
     * <li>sdkInstanceId 기반 트리거 시각에 실행되도록 지연 시간 설정</li>
     * </ul>
     */
    public void enqueueDailySyncWorker() {
        // Computes the delay until the next trigger time, an hour, minute and second derived from
        // the instance id. It then schedules one DailySyncWorker run under the unique name
        // dailySync, replacing any pending one and requiring a network connection.
        logger.debug("MpaSdkManager.enqueueDailySyncWorker called.");
        final int TRIGGER_HOUR = triggerHour();
        final int TRIGGER_MINUTE = triggerMinute();
        final int TRIGGER_SECOND = triggerSecond();

        logger.debug("[DailySyncWorker] Trigger Time = " + TRIGGER_HOUR + "h " + TRIGGER_MINUTE + "m " + TRIGGER_SECOND + "s");

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest workRequest;
        long runAt;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Example: trigger 04:15:21, now 03:10:40, no run recorded today. nowDateTime
            // truncates to 03:10, which is before the trigger, so the next run is today at
            // 04:15:21 and the delay is 3881 seconds.
            LocalTime triggerTime = LocalTime.of(TRIGGER_HOUR, TRIGGER_MINUTE, TRIGGER_SECOND);
            LocalDateTime nowDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
            LocalTime nowTime = nowDateTime.toLocalTime();

            // A day is added when the truncated time has reached the trigger, or when a run is
            // already recorded for today's day of month. A device that has already synced today
            // therefore waits for tomorrow's trigger time.
            boolean addOne = nowTime.equals(triggerTime) || nowTime.isAfter(triggerTime) || isTodayExecuted(nowDateTime);
            LocalDateTime nextRunTime = nowDateTime.plusDays(addOne ? 1 : 0)
                    .withHour(triggerTime.getHour())
                    .withMinute(triggerTime.getMinute())
                    .withSecond(triggerTime.getSecond());

            // The delay is measured from the untruncated current time, so seconds already elapsed
            // in the current minute are subtracted.
            final Duration diff = Duration.between(LocalDateTime.now(), nextRunTime);
            runAt = diff.getSeconds();

            logger.debug("[DailySyncWorker] runAt = " + runAt + "s");

            workRequest = new OneTimeWorkRequest.Builder(DailySyncWorker.class)
                    .setInitialDelay(runAt, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .addTag("dailySync")
                    .build();

        } else {
            //Older version of android doesn't have API supporting LOCALTIME, the calculation is done here
            Calendar calNow = Calendar.getInstance();
            // On older releases the same trigger time is applied to a Calendar copy of now, which
            // moves to tomorrow once now is after it; isTodayExecuted is not consulted on this
            // path.
            Calendar calSet = (Calendar) calNow.clone();

            calSet.set(Calendar.HOUR_OF_DAY, TRIGGER_HOUR);
            calSet.set(Calendar.MINUTE, TRIGGER_MINUTE);
            calSet.set(Calendar.SECOND, TRIGGER_SECOND);

            if (calNow.after(calSet)) {
                calSet.add(Calendar.DAY_OF_MONTH, 1);
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            String setTime = simpleDateFormat.format(calSet.getTime());
            logger.debug("[DailySyncWorker] Trigger Time: " + setTime);

            String nowTime = simpleDateFormat.format(calNow.getTime());
            logger.debug("[DailySyncWorker] Current Time: " + nowTime);

            // The millisecond difference is divided by 1000, truncating toward zero.
            runAt = (calSet.getTimeInMillis() - calNow.getTimeInMillis()) / 1000;
            logger.debug("[DailySyncWorker] runAt = " + runAt + "s");

            workRequest = new OneTimeWorkRequest.Builder(DailySyncWorker.class)
                    .setInitialDelay(runAt, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .addTag("dailySync")
                    .build();
        }

        // REPLACE keeps a single pending daily run, so calling this again reschedules it rather
        // than adding a second job.
        WorkManager.getInstance(context).enqueueUniqueWork("dailySync", ExistingWorkPolicy.REPLACE, workRequest);
    }

    private void cancelDailySyncWorker() {
        logger.debug("MpaSdkManager.cancelDailySyncWorker called.");
        WorkManager.getInstance(context).cancelUniqueWork("dailySync");
    }

    /**
     * Background Daily Sync 트리거
     */
    public void dailySyncByWorker() throws Exception {
        // Unlike the callback APIs, refusals are thrown as exceptions to the caller. The method
        // returns once the job is submitted, before the sync finishes.
        logger.logForNfcEvent("MpaSdkManager.dailySyncByWorker()");

        if (isActivatePayment("dailySyncByWorker")) {
            throw new Exception("Fail for isActivatePayment");
        }

        if (isActivateTagless("dailySyncByWorker")) {
            throw new Exception("Fail for isActivateTagless");
        }

        if (!setRunning(true, "dailySyncByWorker")) {
            throw new Exception("Fail for isRunning");
        }

        // Resetting makes the next isChangedDefaultCardErrorCode call report any code, even one
        // equal to the last.
        defaultCardResultCode = 0;

        AsyncJob.doInBackground(() -> {
            try {
                MpaResultImpl mpaResult = MpaCoreFunctions.dailySyncByWorker();
                // Only a 1000 result updates the persisted flags: the init-for-payment mark is
                // cleared and payment completion is marked, which syncCardsByWorker later reads.
                if (mpaResult != null && mpaResult.getResultCode() == 1000) {
                    PaymentValidator.setInitForPaymentState(context, false);
                    PaymentValidator.setPaymentCompleteState(context, true);
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            } finally {
                // The flag is released in finally, so it clears even when the core throws or
                // returns a failure.
                setRunning(false, "dailySyncByWorker");
            }
        }, Executors.newSingleThreadExecutor());

        logger.debug("MpaSdkManager.dailySyncByWorker started.");
    }

    /**
     * SyncCards Background Work
     * <p>
     */
    public void enqueueSyncCardsWorker() {
        // Enqueues a one-shot SyncCardsWorker under the unique name syncCards, delayed five
        // minutes. REPLACE means repeated calls keep pushing the run back to five minutes after
        // the latest call.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SyncCardsWorker.class)
                .setInitialDelay(5, TimeUnit.MINUTES)
                .addTag("syncCards")
                .build();

        WorkManager.getInstance(context).enqueueUniqueWork("syncCards", ExistingWorkPolicy.REPLACE, workRequest);
    }


    /**
     * SyncCards Background 실행
     */
    public void syncCardsByWorker() {
        // Same guards as dailySyncByWorker, but refusals return silently instead of throwing.
        logger.logForNfcEvent("MpaSdkManager.syncCardsByWorker()");

        if (isActivatePayment("syncCardsByWorker")) {
            return;
        }

        if (isActivateTagless("syncCardsByWorker")) {
            return;
        }

        if (!setRunning(true, "syncCardsByWorker")) {
            return;
        }

        defaultCardResultCode = 0;

        AsyncJob.doInBackground(() -> {
            try {
                boolean initForPayment = PaymentValidator.getInitForPaymentState(context);
                // Equivalent to initForPayment || !paymentComplete. Example: init false and
                // complete true gives false; init false and complete false gives true; init true
                // gives true regardless.
                boolean isSyncEventOfRun = !initForPayment ? !PaymentValidator.getPaymentCompleteState(context) : initForPayment;

                MpaResultImpl mpaResult = MpaCoreFunctions.syncCardsByWorker(isSyncEventOfRun);
                // On 1000 the same two flags are written as in dailySyncByWorker.
                if (mpaResult != null && mpaResult.getResultCode() == 1000) {
                    PaymentValidator.setInitForPaymentState(context, false);
                    PaymentValidator.setPaymentCompleteState(context, true);

                    setRunning(false, "syncCardsByWorker");

                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            } finally {
                setRunning(false, "syncCardsByWorker");
            }
        }, Executors.newSingleThreadExecutor());

        logger.debug("MpaSdkManager.syncCardsByWorker started.");
    }

    /**
     * true installs a Logcat appender through configureLogback; false stops the whole logback
     * context, which ends output from every logger that shares it.
     */
    private void enableLogging(boolean enable) {
        if (enable) {
            configureLogback();
        } else {
            LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
            if (lc != null) {
                lc.stop();
            }
        }
    }

    private void configureLogback() {
        // logback 설정
        LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
        // reset removes previously attached appenders and settings, so only the appender added
        // below remains on the root logger.
        lc.reset();

        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(lc);
        encoder.setPattern("[%thread] %msg%n");
        // The encoder is started before it is handed to the appender, and the appender is started
        // before it is attached, as logback needs its components started before they produce
        // output.
        encoder.start();

        LogcatAppender appender = new LogcatAppender();
        appender.setContext(lc);
        appender.setEncoder(encoder);
        appender.start();

        ch.qos.logback.classic.Logger rootLogger = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        rootLogger.addAppender(appender);
    }

    /**
     * A null or empty reference id from the core both mean there is no default card.
     */
    public boolean hasDefaultCard() {
        String defaultCardReferenceId = MpaCoreFunctions.getDefaultCardReferenceId();
        return !TextUtils.isEmpty(defaultCardReferenceId);
    }

    /**
     * An unsynchronized read of the flag; the answer can be out of date by the time the caller
     * acts on it.
     */
    private boolean isRunning(String fromMethod) {
        boolean state = running.get();
        logger.logForNfcEvent("isRunning: " + state + ", apiEvent: " + fromMethod);
        return state;
    }

    /**
     * Synchronized test-and-set that returns false only when the flag is already true and true is
     * requested; releasing it always succeeds. Every call also clears isFirstRun. Example: when
     * idle, setRunning(true) returns true, a second setRunning(true) returns false, and
     * setRunning(false) then frees it.
     */
    private synchronized boolean setRunning(boolean state, String fromMethod) {
        logger.logForNfcEvent("setRunning: " + state + ", apiEvent: " + fromMethod);
        isFirstRun = false;
        if (running.get() && state) {
            return false;
        }

        running.set(state);
        return true;
    }

    public boolean isActivatePayment(String fromMethod) {
        boolean state = activatedPayment.get();
        logger.logForNfcEvent("isActivatedPayment: " + state + ", apiEvent: " + fromMethod);
        return state;
    }

    /**
     * Unless isExceptCase is true, broadcasts com.obsavan.vcms.action.nfc with isNfcRunning set to
     * the new state; the state is stored afterwards.
     */
    private synchronized void setActivatePayment(boolean state, boolean isExceptCase, String apiEvent) {
        logger.logForNfcEvent("setActivatedPayment: " + state + ", apiEvent: " + apiEvent);
        if (!isExceptCase) {
            Intent intent = new Intent("com.obsavan.vcms.action.nfc");
            intent.putExtra("isNfcRunning", state);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        activatedPayment.set(state);
    }

    public boolean isActivateTagless(String fromMethod) {
        boolean state = activatedTagless.get();
        logger.logForNfcEvent("isActivateTagless: " + state + ", apiEvent: " + fromMethod);
        return state;
    }

    /**
     * Public and unsynchronized; it sends no broadcast, so receivers learn nothing of tagless
     * state changes through this class.
     */
    public void setActivateTagless(boolean state, String fromMethod) {
        logger.logForNfcEvent("setActivateTagless: " + state + ", apiEvent: " + fromMethod);
        activatedTagless.set(state);

    }

    /**
     * Broadcasts com.obsavan.vcms.action.executed, naming the calling API in the apiEvent extra.
     */
    private void sendApiExecuted(String apiEvent) {
        Intent intent = new Intent("com.obsavan.vcms.action.executed");
        intent.putExtra("apiEvent", apiEvent);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Same action as sendApiExecuted but without the apiEvent extra; initializeForPayment sends it
     * when it defers a request.
     */
    private void sendInitForPaymentExecuted() {
        Intent intent = new Intent("com.obsavan.vcms.action.executed");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * sdkInstanceId 를 기반으로
     * 미리 정해진 시간으로 트리거 시간(Hour)을 설정
     *
     * @return 트리거 시간 반환
     */
    private int triggerHour() {
        // sdkInstanceId 의 24번째 숫자로 트리거 시간 결정
        int charAt23 = Integer.parseInt(getMpaInfo().getSdkInstanceId().substring(23, 24));

        // Example: digit 0 gives 21, 1 or 2 give 22, 5 gives 4, and 9 falls to the default, 6. A
        // non-digit character makes Integer.parseInt throw NumberFormatException, and a null
        // MpaInfo throws NullPointerException.
        switch (charAt23) {
            case 0: return 21;
            case 1:
            case 2: return 22;
            case 3:
            case 4: return 23;
            case 5:
            case 6: return 4;
            case 7:
            case 8: return 5;
            default: return 6;
        }
    }

    /**
     * sdkInstanceId 를 기반으로 트리거 시간(Min) 반환
     *
     * @return 트리거 시간(Min)
     */
    private int triggerMinute() {
        // sdkInstanceId 의 25~28번째 숫자(4자)를 0초 - 3599초 범위로 환산
        int triggerData = Integer.parseInt(getMpaInfo().getSdkInstanceId().substring(24, 28));
        // Example: the characters 4521 give 4521 % 3600 = 921 seconds, so the minute is 921 / 60 =
        // 15, which stays within 0 to 59 for any four digits.
        return (triggerData % 3600) / 60;
    }

    /**
     * sdkInstanceId 를 기반으로 트리거 시간(Sec) 반환
     *
     * @return 트리거 시간(Sec)
     */
    private int triggerSecond() {
        int triggerData = Integer.parseInt(getMpaInfo().getSdkInstanceId().substring(24, 28));
        // With the same four digits, 4521 gives 921 % 60 = 21 seconds, so minute and second
        // together place the run 921 seconds into the trigger hour.
        return (triggerData % 3600) % 60;
    }

    /**
     * 당일 WM 실행 여부
     *
     * @param dateTime {@link LocalDateTime} 기준 설정 시간
     * @return 이전 실행일이 기준 일자와 같으면 {@code true}, 아니면 {@code false} 리턴
     */
    private boolean isTodayExecuted(LocalDateTime dateTime) {
        // -1 means no run has been recorded. Only the day of month is compared, so a stored 5 also
        // matches the 5th of a later month.
        int prevExecutedWorkerDay = PaymentValidator.getExecutedWorkerDay(context);
        if (prevExecutedWorkerDay == -1) return false;

        return PaymentValidator.getExecutedWorkerDay(context) == dateTime.getDayOfMonth();
    }

    /**
     * PaymentService 시작 함수
     *
     **/
    public void startPaymentService() {
        // On Android 12 and later, the foreground service is started only when the app is exempt
        // from battery optimisations; otherwise nothing starts. Android 8 to 11 always use
        // startForegroundService, and older releases use startService.
        logger.logForNfcEvent("Called startPaymentService");
        Intent intent = new Intent(context, PaymentService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String packageName = context.getPackageName();
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager.isIgnoringBatteryOptimizations(packageName))
                context.startForegroundService(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        }else {
            context.startService(intent);
        }
    }

    /**
     * PaymentService 중지 함수
     *
     */
    public void stopPaymentService() {
        logger.logForNfcEvent("Called stopPaymentService");
        // Any exception from stopService is printed, not rethrown, so callers carry on.
        try {
            Intent intent = new Intent(context, PaymentService.class);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PaymentService 실행 여부 확인 함수
     *
     */
    private boolean isPaymentServiceRunning() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by class name among running services; since Android 8, getRunningServices
        // reports only the caller's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (PaymentService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
