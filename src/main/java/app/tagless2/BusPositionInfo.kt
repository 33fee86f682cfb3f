/*
 * Holds one device's bus position estimate: its in/out direction, its orientation and the scores
 * behind them. It also derives a boarding state and a facing flag from those two directions.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.Direction
import com.fenlera.vtms.mobile.zeros.feature.InOutState

data class BusPositionInfo(
    val deviceId: String,
    val inOut: Direction,
    val orientation: Direction,
    val inScore: Double,
    val outScore: Double,
    val frontScore: Double,
    val rearScore: Double,
    val totalScore: Double,
    val currentBusState: Pair<*, *>
) {
    /**
     * IN and OUT map to the matching InOutState; every other Direction value maps to UNKNOWN.
     */
    fun getBusState(): InOutState = when (inOut) {
        Direction.IN -> InOutState.IN
        Direction.OUT -> InOutState.OUT
        else -> InOutState.UNKNOWN
    }
    
    /**
     * This is true for any orientation except REAR, including unset or IN/OUT values.
     */
    val isFrontFacing: Boolean get() = orientation != Direction.REAR
}
