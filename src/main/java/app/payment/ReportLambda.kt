/*
 * Reports a failed card-ready step to the tagless log repository, passing the given transaction
 * result.
 */
package app.payment

import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.zeros.feature.TaglessLogRepo

class ReportLambda(
    private val service: TaglessPaymentManager,
    private val resultInfo: VtTransactionResult,
) {
    fun start(){
        TaglessLogRepo
            .getInstance(service.context)
            .failReadyCardForTagless(resultInfo)
    }
}
