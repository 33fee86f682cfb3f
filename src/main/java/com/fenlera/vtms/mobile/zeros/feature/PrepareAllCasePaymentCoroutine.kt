/*
 * Runs the rail fare check for the given rail payment info, logs the result's code and type, and
 * hands the whole result to the controller's checkFareAllCaseFinish.
 */
package com.fenlera.vtms.mobile.zeros.feature

import fare.FareResult
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import app.payment.RailPreparePaymentInfo

class PrepareAllCasePaymentCoroutine(val controller: TaglessFeature, val railInfo: RailPreparePaymentInfo) {
    //=== 지하철 카드조회 ===
    //지하철 카드조회 후 전송
    suspend fun execute() {
        val paymentHandler = controller.paymentHandler
        val result = paymentHandler.runRailFareCheck(railInfo)

        val logger = LogFacade.logLevel
        // The log casts result.result to FareResult, so any other result type throws before the
        // controller is told.
        Logger2.logDebug(
            "prepareAllCasePayment ${(result.result as FareResult).resultCode}, ${(result.result as FareResult).resultType}"
        )
        controller.checkFareAllCaseFinish(result)
    }
}
