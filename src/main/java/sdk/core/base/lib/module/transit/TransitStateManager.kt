package sdk.core.base.lib.module.transit

import android.content.Context

import sdk.core.base.lib.module.transit.bus.BusInfo
import sdk.core.base.lib.module.transit.bus.BusState
import sdk.core.base.lib.module.transit.event.TransitEvent

/** The transit state of the app: the bus ride (its info and state) and the last transit event told to it. */
class TransitStateManager private constructor() {
    val busInfo = BusInfo()
    var lastEvent: TransitEvent? = null

    val busState: BusState
        get() = busInfo.currentState

    fun notifyEvent(event: TransitEvent) {
        lastEvent = event
    }

    companion object {
        @Volatile
        private var instance: TransitStateManager? = null

        fun getInstance(context: Context): TransitStateManager? =
            instance ?: synchronized(this) { instance ?: TransitStateManager().also { instance = it } }
    }
}
