/*
 * Carries one computed reading; the monitor sets only value, leaving sensorType at 0.
 */
package app.sensor

data class SensorData(val sensorType: Int = 0, val value: Number)
