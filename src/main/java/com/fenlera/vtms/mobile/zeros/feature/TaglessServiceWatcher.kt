/*
 * LiveData singleton that periodically reports the health of the tagless feature as a
 * TaglessServiceState. While it has active observers, it registers a broadcast receiver for
 * Bluetooth and location changes and runs a self-rescheduling check every 2 seconds on a Handler.
 * Each tick posts the result of checkTaglessState and stamps watcherWakeUpTime. The loop ends,
 * clearing running, once no observers are active. checkTaglessState returns the first failure in a
 * fixed order: Bluetooth off, location off, then whether TaglessScanServiceV2 is running and, for
 * rail processing, whether the card reader still responds. Non-NORMAL values are logged as errors
 * when posted.
 */
package com.fenlera.vtms.mobile.zeros.feature

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.provider.Settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import app.opendoor.model.BusAdvertiseManager
import app.timer.FeatureCallback
import app.timer.RailTaglessProcessor
import com.fenlera.vtms.mobile.TaglessApplication
import com.fenlera.vtms.mobile.state.TaglessServiceState
import com.fenlera.vtms.mobile.zeros.ble.scan.TaglessScanServiceV2
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2

class TaglessServiceWatcher(context: Context) : LiveData<TaglessServiceState>() {
    /**
     * Holds the application context taken in init, so the singleton keeps no activity or service
     * context.
     */
    private val mContext: Context?
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * The one observer registered through observeForever; it is detached when another one is
     * registered.
     */
    private var primaryObserver: Observer<in TaglessServiceState>? = null
    /**
     * True from onActive until a tick finds no active observers; it keeps a second polling loop
     * from starting.
     */
    var running = false
        private set
    /**
     * Start time of the tagless feature in milliseconds; it is public and only read here, and
     * checks are skipped for 5000 ms after it.
     */
    var taglessOnTime: Long = 0
    /**
     * Time of the last tick; it stays 0 until the first tick, so that tick always reports NORMAL.
     */
    private var watcherWakeUpTime: Long = 0

