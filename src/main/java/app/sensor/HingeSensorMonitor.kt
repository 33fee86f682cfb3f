/*
 * Reads the uncalibrated magnetic field and gravity sensors, and the hinge angle sensor on Android
 * R and later, on a dedicated handler thread, and turns each magnetic sample into one scalar
 * passed to the registered callback. The first magnetic and gravity pair after a reset is stored
 * as a baseline, and later magnetic samples are compared against it, projected onto the current
 * gravity vector. When the hinge leaves a partially opened posture, the baseline is discarded so
 * it is taken again. onReading must set the callback before results are delivered, and startSensor
 * sets the running flag and timestamps that hasRecentReading checks.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.MutableLiveData
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.zeros.feature.ResultForwarder
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade
import kotlin.jvm.Volatile

    class HingeSensorMonitor(val context: Context): SensorCallback {
    var sensorModel: LegacySensorModel? = null
    /**
     * Latest sensor arrays, which are null until each sensor first reports after a reset; they are
     * cloned only when captured into sensorModel.
     */
    var magValues: FloatArray? = null
    var gravityValues: FloatArray? = null
    /**
     * Wall-clock milliseconds of the last event; startSensor sets both to now, so hasRecentReading
     * is true for one window right after starting.
     */
    var lastMagTime: Long = 0
    var lastGravityTime: Long = 0

    private var sensorName: String? = null
    private var sensorManager: SensorManager? = null
    private var sensorThread: HandlerThread? = null
    var running = false
    private var callback: ((SensorData) -> Unit)? = null
    private val dataLiveData: MutableLiveData<SensorData> = MutableLiveData()
    private var hingeState: HingeState = HingeState.UNKNOWN

    fun getSensorName(): String? = sensorName

    /**
     * True only while running and if either sensor reported within the configured window; with a
     * 500 ms window, a magnetic event 300 ms ago is enough even if gravity is silent.
     */
    fun hasRecentReading(): Boolean {
        val window = VTDataManager.getInstance(context).getTaglessSetting().rail.windowMs
        if (running) {
            val now = System.currentTimeMillis()
            return (now - lastMagTime < window) || (now - lastGravityTime < window)
        }
        return false
    }

    /**
     * Caches the SensorManager for later use by startSensor; the hinge sensor is not required.
     */
    fun hasRequiredSensors(): Boolean {
        val sensorManager = sensorManager ?: (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).also {
                this.sensorManager = it }
        if (sensorManager == null) return false
        val mag = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED)
        val gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
        return mag != null && gravity != null
    }

    /**
     * Clearing all three makes the next magnetic and gravity pair become a fresh baseline;
     * timestamps are left untouched.
     */
    fun resetReadings() {
        sensorModel = null
        magValues = null
        gravityValues = null
    }

    companion object {
        /**
         * Volatile so the double-checked lookup in SensorMonitorProvider sees a fully published
         * instance.
         */
        @Volatile var instance: HingeSensorMonitor? = null
        val TAG: String? = HingeSensorMonitor::class.simpleName
        val instanceProvider = SensorMonitorProvider()
    }

    /**
     * Unregisters and quits any previous thread first, so a repeated start does not leave
     * duplicate registrations delivering to old handlers.
     */
    fun startSensor() {
        LogFacade.logError("start sensor")
        sensorManager?.unregisterListener(this)
        if (sensorThread?.isAlive == true) sensorThread?.quitSafely()

        sensorThread = HandlerThread(TAG).apply { start() }

        val sensorHandler = Handler(sensorThread!!.looper)
        lastMagTime = System.currentTimeMillis()
        lastGravityTime = System.currentTimeMillis()
        resetReadings()
        if (sensorManager == null) {
            sensorManager =
                context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        sensorManager?.let {
            val mag = it.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED)
            val gravity = it.getDefaultSensor(Sensor.TYPE_GRAVITY)

        // Set from the magnetic sensor alone, or "NOT SUPPORT" when the device has none.
        sensorName = mag?.let { mag.getVendor() + " : " + mag.getName() } ?: "NOT SUPPORT"

            mag?.let {
                it.also {
                    // All listeners use the fastest rate on sensorHandler, so onSensorChanged runs
                    // on that thread, not the caller's.
                    sensorManager?.registerListener(
                        this,
                        it,
                        SensorManager.SENSOR_DELAY_FASTEST,
                        sensorHandler
                    )
                }
            }
            gravity?.let {
                it.also {
                    sensorManager?.registerListener(
                        this,
                        it,
                        SensorManager.SENSOR_DELAY_FASTEST,
                        sensorHandler
                    )
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hingeSensor = it.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE)
                hingeSensor?.also {
                    sensorManager?.registerListener(
                        this,
                        it,
                        SensorManager.SENSOR_DELAY_FASTEST,
                        sensorHandler
                    )
                }
            }
        }
        // Set even when no sensor was found, so hasRecentReading then depends only on the start
        // timestamps.
        running = true
    }

    fun stopSensor() {
        LogFacade.logError("stopSensor")
        sensorManager?.let{
            it.unregisterListener(this)
            // The thread is only quit when a SensorManager exists.
            if (sensorThread?.isAlive == true) sensorThread?.quitSafely()
        }
        running = false
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_HINGE_ANGLE -> {
                val angle = event.values[0]
                checkHingeAngle(angle)
            }

            Sensor.TYPE_STEP_DETECTOR -> {
                val stepValue = event.values[0]
            }

            Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED -> {
                lastMagTime = System.currentTimeMillis()
                magValues = event.values
                // A baseline forms on whichever event completes the pair; magnetic events before
                // that deliver 0.0 to the callback.
                if (sensorModel == null && gravityValues != null && magValues != null) {
                    sensorModel = LegacySensorModel(
                        magValues!!.clone(),
                        gravityValues!!.clone()
                    )
                }
                callback?.let {
                    var result = 0.0
                    if (magValues != null && gravityValues != null && sensorModel != null) {
                        val model = sensorModel!!
                        val m = magValues!!
                        val g = gravityValues!!
                        // gMean is the baseline magnetic vector and gThreshold the baseline
                        // gravity vector.
                        val gMean = model.mag
                        val gThreshold = model.gravity
                        // Magnetic change since the baseline projected onto gravity, offset by the weighted gravity drift
                        val d = (g[0] - gThreshold[0]) * g[0] * 2.5 + (g[1] - gThreshold[1]) * g[1] * 4 + (g[2] - gThreshold[2]) * g[2] * 4
                        var sum = 0.0
                        for (i in 0..2) {
                            sum += ((m[i] - gMean[i]) * g[i]).toDouble()
                        }

                        // This shrinks the magnitude of sum by the magnitude of d: sum 10 with d 2
                        // gives 8, and sum 10 with d -2 also gives 8; if sum is 0 and d is not,
                        // the result is d.
                        result = if (Math.signum(d) == Math.signum(sum)) {
                            sum - d
                        } else {
                            sum + d
                        }
                    }

                    it.invoke(SensorData(value = result))
                }
            }

            // Gravity events only update state and the baseline; they never invoke the callback.
            Sensor.TYPE_GRAVITY -> {
                lastGravityTime = System.currentTimeMillis()
                event.values?.let { gravityValues = it }
                if (sensorModel == null && gravityValues != null && magValues != null) {
                    sensorModel = LegacySensorModel(
                        magValues!!.clone(),
                        gravityValues!!.clone()
                    )
                }
            }
        }
    }

    /**
     * Only exactly 0 and 180 count as closed and opened; any other angle is partially opened.
     * Going from 90 to 180 resets readings, while going from 180 to 0 does not.
     */
    fun checkHingeAngle(angle: Float) {
        if (angle == 0f) {
            if (hingeState == HingeState.PARTIALLY_OPENED) {
                resetReadings()
            }
            hingeState = HingeState.CLOSED
            LogFacade.logVerbose("checkHingeAngle >>>> stateName : CLOSED")
        } else if (angle == 180f) {
            if (hingeState == HingeState.PARTIALLY_OPENED) {
                resetReadings()
            }
            hingeState = HingeState.OPENED
            LogFacade.logVerbose("checkHingeAngle >>>> stateName : OPENED")
        } else {
            hingeState = HingeState.PARTIALLY_OPENED
            LogFacade.logVerbose("checkHingeAngle >>>> stateName : PARTIALLY_OPENED")
        }
    }

    /**
     * Replaces any earlier callback; only magnetic events call it.
     */
    override fun onReading(callback: ResultForwarder) {
        this.callback = callback
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
