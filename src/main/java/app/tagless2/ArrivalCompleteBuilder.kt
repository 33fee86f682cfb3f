/*
 * Applied as a function to a log parameter builder, it records the given arrival score and
 * device-status text, then the processor's live status, a completion time and log history.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

class ArrivalCompleteBuilder(
    private val store: BusPaymentProcessor,
    private val arrivalScore: String,
    private val deviceStatus: String
) : Function1<BusParamBuilder, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override operator fun invoke(builder: BusParamBuilder) {
        builder.arrivalScore(arrivalScore)
        builder.deviceStatusInfo(deviceStatus)
        builder.status(store.deviceStatus.value)
        builder.completeTime()
        // The history is read when invoked, not when constructed.
        builder.logHistory(store.logHistory.toTypedArray())
    }
}
