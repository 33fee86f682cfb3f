/*
 * Handles the outcome of an asynchronous bus payment, casting each result to
 * MtaBusPaymentResultImpl. Codes 1021 or 1011 with service.retryCount below service.maxRetryCount
 * repost a prepare-payment call after one second and leave the deferred open. Other outcomes
 * complete the deferred. The retry counter and isEnabled flag live on the shared
 * TaglessPaymentManager.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.entity.PaymentRecordInfo
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.TaglessLogRepo
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusPaymentResultImpl
import kotlinx.coroutines.CompletableDeferred

class BusPaymentCallback(
    private val service: TaglessPaymentManager,
    private val deferred: CompletableDeferred<VtTransactionResult>,
    private val preparePaymentInfo: BusPreparePaymentInfo,
    private val logParam: String,
    private val paymentTime: String
) : MtaCallback<MtaResult> {

    companion object {
        private fun retryPreparePayment(
            service: TaglessPaymentManager,
            preparePaymentInfo: BusPreparePaymentInfo,
            initialLogParam: String,
            initialTransactionTime: String
        ) {
            // Counts the attempt before re-preparing with the retry flag true; onBusPaymentFailure
            // stops retrying once this reaches maxRetryCount.
            service.retryCount += 1
            TaglessLogRepo.getInstance(service.context).preparePayment(
                preparePaymentInfo,
                initialLogParam,
                true,
                initialTransactionTime
            )
        }

        /**
         * Clears the retry count and isEnabled, then resets tagless state; reached only from the
         * delayed 1011 path while isEnabled was true.
         */
        private fun resetPaymentState(service: TaglessPaymentManager) {
            service.retryCount = 0
            service.isEnabled = false
            TaglessLogRepo.getInstance(service.context).resetTaglessState()
        }
    }

    override fun success(mtaResult: MtaResult) {
        // The cast throws ClassCastException if any other MtaResult type arrives.
        onBusPaymentSuccess(mtaResult as MtaBusPaymentResultImpl)
    }

    override fun failure(result: MtaResult) {
        onBusPaymentFailure(result as MtaBusPaymentResultImpl)
    }

    private fun onBusPaymentSuccess(mtaBusPaymentResult: MtaBusPaymentResultImpl) {
        // Success clears the retry budget, so the next payment starts from zero attempts.
        service.resetRetryCount()
        service.enableRetry()
        val transactionAmount = mtaBusPaymentResult.transactionAmount
        val paymentRecordInfo: PaymentRecordInfo = mtaBusPaymentResult.paymentRecordInfo

        Logger2.logVerbose("busPayment, transactionAmount = $transactionAmount")

        Logger2.logVerbose("busPayment, getEfPurse1 = ${paymentRecordInfo.efPurse}")

        Logger2.logVerbose("busPayment, getEfTrans = ${paymentRecordInfo.efTrans}")

        Logger2.logVerbose("busPayment, getEfPass = ${paymentRecordInfo.efPass}")

        Logger2.logVerbose("busPayment, getEfFree = ${paymentRecordInfo.efFree}")

        // Completing resumes whoever awaits the deferred; a later complete on it is ignored.
        deferred.complete(
            VtTransactionResult(
                result = mtaBusPaymentResult,
                success = true
            )
        )
    }

    private fun onBusPaymentFailure(mtaBusPaymentResult: MtaBusPaymentResultImpl) {
        // Ends without retry when the code is neither 1021 nor 1011, or the budget is spent. For
        // example, with maxRetryCount 3, a 1021 at retryCount 3 ends here, while at retryCount 2
        // it retries.
        if ((mtaBusPaymentResult.resultCode != 1021 &&
                    mtaBusPaymentResult.resultCode != 1011) ||
            service.retryCount >= service.maxRetryCount
        ) {
            Logger2.logVerbose("busPayment, failure, resultCode : ${mtaBusPaymentResult.resultCode}")

            if (mtaBusPaymentResult.resultCode == 1011) {
                if (service.isEnabled) {
                    // With isEnabled true, the deferred is not completed here; only the state
                    // reset runs after timeoutMillis.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        { resetPaymentState(service) },
                        service.timeoutMillis.toLong()
                    )
                } else {
                    // Clears retry state and the pending queue, then reports failure with
                    // sendBlePost set.
                    service.enableRetry()
                    service.resetRetryCount()
                    service.pendingQueue.clear()
                    deferred.complete(
                        VtTransactionResult(
                            result = mtaBusPaymentResult,
                            success = false,
                            sendBlePost = true,
                        )
                    )
                }
            } else {
                // Any other final failure clears the same state but does not set sendBlePost.
                service.enableRetry()
                service.resetRetryCount()
                service.pendingQueue.clear()
                deferred.complete(
                    VtTransactionResult(
                        result = mtaBusPaymentResult,
                        success = false
                    )
                )
            }
        } else {
            // Retry path: posts a new prepare-payment call on the main thread after 1000 ms, using
            // the original log parameter and time.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                {
                    retryPreparePayment(
                        service,
                        preparePaymentInfo,
                        logParam,
                        paymentTime
                    ) },
                1000L
            )
        }
    }
}
