/*
 * Receives the recent-record lookup. On success, it stores the record on CardPurchaseManager for
 * the given card and completes with a code-1000 NO_ERROR result. On failure, it completes with
 * code 1011 PAYMENT_ABORTED. Neither path requests a BLE post.
 */
package app.payment

import app.error.PaymentErrorType
import app.tagless.VtTransactionResult
import com.obsavan.vcms.mobile.callback.MpaCallback
import com.obsavan.vcms.mobile.card.CardInfo
import com.obsavan.vcms.mobile.card.RecentRecordInfo
import com.obsavan.vcms.mobile.result.MpaGetRecentRecordInfoResult
import com.obsavan.vcms.mobile.result.MpaResult
import com.fenlera.vtms.mobile.zeros.result.impl.SimplePaymentResultImpl
import kotlinx.coroutines.CompletableDeferred

class RecentRecordCallback(
    private val repository: CardPurchaseManager,
    private val cardInfo: CardInfo,
    private val deferred: CompletableDeferred<VtTransactionResult>
) : MpaCallback<MpaGetRecentRecordInfoResult> {

    override fun success(mpaResult: MpaGetRecentRecordInfoResult) {
        val result = mpaResult as MpaGetRecentRecordInfoResult
        val recentRecordInfo: RecentRecordInfo = result.recentRecordInfo

        // The record is stored before the deferred completes, so it is set before any waiter
        // resumes.
        repository.setCardRecordInfo(
            cardInfo,
            recentRecordInfo,
            false,
            null
        )

        deferred.complete(
            VtTransactionResult(
                result = SimplePaymentResultImpl(
                    1000,
                    PaymentErrorType.NO_ERROR
                ),
                success = true,
                sendBlePost = false
            )
        )
    }

    override fun failure(result: MpaGetRecentRecordInfoResult) {
        // The SDK's own result is dropped; callers only ever see 1011 here.
        deferred.complete(
            VtTransactionResult(
                result = SimplePaymentResultImpl(
                    1011,
                    PaymentErrorType.PAYMENT_ABORTED
                ),
                success = false,
                sendBlePost = false
            )
        )
    }
}
