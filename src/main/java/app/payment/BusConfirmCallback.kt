/*
 * Turns the result of a bus-confirm request into a VtTransactionResult that completes the supplied
 * deferred. On success it zeroes the manager's retry count, enables it, and completes with a
 * success result. On failure with result code 1021 or 1011, while retryCount is below
 * maxRetryCount, it waits one second on the main looper and asks TaglessFlowController to rerun
 * processPaymentTransaction with the same arguments. That retry path leaves the deferred
 * uncompleted. Any other failure resets and re-enables retry state and completes with a failed
 * result.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusConfirmResultImpl
import kotlinx.coroutines.CompletableDeferred

class BusConfirmCallback(
    private val managerRef: TaglessPaymentManager,
    private val callback: CompletableDeferred<VtTransactionResult>,
    private val paymentTransactionId: String,
    private val terminalId: String,
    private val retryFlag: Boolean,
    private val maxRetry: Int,
    private val logParam: String
) : MtaCallback<MtaResult> {

    override fun failure(mtaResult: MtaResult) {
        handleFailure(mtaResult as MtaBusConfirmResultImpl)
    }

    override fun success(mtaResult: MtaResult) {
        val confirmResult = mtaResult as MtaBusConfirmResultImpl
        LogFacade.logError("busConfirm, success")
        managerRef.retryCount = 0
        managerRef.isEnabled = true
        val vtResult = MtaBusConfirmResultImpl(confirmResult.resultCode, confirmResult.resultMessage)
        callback.complete(VtTransactionResult(vtResult, true, false))
    }

    fun handleFailure(mtaResult: MtaBusConfirmResultImpl) {
        LogFacade.logError("busConfirm, failure, resultCode : ${mtaResult.resultCode}")
        if ((mtaResult.resultCode == 1021 || mtaResult.resultCode == 1011) &&
            managerRef.retryCount <
            managerRef.maxRetryCount
        ) {
            Handler(Looper.getMainLooper()).postDelayed({
                // The count rises only when the delayed task runs. With maxRetryCount 3, retries
                // are scheduled while retryCount is 0, 1 and 2, and the fourth failure completes
                // the deferred.
                managerRef.retryCount++
                TaglessFlowController.getInstance(managerRef.context)
                    .processPaymentTransaction(paymentTransactionId, terminalId, retryFlag, maxRetry, logParam)
            }, 1000L)
        } else {
            managerRef.resetRetryCount()
            managerRef.enableRetry()
            val vtResult = MtaBusConfirmResultImpl(mtaResult.resultCode, mtaResult.resultMessage)
            callback.complete(VtTransactionResult(vtResult, false, true))
        }
    }
}
