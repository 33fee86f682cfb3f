/*
 * Handles the result of a rail fare check the same way as the bus flow. A success logs the entry
 * and exit amounts, resets the manager's retry count and completes the deferred as successful. A
 * failure either retries through the companion retryCheck, or clears state and completes with a
 * failed result.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.fare.FareAllCaseResult
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.log.LogPrinter
import kotlinx.coroutines.CompletableDeferred

class RailFareCallback(
    private val manager: TaglessPaymentManager,
    private val deferred: CompletableDeferred<VtTransactionResult>,
    private val paymentInfo: RailPreparePaymentInfo
) : MtaCallback<MtaResult> {
    override fun failure(result: MtaResult){
        // Both paths cast to FareAllCaseResult, so any other MtaResult type throws
        // ClassCastException.
        handleFailure(result as FareAllCaseResult)
    }
    override fun success(result: MtaResult){
        handleSuccess(result as FareAllCaseResult)
    }


    private fun handleSuccess(mtaRailFareAllCaseResult: FareAllCaseResult) {
        LogPrinter.e("checkFareAllCase, success");
        LogPrinter.e("checkFareAllCase, entAmount: ${mtaRailFareAllCaseResult.getEntAmount()}")
        LogPrinter.e("checkFareAllCase, extAmount: ${mtaRailFareAllCaseResult.getExtAmount()}")

        manager.resetRetryCount()
        deferred.complete(VtTransactionResult(mtaRailFareAllCaseResult, true))
    }

    private fun handleFailure(mtaRailFareAllCaseResult: FareAllCaseResult) {
        // Result codes 1021 and 1011 are retried after a delay, at most 3 times
        if ((mtaRailFareAllCaseResult.getResultCode() == 1021 || mtaRailFareAllCaseResult.getResultCode() == 1011)
            && manager.retryCount < 3
        ) {
            Handler(Looper.getMainLooper()).postDelayed({ retryCheck(manager, paymentInfo) }, 1000)

        } else {
            LogPrinter.e("checkFareAllCase, failure, resultCode : ${mtaRailFareAllCaseResult.getResultCode()} retry= ${manager.retryCount}")

            manager.resetRetryCount()
            // Work queued on the manager is dropped before the deferred is completed as failed.
            manager.pendingQueue.clear()
            deferred.complete(VtTransactionResult(mtaRailFareAllCaseResult, false))
        }
    }

    companion object {
        fun retryCheck(manager: TaglessPaymentManager, paymentInfo: RailPreparePaymentInfo) {
            manager.retryCount += 1
            TaglessFlowController.getInstance(manager.context).preparePaymentAsync(paymentInfo)
        }
    }
}
