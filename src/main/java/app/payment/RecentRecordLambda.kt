/*
 * Requests the recent record for one card number from MpApplication. Its RecentRecordCallback
 * saves the record and completes the deferred.
 */
package app.payment

import app.tagless.VtTransactionResult
import com.obsavan.vcms.mobile.MpApplication
import com.obsavan.vcms.mobile.card.CardInfo
import kotlinx.coroutines.CompletableDeferred

class RecentRecordLambda(
    private val repository: CardPurchaseManager,
    private val cardNumber: String,
    private val isRetry: Boolean,
    private val cardInfo: CardInfo,
    private val deferred: CompletableDeferred<VtTransactionResult>
) {
    /**
     * Returns immediately; the result arrives only through the deferred, which callers must await.
     */
    fun start() {
        MpApplication.getInstance(repository.context)
            .getRecentRecordInfo(
                RecentRecordCallback(
                    repository = repository,
                    cardInfo = cardInfo,
                    deferred = deferred
                ),
                cardNumber,
                isRetry
            )
    }
}
