/*
 * Starts an asynchronous bus payment for one card record and line. A BusPaymentCallback later
 * completes the given deferred, so start() returns before the payment finishes.
 */
package app.payment

import app.tagless.TaglessManager
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.entity.CardRecordInfo
import com.fenlera.vtms.mobile.entity.LineInfo
import kotlinx.coroutines.CompletableDeferred

class BusCardPaymentLambda (
    private val service: TaglessPaymentManager,
    private val cardRecordInfo: CardRecordInfo,
    private val lineInfo: LineInfo,
    private val logId: String,
    private val logType: String,
    private val deferred: CompletableDeferred<VtTransactionResult>,
    private val preparePaymentInfo : BusPreparePaymentInfo
) { fun start() {
    val manager = TaglessManager.getInstance(service.context)
    // The log id and log type become the callback's logParam and paymentTime, which it reuses when
    // it retries.
    val callback = BusPaymentCallback(service, deferred, preparePaymentInfo, logId, logType )
    manager.busPaymentAsync(cardRecordInfo, lineInfo, logId, logType, callback)
}
}
