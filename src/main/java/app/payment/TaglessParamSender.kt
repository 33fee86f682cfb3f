/*
 * Bus counterpart of the rail sender: it builds a TaglessParamCallback over the same owner,
 * deferred and log fields and passes it to preBusTaglessParamLogAsync, so send returns at once and
 * the result comes through completer.
 */
package app.payment

import app.tagless.TaglessManager
import app.tagless.VtTransactionResult
import kotlinx.coroutines.CompletableDeferred

class TaglessParamSender(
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
        // Each send makes a fresh callback.
        val callback = TaglessParamCallback(owner, completer, logId, logStartTime, logType, preLogParam)
        manager.preBusTaglessParamLogAsync(
            logId,
            logStartTime,
            logType,
            preLogParam,
            serviceType, // deviceId를 serviceType으로 전달
            callback
        )
    }
}
