/*
 * Finishes a rail confirm request by completing the shared CompletableDeferred, retrying some
 * failures. Success resets flow.retryCount and completes with a copy holding the result code and
 * message. Failure codes 1021 and 1011 are retried while retryCount is below 3: one second later,
 * on the main looper, the count is raised and processPaymentTransaction is called with the same
 * arguments, and this deferred is left uncompleted. Other failures, or a fourth, reset the count
 * and complete with false.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.log.iLog
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailConfirmResultImpl
import kotlinx.coroutines.CompletableDeferred

class RailConfirmCallback(
    private val flow: TaglessPaymentManager,
    private val deferred: CompletableDeferred<VtTransactionResult>,
    private val paymentTransactionId: String,
    private val terminalId: String,
    private val confirmFlag: Boolean,
    private val attempt: Int,
    private val logParam: String
) : MtaCallback<MtaResult> {

    override fun success(MtaResult: MtaResult) {
        // Throws ClassCastException if the result is not an MtaRailConfirmResultImpl.
        val result = MtaResult as MtaRailConfirmResultImpl
        iLog.e(TAG,"railConfirm, success")
        flow.retryCount = 0
        deferred.complete(
            VtTransactionResult(
                MtaRailConfirmResultImpl(
                    result.resultCode,
                    result.resultMessage
                ), true, false
            )
        )
    }

    override fun failure(MtaResult: MtaResult) {
        onConfirmFailure(MtaResult as MtaRailConfirmResultImpl)
    }

    fun onConfirmFailure(result: MtaRailConfirmResultImpl) {
        iLog.e(TAG, "railConfirm, failure, resultCode : ${result.resultCode}")
        // 1021, 1011 오류이면 3회까지 1초 뒤에 다시 요청한다.
        if ((result.resultCode == 1021 ||
                    result.resultCode ==
                    1011) &&
            flow.retryCount < 3
        ) {
            val handler = Handler(Looper.getMainLooper())
            // The count rises only when the delayed retry runs; for example failures seen at 0, 1
            // and 2 retry, and one seen at 3 completes the deferred.
            handler.postDelayed({
                flow.retryCount++
                TaglessFlowController.getInstance(flow.context).processPaymentTransaction(
                    paymentTransactionId,
                    terminalId,
                    confirmFlag,
                    attempt,
                    logParam
                )
            }, 1000L)
        } else {
            flow.resetRetryCount()
            deferred.complete(VtTransactionResult(result, false))
        }
    }
}

private val TAG = RailConfirmCallback::class.java.simpleName
