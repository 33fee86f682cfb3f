/*
 * Holds the inputs of one rail payment. When run is called, it hands them to TaglessManager's
 * asynchronous rail payment together with a RailPaymentCallback that receives the same manager,
 * deferred and payment info. The outcome arrives through that callback and the deferred, not as a
 * return value of run.
 */
package app.payment

import app.core.AreaCode
import app.tagless.TaglessManager
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.entity.CardRecordInfo
import com.fenlera.vtms.mobile.entity.TerminalInfo
import kotlinx.coroutines.CompletableDeferred

class RailPaymentCoroutine(private val manager: TaglessPaymentManager,
                           private val cardRecordInfo: CardRecordInfo,
                           private val terminalInfo: TerminalInfo,
                           private val bizDate: String,
                           private val areaCode: AreaCode,
                           private val tradeType: String,
                           private val deferred: CompletableDeferred<VtTransactionResult>,
                           private val paymentInfo: RailPreparePaymentInfo
)
{
    fun run() {
        val mtaManager = TaglessManager.getInstance(manager.context)
        // Only areaCode.code is sent to the payment call, while bizDate and tradeType go both to
        // the call and to the callback.
        mtaManager.railPaymentAsync(
            cardRecordInfo,
            terminalInfo,
            bizDate,
            areaCode.code,
            tradeType,
            RailPaymentCallback(manager, deferred, paymentInfo, bizDate, tradeType)
        )
    }
}
