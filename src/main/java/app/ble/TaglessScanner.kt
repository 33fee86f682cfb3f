/*
 * Runs Bluetooth LE scanning for the tagless service in a high-power or a low-power mode, with
 * scan filters chosen by scanType (BUS or RAIL). Scans start through switchScanType, which sets
 * running and calls startScanning, or through startLowPowerScan; each start that reaches the
 * scanner records its time in lastScanTime and in a persisted history that startScanning uses to
 * hold back a fifth start within 30 seconds. The refresh methods and scheduleDowngradeCheck stop
 * the current scan and restart it about two seconds later on an IO coroutine. When no scanner is
 * ready, handleInitFailure retries once after a second through the main-thread handler. The flags
 * running, retrying and refreshing are shared by all these paths, and abortService resets them
 * before shutting the service down.
 */
package app.ble

import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.text.TextUtils

import app.log.FlagLogger
import app.opendoor.model.BleUuids
import app.tagless.TaglessManager
import codec.HexCodec
import codec.NumericHexEncoder

import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.zeros.ble.BLEConfig
import com.fenlera.vtms.mobile.zeros.ble.scan.TaglessScanServiceV2
import com.fenlera.vtms.mobile.zeros.feature.ProcessStateHolder
import com.fenlera.vtms.mobile.zeros.feature.TaglessFeature
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2

import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

/**
 * Holds at most one high-power and one low-power scan callback at a time; a start is skipped while
 * the matching field is non-null, and only stopScanning sets them back to null.
 */
