/*
 * Lazily creates the shared monitor with the application context, locking with a second null check
 * so concurrent first calls here build one.
 */
package app.sensor

import android.content.Context

class SensorMonitorProvider {
    fun getInstance(context: Context): HingeSensorMonitor {
        return HingeSensorMonitor.instance ?: synchronized(this) {
            HingeSensorMonitor.instance ?: HingeSensorMonitor(context.applicationContext).also {
                HingeSensorMonitor.instance = it
            }
        }
    }
}
