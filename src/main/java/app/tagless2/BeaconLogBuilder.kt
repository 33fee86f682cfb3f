/*
 * Puts the processor's history-store index deques into the builder's beacon list, plus its log
 * history, reading both each time it is invoked.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

class BeaconLogBuilder(private val processor: BusPaymentProcessor) :
    Function1<BusParamBuilder, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override operator fun invoke(builder: BusParamBuilder) {
        builder.beaconList(processor.historyStore.getIndexDeques())
        builder.logHistory(processor.logHistory.toTypedArray())
    }
}
