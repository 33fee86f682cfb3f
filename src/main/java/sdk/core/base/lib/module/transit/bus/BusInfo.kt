package sdk.core.base.lib.module.transit.bus

import androidx.lifecycle.MutableLiveData

/**
 * The bus ride: its state, when it started (ms), the route's driving arrival code ("00" when the route has no first
 * bus time) and timeout in minutes, and the timeout the BLE manager's watch posts.
 */
class BusInfo {
    enum class TimeoutType {
        FROM_CUSTOM_DRIVING,
        TIME_OUT_BEFORE_PAYMENT
    }

    var currentState = BusState.NONE
    var startedAt = System.currentTimeMillis()
    var drivingArrival = "00"
    var timeoutMinutes = 60
    val timeoutEvent = MutableLiveData<TimeoutType>()

    val elapsedMinutes: Long
        get() = (System.currentTimeMillis() - startedAt) / 60000
}
