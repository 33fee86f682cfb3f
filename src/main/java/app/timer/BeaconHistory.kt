package app.timer

import com.fenlera.vtms.mobile.zeros.feature.Direction

/**
 * One beacon detection record, tagged with defaultTrn and direction.
 */
data class BeaconHistory(
    val detectedTime: Long,     // 비콘 감지 시간
    val defaultTrn: String,
    val taglessInOut: Direction, // Tagless 진입/진출 여부
    val rssi: Int               // RSSI 값
)
