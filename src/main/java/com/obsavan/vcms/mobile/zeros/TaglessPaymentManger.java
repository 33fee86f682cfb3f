/*
 * Runs the app side of a tagless payment as a process-wide singleton that bridges native payment
 * code to the app's callback and activation listener. Activation stores the callback and listener,
 * then calls the native activation on a lazily created single-thread executor; native code reports
 * back through an anonymous TaglessTransactionListener that starts the CVM reset timer when ready
 * and forwards ready, aborted and completed results. Stopping, finishing and timing out all stop
 * the timer, clear the stored callback and deactivate tagless mode natively, and
 * isPaymentActivated reads that stored callback as the session flag. Activation and finish share
 * the same executor, so their native calls run in the order they were submitted.
 */
package com.obsavan.vcms.mobile.zeros;

import android.content.Context;

import com.obsavan.vcms.mobile.callback.MpaTaglessPaymentCallback;
import com.obsavan.vcms.mobile.callback.type.MpaPaymentErrorType;
import com.obsavan.vcms.mobile.card.PaymentMode;
import com.obsavan.vcms.mobile.card.RecentRecordInfo;
import com.obsavan.vcms.mobile.card.WriteRecordInfo;
import com.obsavan.vcms.mobile.common.TaglessActivationEventListener;
import com.obsavan.vcms.mobile.common.TaglessTransactionListener;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.result.MpaTaglessPaymentResult;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaTaglessPaymentResultImpl;
import com.obsavan.vcms.mobile.zeros.session.payment.TaglessTimerManager;
import com.obsavan.vcms.mobile.zeros.util.AsyncJob;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 태그리스 결제를 관리하는 싱글톤 매니저 클래스.
 */
public class TaglessPaymentManger {

    /**
     * Volatile so that a thread reading a non-null value in getInstance also sees the fully
     * constructed manager under double-checked locking.
     */
    protected static volatile TaglessPaymentManger sInstance = null;
    private static final Object SINGLETON_LOCK = new Object();
    private final SdkLogger logger = SdkLoggerFactory.getLogger(getClass());
    private final Context mContext;
    /**
     * Created on first use and reused, so all background native calls from this manager run one
     * after another on a single thread.
     */
    private ExecutorService executorService;
    /**
     * Non-null from activation until stop, finish completion or timeout clears it;
     * isPaymentActivated and timeout both treat null as no active payment.
     */
    private MpaTaglessPaymentCallback<MpaTaglessPaymentResult> mPaymentCallback;
    private TaglessActivationEventListener mTaglessActivationEventListener;


    protected TaglessPaymentManger(Context context) {
        // Holding the application context rather than the caller's lets the singleton outlive any
        // Activity passed in.
        mContext = context.getApplicationContext();
    }

    /**
     * Only the context of the first call is used; contexts passed on later calls are ignored once
     * the instance exists.
     */
    public static TaglessPaymentManger getInstance(Context context) {
        // Copying the field to a local means the common already-created path does one volatile
        // read and takes no lock.
        TaglessPaymentManger instance = sInstance;
        if (instance == null) {
            synchronized (SINGLETON_LOCK) {
                instance = sInstance;
                if (instance == null) {
                    sInstance = instance = new TaglessPaymentManger(context);
                }
            }
        }
        return instance;
    }

    /**
     * 비접촉(태그리스) 결제 모드를 활성화한다.
     *
     * @param callback
     * @param cardReferenceId
     * @param transactionType
     * @param cvmResetTimeout
     * @param listener
     */
    void activateCardForTaglessPayment(final MpaTaglessPaymentCallback<MpaTaglessPaymentResult> callback,
                                       final String cardReferenceId,
                                       final TransactionType transactionType,
                                       final int cvmResetTimeout,
                                       final TaglessActivationEventListener listener) {

        final PaymentMode paymentMode = PaymentMode.TAGLESS_PAYMENT;
        // Overwrites any earlier callback and listener, so a second activation replaces the first
        // session's receivers.
        mPaymentCallback = callback;
        mTaglessActivationEventListener = listener;
        final TaglessTimerManager taglessTimerManager = TaglessTimerManager.getInstance(mContext);


    	/*
         * Tagless 리스너
    	 */
        //네이티브 코드에서 호출되는 콜백
        final TaglessTransactionListener taglessTransactionListener = new TaglessTransactionListener() {

            @Override
            public void onTaglessPaymentReady(RecentRecordInfo recentRecordInfo) {

                logger.debug("onTaglessPaymentReady entered.");
                // A cvmResetTimeout of zero or less starts no timer, so no timeout will end the
                // session from this path.
                if (cvmResetTimeout > 0) {
                    taglessTimerManager.setTimeOut(cvmResetTimeout);
                    taglessTimerManager.startTimer();
                }

                try {
                    // The listener is told first, then the callback gets a ready result with code
                    // 1000; an exception from either is logged and not rethrown into native code.
                    mTaglessActivationEventListener.onActivatePayment();
                    //Response 객체 생성
                    MpaTaglessPaymentResultImpl result = new MpaTaglessPaymentResultImpl(1000, cardReferenceId, recentRecordInfo);
                    mPaymentCallback.transactionReady(result);
                } catch (Exception e) {
                    logger.error("Callback error.", e);
                }
            }

            @Override
            public void onTaglessFailed(int reason) {

                logger.debug("onBleFailed entered: " + reason);

                int errorCode = reason;
                // The native reason is passed through unchanged as the error code, paired with
                // PAYMENT_ABORTED.
                MpaTaglessPaymentResultImpl resultEvent = new MpaTaglessPaymentResultImpl(errorCode, MpaPaymentErrorType.PAYMENT_ABORTED);
                try {
                    mTaglessActivationEventListener.onFinishPayment();
                    mPaymentCallback.transactionAborted(resultEvent);
                    // stopTaglessPayment calls onFinishPayment again, so on this path the listener
                    // receives it twice; if transactionAborted throws, stop is skipped and the
                    // callback stays set.
                    stopTaglessPayment();
                } catch (Exception e) {
                    logger.error("Callback error.", e);
                }
            }

            @Override
            public void onTaglessTransactionCompleted(MpaTaglessPaymentResult result) {
                logger.debug("onTaglessTransactionCompleted");
                try {
                    // Completion neither clears the callback nor deactivates tagless mode; that
                    // happens in finishTaglessPayment, so isPaymentActivated stays true until
                    // then.
                    mTaglessActivationEventListener.onFinishPayment();
                    mPaymentCallback.transactionCompleted(result);
                } catch (Exception e) {
                    logger.error("Callback error.", e);
                }
            }

        };

        try {

            AsyncJob.OnBackgroundJob onBackgroundJob = new AsyncJob.OnBackgroundJob() {
                @Override
                public void doOnBackground() {
                    // Exceptions from the native call are logged here, so a failed activation
                    // delivers no callback unless native code invoked the listener first.
                    try {
                        //JNI 호출, 결과는 리스너로 전달된다.
                        MpaCoreFunctions.activateCardForTaglessPayment(mContext,
                                cardReferenceId,
                                paymentMode.name(),
                                transactionType.name(),
                                taglessTransactionListener);
                    } catch (Exception e) {
                        logger.error("activateCardForTaglessPayment error", e);
                    }
                }
            };

            if (executorService == null) {
                executorService = Executors.newSingleThreadExecutor();
            }
            AsyncJob.doInBackground(onBackgroundJob, executorService);
        } catch (Exception e) {
            logger.error("activateCardForTaglessPayment error", e);
        }
    }