class TaglessScanner(
    context: TaglessScanServiceV2,
    private val serviceCallbacks: ScanServiceHolder
) {
    /**
     * The service passed in is kept as a plain Context for system services and for the singletons
     * looked up through getInstance.
     */
    val context: Context = context
    /**
     * Set true by switchScanType or startLowPowerScan and false by stopScanning or abortService;
     * startScanning does nothing while it is false, and both refresh methods refuse to run.
     */
    private var running = false
    /**
     * Set on the first readiness failure in handleInitFailure; while it is set, a second failure
     * escalates instead of retrying again.
     */
    private var retrying = false
    var busMode = false
    /**
     * Blocks a second refresh while one is pending; cleared once startScanning or
     * startLowPowerScan reaches the scanner call, or by abortService.
     */
    private var refreshing = false
    /**
     * Compared with the current time in checkDowngrade; while it holds UNSET (0), the difference
     * is far above the 5000 and 60000 ms limits used there.
     */
    var lastResetTime = UNSET.toLong()

    companion object {
        const val UNSET = 0

        // High-power settings: latency from BLEConfig, every matching advertisement reported,
        // sticky matching, and a match reported after one advertisement.
        fun buildScanSettings(): ScanSettings {
            FlagLogger.flag(TaglessScanner::class.java, "[SERVICE]", "[SVC_SCAN]", "[008_SVC_SCAN_CONFIG_SETUP]")
            val builder = ScanSettings.Builder()
                .setScanMode(BLEConfig.getScanLatency())
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)
            return builder.build()
        }

        // Matches service data under uuid whose bytes at the FF positions of mask equal the same
        // bytes of data; the other positions are ignored.
        fun buildServiceDataFilter(uuid: ParcelUuid, data: ByteArray, mask: ByteArray): ScanFilter {
            Logger2.verbose(
                java.lang.String.format(
                    "Build Scan Filter serviceDataUuid[%s] serviceData[%s] Mask[%s]",
                    uuid.uuid.toString(),
                    HexCodec.bytesToHex(data),
                    HexCodec.bytesToHex(mask)
                )
            )
            return ScanFilter.Builder()
                .setServiceData(uuid, data, mask)
                .build()
        }
    }

    private var highPowerCallback: ScanFailureListener? = null
    var lowPowerCallback: ScanFailureListener? = null
    /**
     * Resolved once on first use; null when the system service is not a BluetoothManager.
     */
    private val bluetoothManager by lazy { context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager }
    /**
     * Time of the last scan start in ms; it stays 0 until the first start, so checkDowngrade
     * treats the scanner as stale before any start.
     */
    private val lastScanTime: AtomicLong = AtomicLong(0L)
    /**
     * Main-looper handler that runs the delayed restart runnables and builds the countdown
     * notification.
     */
    val handler = Handler(Looper.getMainLooper())
    var scanType: ServiceType2 = ServiceType2.RAIL

    /**
     * Scan start times in ms, oldest first, written to VTDataManager as a comma-separated string
     * after each start.
     */
    private var scanHistory = mutableListOf<Long>()

    init {
        loadScanHistory()
    }

    /**
     * Looked up again on every access, so it follows the adapter's current scanner.
     */
    val bluetoothLeScanner: BluetoothLeScanner?
        get() = (bluetoothManager as? BluetoothManager)?.adapter?.bluetoothLeScanner

    /**
     * Only a BUS processor receives the event; with any other processor only the log line runs.
     * pauseScan sends the same event with true.
     */
    fun resumeScan() {
        with(TaglessFeature.getInstance(context)) {
            if (currentProcessor.type.processName == "BUS") {
                routeEvent(ProcessStateHolder(false), "BUS")
            }
            Logger2.verbose("Connection finished, scan resuming.")
        }
    }

    fun pauseScan() {
        with(TaglessFeature.getInstance(context)) {
            if (currentProcessor.type.processName == "BUS") {
                routeEvent(ProcessStateHolder(true), "BUS")
            }
            Logger2.verbose("Connection started, scan stopped.")
        }
    }

    /**
     * Rejected while not running or while a refresh is pending. Otherwise the scan stops after one
     * second and restarts as RAIL one second later.
     */
    fun refreshScanning() {
        if (!running || refreshing) {
            Logger2.error("refreshScanning isRunning:$running isRefreshing:$refreshing")
            return
        }
        TaglessFeature.getInstance(context).requestRailProcess()
        refreshing = true
        // stopScanning sets running to false here, and switchScanType sets it true again only when
        // Bluetooth is ready.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            stopScanning()
            delay(1000)
            switchScanType(ServiceType2.RAIL)
        }
    }

    /**
     * Same sequence as refreshScanning, but the restart goes through startLowPowerScan with the
     * current scanType instead of switching to RAIL.
     */
    fun refreshScanningLowPower() {
        if (!running || refreshing) {
            Logger2.error("refreshScanningLowPower isRunning:$running isRefreshing:$refreshing")
            return
        }
        TaglessFeature.getInstance(context).requestRailProcess()
        refreshing = true
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            stopScanning()
            delay(1000)
            startLowPowerScan()
        }
    }

    /**
     * Refreshes when no scan has started for longer than bleScanRefreshSeconds. Example: a gap of
     * 10 with the last start 12000 ms ago gives 12000 > 10000, so a refresh runs; at 9000 ms
     * nothing happens.
     */
    fun checkDowngrade() {
        val gap = VTDataManager.getInstance(context).bleScanRefreshSeconds
        val nowTime = System.currentTimeMillis()
        // Up to API 33, a last reset more than 5 s old leads to a process reset and a low-power
        // refresh, and a newer one to a normal refresh. Above API 33 the split is at 60 s, and
        // both sides use refreshScanning.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            if (nowTime - lastScanTime.get() > gap * 1000) {
                if ((nowTime - lastResetTime) > 5000) {
                    Logger2.error("ResetProcess[1] ${nowTime - lastScanTime.get()}!!")
                    TaglessFeature.getInstance(context).requestIfProcessSet()
                    Logger2.error("Downgraded[2].. Do Refresh!")
                    refreshScanningLowPower()
                } else {
                    Logger2.error("Downgraded[3].. Do Refresh!")
                    refreshScanning()
                }
            }
        } else {
            if (nowTime - lastScanTime.get() > gap * 1000) {
                Logger2.error("Downgraded[4].. Do Refresh!")
                // A difference of exactly 60000 ms matches neither branch, so only the log line
                // runs.
                if ((nowTime - lastResetTime) < 60000) {
                    refreshScanning()
                } else if (nowTime - lastResetTime > 60000) {
                    Logger2.error("ResetProcess[2]!!")
                    TaglessFeature.getInstance(context).requestIfProcessSet()
                    refreshScanning()
                }
            }
        }
    }

    /**
     * Loads the stored string only when the in-memory history is empty. An item that fails toLong
     * throws before addAll, so one bad entry leaves the history empty rather than partly filled.
     */
    @Synchronized
    fun loadScanHistory() {
        if (scanHistory.isEmpty()) {
            try {
                val pref = VTDataManager.getInstance(context).scanStopHistory
                if (!TextUtils.isEmpty(pref)) {
                    val items = pref.split(",")
                        .map { it.toLong() }
                    scanHistory.addAll(items)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Reads scanType when it runs, not when it is posted, so a type change made in between takes
     * effect.
     */
    val restartRunnable = Runnable {
        switchScanType(scanType)
    }

    /**
     * Sets running, cancels any pending high-power restart and skips the start if a low-power
     * callback exists. It ignores the 30-second limit, but its start time joins the history that
     * startScanning counts.
     */
    fun startLowPowerScan() {
        if (isBluetoothReady()) {
            running = true

            handler.removeCallbacks(restartRunnable)

            if (lowPowerCallback != null) {
                Logger2.error("Scan still running (Low)")
            } else {
                Logger2.verbose("Starting scanning for low power")
                // With a null scanner nothing starts, while running stays true and refreshing
                // keeps its value.
                if (bluetoothLeScanner != null) {
                    val scanLowCallback = ScanFailureListener(this)
                    this.lowPowerCallback = scanLowCallback
                    val scanFilters = buildScanFilters(scanType)
                    FlagLogger.flag(TaglessScanner::class.java, "[SERVICE]", "[SVC_SCAN]", "[008_SVC_SCAN_CONFIG_SETUP]")
                    val highPowerSetting = ScanSettings.Builder()
                        .setScanMode(BLEConfig.getScanLatencyLowPower())
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                        .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)

                    bluetoothLeScanner!!.startScan(
                        scanFilters,
                        highPowerSetting.build(),
                        scanLowCallback
                    )
                    val scanTime = System.currentTimeMillis()
                    lastScanTime.set(scanTime)

                    scanHistory.add(scanTime)
                    val scanLogs = TextUtils.join(",", scanHistory)
                    VTDataManager.getInstance(context).saveScanStopHistory(scanLogs)
                    refreshing = false
                    retrying = false
                }
            }
        } else {
            handleInitFailure(true)
        }
    }

    /**
     * Requires running, which switchScanType sets first; a direct call after stopScanning is
     * ignored.
     */
    fun startScanning() {
        if (!running) {
            Logger2.fine("startScanning ignored: isRunning is false")
            return
        }
        // A direct start replaces any restart still pending from handleInitFailure.
        handler.removeCallbacks(restartRunnable)

        // Only scan starts from the last 30 seconds are kept; a fifth one delays the next start
        val now = System.currentTimeMillis()
        // Entries dated in the future are dropped as well, so a clock set backwards cannot keep
        // the limit engaged.
        scanHistory.removeAll { s ->
            val gapInMillis = now - s
            gapInMillis > 30000 || gapInMillis < 0
        }

        var freeSpotWaiting: Long = UNSET.toLong()
        // Index 0 is the oldest start because entries are appended in time order. Example: five
        // starts with the oldest 25000 ms ago give a 5000 ms wait; an entry exactly 30000 ms old
        // survives pruning but yields no wait, so the scan starts.
        if (scanHistory.size >= 5) {
            val firstScan = scanHistory[0]
            val gapInMillis = now - firstScan
            if (gapInMillis < 30000) {
                freeSpotWaiting = (30000 - gapInMillis)
            }
        }

        Logger2.error("StartScan , pendingTime: ${(freeSpotWaiting/1000).toInt()} mLastScans.size: ${scanHistory.size}")
        // When a wait is needed, no scan starts here, refreshing and retrying keep their values,
        // and scheduleScanAfter takes over.
        if (freeSpotWaiting > UNSET) {
            scheduleScanAfter(freeSpotWaiting)
            return
        }

        // An existing high-power callback means a scan is already active, so nothing is restarted.
        if (highPowerCallback != null) {
            Logger2.error("Scan still running")
        } else {
            Logger2.verbose("Starting scanning for high power")
            if (bluetoothLeScanner != null) {
                try {
                    val highPowerCallback = ScanFailureListener(this)
                    this.highPowerCallback = highPowerCallback
                    val filters = buildScanFilters(scanType)
                    bluetoothLeScanner!!.startScan(
                        filters,
                        buildScanSettings(),
                        highPowerCallback
                    )
                    VTDataManager.getInstance(context).setTaglessType(scanType.name)

                    val scanTime =
                        System.currentTimeMillis()
                    lastScanTime.set(scanTime.toLong())

                    scanHistory.add(scanTime)
                    val scanLogs = TextUtils.join(",", scanHistory)
                    VTDataManager.getInstance(context).saveScanStopHistory(scanLogs)

                    // The start time also goes to TaglessFeature as its pending result code.
                    TaglessFeature.getInstance(context).setPendingResultCode(lastScanTime.get())
                } catch (ex: Exception) {
                    Logger2.exception(ex)
                    // 121 is outside 1..6, so abortService reports 6107.
                    abortService(121)
                } finally {
                    // Runs after success and after failure, ending any refresh or retry cycle once
                    // a start was tried.
                    refreshing = false
                    retrying = false
                }
            } else {
                Logger2.error("start scan, bluetooth scanner is null")
                // 6102 is outside 1..6 as well, so abortTagless receives 6107 here too.
                abortService(6102)
            }
        }
    }

    private val lowPowerRunnable = Runnable {
        startLowPowerScan()
    }

    /**
     * Cancels both pending restart runnables first, so a queued retry cannot start a scan after
     * this stop.
     */
    fun stopScanning() {
        Logger2.error("Stop Scanning")
        handler.removeCallbacks(restartRunnable)
        handler.removeCallbacks(lowPowerRunnable)
        // stopScan is sent only while the adapter is enabled; each callback has its own try, so a
        // failure on one still lets the other stop.
        if (bluetoothLeScanner != null && bluetoothManager?.adapter?.isEnabled == true) {
            try {
                highPowerCallback?.let { bluetoothLeScanner?.stopScan(it) }
            } catch (ex: Exception) {
                Logger2.exception(ex)
            }
            try {
                lowPowerCallback?.let { bluetoothLeScanner?.stopScan(it) }
            } catch (ex: Exception) {
                Logger2.exception(ex)
            }
        }
        // Cleared even when stopScan was skipped, so the next start creates a new listener.
        lowPowerCallback = null
        highPowerCallback = null
        running = false
    }

    /**
     * Acts only on a type change or when forced: busMode follows the new type, and the scan
     * restarts about two seconds later with that same type, since retry is true exactly for RAIL.
     */
    fun restartFocusedScan(type: ServiceType2, force: Boolean) {
        if (scanType != type || force) {
            scanType = type
            busMode = if (type == ServiceType2.BUS) {
                true
            } else {
                false
            }

            Logger2.error("restart focused scan : $scanType")
            scheduleDowngradeCheck(type == ServiceType2.RAIL)
        }
    }

    /**
     * scanType is set even when Bluetooth is not ready, so the retry posted by handleInitFailure
     * uses this type.
     */
    fun switchScanType(type: ServiceType2) {
        scanType = type
        if (isBluetoothReady()) {
            running = true
            startScanning()
        } else {
            handleInitFailure(false)
        }
    }

    /**
     * First failure: stop, mark retrying and try again after 1000 ms, in low-power mode if the
     * failure came from startLowPowerScan. A second failure before any start escalates: in bus
     * mode it restarts as RAIL and clears busMode, so a third failure aborts; otherwise the client
     * gets 121 and the service aborts.
     */
    fun handleInitFailure(lowPower: Boolean) {
        if (!retrying) {
            Logger2.error("1초 뒤 스캔 재시작 (Init Fail)")
            retrying = true
            stopScanning()
            handler.postDelayed(if (lowPower) lowPowerRunnable else restartRunnable, 1000)
        } else {
            if (busMode) {
                Logger2.error("버스 승차 중 스캔 재시작 시도")
                scheduleDowngradeCheck(true)
                busMode = false
            } else {
                Logger2.error("스캔 실패")
                serviceCallbacks.scanService.notifyClient(121)
                abortService(121)
            }
        }
    }

    /**
     * Stops and then restarts with RAIL when retry is true or with BUS otherwise, waiting one
     * second before and after the stop.
     */
    fun scheduleDowngradeCheck(retry: Boolean) {
        Logger2.error("Downgrade checking.." + (System.currentTimeMillis() - lastScanTime.get()) / 1000)
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            stopScanning()
            delay(1000)
            if (retry) {
                switchScanType(ServiceType2.RAIL)
            } else {
                switchScanType(ServiceType2.BUS)
            }
        }
    }


    /**
     * Ready only when the manager, its adapter and the LE scanner all exist, with each outcome
     * flagged under its own tag; whether the adapter is enabled is not checked here.
     */
    fun isBluetoothReady(): Boolean {
        FlagLogger.flag(TaglessScanner::class.java, "[SERVICE]", "[SVC_SCAN]", "[001_SVC_CREATION_START]")
        if (bluetoothManager == null) {
            FlagLogger.flag(
                TaglessScanner::class.java, "[SERVICE]", "[SVC_SCAN]", "[404_BT_NULL]",
                java.lang.String.format(
                    Locale.KOREA, "REASON_BT_MANAGER_NULL[%s]",
                    "Error: Bluetooth object null"
                )
            )
            return false
        }
        if (bluetoothManager!!.adapter == null) {
            FlagLogger.flag(
                TaglessScanner::class.java, "[SERVICE]", "[SVC_SCAN]", "[404_BT_NULL]",
                java.lang.String.format(
                    Locale.KOREA, "REASON_BT_ADAPTER_NULL[%s]",
                    "Error: Bluetooth object null"
                )
            )
            return false
        }
        if (bluetoothLeScanner != null) {
            FlagLogger.flag(TaglessScanner::class.java, "[SERVICE]", "[SVC_SCAN]", "[002_SVC_SCANNER_READY_TO_START]")
            return true
        }
        FlagLogger.flag(TaglessScanner::class.java, "[SERVICE]", "[SVC_SCAN]", "[002_SVC_SCANNER_INITIALIZE_FAILED]")
        return false
    }

    /**
     * The argument is a wait in ms. startScanning never passes more than 30000, so from there the
     * history is kept; larger values are capped at 30000 and clear the history, both in memory and
     * in storage.
     */
    fun scheduleScanAfter(elapsedTimeSinceLastScan: Long) {
        var waitTime = elapsedTimeSinceLastScan
        if (elapsedTimeSinceLastScan > 30000L) {
            waitTime = 30000L
            scanHistory.clear()
            VTDataManager.getInstance(context).saveScanStopHistory("")
        }
        val notificationIcon = VTDataManager.getInstance(context).notificationIcon

        // The timer is built and started on the main looper, because this method is also reached
        // from the IO coroutines above.
        handler.post {
            val notificationCountdownTimer = NotificationCountdownTimer(
                this, waitTime,
                notificationIcon
            )
            notificationCountdownTimer.start()
        }
    }

    /**
     * Both types get five filters, and a result matching any one of them is reported. Three are
     * shared: the manufacturer filter, METRO_TERMINAL_V2_NEW and BUS_ENTRANCE.
     */
    fun buildScanFilters(serviceType: ServiceType2): ArrayList<ScanFilter> {
        Logger2.verbose("Build scan filter for $serviceType")
        val scanFilters: ArrayList<ScanFilter> = ArrayList()

        TaglessManager.getInstance(context)
        val blueTagId = TaglessManager.getMtaInfo().paymentCardId
        // The encoded card id becomes the service data for the BUS confirm and RAIL notify
        // filters.
        val converted =
            NumericHexEncoder.encodeDecimalHex(blueTagId)

        when (serviceType) {
            ServiceType2.BUS -> {
                // manufacture
                val manufactureId = 0x4C
                val manufactureData = BleUuids.BEACON_METRO_TERMINAL_V2_MANUFACTURER_DATA
                Logger2.verbose(
                    java.lang.String.format(
                        "Build Scan Filter ManufactureId[%s] ManufactureData[%s]",
                        Integer.toHexString(manufactureId),
                        HexCodec.bytesToHex(manufactureData)
                    )
                )
                val manufactureFilter = ScanFilter.Builder()
                    .setManufacturerData(manufactureId, manufactureData)
                    .build()
                scanFilters.add(manufactureFilter)
                // service data
                scanFilters.add(buildServiceDataFilter(BleUuids.SVC_METRO_TERMINAL_V2_NEW, HexCodec.hexStringToBytes(StringUtils.leftPad("00", 18, "0")), HexCodec.hexStringToBytes(StringUtils.leftPad("FF", 18, "0"))))
                scanFilters.add(buildServiceDataFilter(BleUuids.SVC_BUS_ENTRANCE_ADV_DATA_UUID, HexCodec.hexStringToBytes(StringUtils.leftPad("00", 36, "0")), HexCodec.hexStringToBytes(StringUtils.leftPad("FF", 36, "0"))))
                // The card id is padded to 20 characters (10 bytes), and the 14 F characters of
                // the mask cover the last 7 bytes, so only those must match. leftPad never
                // shortens, so a longer id gives longer data.
                scanFilters.add(buildServiceDataFilter(BleUuids.SVC_BUS_CONFIRM_ADV_DATA_UUID, HexCodec.hexStringToBytes(StringUtils.leftPad(converted, 20, "0")), HexCodec.hexStringToBytes(StringUtils.leftPad("FFFFFFFFFFFFFF", 20, "0"))))
                scanFilters.add(buildServiceDataFilter(BleUuids.SVC_BUS_VALIDATION_ADV_DATA_UUID, HexCodec.hexStringToBytes(StringUtils.leftPad("00", 20, "0")), HexCodec.hexStringToBytes(StringUtils.leftPad("FF", 20, "0"))))
            }
            ServiceType2.RAIL -> {
                // service data
                scanFilters.add(buildServiceDataFilter(BleUuids.SVC_BUS_ENTRANCE_ADV_DATA_UUID, HexCodec.hexStringToBytes(StringUtils.leftPad("00", 36, "0")), HexCodec.hexStringToBytes(StringUtils.leftPad("FF", 36, "0"))))
                // manufacture
                val manufactureId = 0x4C
                val manufactureData = BleUuids.BEACON_METRO_TERMINAL_V2_MANUFACTURER_DATA
                Logger2.verbose(
                    java.lang.String.format(
                        "Build Scan Filter ManufactureId[%s] ManufactureData[%s]",
                        Integer.toHexString(manufactureId),
                        HexCodec.bytesToHex(manufactureData)
                    )
                )
                val manufactureFilter = ScanFilter.Builder()
                    .setManufacturerData(manufactureId, manufactureData)
                    .build()
                scanFilters.add(manufactureFilter)
                // service data
                scanFilters.add(buildServiceDataFilter(BleUuids.SVC_OPEN_NOTIFY_ADV_SCAN_UUID, HexCodec.hexStringToBytes(StringUtils.leftPad(converted, 20, "0")), HexCodec.hexStringToBytes(StringUtils.leftPad("FFFFFFFFFFFFFF", 20, "0"))))
                scanFilters.add(buildServiceDataFilter(BleUuids.SVC_TOF_ADV_UUID, HexCodec.hexStringToBytes(StringUtils.leftPad("00", 18, "0")), HexCodec.hexStringToBytes(StringUtils.leftPad("FF", 18, "0"))))
                scanFilters.add(buildServiceDataFilter(BleUuids.SVC_METRO_TERMINAL_V2_NEW, HexCodec.hexStringToBytes(StringUtils.leftPad("00", 18, "0")), HexCodec.hexStringToBytes(StringUtils.leftPad("FF", 18, "0"))))
            }
        }
        return scanFilters
    }

    /**
     * Resets every flag, lastResetTime and the in-memory history, maps 1..6 to 6101..6106 and any
     * other code to 6107, reports it to TaglessFeature and shuts the scan service down; the stored
     * history string is left as it is.
     */
    fun abortService(resultCode: Int) {
        Logger2.error("FAILURE Abort service")
        running = false
        retrying = false
        refreshing = false
        busMode = false
        lastResetTime = UNSET.toLong()
        scanHistory.clear()
        TaglessFeature.getInstance(context).abortTagless(when (resultCode) {
            1 -> 6101
            2 -> 6102
            3 -> 6103
            4 -> 6104
            5 -> 6105
            6 -> 6106
            else -> 6107
        })
        TaglessScanServiceV2.shutdown(serviceCallbacks.scanService)
    }
}
