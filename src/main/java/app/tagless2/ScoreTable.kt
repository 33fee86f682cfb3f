/*
 * Looks up a per-direction score weight. The special table is used when the mode equals
 * TaglessModeFive.instance and the default table otherwise, and a direction absent from the chosen
 * table scores 0.0.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.Direction

object ScoreTable {
    /**
     * Both maps are mutable, so any runtime change alters every later getScore result.
     */
    val defaultScores = mutableMapOf(
        Direction.IN to 3.0,
        Direction.OUT to 4.0,
        Direction.FRONT to 3.0,
        Direction.REAR to 3.0
    )
    val specialScores = mutableMapOf(
        Direction.IN to 4.0,
        Direction.OUT to 3.0,
        Direction.FRONT to 3.0,
        Direction.REAR to 3.0
    )

    @JvmStatic
    fun getScore(position: Direction, state: TaglessMode): Double {
        return if (state == TaglessModeFive.instance)
            (specialScores[position] ?: 0.0)
        else
            (defaultScores[position] ?: 0.0)
    }
}
