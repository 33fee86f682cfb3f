/*
 * Writes device-status text, the processor's live status value, arrival score, completion time and
 * log history into a log parameter builder, in that order.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

/**
 * Takes device status before arrival score.
 */
class DeviceStatusBuilder(
    private val store: BusPaymentProcessor,
    private val deviceStatus: String,
    private val arrivalScore: String
) : Function1<BusParamBuilder, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override operator fun invoke(builder: BusParamBuilder) {
        builder.deviceStatusInfo(deviceStatus)
        builder.status(store.deviceStatus.value)
        builder.arrivalScore(arrivalScore)
        builder.completeTime()
        builder.logHistory(store.logHistory.toTypedArray())
    }
}
