/*
 * Writes both scores as full decimal strings and the direction as F when forward, R otherwise,
 * into a log parameter builder; values are fixed at construction.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.Direction
import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

class RawScorePositionBuilder(
    private val inScore: Double,
    private val outScore: Double,
    private val forward: Boolean
) : Function1<BusParamBuilder, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override operator fun invoke(builder: BusParamBuilder) {
        builder.inScore(inScore.toString())
        builder.outScore(outScore.toString())
        builder.outPosition(if (forward) "F" else "R")
    }
}
