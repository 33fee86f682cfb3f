/*
 * Completes a pending bus fare check. On success it completes the deferred with a successful
 * VtTransactionResult and zeroes the manager's retry count. On failure it either schedules another
 * preparePaymentAsync one second later or gives up. Retry state lives on the shared manager, so
 * the callback and its companion retryCheck both read and write it.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.log.LogPrinter
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusFareResultImpl
import kotlinx.coroutines.CompletableDeferred

class BusFareCallback(
    private val manager: TaglessPaymentManager,
    private val deferred: CompletableDeferred<VtTransactionResult>,
    private val paymentInfo: BusPreparePaymentInfo
) : MtaCallback<MtaResult> {

    /**
     * Casts to MtaBusFareResultImpl, so any other MtaResult type arriving here throws
     * ClassCastException.
     */
    override fun failure(result: MtaResult){
        handleFailure(result as MtaBusFareResultImpl)
    }

    override fun success(result: MtaResult){
        val mtaResult = result as MtaBusFareResultImpl
        LogPrinter.e("checkBusFare, success")

        manager.retryCount = 0
        deferred.complete(VtTransactionResult(mtaResult, true, false))
    }

    private fun handleFailure(mtaBusFareResult: MtaBusFareResultImpl) {
        // Result codes 1021 and 1011 are retried after a delay until the retry limit is reached
        if ((mtaBusFareResult.getResultCode() == 1021 || mtaBusFareResult.getResultCode() == 1011)
            && manager.retryCount < manager.maxRetryCount
        ) {
            // The deferred stays incomplete on this path; retryCheck raises the count and then
            // issues the request again on the main thread after 1000 ms.
            Handler(Looper.getMainLooper()).postDelayed({ retryCheck(manager, paymentInfo) }, 1000)

        } else {
            LogPrinter.e("checkBusFare, failure, resultCode : ${mtaBusFareResult.getResultCode()} retry= ${manager.retryCount}")

            // Giving up clears the retry count and the manager's pending queue before completing
            // with a failed result.
            manager.resetRetryCount()
            manager.pendingQueue.clear()
            deferred.complete(VtTransactionResult(mtaBusFareResult, false))
        }
    }

    companion object {
        fun retryCheck(manager: TaglessPaymentManager, paymentInfo: BusPreparePaymentInfo) {
            manager.retryCount += 1
            TaglessFlowController.getInstance(manager.context).preparePaymentAsync(paymentInfo)
        }
    }

}
