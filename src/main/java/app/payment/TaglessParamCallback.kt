/*
 * Handles the pre-bus tagless parameter log. Success clears attemptCount, sets isAccepting and
 * completes as success. Failures with code 1021 or 1011 and attemptCount below maxRetryCount
 * repost startLogRecord after one second, leaving the deferred open; other failures complete it as
 * failed. It shares maxRetryCount and timeoutMillis with BusPaymentCallback but uses attemptCount
 * and isAccepting.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.TaglessLogRepo
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import kotlinx.coroutines.CompletableDeferred

class TaglessParamCallback(
    private val service: TaglessPaymentManager,
    private val deferred: CompletableDeferred<VtTransactionResult>,
    private val logId: String,
    private val logStartTime: String,
    private val logType: String,
    private val preLogParam: String
) : MtaCallback<MtaResult> {

    companion object {
        private fun retryTaglessLog(
            service: TaglessPaymentManager,
            initialLogId: String,
            initialLogStartTime: String,
            initialLogType: String,
            initialPreLogParam: String
        ) {
            // Counts the attempt before re-sending the same BUS log record; failure() compares
            // this count with maxRetryCount.
            service.attemptCount += 1
            TaglessLogRepo.getInstance(service.context)
                .startLogRecord(
                    initialLogId,
                    initialLogStartTime,
                    initialLogType,
                    initialPreLogParam,
                    "BUS"
                )
        }

        private fun resetTaglessLog(
            service: TaglessPaymentManager,
            initialLogId: String,
            initialLogStartTime: String,
            initialLogType: String,
            initialPreLogParam: String
        ) {
            // Clears the count and isAccepting, then re-sends the log record, so the attempt
            // budget starts fresh.
            service.attemptCount = 0
            service.isAccepting = false
            TaglessLogRepo.getInstance(service.context)
                .startLogRecord(
                    initialLogId,
                    initialLogStartTime,
                    initialLogType,
                    initialPreLogParam,
                    "BUS"
                )
        }
    }

    override fun success(mtaResult: MtaResult) {
        Logger2.logError("preBusTaglessParamLog, success")

        // Success resets the attempt count and sets isAccepting, which decides the 1011 branch in
        // failure().
        service.attemptCount = 0
        service.isAccepting = true

        // 결과 전달: 성공
        deferred.complete(
            VtTransactionResult(
                result = mtaResult,
                success = true,
                sendBlePost = false
            )
        )
    }

    override fun failure(mtaResult: MtaResult) {
        Logger2.logError("preBusTaglessParamLog, failure, resultCode : ${mtaResult.resultCode}")

        // Stops retrying when the code is not 1021 or 1011, or attempts reach maxRetryCount. For
        // example, with maxRetryCount 2, a 1011 at attemptCount 1 retries and at 2 ends.
        if ((mtaResult.resultCode != 1021 &&
                    mtaResult.resultCode != 1011) ||
            service.attemptCount >= service.maxRetryCount
        ) {
            Logger2.logError("preBusTaglessParam, failure, resultCode : ${mtaResult.resultCode}")

            if (mtaResult.resultCode == 1011) {
                // While accepting, a reset-and-restart is scheduled after timeoutMillis and the
                // deferred stays open.
                if (service.isAccepting) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        { resetTaglessLog(service, logId, logStartTime, logType, preLogParam) },
                        service.timeoutMillis.toLong()
                    )
                } else {
                    // When not accepting, it clears the flag and count, then completes as failed.
                    service.stopAccepting()
                    service.resetAttemptCount()

                    // 결과 전달: 실패 종료
                    deferred.complete(
                        VtTransactionResult(
                            result = mtaResult,
                            success = false
                        )
                    )
                }
            } else {
                // Any other final failure does the same cleanup; neither failed result sets
                // sendBlePost.
                service.resetAttemptCount()
                service.stopAccepting()

                // 결과 전달: 실패 종료
                deferred.complete(
                    VtTransactionResult(
                        result = mtaResult,
                        success = false
                    )
                )
            }
        } else {
            // The retry reuses the original log id, start time, type and parameter.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                { retryTaglessLog(service, logId, logStartTime, logType, preLogParam) },
                1000L
            )
            // 재시도이므로 여기서 완료하지 않음
        }
    }
}
