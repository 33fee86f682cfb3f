/*
 * Confirms a rail or bus boarding or alighting through the controller's payment handler, using the
 * transaction data given at construction. Each branch runs only when the controller is in the
 * matching state, and a processType other than "RAIL" or "BUS" does nothing.
 */
package com.fenlera.vtms.mobile.zeros.feature

import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import app.tagless.TaglessManager
import app.tagless2.TaglessModeTwelve
import app.timer.CardReadState

class BusConfirmCoroutine(
    val controller: TaglessFeature,
    val transactionId: String,
    val cardNumber: String,
    val usimFlag: Boolean,
    val errorCode: Int,
    val paymentTime: String
) {
    //=== 버스 or 지하철 승차/하차완료 ===
    //버스 or 지하철 승하차 확정
    suspend fun execute() {
        //지하철 승하차 확정
        if (controller.processType == "RAIL") {
            // Outside CardReadState the confirmation is skipped and no result is dispatched.
            if (controller.getCurrentState() != CardReadState.instance) {
                return
            }

            val paymentHandler = controller.paymentHandler
            val result = paymentHandler.confirmRailPayment(
                transactionId,
                cardNumber,
                usimFlag,
                errorCode,
                paymentTime
            )
            if (result.success) {
                controller.dispatchErrorCode(errorCode, usimFlag)
            } else {
                // On failure the handler's result code aborts tagless processing instead of
                // dispatching errorCode. result.result must be an MtaResult or the cast throws.
                controller.abortTagless((result.result as MtaResult).resultCode)
            }
            //버스 승하차 확정
        } else if (controller.processType == "BUS") {
            // No other state is handled, so outside TaglessModeTwelve the call does nothing.
            if (controller.getCurrentState() == TaglessModeTwelve.instance) {
                val paymentHandler = controller.paymentHandler
                val result = paymentHandler.confirmBusPayment(
                    transactionId,
                    cardNumber,
                    usimFlag,
                    errorCode,
                    paymentTime
                )
                val logger = LogFacade.logLevel
                Logger2.logDebug(
                    "busConfirm ret= success:${result.success},aborted:${result.sendBlePost}\n" +
                            "${(result.result as MtaResult).resultCode}"
                )
                //sendBlePost 인 경우 TaglessManager에 버스 전송 작업을 등록한다.
                if (result.sendBlePost) {
                    TaglessManager.getInstance(controller.context)
                        .enqueueBusPostWork()
                }
                // Unlike the rail branch, the bus branch dispatches errorCode whether or not the
                // confirmation succeeded.
                controller.dispatchErrorCode(errorCode, usimFlag)
            }
        }
    }
}
