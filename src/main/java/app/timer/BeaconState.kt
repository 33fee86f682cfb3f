/*
 * Process-wide singleton holding beacon, door, timer and connection status for observers. Each
 * observable value is a private MutableStateFlow behind a read-only StateFlow view, so collectors
 * get the latest value and only this object can write it. StateFlow drops a write equal to the
 * current value, so setting the same status twice emits once.
 */
package app.timer

import app.ble.ServiceType2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object BeaconState {

    /**
     * Collectors see RAIL as the first service type.
     */
    private val _serviceType = MutableStateFlow(ServiceType2.RAIL)
    val serviceType = _serviceType.asStateFlow()
    private val _isMagneticConnected = MutableStateFlow(false)
    val isMagneticConnected = _isMagneticConnected.asStateFlow()

    // 내부에서 수정 가능한 MutableStateFlow
    private val _bleResult = MutableStateFlow("Unknown")
    private val _rssi = MutableStateFlow(0)
    private val _major = MutableStateFlow(0)
    private val _minor = MutableStateFlow(0)
    private val _txPower = MutableStateFlow(0)
    private val _bardNo = MutableStateFlow("Unknown")
    private val _distancePoint = MutableStateFlow(0.0)

    val bleResult: StateFlow<String> = _bleResult.asStateFlow()
    val rssi = _rssi.asStateFlow()
    val major = _major.asStateFlow()
    val minor = _minor.asStateFlow()
    val txPower = _txPower.asStateFlow()
    val bardNo = _bardNo.asStateFlow()
    val distancePoint = _distancePoint.asStateFlow()

    /**
     * These defaults use "UnKnown" while bleResult and bardNo use "Unknown"; code comparing
     * against a default must match the exact spelling.
     */
    private val _openNoti = MutableStateFlow("UnKnown")
    val openNoti = _openNoti.asStateFlow()
    private val _doorState = MutableStateFlow("UnKnown")
    val doorState = _doorState.asStateFlow()
    private val _inOutCode = MutableStateFlow("U")
    val inOutCode = _inOutCode.asStateFlow()
    private val _timerType = MutableStateFlow(0)
    val timerType = _timerType.asStateFlow()
    private val _timerTime = MutableStateFlow(0)
    val timerTime = _timerTime.asStateFlow()
    private val _enterCount = MutableStateFlow(0)
    val enterCount = _enterCount.asStateFlow()
    private val _exitCount = MutableStateFlow(0)
    val exitCount = _exitCount.asStateFlow()
    private val _retryCount = MutableStateFlow(0)
    val retryCount = _retryCount.asStateFlow()
    /**
     * Bluetooth starts out reported as connected, unlike the magnetic flag.
     */
    private val _isBluetoothConnected = MutableStateFlow(true)
    val isBluetoothConnected = _isBluetoothConnected.asStateFlow()
    private val _vcState = MutableStateFlow("Released")
    val vcState = _vcState.asStateFlow()
    private val _lastMessage = MutableStateFlow("")
    val lastMessage = _lastMessage.asStateFlow()

    /**
     * These plain vars are neither observable nor synchronized, so readers see changes only by
     * reading them again.
     */
    var stationName: String = ""
    var lineName: String = ""
    var cardNo: String = ""
    var inOutStatus: String = ""
    var vcStatus: String = ""
    var statusMessage: String = ""

    private val _wakeLockStatus = MutableStateFlow("")
    val wakeLockStatus = _wakeLockStatus.asStateFlow()

    /**
     * It replaces the value, and observers of wakeLockStatus get it unless it equals the current
     * one.
     */
    fun updateWakeLockStatus(status: String) {
        _wakeLockStatus.value = status
    }
}
