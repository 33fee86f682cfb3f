/*
 * Implements SensorCallback with empty handlers, so events and the result callback are accepted
 * and ignored.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import com.fenlera.vtms.mobile.zeros.feature.ResultForwarder

class NoOpSensorListener : SensorCallback {
    override fun onReading(callback: ResultForwarder) {
    }

    override fun onSensorChanged(event: SensorEvent) {
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
