package com.fenlera.vtms.mobile.zeros.feature

import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import app.payment.BusPreparePaymentInfo

class PrepareBusPaymentCoroutine(val controller: TaglessFeature, val busInfo: BusPreparePaymentInfo) {

    //=== 버스 카드조회 ===
    //버스 카드 조회 후 전송
    suspend fun execute() {
        // Runs the bus fare check. The result is relayed through relayCheckFareFinish whether it
        // succeeded or not.
        val paymentHandler = getPaymentHandler(controller)
        val result = paymentHandler.runBusFareCheck(busInfo)

        val logger = LogFacade.logLevel
        Logger2.logDebug(
            "prepareBusPayment ${
                result.result.resultCode
            }, ${result.result.resultType}"
        )
        relayCheckFareFinish(controller, result)
    }
}
