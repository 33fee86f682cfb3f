package com.fenlera.vtms.mobile.zeros.feature

import app.core.TimestampedItem
import app.sensor.SensorCallback

/**
 * A tagless processor (rail, bus, or the stand-by one) as TaglessFlowController binds and drives
 * it: its kind and state, the beacons, sensor values and events routed to it, and its card reader.
 */
interface ResultCallback {
    val type: LogParamData
    var timestamp: Long

    fun getState(): ProcessState

    fun changeState(state: ProcessState)

    fun releaseProcessor()

    fun getCardReader(): SensorCallback

    fun onTaglessEvent(taglessEvent: ResultBase)

    fun onBeacon(beacon: TimestampedItem)

    fun onSensorChanged(value: Number)
}
