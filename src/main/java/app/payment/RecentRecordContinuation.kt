/*
 * Resumes a suspended recent-record load without forcing a refresh and returns its result.
 */
package app.payment

import app.tagless.VtTransactionResult

class RecentRecordContinuation(
    private val repository: CardPurchaseManager
) {
    suspend fun run(): VtTransactionResult {
        return CardPurchaseManager.loadRecentVcInfo(repository, false)
    }
}