    private fun checkTaglessState(): TaglessServiceState {
        var state = TaglessServiceState.NORMAL
        // Example: ticks run about 2000 ms apart, so from the second tick on the gap is about 2000
        // ms, below 5000, and the full checks run.
        val isBootStatus = (System.currentTimeMillis() - watcherWakeUpTime > 5 * 1000)
        // Skip the check when the watcher has not woken up within the last 5 secs
        if (isBootStatus) return state
        if (!TaglessApplication.instance.isTaglessEnabled) return state

        // The difference is in milliseconds. If the feature was turned on 3000 ms ago, the value
        // is 3000, below 5000, so NORMAL is returned.
        val timeDiffSec = System.currentTimeMillis() - taglessOnTime
        if (timeDiffSec < (4 + 1) * 1000) return state // 서비스 가동 5초는 기다려줌

        // With false passed, these checks can fail only when the process priority is 3; otherwise
        // they never report a disabled feature.
        if (checkBleFeatureDisabled(false)) {
            state = TaglessServiceState.BLE_FEATURE_DISABLED
            return state
        }

        if (checkLocationFeatureDisabled(false)) {
            state = TaglessServiceState.LOCATION_FEATURE_DISABLED
            return state
        }

        // On API 26 and later, getRunningServices returns only the calling app's own services.
        val manager = BusAdvertiseManager.getInstance(mContext!!).appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            // Matches when a running service's class name equals TaglessScanServiceV2's. The first
            // match decides between NORMAL and TRIGGER_SERVICE_NO_RESPONSE through checkTrigger.
            when (TaglessScanServiceV2::class.java.name) {
                service.service.className -> {
                    state = if (checkTrigger()) TaglessServiceState.NORMAL else TaglessServiceState.TRIGGER_SERVICE_NO_RESPONSE
                    return state
                }
            }
        }
        // Reached only when no running service matched.
        return TaglessServiceState.SCAN_SERVICE_NO_RESPONSE
    }

    private fun checkTrigger(): Boolean {
        // 기본적으로 True를 리턴함. 단, 국철서비스(RAIL)인 경우는 아래와 같은 추가분석을 거침...
        val tagRepo = TaglessLogRepo.getInstance(
            mContext!!
        )
        // Non-RAIL process types, and processors that are not a FeatureCallback, always count as
        // responsive.
        var result = true
        if (tagRepo.processType == "RAIL") {
            val processor = tagRepo.currentProcessor
            if (processor is FeatureCallback) {
                val rttProcessor = processor as RailTaglessProcessor
                var isStateForCheck = false
                val currentState = rttProcessor.railState.code
                // Only rail state codes 2 through 7 are checked; a code of 1 or 8 leaves the
                // result true and retryCount unchanged.
                if (2 <= currentState
                    && currentState < 8
                ) {
                    isStateForCheck = true
                }
                if (isStateForCheck) {
                    // Without a recent reading, the sensor is restarted and a retry counted until
                    // retryCount reaches retryDelay. Example: with retryDelay 3, restarts happen
                    // at counts 0, 1 and 2, and the fourth stale tick returns false. The count is
                    // not reset on failure, so every later stale tick also returns false until a
                    // reading arrives.
                    if (!rttProcessor.cardReader.hasRecentReading()) {
                        if (rttProcessor.retryCount >= rttProcessor.retryDelay) {
                            result = false
                        } else {
                            rttProcessor.cardReader.stopSensor()
                            rttProcessor.cardReader.startSensor()
                            ++rttProcessor.retryCount
                        }
                    } else {
                        // A fresh reading restores the full retry budget.
                        rttProcessor.retryCount = 0
                    }
                }
            }
        }
        return result
    }

    private fun createReceiver(): BroadcastReceiver {
        return WatcherReceiver(this);
    }

    internal fun isCurrentPrimaryTypeUnknown():Boolean{
        // A priority of 3 lets the feature-disabled checks fail even when their disable argument
        // is false.
        return (TaglessLogRepo.getInstance(mContext!!).getProcessPriority() == 3)
    }
    /**
     * Posts one check 2000 ms later on the current thread's looper through the no-argument
     * Handler. It reschedules itself while observers are active; otherwise it clears running, so
     * the next onActive starts a new loop.
     */
    private fun runTaglessStateObserve() {
        // 의도적으로 Tagless상태를 확인하는 시간 주기를 조율
        Handler().postDelayed({
            // postValue hands the value over to the main thread, and the override below logs any
            // non-NORMAL state.
            postValue(checkTaglessState())
            // Stamped after the check, so the next tick's 5000 ms window is measured from this
            // point.
            watcherWakeUpTime = System.currentTimeMillis() //Last wake up time!!
            if (hasActiveObservers()) {
                runTaglessStateObserve()
            } else {
                running = false
            }
        }, 1000 * 2)
    }

    fun checkBleDisabled(intent: Intent): Boolean {
        // Any state other than STATE_ON counts, including the -1 default when the extra is
        // missing, and only while the priority is 3.
        return ((intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) != BluetoothAdapter.STATE_ON)
                && isCurrentPrimaryTypeUnknown())
    }

    fun checkBleFeatureDisabled(disable:Boolean): Boolean {
        // With disable true, the priority check is bypassed and the result only reflects whether
        // Bluetooth is off or absent.
        val bluetoothAdapter = (mContext!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // A null adapter means the device doesn't support Bluetooth
        return ((bluetoothAdapter == null || !bluetoothAdapter.isEnabled) && (isCurrentPrimaryTypeUnknown() || disable))
    }

    fun checkLocationFeatureDisabled(disable:Boolean): Boolean {
        // From P onward, LocationManager.isLocationEnabled decides. Earlier versions read the
        // LOCATION_MODE secure setting, and its default of LOCATION_MODE_OFF makes an unset value
        // count as disabled.
        return ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            !(mContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
        } else {
            (Settings.Secure.getInt(mContext!!.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) == Settings.Secure.LOCATION_MODE_OFF)
        })
            && (isCurrentPrimaryTypeUnknown() || disable))
    }

    // Exposing only one(1) observer
    override fun observeForever(primaryObserver: Observer<in TaglessServiceState>) {
        // Removes the previous primary observer before adding the new one, so this method keeps at
        // most one forever-observer. Lifecycle-bound observe calls are not limited.
        if (this.primaryObserver != null) removeObserver(this.primaryObserver!!) // reset
        this.primaryObserver = primaryObserver
        super.observeForever(primaryObserver)
    }

    public override fun onActive() {
        super.onActive()
        // Creates a new receiver on each activation; onInactive unregisters the one stored here.
        broadcastReceiver = createReceiver()

        if (mContext != null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            intentFilter.addAction(LocationManager.MODE_CHANGED_ACTION)
            mContext.registerReceiver(broadcastReceiver, intentFilter)
        }
        // The first check runs about 4000 ms after activation: 2000 ms for this post plus 2000 ms
        // inside the loop.
        if (!running) {
            running = true
            Handler().postDelayed({ this.runTaglessStateObserve() }, 1000 * 2)
        }
    }

    public override fun onInactive() {
        super.onInactive()
        val localReceiver = broadcastReceiver
        // Unregisters the receiver created by the last onActive. The polling loop stops on its own
        // once a tick sees no active observers.
        localReceiver?.also {
            if (mContext != null) mContext.unregisterReceiver(it)
        }
    }

    public override fun postValue(value: TaglessServiceState?) {
        super.postValue(value)
        // NORMAL and null values are not logged.
        if (value != null && value != TaglessServiceState.NORMAL) {
            Logger2.logError(value.name)
        }
    }

    init {
        mContext = context.applicationContext
    }

    companion object {
        /**
         * Volatile so the unlocked first read in getInstance sees a fully published instance.
         */
        @Volatile
        protected var sInstance: TaglessServiceWatcher? = null
        private val SINGLETON_LOCK = Any()
        @JvmStatic
        fun getInstance(context: Context): TaglessServiceWatcher {
            // Double-checked locking: the reference is read without the lock and read again inside
            // it, so only one instance is created. The first caller's context is used, and later
            // contexts are ignored.
            var localRef = sInstance
            if (localRef == null) {
                synchronized(SINGLETON_LOCK) {
                    localRef = sInstance
                    if (localRef == null) {
                        localRef = TaglessServiceWatcher(context)
                        sInstance = localRef
                    }
                }
            }
            return localRef!!
        }
    }
}
