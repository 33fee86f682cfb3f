/*
 * Completes the caller's deferred when the rail pre-tagless parameter log call answers: success
 * completes it with a rail confirm result, while codes 1021 and 1011 retry through TaglessLogRepo
 * with the same log fields and leave it open, so an awaiting caller waits through the retries
 * counted in owner.retryCount.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import com.fenlera.vtms.mobile.zeros.feature.TaglessLogRepo
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailConfirmResultImpl
import kotlinx.coroutines.CompletableDeferred

class RailParamCallback(
    private val owner: TaglessPaymentManager,
    private val completer: CompletableDeferred<VtTransactionResult>,
    private val logId: String,
    private val logStartTime: String,
    private val logType: String,
    private val preLogParam: String
) : MtaCallback<MtaResult> {
    override fun failure(mtaResult: MtaResult) {
        val tag: String = owner.tag
        Logger2.e("preTaglessParamLog, failure, resultCode : ${mtaResult.resultCode}")
        // 1021, 1011 응답은 최대 3회까지 1초 뒤 재시도
        if ((mtaResult.resultCode == 1021 || mtaResult.resultCode == 1011) && owner.retryCount < 3) {
            // The count is raised only when the delayed block runs, so counts 0, 1 and 2 each
            // allow one more retry, and at 3 the failure completes the deferred.
            Handler(Looper.getMainLooper()).postDelayed({
                owner.retryCount++
                TaglessLogRepo.getInstance(owner.context).startLogRecord(logId, logStartTime, logType, preLogParam, "RAIL")
            }, 1000L)
            return
        }
        // Clearing the count here lets the next request start with three fresh retries.
        owner.resetRetryCount()
        completer.complete(VtTransactionResult(mtaResult, false))
    }

    override fun success(mtaResult: MtaResult) {
        val tag: String = owner.tag
        Logger2.e("preTaglessParamLog, success")
        owner.retryCount = 0
        completer.complete(
            VtTransactionResult(
            MtaRailConfirmResultImpl(
                mtaResult.resultCode,
                mtaResult.resultMessage
            ), success = true, sendBlePost = false
        )
        )
    }
}
