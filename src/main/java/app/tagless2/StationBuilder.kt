package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

/**
 * Writes only the confirmed station, a string fixed at construction.
 */
class StationBuilder(private val station: String) : Function1<BusParamBuilder, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override operator fun invoke(builder: BusParamBuilder) {
        builder.confirmStation(station)
    }
}
