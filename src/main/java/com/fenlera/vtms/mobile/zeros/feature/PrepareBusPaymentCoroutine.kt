/*
 * Runs the bus fare check for the given bus info, logs the code and type, and passes the result to
 * the controller's checkFareFinish.
 */
package com.fenlera.vtms.mobile.zeros.feature

import fare.FareResult
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import app.payment.BusPreparePaymentInfo

class PrepareBusPaymentCoroutine(val controller: TaglessFeature, val busInfo: BusPreparePaymentInfo) {

    //=== 버스 카드조회 ===
    //버스 카드 조회 후 전송
    suspend fun execute() {
        val paymentHandler = controller.paymentHandler
        val result = paymentHandler.runBusFareCheck(busInfo)

        val logger = LogFacade.logLevel
        // If result.result is not a FareResult, the log cast throws and checkFareFinish is never
        // reached.
        Logger2.logDebug(
            "prepareBusPayment ${
                (result.result as FareResult).resultCode
            }, ${(result.result as FareResult).resultType}"
        )
        controller.checkFareFinish(result)
    }
}
