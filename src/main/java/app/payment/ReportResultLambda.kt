/*
 * Reports completion of the card-ready step to the tagless log repository, passing the transaction
 * result, its result type and whether it succeeded.
 */
package app.payment

import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.zeros.feature.ResultType
import com.fenlera.vtms.mobile.zeros.feature.TaglessLogRepo

class ReportResultLambda (
    private val service: TaglessPaymentManager,
    private val resultInfo: VtTransactionResult,
    private val status: ResultType,
    private val isSuccess: Boolean
) {
    fun start(){
        TaglessLogRepo
            .getInstance(service.context)
            .completeReadyCardForTagless(
                resultInfo,
                status,
                isSuccess
            )
    }
}
