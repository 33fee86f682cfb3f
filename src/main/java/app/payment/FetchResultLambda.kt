/*
 * Loads recent card info through CardPurchaseManager and reports it to TaglessPaymentManager as a
 * READY result. The success flag is true only for the first successful load while ready is set.
 */
package app.payment

import com.fenlera.vtms.mobile.zeros.feature.ResultType

class FetchResultLambda(
    private val repository: CardPurchaseManager,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        val result = CardPurchaseManager.loadRecentVcInfo(repository, forceRefresh)
            if (result.success) {
                // ready is one-shot: the first successful load clears it and reports true; later
                // loads report false.
                if (repository.ready) {
                    repository.ready = false
                    TaglessPaymentManager.getInstance(repository.context).reportReadyResult(result, ResultType.READY, true)
                } else {
                    TaglessPaymentManager.getInstance(repository.context).reportReadyResult(result, ResultType.READY, false)

                }
            } else {
                // Failures use the overload without a success flag.
                TaglessPaymentManager.getInstance(repository.context).reportReadyResult(result, ResultType.READY)
            }
    }
}
