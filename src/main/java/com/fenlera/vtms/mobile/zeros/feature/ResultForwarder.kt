/*
 * Acts as a SensorData handler that passes each event's value to the callback's onSensorChanged.
 */
package com.fenlera.vtms.mobile.zeros.feature

import app.sensor.SensorData

class ResultForwarder(private val callback: ResultCallback) : (SensorData) -> Unit {
    override fun invoke(event: SensorData) {
        callback.onSensorChanged(event.value)
    }
}
