package com.fenlera.vtms.mobile.zeros.feature

import android.content.Context

import java.util.concurrent.atomic.AtomicLong

/**
 * The scan's state as the scan service shares it: the current state (its code: "" with no flow, the flow's name such
 * as "BUS" while one runs, and the last event dispatched) and when the scan last started (lastUpdate, ms).
 */
class ScanStateManager private constructor() {

    class State(val code: String, val event: Any?)

    class StateHolder {
        @Volatile
        private var current = State("", StateKey.DEFAULT)

        fun getCurrent(): State = current

        fun setCurrent(state: State) {
            current = state
        }
    }

    val stateHolder = StateHolder()
    val lastUpdate = AtomicLong(0L)

    /** The event moves the scan to the state [code]. */
    fun dispatch(event: Any, code: String) {
        stateHolder.setCurrent(State(code, event))
    }

    companion object {
        @Volatile
        private var instance: ScanStateManager? = null

        @JvmStatic
        fun getInstance(context: Context): ScanStateManager =
            instance ?: synchronized(this) { instance ?: ScanStateManager().also { instance = it } }
    }
}
