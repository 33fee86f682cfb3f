package app.timer

import com.fenlera.vtms.mobile.zeros.feature.Direction

data class RailPositionInfo(
    val defaultTrn: String,
    val scoreBaseInOut: Direction,
    val calculatedInOut: Direction,
    private val score: Int,
    private val oppositeScore: Int
) {
    /**
     * OUT swaps the stored pair; NONE returns score from both getters, never oppositeScore.
     */
    fun getScore() = when (scoreBaseInOut) {
        Direction.IN -> score
        Direction.OUT -> oppositeScore
        Direction.NONE -> score
    }

    fun getOppositeScore() = when (scoreBaseInOut) {
        Direction.IN -> oppositeScore
        Direction.OUT -> score
        Direction.NONE -> score
    }
}
