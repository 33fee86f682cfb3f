/*
 * Logs the in score in full but the out score truncated toward zero, so 3.9 becomes "3"; direction
 * is written as F when forward, else R.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

class TruncatedScorePositionBuilder(
    private val inScore: Double,
    private val outScore: Double,
    private val forward: Boolean
) : Function1<BusParamBuilder, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override operator fun invoke(builder: BusParamBuilder) {
        builder.inScore(inScore.toString())
        builder.outScore(outScore.toInt().toString())
        builder.outPosition(if (forward) "F" else "R")
    }
}
