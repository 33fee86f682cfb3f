/*
 * Sends a tagless log request through the flow controller's payment handler. It picks the RAIL or
 * BUS preparation call by transport type. The same request, card, terminal and device IDs go to
 * either call. The success flag is only logged, not returned, so callers of send cannot tell
 * whether it worked.
 */
package com.fenlera.vtms.mobile.zeros.feature

import com.fenlera.vtms.mobile.zeros.feature.log.Logger2

class TaglessLogSender(
    private val transportType: String,
    private val repository: TaglessFlowController,
    private val requestId: String,
    private val cardNumber: String,
    private val terminalId: String,
    private val deviceId: String
) {
    suspend fun send() {
        // Any transport type other than exactly RAIL or BUS matches no branch, so nothing is sent
        // or logged.
        when (transportType) {
            "RAIL" -> {
                val resultAfterPreLogParam2 = repository.paymentHandler.prepareTaglessParams(
                    requestId, cardNumber, terminalId, deviceId
                )
                if (resultAfterPreLogParam2.success) {
                    Logger2.logVerbose("PreTaglessLogParam2 request success")
                } else {
                    Logger2.logVerbose("PreTaglessLogParam2 request failed")
                }
            }
            "BUS" -> {
                val busLogParam2 = repository.paymentHandler.prepareBusTaglessParams(
                    requestId, cardNumber, terminalId, deviceId
                )
                if (busLogParam2.success) {
                    Logger2.logVerbose("PreBusTaglessLogParam2 request success")
                } else {
                    Logger2.logVerbose("PreBusTaglessLogParam2 request failed")
                }
            }
        }
    }
}
