/*
 * Coordinates host card emulation payments by driving the core payment functions and reporting
 * results to a caller's callback, an event listener and app broadcasts. startContactlessPayment
 * starts a session on a background executor. The core then calls back into an inner listener,
 * which checks that dynamic AIDs are registered, records per-card limits and the network type, and
 * starts the payment timer. Each command APDU then passes through processCommandApdu, or
 * processCommandApduForFileMode in white-file mode; these check amount, network and key state,
 * restart a per-command countdown and forward to the core. When that countdown runs out,
 * notifyPaymentFinished or finishWFPayment tears the session down. All background work runs on one
 * lazily created single-thread executor, so jobs run in the order they were submitted.
 */
package com.obsavan.vcms.mobile.zeros;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obsavan.vcms.mobile.PaymentService;
import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.callback.MpaContactlessPaymentCallback;
import com.obsavan.vcms.mobile.callback.type.MpaPaymentErrorType;
import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.card.PaymentMode;
import com.obsavan.vcms.mobile.card.ProductType;
import com.obsavan.vcms.mobile.common.ContactlessEventListener;
import com.obsavan.vcms.mobile.common.ContactlessLog;
import com.obsavan.vcms.mobile.common.ContactlessTransactionListener;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.result.MpaResult;
import com.obsavan.vcms.mobile.result.MpaSyncCardsResult;
import com.obsavan.vcms.mobile.result.MpaTmoneyContactlessPaymentResult;
import com.obsavan.vcms.mobile.state.MobileCardKeyState;
import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaSyncCardsResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaTmoneyContactlessPaymentResultImpl;
import com.obsavan.vcms.mobile.zeros.session.payment.PaymentTimerManager;
import com.obsavan.vcms.mobile.zeros.session.payment.PaymentValidator;
import com.obsavan.vcms.mobile.zeros.util.AsyncJob;
import com.obsavan.vcms.mobile.zeros.util.ByteUtil;
import com.obsavan.vcms.mobile.zeros.util.DeviceInfoUtil;
import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.obsavan.vcms.mobile.zeros.util.NetworkUtil;
import com.obsavan.vcms.mobile.zeros.util.apdu.ResponseApdu;
import com.obsavan.vcms.mobile.zeros.util.apdu.StatusWords;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaymentManager {

    private static final SdkLogger logger = SdkLoggerFactory.getLogger(PaymentManager.class);

    /**
     * Passed to PaymentTimerManager.setTimeOut as the second argument when a session becomes
     * ready; its unit is whatever that manager uses.
     */
    private static final int DEFAULT_TIME_OUT = 120;

    /**
     * Created lazily by getInstance; the Context from the first call is kept for the life of the
     * process and later contexts are ignored.
     */
    private static PaymentManager instance;

    private final Context context;
    private final CardEmulation cardEmulation;
    /**
     * Always equals DEFAULT_TIME_OUT, because it is final and initialised from that constant.
     */
    private final int dualTabResponseTimeout = DEFAULT_TIME_OUT;
    /**
     * A non-null callback is what isPaymentActivated reports as an active payment. It is cleared
     * once a completion or abort has been handled.
     */
    private MpaContactlessPaymentCallback<MpaTmoneyContactlessPaymentResult> mPaymentCallback;
    private ContactlessEventListener mContactlessEventListener;

    /**
     * The command countdown timer and its task are static, so every caller shares one countdown.
     * isAliveCommandTimer treats a non-null commandTimer as a running countdown.
     */
    private static Timer commandTimer;
    private static TimerTask task;

    /**
     * The countdown value in one-second ticks. It is reloaded from timeoutAfterTransaction
     * whenever the timer starts and after it fires.
     */
    private static int commandTimerRemaining = 0;
    /**
     * The number of ticks the command timer waits after the last restart. It is set to 5 in
     * white-file initialisation and taken per card from the core when a session becomes ready.
     */
    private int timeoutAfterTransaction = 0;
    /**
     * A purchase amount above this value requires a live network of the same type that was
     * captured at ready time. A value of 0 or less turns the check off.
     */
    private int maximumAmountForNetworkOffline = 0;
    /**
     * Cached asynchronously by loadDefaultCardStatus and by a successful checkDefaultCardStatus.
     * While true, white-file payment commands are refused with security-status-not-satisfied.
     */
    private boolean hasFailedOnlineTransaction = false;
    /**
     * Starts as ENOUGH until the background load replaces it. If it becomes EMPTY, white-file
     * payment commands are refused.
     */
    private MobileCardKeyState isAvailablePayment = MobileCardKeyState.ENOUGH;


    /**
     * The last sync failure code that was broadcast. It is reset to 0 on a successful status
     * check, so the same failure code later is broadcast again.
     */
    private int syncErrorCode;

    /**
     * Null until white-file initialisation or a ready session sets it. While null, the
     * offline-amount network check in processCommandApdu is skipped.
     */
    private PaymentMode currentPaymentMode;
    /**
     * Captured from NetworkInfo.getType() only when network info is available at ready time;
     * otherwise the earlier value stays.
     */
    private int currentNetworkType;

    /**
     * Created on first use by whichever method needs it. It is never shut down here, so one worker
     * thread serialises every background job.
     */
    private ExecutorService executorService;

    /**
     * The white-file session flag. It is set by file-mode payment commands and cleared by the
     * finish, stop and not-found paths, and it decides whether a command restarts the countdown.
     */
    private final AtomicBoolean isPaymentWF = new AtomicBoolean(false);

    /**
     * Looks up the CardEmulation for the device's default NFC adapter once; every later AID
     * registration and query goes through this instance.
     */
    private PaymentManager(Context context) {
        this.context = context;
        cardEmulation = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(context));
    }

    /**
     * The null check is not synchronised, so the first caller's context wins for the whole
     * process.
     */
    public static PaymentManager getInstance(Context context) {
        if (instance == null) {
            instance = new PaymentManager(context);
        }
        return instance;
    }

    /**
     * 기본 교통/간편카드를 초기화 한다.
     *
     * @param cardReferenceId 카드 고유값
     * @return MpaResult
     */
    public MpaResult initializeDefaultContactlessCard(String cardReferenceId, ContactlessEventListener contactlessEventListener) {
        // White-file mode makes processCommandApdu skip the network check and makes the command
        // timer run finishWFPayment instead of notifyPaymentFinished. The command countdown is
        // fixed at 5 ticks.
        this.currentPaymentMode = PaymentMode.NFC_WHITE_FILE;
        this.timeoutAfterTransaction = 5;
        // Only queues the status load on the executor, so core initialisation below can run before
        // hasFailedOnlineTransaction and isAvailablePayment are refreshed.
        loadDefaultCardStatus(cardReferenceId);
        mContactlessEventListener = contactlessEventListener;
        MpaResult result ;
        try {
            // Any exception from core initialisation becomes result code 4009, and the
            // preferred-network setting is cleared so no network binding is left in place.
            result = MpaCoreFunctions.initializeDefaultContactlessCard(cardReferenceId);
        } catch (Exception e) {
            logger.error("initializeDefaultContactlessCard error", e);
            result = new MpaResultImpl(4009, null);
            NetworkUtil.clearPreferNetwork(context);
        }
        // Only result code 1000 activates payment. Every other code, including 4009 from the catch
        // above, is reported to the listener as finished, so the listener must not be null.
        if (result.getResultCode() == 1000) {
            mContactlessEventListener.onActivatePayment();
        } else {
            mContactlessEventListener.onFinishPayment();
        }
        return result;
    }

    /**
     * 트랜잭션 진행을 위한 실질적인 SDK 구현 부분. 결제 / 환급 Transaction을 동시에 결제 시작(구매) 요청한다. 비접촉결제 NFC 사용을 시작한다.
     *
     * @param paymentCallback      결제 결과 callback
     * @param cardReferenceId      선택된 비접촉 카드의 고유값
     * @param contactlessEventListener 이벤트 listener
     */
    void startContactlessPayment(MpaContactlessPaymentCallback<MpaTmoneyContactlessPaymentResult> paymentCallback,
                                 String cardReferenceId,
                                 TransactionType transactionType,
                                 int resetTimer, ContactlessEventListener contactlessEventListener) {

        // The mode is chosen per card and transaction type by the core, and the listener below
        // captures it for use when the session becomes ready.
        final PaymentMode paymentMode = MpaCoreFunctions.getNfcPaymentMode(cardReferenceId, transactionType.name());
        logger.logForNfcEvent("PaymentManager.startContactlessPayment(), paymentMode = " + paymentMode.name());

        // A non-NFC mode aborts with 7012 before any state is stored, so an earlier session's
        // callback and listener stay in place.
        if (!paymentMode.isNfc()) {
            if (paymentCallback != null) {
                MpaTmoneyContactlessPaymentResultImpl result = new MpaTmoneyContactlessPaymentResultImpl(7012, MpaPaymentErrorType.PAYMENT_ABORTED);
                paymentCallback.transactionAborted(result);
            }
            return;
        }

        if (paymentCallback == null) {
            logger.logForNfcEvent("PaymentManager.startContactlessPayment(), callback is null.");
        } else {
            logger.logForNfcEvent("PaymentManager.startContactlessPayment(), callback is not null.");
        }
        // Stored before the background start so that the inner listener and timeout() report to
        // this caller.
        this.mPaymentCallback = paymentCallback;
        mContactlessEventListener = contactlessEventListener;

        // Captured once so that onContactlessReady and onContactlessFailed start and stop the same
        // shared payment timer.
        final PaymentTimerManager paymentTimerManager = PaymentTimerManager.getInstance(context);

        // Callbacks from the core for this session. Ready and failed move the manager into an
        // active or finished state. Completed only stops the command countdown, and CVM-required
        // is only logged.
        final ContactlessTransactionListener listener = new ContactlessTransactionListener() {

            @Override
            public void onContactlessReady(final CardInfo cardInfo) {
                logger.debug("onContactlessReady entered.");

                logger.logForNfcEvent("PaymentManager.onContactlessReady(), onContactlessReady entered.");

                // Clears the init-for-payment state as soon as the core reports ready, before the
                // AID check can abort the session.
                PaymentValidator.setInitForPaymentState(context, false);

                ComponentName componentName = new ComponentName(context, PaymentService.class.getCanonicalName());
                List<String> aidList = cardEmulation.getAidsForService(componentName, CardEmulation.CATEGORY_OTHER);
                // The session proceeds only if at least one dynamic AID is registered for
                // PaymentService in the OTHER category. Otherwise it finishes with code 2004 and
                // the reader can never reach the service.
                if (aidList == null || aidList.size() == 0) {
                    logger.logForNfcEvent("PaymentManager.onContactlessReady(), Check registered Dynamic AIDs Fail");
                    final MpaTmoneyContactlessPaymentResultImpl result = new MpaTmoneyContactlessPaymentResultImpl(2004, MpaPaymentErrorType.PAYMENT_ABORTED);
                    finishContactlessPayment();
                    try {
                        mContactlessEventListener.onFinishPayment();
                        mPaymentCallback.transactionAborted(result);
                    } catch (Exception e) {
                        logger.error("Callback error.", e);
                    }
                } else {
                    logger.logForNfcEvent("PaymentManager.onContactlessReady(), Check registered Dynamic AIDs Success");
                    logger.logForNfcEvent("PaymentManager.onContactlessReady(), Registered Dynamic AIDs List");
                    for(String aid : aidList) {
                        logger.logForNfcEvent("PaymentManager.onContactlessReady(), Registered Dynamic AID = " + aid);
                    }

                    // These values are only loaded at ready time, so the offline-amount check and
                    // the countdown length both apply from the first command after ready.
                    currentPaymentMode = paymentMode;
                    timeoutAfterTransaction = MpaCoreFunctions.getTimeoutAfterTransaction(cardReferenceId);
                    maximumAmountForNetworkOffline = MpaCoreFunctions.getMaximumAmountForNetworkOffline(cardReferenceId);

                    // 네트워크 정보 캡쳐
                    NetworkInfo networkInfo = NetworkUtil.getNetworkInfo(context);
                    // When no network info is available, currentNetworkType keeps its earlier
                    // value, and checkNetworkStatus later compares against that.
                    if (networkInfo != null) {
                        // 현재 네트워크 타입이 와이파이 인지 셀룰러인지만 판단하여 저장한다.
                        currentNetworkType = networkInfo.getType();
                    }
                    // 트랜잭션 타이머 시작
                    paymentTimerManager.setTimeOut(resetTimer, dualTabResponseTimeout);
                    // The payment timer runs until a listed command APDU, the command timer's
                    // first tick, a failure or a finish stops it.
                    paymentTimerManager.startTimer();

                    if (mPaymentCallback == null) {
                        logger.logForNfcEvent("PaymentManager.onContactlessReady(), paymentCallback is null.");
                    } else {
                        logger.logForNfcEvent("PaymentManager.onContactlessReady(), paymentCallback is not null.");
                    }

                    // Listener and callback exceptions are only logged, so a throwing callback
                    // cannot stop the session that has already started. The preferred network set
                    // before start is released here.
                    try {
                        mContactlessEventListener.onActivatePayment();
                        NetworkUtil.clearPreferNetwork(context);
                        mPaymentCallback.transactionReady(new MpaTmoneyContactlessPaymentResultImpl(1000, cardInfo.getBalance()));
                        logger.logForNfcEvent("PaymentManager.onContactlessReady(), transactionReady completed, card balance = " + cardInfo.getBalance());
                    } catch (Exception e) {
                        logger.error("Callback error.", e);
                    }
                }
            }

            @Override
            public void onContactlessFailed(int resultCode) {
                logger.debug("onContactlessFailed entered: " + resultCode);
                logger.logForNfcEvent("PaymentManager.onContactlessFailed(), onContactlessFailed entered: " + resultCode);
                // Both timers are stopped before teardown so that neither can fire
                // notifyPaymentFinished or timeout() after the abort has been reported.
                paymentTimerManager.stopTimer();
                cancelCommandTimer();
                final MpaTmoneyContactlessPaymentResultImpl result = new MpaTmoneyContactlessPaymentResultImpl(resultCode, MpaPaymentErrorType.PAYMENT_ABORTED);
                finishContactlessPayment();
                try {
                    mContactlessEventListener.onFinishPayment();
                    NetworkUtil.clearPreferNetwork(context);
                    mPaymentCallback.transactionAborted(result);
                } catch (Exception e) {
                    logger.error("Callback error.", e);
                }
            }

            @Override
            public void onContactlessTransactionCompleted(ContactlessLog log) {
                logger.debug("onContactlessTransactionCompleted entered.");
                // Only the countdown stops here; the session stays active until another path
                // finishes it.
                cancelCommandTimer();
            }

            @Override
            public void onContactlessTransactionCVMRequired(int remainedAttemp, String destinationPhoneNumber, int timeLimit) {
                logger.debug("onContactlessTransactionCVMRequired entered.");
            }

        };

        try {
            // Runs on the executor so the core start does not block the caller. The gray-mode
            // check happens before cellular is preferred, so an early abort leaves the network
            // setting alone.
            AsyncJob.OnBackgroundJob job = () -> {
                try {
                    // In gray mode, a card that disallows offline load aborts with 2003. No core
                    // session is started and finishContactlessPayment is not called.
                    if (paymentMode == PaymentMode.NFC_GRAY) {
                        if (MpaCoreFunctions.isNotAllowOfflineLoad(cardReferenceId)) {
                            try {
                                mContactlessEventListener.onFinishPayment();
                                mPaymentCallback.transactionAborted(new MpaTmoneyContactlessPaymentResultImpl(2003, MpaPaymentErrorType.INVALID_TRANSACTION_TYPE));
                            } catch (Exception e) {
                                logger.error("Callback error.", e);
                            }
                            return;
                        }
                    }

                    // Cellular is preferred before the core starts, and it is released on ready,
                    // failure or exception.
                    NetworkUtil.setPreferNetworkWithCellular(context);
                    MpaCoreFunctions.startContactlessTmoney(context, cardReferenceId, paymentMode.name(), transactionType.name(), listener);

                } catch (Exception e) {
                    // A failed start tears down any partial session, releases the network and
                    // reports 4009 as CARD_ACTIVATION_FAILED to the stored callback.
                    logger.error("startContactlessTmoney error", e);
                    finishContactlessPayment();
                    // Release network
                    mContactlessEventListener.onFinishPayment();
                    NetworkUtil.clearPreferNetwork(context);
                    mPaymentCallback.transactionAborted(new MpaTmoneyContactlessPaymentResultImpl(4009, MpaPaymentErrorType.CARD_ACTIVATION_FAILED));
                }
            };

            // Lazy creation shared by every submitter, so all background jobs in this class run
            // one at a time in submission order.
            if (executorService == null) {
                executorService = Executors.newSingleThreadExecutor();
            }
            AsyncJob.doInBackground(job, executorService);
        } catch (Exception e) {
            // Catches only failures while submitting the job; failures inside the job are handled
            // by the catch in the job itself.
            logger.error("startContactlessTmoney error", e);
        }
    }

    /**
     * 기본카드 응답 대기 타임아웃 시 호출
     */
    public void timeout() {
        logger.debug("PaymentManager.timeout() called");
        // Aborts with 2002 only when the callback class directly implements an interface whose
        // first type argument names MpaTmoneyContactlessPaymentResult. Any other callback is only
        // logged.
        if (mPaymentCallback != null) {
            final String type = getType(mPaymentCallback.getClass());
            if (type != null && type.contains(MpaTmoneyContactlessPaymentResult.class.getName())) {
                finishContactlessPayment();
                mContactlessEventListener.onFinishPayment();
                mPaymentCallback.transactionAborted(new MpaTmoneyContactlessPaymentResultImpl(2002, MpaPaymentErrorType.PAYMENT_TIME_OUT));
            } else {
                logger.debug("Unknown ContactlessPaymentResult Type " + type);
            }
        }
        // Runs whether or not a callback exists, so a timeout always stops the payment timer.
        resetContactless();
    }

    /**
     * Buy 거래 중 지연될 수 있는 작업을 위해 타이머를 추가한다.
     *
     * @param seconds 추가로 연장할 시간(초)
     */
    public void addTimerSeconds(int seconds) {
        // tasks: Timer & heartbeat & sync cards
        MpaSdkManager.getInstance(context).enqueueSyncCardsWorker();
        // Extends the running payment timer by the given seconds. A card sync is queued first, and
        // a heartbeat is requested afterward.
        final PaymentTimerManager paymentTimerManager = PaymentTimerManager.getInstance(context);
        paymentTimerManager.addTimer(seconds);
        try {
            // A failed heartbeat is logged and does not undo the timer extension.
            MpaCoreFunctions.requestHeartbeat();
        } catch (Exception e) {
            logger.error("requestHeartbeat error", e);
        }
    }

    public MobileCardKeyState isAvailablePayment(String cardId) {
        // Queries the core directly instead of using the cached isAvailablePayment field.
        try {
            return MpaCoreFunctions.isAvailablePayment(cardId);
        } catch (Exception e) {
            logger.error("isAvailablePayment error", e);
        }
        // Returns null when the core throws, so callers must treat null as unknown state.
        return null;
    }

    /**
     * Payment Timer 를 중지한다.
     */
    private void resetContactless() {
        // Only the payment timer is stopped; the command countdown and the contactless session are
        // left running.
        final PaymentTimerManager paymentTimerManager = PaymentTimerManager.getInstance(context);
        paymentTimerManager.stopTimer();
        logger.debug("reset contactless");
    }

    private void loadDefaultCardStatus(final String cardId) {
        logger.debug("PaymentManager.loadDefaultCardStatus");
        // Refreshes both cached values on the executor. Until this job runs, file-mode commands
        // see the earlier values or the defaults of false and ENOUGH.
        AsyncJob.OnBackgroundJob job = () -> {
            hasFailedOnlineTransaction = MpaCoreFunctions.hasFailedOnlineTransaction(cardId);
            isAvailablePayment = MpaCoreFunctions.isAvailablePayment(cardId);
            logger.debug("initializeDefaultContactlessCard isAvailablePayment: " + isAvailablePayment.name());
        };
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        AsyncJob.doInBackground(job, executorService);
    }

    /**
     * Process card holder command.
     *
     * @param commandApdu 카드결제를 위한 Command APDU 데이터
     * @return Response APDU 데이터
     */
    public byte[] processCommandApdu(byte[] commandApdu) {

        byte[] response;
        // The APDU must have at least three bytes. Byte 1 is treated as the instruction and byte 2
        // is read as p2.
        final byte ins = commandApdu[1];
        final byte p2 = commandApdu[2];

        logger.debug("PaymentManager.processCommandApdu, ins: " + HexString.byteToHexString(ins));

        // Check network status before processing buy command apdu
        if (this.currentPaymentMode != null && !this.currentPaymentMode.equals(PaymentMode.NFC_WHITE_FILE)) {
            // The offline network check applies only outside white-file mode and only after a mode
            // is set, to ins 64 with p2 equal to 3 or to ins 2.
            if ((ins == 64 && p2 == 0x03) || ins == 2) {

                // check network
                logger.debug("PaymentManager.processCommandApdu, the command is for purchase");
                // Reads bytes 5 to 8 as the amount. copyOfRange throws when the APDU is shorter
                // than 5 bytes and pads with zeros when it is shorter than 9.
                final byte mpaAmount[] = Arrays.copyOfRange(commandApdu, 5, 9);
                logger.debug("PaymentManager.processCommandApdu, mPda: " + HexString.bytesToHexString(mpaAmount));

                final int amount = ByteUtil.byteArrayToInt(mpaAmount);
                logger.debug("PaymentManager.processCommandApdu, amount: " + amount);

                // With a limit of 50000, an amount of 60000 needs a connected network of the
                // captured type, while an amount of 30000 skips the check entirely. On failure the
                // session is aborted with 1010 and the core never sees the command.
                if (maximumAmountForNetworkOffline > 0 && (amount > maximumAmountForNetworkOffline)) {
                    if (!checkNetworkStatus()) {
                        logger.debug("PaymentManager.processCommandApdu, network check failure");
                        notifyPaymentAborted(1010);
                        return StatusWords.ISO_CONDITIONS_NOT_SATISFIED;
                    }
                }

            }
        }
        // The countdown is only restarted here when it is already running, so the command before
        // the first listed instruction does not start it.
        if (commandTimer != null) {
            startOrResetCommandTimer();
        }
        // The core handles every command that was not refused above, and its response is returned
        // unchanged.
        response = MpaCoreFunctions.processApdu(ByteArray.of(commandApdu));

        // After one of these instructions, the long payment timer gives way to the short command
        // countdown. From then on, each command restarts the countdown until it runs out and
        // notifyPaymentFinished ends the session.
        if (ins == 4 ||
                ins == 66 ||
                ins == 68 ||
                ins == 70 ||
                ins == 56 ||
                ins == 72 ||
                ins == 80 ||
                ins == 118 ||
                ins == -30) {
            PaymentTimerManager paymentTimerManager = PaymentTimerManager.getInstance(context);
            if (paymentTimerManager != null) {
                if (paymentTimerManager.alive()) {
                    paymentTimerManager.stopTimer();
                }
            }
            startOrResetCommandTimer();
        }

        return response;
    }

    /**
     * White-file counterpart of processCommandApdu. The isPaymentWF flag marks an ongoing
     * white-file transaction, and responses to refused commands are recorded through storeApduLog
     * before they are returned.
     */
    public byte[] processCommandApduForFileMode(byte[] commandApdu, String cardId) {

        final byte ins = commandApdu[1];
        logger.debug("PaymentManager.processCommandApduForFileMode, ins: " + HexString.byteToHexString(ins));

        // Instruction -92 always restarts the countdown, whatever the white-file flag says.
        if (ins == -92) {
            startOrResetCommandTimer();
        }

        // Setting the flag first means the restart inside the key-check branch below never happens
        // for -30, because isWFPayment is already true there.
        if (ins == -30) {
            setWFPayment(true);
        }

        /*
            Control WFPPayment status
            PaymentManager.setWFPayment(true)  : Default
            PaymentManager.setWFPayment(false) : Last command, execute finally.
         */
        if (ins == 2 ||
                ins == 4 ||
                ins == 64 ||
                ins == 70 ||
                ins == 72 ||
                ins == 80 ||
                ins == 116 ||
                ins == 118 ||
                ins == -30) {
            boolean skipKeyCheck = false;
            // For -30 the key checks run only for PASS_CARD products; every other product skips
            // straight to the core.
            if (ins == -30) {
                skipKeyCheck = MpaSdkManager.getInstance(context).getCardInfo(cardId).getProductType() != ProductType.PASS_CARD;
                logger.debug("PaymentManager.processCommandApduForFileMode, skipKeyCheck : " + skipKeyCheck);
            }

            if (!skipKeyCheck) {
                // Any default-card status other than 1000 refuses the command with
                // conditions-not-satisfied. The refusal happens before the flag is set, so it does
                // not start a white-file session.
                if (MpaSdkManager.getInstance(context).checkDefaultCardPaymentStatus().getResultCode() != 1000) {
                    byte[] response = StatusWords.ISO_CONDITIONS_NOT_SATISFIED;
                    MpaCoreFunctions.storeApduLog(ByteArray.of(commandApdu), ByteArray.of(response));
                    return response;
                }

                // Only the first payment command of a white-file session restarts the countdown
                // here; later ones rely on the flag already being set.
                if (!isWFPayment()) {
                    startOrResetCommandTimer();
                }
                setWFPayment(true);

                // Both refusals below queue a status refresh. The command after a successful
                // refresh sees the new cached values.
                if (hasFailedOnlineTransaction) {
                    checkDefaultCardStatus(cardId);
                    byte[] response = StatusWords.ISO_SECURITY_STATUS_NOT_SATISFIED;
                    MpaCoreFunctions.storeApduLog(ByteArray.of(commandApdu), ByteArray.of(response));
                    return response;
                }

                if (isAvailablePayment == MobileCardKeyState.EMPTY) {
                    checkDefaultCardStatus(cardId);
                    byte[] response = StatusWords.ISO_SECURITY_STATUS_NOT_SATISFIED;
                    MpaCoreFunctions.storeApduLog(ByteArray.of(commandApdu), ByteArray.of(response));
                    return response;
                }

                // A card sync is queued only when the command passed every key check.
                MpaSdkManager.getInstance(context).enqueueSyncCardsWorker();
            }
        } else {
            // Commands outside the listed set restart the countdown only while no white-file
            // session is marked.
            if (!isWFPayment()) {
                startOrResetCommandTimer();
            }
        }

        byte[] response = MpaCoreFunctions.processApdu(ByteArray.of(commandApdu));
        ResponseApdu responseApdu = new ResponseApdu(response);
        // stop contactless payment when the referenced data is not found
        if (responseApdu.equals(StatusWords.GP_REFERENCED_DATA_NOT_FOUND)) {
            // A not-found response ends the white-file session. The core is only stopped and
            // deactivated when no countdown is running, because a running countdown does the
            // teardown itself when it fires.
            if (isWFPayment()) {
                setWFPayment(false);
            }
            // A countdown started earlier in this call keeps running here, so the contactless
            // session is left for the countdown to end.
            if (!isAliveCommandTimer()) {
                MpaCoreFunctions.stopContactless();
                MpaCoreFunctions.deactivateContactless();
            }
            mContactlessEventListener.onFinishPayment();
        }
        // A security-status refusal from the core also triggers a status refresh, the same as the
        // local refusals above.
        if (responseApdu.equals(StatusWords.ISO_SECURITY_STATUS_NOT_SATISFIED)) {
            checkDefaultCardStatus(cardId);
        }
        return response;
    }

    /**
     * Asks the SDK manager to check the default card. On success the cached values are refreshed
     * and the card is reactivated; on failure a broadcast is sent only when the error code has
     * changed.
     */
    private void checkDefaultCardStatus(final String cardId) {
        MpaSdkManager.getInstance(context).checkDefaultCardStatus(new MpaCallback<MpaResult>() {
            @Override
            public void success(MpaResult response) {
                // Resetting to 0 lets the next failure be broadcast even if it repeats the code
                // from before this success.
                syncErrorCode = 0;
                hasFailedOnlineTransaction = MpaCoreFunctions.hasFailedOnlineTransaction(cardId);
                isAvailablePayment = MpaCoreFunctions.isAvailablePayment(cardId);
                MpaCoreFunctions.activateDefaultContactlessCard(cardId);
            }

            @Override
            public void failure(MpaResult errorResponse) {
                logger.error("PaymentManager.checkDefaultCardStatus fail, resultCode: " + errorResponse.getResultCode());
                // Code 1021 is ignored completely: nothing is broadcast and syncErrorCode keeps
                // its earlier value.
                if (errorResponse.getResultCode() == 1021) {
                    return;
                }
                // Two failures with the same code in a row produce only one abort broadcast.
                if (isChangedSyncErrorCode(errorResponse.getResultCode())) {
                    sendBroadcastPaymentAborted(errorResponse.getResultCode());
                }
                syncErrorCode = errorResponse.getResultCode();
            }
        });
    }

    /*
     * 이전 작업 유무 판단해서 변경 시 true 반환
     * */
    private boolean isChangedSyncErrorCode(int errorCode) {
        logger.debug("isChangedSyncErrorCode, syncResultCode: " + syncErrorCode + ", errorCode: " + errorCode);
        // Updates syncErrorCode as a side effect. Calling it twice with the same code returns true
        // and then false.
        if (syncErrorCode != errorCode) {
            syncErrorCode = errorCode;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check network status before processing the payment command associated with transaction
     *
     * @return true when network is available or false
     */
    private boolean checkNetworkStatus() {
        logger.debug("PaymentManager.checkNetworkStatus, currentPaymentMode=" + currentPaymentMode);
        NetworkInfo networkInfo;
        // With no payment mode set, the network is never considered available.
        if (currentPaymentMode != null) {
            networkInfo = NetworkUtil.getNetworkInfo(context);
            if (networkInfo == null) {
                logger.debug("PaymentManager.checkNetworkStatus, NetworkInfo is unavailable.");
                return false;
            }
            if (networkInfo.isConnected()) {
                logger.debug("PaymentManager.checkNetworkStatus, network status is CONNECTED.");
                int networkType = networkInfo.getType();
                // Returns true only when the network is connected and its type matches the type
                // captured at ready time. A connection of a different type counts as unavailable.
                if (currentNetworkType == networkType) {
                    // 현재 네트워크 타입이 저장된 네트워크 타입과 동일한지 체크한다.
                    logger.debug("PaymentManager.checkNetworkStatus, network type is SAME as current. type=" + networkType);
                    return true;
                } else {
                    logger.debug("PaymentManager.checkNetworkStatus, network type is DIFFERENT as current. type=" + networkType);
                }
            } else {
                logger.debug("PaymentManager.checkNetworkStatus, network status is NOT connected.");
            }
            return false;
        } else {
            logger.debug("PaymentManager.checkNetworkStatus, cannot check network status.");
            return false;
        }
    }

    /**
     * Cancel command timer
     */
    private void cancelCommandTimer() {
        // Cancelling the timer discards its scheduled tasks and purge frees the queue. Both
        // references are cleared so that isAliveCommandTimer reports false.
        if (commandTimer != null) {
            commandTimer.cancel();
            commandTimer.purge();
            commandTimer = null;
        }

        if (task != null) {
            task.cancel();
            task = null;
            logger.debug("Command Timer stopped.");
        }
    }

    /**
     * Reports only whether the shared timer reference is set, not whether its task has time left.
     */
    public boolean isAliveCommandTimer() {
        if (commandTimer != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cancel and restart the command timer.
     */
    private void startOrResetCommandTimer() {
        // The cancel step sets commandTimer to null, so startCommandTimer always builds a fresh
        // Timer and countdown.
        logger.debug("Command Timer start or reset called");
        cancelCommandTimer();
        startCommandTimer();
    }

    /**
     * Start timer to limit transaction handling time while calling payment callback listener.
     */
    private void startCommandTimer() {
        if (commandTimer == null) {
            commandTimer = new Timer();
        }
        // The countdown is reloaded from timeoutAfterTransaction each time, so each restart waits
        // the full period again.
        commandTimerRemaining = timeoutAfterTransaction;
        // Each tick stops the payment timer and counts down once. When the count reaches 0, the
        // timer is cancelled and either notifyPaymentFinished runs (a callback is active) or
        // finishWFPayment runs (white-file mode).
        task = new TimerTask() {
            @Override
            public void run() {
                try {
                    final PaymentTimerManager paymentTimerManager = PaymentTimerManager.getInstance(context);
                    paymentTimerManager.stopTimer();

                    // With timeoutAfterTransaction at 5, the immediate run leaves 4, and ticks at
                    // 1 to 4 seconds bring it to 0. The tick at 5 seconds then fires the finish
                    // path.
                    if (commandTimerRemaining == 0) {
                        logger.debug("Command Timer Timeout reached.");
                        commandTimer.cancel();
                        commandTimer.purge();
                        commandTimer = null;
                        task = null;
                        if (isPaymentActivated()) {
                            logger.debug("Calling paymentManager.notifyPaymentFinished()");
                            notifyPaymentFinished();
                        } else {
                            if (currentPaymentMode == PaymentMode.NFC_WHITE_FILE) {
                                finishWFPayment();
                            } else {
                                logger.debug("Payment is not activated");
                            }
                        }
                        // Reloading and then decrementing leaves the next countdown at one less,
                        // but the timer has already been cancelled at this point, so no tick reads
                        // it.
                        commandTimerRemaining = timeoutAfterTransaction;
                    }
                    commandTimerRemaining = commandTimerRemaining - 1;

                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
            }
        };
        // The first scheduled tick comes one second after start, and ticks repeat every second.
        commandTimer.schedule(task, 1 * 1000, 1 * 1000);
        // Runs the first tick at once on the calling thread. It stops the payment timer
        // immediately, and with timeoutAfterTransaction at 0 it fires the finish path before this
        // method returns.
        task.run();
        logger.debug("Command Timer started. timeoutAfterTransaction=" + timeoutAfterTransaction + ", callback=" + mPaymentCallback);
    }

    /**
     * 비접촉카드 사용을 완료하고 nfc 서비스를 비활성화 한다.
     */
    private void finishContactlessPayment() {
        // Timers are stopped synchronously. The core stop and completion notification run later on
        // the executor.
        cancelCommandTimer();
        final PaymentTimerManager paymentTimerManager = PaymentTimerManager.getInstance(context);
        paymentTimerManager.stopTimer();
        // Both completion outcomes clear the white-file flag, drop the callback and deactivate the
        // core. Only the completion state recorded in PaymentValidator differs.
        AsyncJob.OnBackgroundJob job = () -> {
            try {
                MpaCoreFunctions.stopContactless();
                MpaSdkManager.getInstance(context).notifyPaymentComplete(new MpaCallback<MpaResult>() {
                    @Override
                    public void success(final MpaResult response) {
                        if (isWFPayment()) {
                            setWFPayment(false);
                        }
                        PaymentValidator.setPaymentCompleteState(context, true);
                        mPaymentCallback = null;
                        MpaCoreFunctions.deactivateContactless();
                        logger.logForNfcEvent("PaymentManager.deactivate(), by ACTIVATE FAIL");
                    }

                    @Override
                    public void failure(final MpaResult errorResponse) {
                        if (isWFPayment()) {
                            setWFPayment(false);
                        }
                        PaymentValidator.setPaymentCompleteState(context, false);
                        mPaymentCallback = null;
                        MpaCoreFunctions.deactivateContactless();
                        logger.logForNfcEvent("PaymentManager.deactivate(), by ACTIVATE FAIL");

                    }
                });
            } catch (Exception e) {
                logger.error("finishContactlessPayment error", e);
            }
        };
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        AsyncJob.doInBackground(job, executorService);
    }

    /**
     * 카드결제 완료 후 최신화된 카드리스트를 제공한다.
     *
     * @param callback         sync 카드 callback
     * @param isSupportDetails 추가 정보 제공 여부
     */
    void finishContactlessPaymentWithSyncCallback(final MpaCallback<MpaSyncCardsResult> callback, boolean isSupportDetails) {
        // Ends the session like finishContactlessPayment. It also tells the listener the payment
        // is finished and hands the caller a sync-cards result.
        cancelCommandTimer();
        final PaymentTimerManager paymentTimerManager = PaymentTimerManager.getInstance(context);
        paymentTimerManager.stopTimer();
        AsyncJob.OnBackgroundJob job = () -> {
            try {
                MpaCoreFunctions.stopContactless();
                MpaSdkManager.getInstance(context).notifyPaymentComplete(new MpaCallback<MpaResult>() {
                    @Override
                    public void success(final MpaResult response) {
                        // The caller's callback receives code 1000 whether completion succeeded or
                        // failed; only the recorded completion state differs.
                        PaymentValidator.setPaymentCompleteState(context, true);
                        mPaymentCallback = null;
                        MpaCoreFunctions.deactivateContactless();
                        logger.logForNfcEvent("PaymentManager.deactivate(), by FINISH_PAYMENT");
                        mContactlessEventListener.onFinishPayment();

                        if (isWFPayment()) {
                            setWFPayment(false);
                        }

                        MpaSyncCardsResult mpaSyncCardsResult;
                        // With details requested, the result carries the core's MPA info and
                        // current card list; otherwise it carries only the code.
                        if (isSupportDetails) {

                            mpaSyncCardsResult = new MpaSyncCardsResultImpl(
                                    1000,
                                    null,
                                    MpaCoreFunctions.getMpaInfo(),
                                    MpaCoreFunctions.getCardInfoList()
                            );
                        } else {
                            mpaSyncCardsResult = new MpaSyncCardsResultImpl(
                                    1000,
                                    null
                            );
                        }
                        callback.success(mpaSyncCardsResult);
                    }

                    @Override
                    public void failure(final MpaResult errorResponse) {
                        // This failure branch builds the same 1000 result as the success branch.
                        PaymentValidator.setPaymentCompleteState(context, false);
                        mPaymentCallback = null;
                        MpaCoreFunctions.deactivateContactless();
                        logger.logForNfcEvent("PaymentManager.deactivate(), by FINISH_PAYMENT");
                        mContactlessEventListener.onFinishPayment();
                        if (isWFPayment()) {
                            setWFPayment(false);
                        }

                        MpaSyncCardsResult mpaSyncCardsResult;
                        if (isSupportDetails) {

                            mpaSyncCardsResult = new MpaSyncCardsResultImpl(
                                    1000,
                                    null,
                                    MpaCoreFunctions.getMpaInfo(),
                                    MpaCoreFunctions.getCardInfoList()
                            );
                        } else {
                            mpaSyncCardsResult = new MpaSyncCardsResultImpl(
                                    1000,
                                    null
                            );
                        }
                        callback.success(mpaSyncCardsResult);
                    }
                });
            } catch (Exception e) {
                logger.error("finishContactlessPayment error", e);
            }
        };
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        AsyncJob.doInBackground(job, executorService);
    }

    /**
     * 디바이스에서 수행될 AID 들을 등록 요청하도록 한다.
     * <p>
     * 저장된 Dynamic AID 목록을 얻은 후, 해당 AID 목록으로 Dynamic Aid 를 등록하도록 한다.
     */
    public void registerAidsForHceService() {
        // Replaces the service's OTHER-category AIDs with the core's dynamic list. When the core
        // returns null, null is passed on to registerAidsForService.
        ComponentName componentName = new ComponentName(context, PaymentService.class);

        List<String> aidList = null;
        String[] dynamicAidList = MpaCoreFunctions.getDynamicAidList();
        if (dynamicAidList != null) {
            aidList = Arrays.asList(dynamicAidList);
        }

        // The registration outcome is only logged and not returned, so callers cannot see a
        // failure.
        boolean result = cardEmulation.registerAidsForService(componentName, CardEmulation.CATEGORY_OTHER, aidList);
        logger.logForNfcEvent("PaymentManager.registerAidsForHceService(), isRegisterAidSuccess = " + result);
    }

    /**
     * 디바이스에서 수행될 AID 들에 대한 제거 요청을 하도록 한다.
     * 디바이스에 등록된 Dynamic Aid 를 삭제한다.
     */
    public void removeAidsForHceService() {
        // Removes every OTHER-category AID for PaymentService, then reads the list back and logs
        // any that are still there.
        ComponentName componentName = new ComponentName(context, PaymentService.class);

        boolean result = cardEmulation.removeAidsForService(componentName, CardEmulation.CATEGORY_OTHER);
        logger.logForNfcEvent("PaymentManager.removeAidsForHceService(), isRemoveAidSuccess = " + result);

        List<String> remainAidList = cardEmulation.getAidsForService(componentName, CardEmulation.CATEGORY_OTHER);
        logger.logForNfcEvent("PaymentManager.removeAidsForHceService(), check Dynamic AID List");
        if(remainAidList == null || remainAidList.size() == 0){
            logger.logForNfcEvent("PaymentManager.removeAidsForHceService(), Not exist registered Dynamic AID");
        } else {
            logger.logForNfcEvent("PaymentManager.removeAidsForHceService(), Remain Dynamic AIDs List");
            for(String aid : remainAidList) {
                logger.logForNfcEvent("PaymentManager.removeAidsForHceService(), Remain Dynamic AID = " + aid);
            }
        }
    }

    /**
     * 디바이스에서의 우선 순위 설정을 위한 부분으로 각 Activity 에서 호출하도록 한다.
     *
     * @param activity 사용자의 Activity
     */
    public void setAsPreferredHceService(Activity activity) {
        // Does nothing unless the OTHER category allows a foreground preference. When it is
        // allowed, AIDs are registered again before the activity is made the preferred service.
        logger.logForNfcEvent("PaymentManager.setAsPreferredHceService(), activity name = " + activity.getLocalClassName());

        ComponentName componentName = new ComponentName(activity, PaymentService.class);
        List<String> aidList = null;
        String[] dynamicAidList = MpaCoreFunctions.getDynamicAidList();

        if (dynamicAidList != null) {
            aidList = Arrays.asList(dynamicAidList);
        }

        if (cardEmulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_OTHER)) {
            try {
                // Registration and the preferred-service call are both only logged; an exception
                // from either is caught and logged as well.
                boolean isRegisterAidSuccess = cardEmulation.registerAidsForService(componentName, CardEmulation.CATEGORY_OTHER, aidList);
                logger.logForNfcEvent("PaymentManager.setAsPreferredHceService(), isRegisterAidSuccess = " + isRegisterAidSuccess);

                boolean isSetPreferredServiceSuccess = cardEmulation.setPreferredService(activity, componentName);
                logger.logForNfcEvent("PaymentManager.setAsPreferredHceService(), isSetPreferredServiceSuccess = " + isSetPreferredServiceSuccess);
            } catch (Exception e) {
                logger.error("setAsPreferredHceService error", e);
            }
        }
    }

    /**
     * 디바이스에서의 우선 순위 설정을 해제 하기 위해 각 Activity 에서 호출하도록 한다.
     *
     * @param activity 사용자의 Activity
     */
    public void unsetAsPreferredHceService(Activity activity) {
        logger.logForNfcEvent("PaymentManager.unsetAsPreferredHceService(), activity name = " + activity.getLocalClassName());

        ComponentName componentName = new ComponentName(activity, PaymentService.class);

        // When the category does not allow a foreground preference, nothing is removed or unset.
        if (cardEmulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_OTHER)) {

            MpaSdkManager sdkManager = MpaSdkManager.getInstance(activity);
            // AIDs are removed only when no default card exists, so a default card keeps its
            // registration after the activity stops being preferred.
            if (!sdkManager.hasDefaultCard()) {
                boolean isRemoveAidSuccess = cardEmulation.removeAidsForService(componentName, CardEmulation.CATEGORY_OTHER);
                logger.logForNfcEvent("PaymentManager.unsetAsPreferredHceService(), isRemoveAidSuccess = " + isRemoveAidSuccess);
            }

            boolean isUnsetPreferredServiceSuccess = cardEmulation.unsetPreferredService(activity);
            logger.logForNfcEvent("PaymentManager.unsetAsPreferredHceService(), isUnsetPreferredServiceSuccess = " + isUnsetPreferredServiceSuccess);

            List<String> remainAidList = cardEmulation.getAidsForService(componentName, CardEmulation.CATEGORY_OTHER);
            logger.logForNfcEvent("PaymentManager.unsetAsPreferredHceService(), check Dynamic AID List");
            if(remainAidList == null || remainAidList.size() == 0){
                logger.logForNfcEvent("PaymentManager.unsetAsPreferredHceService(), Not exist registered Dynamic AID");
            } else {
                logger.logForNfcEvent("PaymentManager.unsetAsPreferredHceService(), Remain Dynamic AIDs List");
                for(String aid : remainAidList) {
                    logger.logForNfcEvent("PaymentManager.unsetAsPreferredHceService(), Remain Dynamic AID = " + aid);
                }
            }
        }
    }

    /**
     * 비접촉 결제 활성화 여부를 반환한다.
     *
     * @return true if the contactless payment is activated.
     */
    public boolean isPaymentActivated() {
        // Active means a callback is stored. Every finish and abort path clears it.
        return (mPaymentCallback != null);
    }

    /**
     * Notify transaction completion.
     */
    private void notifyPaymentFinished() {
        // Ends a session when the countdown runs out: it fetches the core result, stops
        // contactless, reports completion, then hands the result to the stored callback.
        logger.debug("PaymentManager.notifyPaymentFinished() called. callback = " + mPaymentCallback);
        cancelCommandTimer();
        final PaymentTimerManager paymentTimerManager = PaymentTimerManager.getInstance(context);
        paymentTimerManager.stopTimer();
        AsyncJob.OnBackgroundJob job = () -> {
            try {
                // The result is fetched before stopContactless so the core can still report the
                // session's outcome.
                final MpaTmoneyContactlessPaymentResult result = MpaCoreFunctions.requestPaymentResult();
                MpaCoreFunctions.stopContactless();
                MpaSdkManager.getInstance(context).notifyPaymentComplete(new MpaCallback<MpaResult>() {
                    @Override
                    public void success(final MpaResult response) {
                        PaymentValidator.setPaymentCompleteState(context, true);
                        mPaymentCallback = null;
                        MpaCoreFunctions.deactivateContactless();
                        mContactlessEventListener.onFinishPayment();
                        if (isWFPayment()) {
                            setWFPayment(false);
                        }
                        logger.logForNfcEvent("PaymentManager.deactivate(), by PAYMENT_TIMER");
                    }

                    @Override
                    public void failure(final MpaResult errorResponse) {
                        PaymentValidator.setPaymentCompleteState(context, false);
                        mPaymentCallback = null;
                        MpaCoreFunctions.deactivateContactless();
                        mContactlessEventListener.onFinishPayment();
                        if (isWFPayment()) {
                            setWFPayment(false);
                        }
                        logger.logForNfcEvent("PaymentManager.deactivate(), by PAYMENT_TIMER");
                    }
                });

                // Code 1000 is delivered as transactionCompleted and every other code as
                // transactionAborted.
                if (result.getResultCode() == 1000) {
                    mPaymentCallback.transactionCompleted(result);
                } else {
                    mPaymentCallback.transactionAborted(result);
                }
            } catch (Exception e) {
                logger.error("finishContactlessPayment error", e);
            }
        };
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        AsyncJob.doInBackground(job, executorService);
    }

    /**
     * Notify payment aborted.
     *
     * @param errorCode the error code.
     */
    private void notifyPaymentAborted(int errorCode) {
        // Called when the network check fails in processCommandApdu. The listener is always told
        // first, and the callback only when one is stored.
        logger.debug("PaymentManager.notifyPaymentAborted() called. callback=" + mPaymentCallback);
        AsyncJob.OnBackgroundJob job = () -> {
            try {
                mContactlessEventListener.onFinishPayment();
                if (mPaymentCallback != null) {
                    MpaTmoneyContactlessPaymentResultImpl result = new MpaTmoneyContactlessPaymentResultImpl(errorCode, MpaPaymentErrorType.PAYMENT_ABORTED);
                    mPaymentCallback.transactionAborted(result);
                }
                MpaCoreFunctions.stopContactless();
            } catch (Exception e) {
                logger.error("finishContactlessPayment error", e);
            } finally {
                // Runs even when the listener throws, so the callback is always dropped and the
                // core deactivated.
                mPaymentCallback = null;
                MpaCoreFunctions.deactivateContactless();
            }
        };
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        AsyncJob.doInBackground(job, executorService);
    }

    /**
     * Called when the command timer times out in white file mode.
     */
    private void finishWFPayment() {
        // The white-file finish path run by the command countdown. A result code other than 1000
        // tears down without a completion notice; 1000 reports completion and broadcasts the
        // outcome.
        logger.debug("PaymentManager.finishWFPayment() called");
        cancelCommandTimer();
        AsyncJob.OnBackgroundJob job = () -> {
            try {
                // The result is read first; it decides between a quiet teardown and reporting
                // completion.
                final MpaTmoneyContactlessPaymentResult result = MpaCoreFunctions.requestPaymentResult();
                if (result.getResultCode() != 1000) {
                    // tear down contactless payment session
                    logger.debug("PaymentManager.finishWFPayment(), DEACTIVATED");
                    if (isWFPayment()) {
                        setWFPayment(false);
                    }
                    // closeContactless is skipped when a newer command has started another
                    // countdown in the meantime, which leaves that session to its own timer.
                    if (!isAliveCommandTimer()) {
                        MpaCoreFunctions.closeContactless();
                    }
                    mContactlessEventListener.onFinishPayment();
                    return;
                }
                // Both outcomes send the result broadcast only while the white-file flag is still
                // set. The flag is then cleared, so the broadcast goes out at most once per
                // session.
                MpaSdkManager.getInstance(context).notifyPaymentComplete(new MpaCallback<MpaResult>() {
                    @Override
                    public void success(final MpaResult response) {
                        // The local broadcast goes out only on successful completion, before the
                        // app-wide result broadcast.
                        sendBroadcastWFSuccess();
                        PaymentValidator.setPaymentCompleteState(context, true);
                        if (isWFPayment()) {
                            sendBroadcastPaymentFinished(result.getResultCode(), result);
                            setWFPayment(false);
                        }
                        if (!isAliveCommandTimer()) {
                            MpaCoreFunctions.closeContactless();
                        }
                        mContactlessEventListener.onFinishPayment();
                    }

                    @Override
                    public void failure(final MpaResult errorResponse) {
                        PaymentValidator.setPaymentCompleteState(context, false);
                        if (isWFPayment()) {
                            sendBroadcastPaymentFinished(result.getResultCode(), result);
                            setWFPayment(false);
                        }
                        if (!isAliveCommandTimer()) {
                            MpaCoreFunctions.closeContactless();
                        }
                        mContactlessEventListener.onFinishPayment();
                    }
                });
            } catch (Exception e) {
                logger.error("PaymentManager.finishWFPayment error", e);
            }
        };
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        AsyncJob.doInBackground(job, executorService);
        logger.logForNfcEvent("PaymentManager.finishWFPayment(), by COMMAND_TIMER");
    }

    /**
     * Ends a white-file session on request. The core stop is skipped while tagless mode is active,
     * but deactivation, network release and the listener notice always happen in the finally
     * block.
     */
    public void stopWFPayment() {
        logger.debug("PaymentManager.stopWFPayment() called");
        AsyncJob.OnBackgroundJob job = () -> {
            try {
                if (!MpaSdkManager.getInstance(context).isActivateTagless("stopWFPayment")) {
                    MpaCoreFunctions.stopContactless();
                }
            } catch (Exception e) {
                logger.error("PaymentManager.stopWFPayment error", e);
            } finally {
                MpaCoreFunctions.deactivateContactless();
                NetworkUtil.clearPreferNetwork(context);
                mContactlessEventListener.onFinishPayment();
                logger.logForNfcEvent("PaymentManager.stopWFPayment(), by HostApduService");
            }
        };
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        AsyncJob.doInBackground(job, executorService);
    }

    /**
     * Builds the package-restricted payment broadcast on the executor, because filling in the card
     * id requires reading the SDK manager's card list.
     */
    private void sendBroadcastPaymentFinished(int resultCode, MpaTmoneyContactlessPaymentResult result) {
        AsyncJob.OnBackgroundJob job = () -> {
            final Intent intent = new Intent("com.fenlera.vcms.action.payment");
            intent.putExtra("result", "PAYMENT_SUCCESS");
            intent.putExtra("code", resultCode);
            // The card id and payment result are attached only when a result is given. The card id
            // is left out when no card is flagged as default.
            if (result != null) {
                String cardId = null;
                final List<CardInfo> cardInfoList = MpaSdkManager.getInstance(context).getCardInfoList();
                // When several cards are flagged as default, the last one in the list is used.
                for (CardInfo cardInfo : cardInfoList) {
                    if (cardInfo.isDefaultPaymentCard()) {
                        cardId = cardInfo.getCardId();
                    }
                }
                if (cardId != null) {
                    intent.putExtra("cardId", cardId);
                }
                intent.putExtra("paymentResult", result);
            }
            // Restricting the intent to this app's package keeps other apps from receiving the
            // payment outcome.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        };
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        AsyncJob.doInBackground(job, executorService);
    }

    /**
     * Sent synchronously on the caller's thread and restricted to this app's package. It carries
     * only the abort marker and the error code.
     */
    private void sendBroadcastPaymentAborted(int errorCode) {
        final Intent intent = new Intent("com.fenlera.vcms.action.payment");
        intent.putExtra("result", "PAYMENT_ABORTED");
        intent.putExtra("code", errorCode);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private void sendBroadcastWFSuccess() {
        Intent intent = new Intent("com.fenlera.vcms.action.payment");
        // Sent through LocalBroadcastManager and without extras, so only receivers registered with
        // that manager get it, and they cannot tell it apart by content.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Returns the string form of the first type argument of the first parameterized interface the
     * class directly implements. It returns null when the class implements none, for example when
     * the interface is inherited through a superclass.
     */
    private String getType(Class cls) {
        for (Type type : cls.getGenericInterfaces()) {
            if (type instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                if (actualTypeArguments.length > 0) {
                    return actualTypeArguments[0].toString();
                }
            }
        }
        return null;
    }

    /**
     * NFC 기본 사용 app 설정을 위함
     *
     * @param context application context
     */
    @Deprecated
    public void setDefaultPaymentApp(Context context) {
        // Makes PaymentService the default card-emulation app only when the device check says it
        // is not already the default.
        if (!DeviceInfoUtil.isDefaultHCEApp(context, PaymentService.class)) {
            DeviceInfoUtil.setDefaultApp(context, PaymentService.class);
        }
    }

    /**
     * Null until white-file initialisation or a ready session sets a mode.
     */
    public PaymentMode getCurrentPaymentMode() {
        return currentPaymentMode;
    }

    /**
     * Every read is logged as an NFC event, so frequent checks add log entries.
     */
    public boolean isWFPayment() {
        boolean b = isPaymentWF.get();
        logger.logForNfcEvent("isWFPayment: " + b);
        return b;
    }

    /**
     * Writes are atomic, but checking and then setting in callers is not one atomic step.
     */
    private void setWFPayment(boolean b) {
        logger.logForNfcEvent("setWFPayment: " + b);
        isPaymentWF.set(b);
    }
}
