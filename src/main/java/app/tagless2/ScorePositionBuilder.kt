/*
 * Records the in and out scores in Double.toString form, for example 2.0 becomes "2.0", and the
 * direction as F or R, into a log parameter builder.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.Direction
import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

class ScorePositionBuilder(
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
