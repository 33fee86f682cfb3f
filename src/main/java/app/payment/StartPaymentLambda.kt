/*
 * Starts an asynchronous bus confirm for one card number. A BusConfirmCallback completes the
 * deferred, so start() returns before the result.
 */
package app.payment

import app.tagless.TaglessManager
import app.tagless.VtTransactionResult
import kotlinx.coroutines.CompletableDeferred

class StartPaymentLambda(
    private val service: TaglessPaymentManager,
    private val cardNumber: String,
    private val isRetry: Boolean,
    private val logId: String,
    private val retryCount: Int,
    private val payType: String,
    private val deferred: CompletableDeferred<VtTransactionResult>,
    private val logType: String
) {
    fun start() {
        val manager = TaglessManager.getInstance(service.context)
        // The callback also receives the card number, retry flag, retry count and log id, but not
        // payType.
        val callback = BusConfirmCallback(service, deferred, cardNumber,logType, isRetry, retryCount, logId)
        manager.busConfirmAsync(cardNumber, isRetry, logId, retryCount, payType, callback)
    }
}
