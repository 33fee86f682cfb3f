/*
 * Starts the rail pre-tagless parameter log request by building a RailParamCallback over the same
 * owner, deferred and log fields and handing it to TaglessManager; the callback completes
 * completer, and send does not.
 */
package app.payment

import app.tagless.TaglessManager
import app.tagless.VtTransactionResult
import kotlinx.coroutines.CompletableDeferred

class RailParamSender(
    private val owner: TaglessPaymentManager,
    private val logId: String,
    private val logStartTime: String,
    private val logType: String,
    private val preLogParam: String,
    private val serviceType: String,
    private val completer: CompletableDeferred<VtTransactionResult>
) {
    fun send() {
        val manager = TaglessManager.getInstance(owner.context)
        // The log fields are passed again so that a retry can replay the same record.
        val callback = RailParamCallback(owner, completer, logId, logStartTime, logType, preLogParam)
        manager.preTaglessParamLogAsync(
            logId,
            logStartTime,
            logType,
            preLogParam,
            serviceType, // 여기서 deviceId를 serviceType으로 전달
            callback
        )
    }
}
