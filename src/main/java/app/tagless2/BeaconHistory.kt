package app.tagless2

/**
 * 한 개의 비콘 이력을 표현하는 데이터 클래스
 * @property detectedTime 비콘 수신 시각
 * @property deviceLineId 비콘 장치의 노선 ID
 * @property beaconNumber 비콘 번호
 * @property rssi 수신 신호 강도
 * @property vehicleId 비콘이 수신된 차량 ID
 */
data class BeaconHistory(
    val detectedTime: Long,
    val deviceLineId: String,
    val beaconNumber: Int,
    val rssi: Int,
    val vehicleId: String,
)
