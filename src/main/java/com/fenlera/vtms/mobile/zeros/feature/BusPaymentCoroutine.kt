/*
 * Runs a rail or bus checkpoint payment through the controller's payment handler and feeds the
 * fare result back to the controller as a PaymentResultBeacon. Unless forcePayment is set, each
 * branch first checks the controller state. It then moves the controller to a waiting state before
 * the suspending call. paymentInfo must match the branch's type.
 */
package com.fenlera.vtms.mobile.zeros.feature

import fare.FareResult
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusPaymentResultImpl
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import app.payment.BasePaymentInfo
import app.payment.BusPreparePaymentInfo
import app.payment.RailPreparePaymentInfo
import app.tagless.TaglessManager
import app.tagless2.TaglessModeEightB
import app.tagless2.TaglessModeElevenB
import app.tagless2.TaglessModeNine
import app.timer.PendingState
import app.timer.TimeoutState

class BusPaymentCoroutine(
    val controller: TaglessFeature,
    val forcePayment: Boolean,
    val paymentInfo: BasePaymentInfo?,
    val paymentId: String,
    val paymentTime: String
) {
    //=== 버스 or 지하철 체크포인트 결제 ===
    suspend fun execute() {
        //지하철 체크포인트 결제
        if (controller.processType == "RAIL") {
            //TimeoutState 상태일 때 결제 Request를 수행한다.
            //또는 forcePayment 인 경우에도 결제 Request를 수행한다.
            if (controller.getCurrentState() == TimeoutState.instance || forcePayment) {
                // Leaving TimeoutState before suspending means a second non-forced execute during
                // the call fails the state check.
                controller.setState(PendingState.instance)

                val paymentHandler = controller.paymentHandler
                // A null paymentInfo or a bus info object makes this cast throw.
                val result = paymentHandler.runRailPayment(
                    paymentInfo as RailPreparePaymentInfo, paymentId, paymentTime
                )
                controller.routeEvent(PaymentResultBeacon(result.result as FareResult))
            }
            //버스 체크포인트 결제
        } else if (controller.processType == "BUS") {
            //TaglessModeEightB, TaglessModeElevenB 상태이거나 forcePayment 인 경우에 결제 Request를 수행한다.
            if (controller.getCurrentState() == TaglessModeEightB.instance || controller.getCurrentState() == TaglessModeElevenB.instance || forcePayment) {
                // Leaving TaglessModeEightB and TaglessModeElevenB first stops a second non-forced
                // run from starting another payment.
                controller.setState(TaglessModeNine.instance)

                val paymentHandler = controller.paymentHandler
                val result = paymentHandler.startBusPayment(
                    paymentInfo as BusPreparePaymentInfo, paymentId, paymentTime
                )
                val logger = LogFacade.logLevel
                // Both casts must hold, so result.result has to be an MtaBusPaymentResultImpl that
                // is also a FareResult.
                Logger2.logDebug(
                    "busPayment ret= success:${result.success},aborted:${result.sendBlePost}\n" +
                            "paymentTransactionId:${(result.result as MtaBusPaymentResultImpl).paymentTransactionId}\n" +
                            (result.result as FareResult).resultCode
                )
                //sendBlePost 인 경우 TaglessManager에 버스 전송 작업을 등록한다.
                if (result.sendBlePost) {
                    TaglessManager.getInstance(controller.context)
                        .enqueueBusPostWork()
                }
                // The beacon is routed whether or not the payment succeeded.
                controller.routeEvent(PaymentResultBeacon(result.result as FareResult))
            }
        }
    }
}
