/*
 * Provides a ResultCallback that does nothing: its event, state-change and release methods have
 * empty bodies, getState always returns IdleFeature.instance, getCardReader builds a new
 * NoOpSensorListener on each call and type is LogParamData.DUMMY. Its shared instance lives in the
 * companion and is created by SingletonProvider.
 */
package app.feature.base

import app.core.TimestampedItem
import app.sensor.NoOpSensorListener
import app.sensor.SensorCallback
import com.fenlera.vtms.mobile.zeros.feature.LogParamData
import com.fenlera.vtms.mobile.zeros.feature.ProcessState
import com.fenlera.vtms.mobile.zeros.feature.ResultBase
import com.fenlera.vtms.mobile.zeros.feature.ResultCallback

/**
 * 하드코딩 스텁 클래스.
 */
class ConnectionTracker : ResultCallback {

    override val type: LogParamData = LogParamData.DUMMY
    override fun getCardReader(): SensorCallback = NoOpSensorListener()
    override var timestamp: Long = 0

    override fun onSensorChanged(value: Number) {
    }

    override fun getState(): ProcessState = IdleFeature.instance

    override fun changeState(state: ProcessState) {
    }
    override fun onBeacon(beacon: TimestampedItem) {
    }
    override fun onTaglessEvent(taglessEvent: ResultBase) {
    }

    override fun releaseProcessor() {
    }

    companion object {
        private val TAG = ConnectionTracker::class.simpleName
        /**
         * Stays null until SingletonProvider.getInstance first assigns it.
         */
        var instance: ConnectionTracker? = null

        @Suppress("unused")
        val provider = SingletonProvider()
    }
}
