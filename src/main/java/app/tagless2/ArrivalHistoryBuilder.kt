/*
 * Copies the processor's current arrival score, paired vehicle-history deques and log history into
 * a log parameter builder each time it is invoked.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

class ArrivalHistoryBuilder(private val processor: BusPaymentProcessor) :
    Function1<BusParamBuilder, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override operator fun invoke(builder: BusParamBuilder) {
        builder.arrivalScore(processor.arrivalScore);
        builder.vehicleHistory(processor.historyStore.getPairDeques());
        builder.logHistory(processor.logHistory.toTypedArray());
    }
}
