package app.timer

import com.fenlera.vtms.mobile.zeros.feature.Direction

data class RailPositionInfo(
    val defaultTrn: String,
    val orinalInOut: Direction,
    val calculatedInOut: Direction,
    internal val myScore: Int,
    internal val oppositeScore: Int
) {
    /**
     * OUT swaps the stored pair; any other direction returns myScore from both getters, never oppositeScore.
     */
    fun getScore() = when (orinalInOut) {
        Direction.IN -> myScore
        Direction.OUT -> oppositeScore
        else -> myScore
    }

    fun getOppositeScore() = when (orinalInOut) {
        Direction.IN -> oppositeScore
        Direction.OUT -> myScore
        else -> myScore
    }
}