    /**
     * 결제 모드를 중지한다.
     */
    public void stopTaglessPayment() {
        logger.debug("TaglessPaymentManger.stopBlePayment() called");
        // The timer is stopped first so it cannot fire a timeout while the session is being torn
        // down.
        TaglessTimerManager.getInstance(mContext).stopTimer();
        if (mTaglessActivationEventListener != null) {
            mTaglessActivationEventListener.onFinishPayment();
        }
        // Clearing the callback is what makes isPaymentActivated return false and turns a later
        // timeout into a no-op.
        mPaymentCallback = null;
        //태그리스 결제를 비활성화한다.
        MpaCoreFunctions.deactivateTagless();
    }

    /**
     * 결제를 종료한다.
     *
     * @param cardReferenceId String id of payment card
     * @param recordInfo      information to be written on payment completion
     */
    public void finishTaglessPayment(final String cardReferenceId, final WriteRecordInfo recordInfo) {
        logger.debug("TaglessManager.finishTaglessPayment() called. callback: " + mPaymentCallback);
        // The timer stops right away on the calling thread, while the callback is cleared only
        // after the background notification ends.
        TaglessTimerManager.getInstance(mContext).stopTimer();
        AsyncJob.OnBackgroundJob onBackgroundJob = new AsyncJob.OnBackgroundJob() {
            @Override
            public void doOnBackground() {
                try {
                    MpaCoreFunctions.notifyTaglessPaymentComplete(cardReferenceId, recordInfo);
                } catch (Exception e) {
                    logger.error("finishTaglessPayment error", e);
                } finally {
                    // In finally, so the callback is cleared and tagless mode deactivated even
                    // when the native notification throws.
                    mPaymentCallback = null;
                    //태그리스 결제를 비활성화한다.
                    MpaCoreFunctions.deactivateTagless();
                }
            }
        };

        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        AsyncJob.doInBackground(onBackgroundJob, executorService);
    }

    /**
     * Extends the running CVM reset timer by the given number of seconds through the shared
     * TaglessTimerManager.
     */
    public void addTimeToTaglessTimer(int additionalSecond) {
        final TaglessTimerManager taglessTimerManager = TaglessTimerManager.getInstance(mContext);

        taglessTimerManager.addTimer(additionalSecond);
    }

    public void timeout() {
        logger.debug("TaglessManager.timeout() called");

        // With no active payment this only logs, so repeated or late timeouts do nothing.
        if (mPaymentCallback != null) {
            String paramType = getType(mPaymentCallback.getClass());
            // The type string comes from Type.toString, for example "interface
            // com.obsavan.vcms.mobile.result.MpaTaglessPaymentResult", so a substring test is used
            // rather than equals.
            if (paramType == null || !paramType.contains(MpaTaglessPaymentResult.class.getName())) {
                logger.debug("Unknown ContactlessPaymentResult Type " + paramType);
            } else {
                mTaglessActivationEventListener.onFinishPayment();
                // Reports the timeout as an abort with code 2002 and PAYMENT_TIME_OUT, then tears
                // down through stopTaglessPayment.
                mPaymentCallback.transactionAborted(new MpaTaglessPaymentResultImpl(2002, MpaPaymentErrorType.PAYMENT_TIME_OUT));
                stopTaglessPayment();
            }
        }
    }

    public boolean isPaymentActivated() {
        return mPaymentCallback != null;
    }

    /**
     * Checks only the interfaces the class itself declares, returning the first type argument of
     * the first parameterized one; a lambda, a raw implementation or an interface inherited from a
     * superclass yields null.
     */
    private String getType(Class<?> cls) {
        for (Type type : cls.getGenericInterfaces()) {
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Type[] fieldArgTypes = parameterizedType.getActualTypeArguments();
                // A parameterized type always has at least one argument, so this guard only
                // protects against an empty array.
                if (fieldArgTypes.length > 0)
                    return fieldArgTypes[0].toString();
            }
        }
        return null;
    }
}
