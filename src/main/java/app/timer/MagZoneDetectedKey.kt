/*
 * Key pairing defaultTrn with a direction; equality uses both.
 */
package app.timer

import com.fenlera.vtms.mobile.zeros.feature.Direction

data class MagZoneDetectedKey(
    val defaultTrn: String,
    val taglessInOut: Direction
)
