/*
 * Finishes a rail payment request by completing the shared CompletableDeferred, retrying some
 * failures. Success resets the retry count, logs the amount and the record's purse, trans, pass
 * and free fields, and completes with true. Codes 1021 and 1011 with retryCount below 3 are
 * retried one second later on the main looper by raising the count and calling preparePayment
 * again with the same info, log parameter, payment time and true; the deferred stays open. Any
 * other failure resets the count, empties pendingQueue and completes with false.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.log.iLog
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailPaymentResultImpl
import kotlinx.coroutines.CompletableDeferred

class RailPaymentCallback(
    private val flow: TaglessPaymentManager,
    private val deferred: CompletableDeferred<VtTransactionResult>,
    private val preparePaymentInfo: RailPreparePaymentInfo,
    private val logParam: String,
    private val paymentTime: String
) : MtaCallback<MtaResult> {

    override fun success(MtaResult: MtaResult) {
        // Both callbacks cast, so a result of another type throws ClassCastException.
        onPaymentSuccess(MtaResult as MtaRailPaymentResultImpl)
    }

    override fun failure(MtaResult: MtaResult) {
        onPaymentFailure(MtaResult as MtaRailPaymentResultImpl)
    }
    fun onPaymentSuccess(result: MtaRailPaymentResultImpl) {
        iLog.e(TAG, "railPayment, success")
        flow.resetRetryCount()
        val transactionAmount = result.transactionAmount
        val paymentRecordInfo = result.paymentRecordInfo
        iLog.d(TAG, "railPayment, transactionAmount = $transactionAmount")
        iLog.d(TAG, "railPayment, getEfPurse1 = ${paymentRecordInfo.efPurse}")
        iLog.d(TAG, "railPayment, getEfTrans = ${paymentRecordInfo.efTrans}")
        iLog.d(TAG, "railPayment, getEfPass = ${paymentRecordInfo.efPass}")
        iLog.d(TAG, "railPayment, getEfFree = ${paymentRecordInfo.efFree}")

        deferred.complete(VtTransactionResult(result, true))
    }

    fun onPaymentFailure(result: MtaRailPaymentResultImpl) {

        //**   RailPayment 호출 시 오류 발생 시 아래 2가지 경우에 결제 재시도
        //**    1021, 1011
        //**   3회이상 재시도 실패시 결제 종료
        if ((result.resultCode == 1021 ||
                    result.resultCode == 1011) &&
            flow.retryCount < 3
        ) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                flow.retryCount++
                TaglessFlowController.getInstance(flow.context)
                    .preparePayment(preparePaymentInfo, logParam, true, paymentTime)
            }, 1000L)
        }
        else {
            iLog.e(TAG, "railPayment, failure, resultCode : ${result.resultCode}")
            flow.resetRetryCount()
            // pendingQueue is emptied only on a final failure; success and retries leave it as is.
            flow.pendingQueue.clear()
            deferred.complete(VtTransactionResult(result, false))
        }
    }
}

/**
 * File-private, so it does not clash with the TAG in RailConfirmCallback.kt.
 */
private val TAG = RailPaymentCallback::class.java.simpleName
