package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

class ZoneBuilder(private val store: BusPaymentProcessor) : Function1<BusParamBuilder, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override operator fun invoke(builder: BusParamBuilder) {
        // The zone is taken from the processor's currentInOut when this runs.
        builder.initZone(store.currentInOut.getZoneCode())
    }
}
