package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

/**
 * Stateless singleton, so one shared instance serves every log entry.
 */
object ValidationTimeBuilder : Function1<BusParamBuilder, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override operator fun invoke(builder: BusParamBuilder) {
        builder.validationTime()
    }
}
