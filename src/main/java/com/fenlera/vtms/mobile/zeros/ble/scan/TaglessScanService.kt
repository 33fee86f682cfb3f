/*
 * Runs a bound Android service that owns one BLE scanner, starts a filtered scan and restarts it
 * when scanning goes stale. Clients reach it through a Messenger whose handler runs on a
 * HandlerThread created in onBind. refreshScan drives the restart path: stopScan releases the
 * callbacks and the scanner, initScanner acquires a fresh scanner, and startScan registers
 * highPowerCallback with the filters from buildScanFilters. Every stopped callback adds a
 * timestamp to the shared scanHistory, which is persisted through VTDataManager, and startScan
 * uses that history to postpone restarts that come too close together. checkScanRefresh compares
 * lastScanTime with time thresholds to decide when to call this path, and the refreshing flag
 * keeps refreshes from overlapping.
 */
package com.fenlera.vtms.mobile.zeros.ble.scan

import android.app.Service
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Messenger
import android.os.ParcelUuid
import android.text.TextUtils

import com.fenlera.vtms.mobile.BuildConfig
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.zeros.ble.BLEConfig
import com.fenlera.vtms.mobile.zeros.feature.ScanStateManager
import com.fenlera.vtms.mobile.zeros.feature.ScanTimestampEvent
import com.fenlera.vtms.mobile.zeros.feature.StateKey
import com.fenlera.vtms.mobile.zeros.feature.log.Log

import app.tagless.TaglessManager

import filter.ScanFilterType

import logging.ScanLogger

import sdk.SdkMode

import util.CardIdFormatter
import util.HexUtils
import util.ToastUtils

import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

import org.apache.commons.lang3.StringUtils

class TaglessScanService : Service() {

    /**
     * scanHistory sits in the companion object, so it is shared by every instance in the process
     * and outlives a single service instance; startScan reloads it from storage only when it is
     * empty.
     */
    companion object {
        /**
         * 스캔 정지 히스토리를 저장하는 리스트 (최대 5개)
         */
        var scanHistory = ArrayList<Long>()
    }

    /**
     * initScanner sets this and stopScan clears it, so every start after a stop needs a successful
     * initScanner first.
     */
    var scanner: BluetoothLeScanner? = null
    /**
     * When non-null, a high-power scan is registered, and startScan will not start a second one.
     */
    var highPowerCallback: ScanResultCallback? = null
    /**
     * Only the low-power restart branch of checkScanRefresh sets this; stopScan stops and clears
     * it.
     */
    var lowPowerCallback: ScanResultCallback? = null

    /**
     * Created and started in onBind; quitHandlerThread stops it and drops the reference.
     */
    var handlerThread: HandlerThread? = null

    /**
     * checkScanRefresh only reads this value, comparing it against 5000 ms and 60000 ms windows.
     */
    var lastResetTime = 0L

    val logTag = "TaglessScanService"
    /**
     * Epoch millis of the last scan start or postponement; checkScanRefresh treats now minus this
     * value as the time the scan has been stale.
     */
    val lastScanTime: AtomicLong = AtomicLong(0L)
    /**
     * Set to true when a refresh begins; cleared when startScan starts a scan immediately or finds
     * one running, or when refreshScan's initScanner fails.
     */
    var refreshing = false
    /**
     * The next startScan call consumes this flag and postpones the scan by 8000 ms instead of
     * starting it.
     */
    var needCooldown = false
    /**
     * When true, checkScanRefresh uses a fixed 240000 ms staleness limit in place of the
     * configured threshold.
     */
    var lowPowerMode = false
    /**
     * Uses the looper of the thread that constructs the service, and only carries delayed
     * scanRunnable posts.
     */
    val handler = Handler()
    /**
     * The same Runnable instance is posted and removed everywhere, so
     * removeCallbacks(scanRunnable) cancels any pending delayed start.
     */
    val scanRunnable: Runnable = Runnable {
        startScan()
    }

    /**
     * Only codes 120, 121, 123 and 124 are logged; any other code is ignored without output.
     */
    public fun reportCode(code: Int) {
        when (code) {
            // Each matching code is formatted into the log text, for example 121 becomes
            // "CODE[121]".
            120, 121, 123, 124 -> try {
                val contents = String.format(Locale.KOREA, "CODE[%d]", code)
                ScanLogger.log(this.javaClass, "[SERVICE]", "[SVC_SCAN]", "[SEND_END_SIGNAL_TO_FRAGMENT]", contents)
            } catch (e: Exception) {
                ScanLogger.log(this.javaClass, "[SERVICE]", "[SVC_SCAN]", "[EXCEPTION_THROWN_IN_MESSENGER]", e.message)
            }
        }
    }

    /**
     * BLE 스캐너 객체 초기화 함수
     *
     * @return 초기화 성공 여부
     */
    fun initScanner(): Boolean {
        val tag = "[001_SVC_CREATION_START]"
        ScanLogger.log(this.javaClass, "[SERVICE]", "[SVC_SCAN]", tag)

        // All the acquisition work happens only when no scanner is held; if one is already set,
        // the method falls through and returns false, so callers stop first.
        if (this.scanner == null) {
            val bluetoothManager = this.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager?
            if (bluetoothManager != null) {
                val bluetoothAdapter = bluetoothManager.adapter
                if (bluetoothAdapter != null) {
                    this.scanner = bluetoothAdapter.bluetoothLeScanner
                    // The adapter returns no LE scanner while Bluetooth is turned off, and that
                    // case returns false with no log entry.
                    if (this.scanner == null) {
                        return false
                    }
                    ScanLogger.log(
                        this.javaClass,
                        "[SERVICE]",
                        "[SVC_SCAN]",
                        "[002_SVC_SCANNER_READY_TO_START]"
                    )
                    return true
                } else {
                    // BluetoothManager.adapter is null on devices without Bluetooth support.
                    val tag404 = "[404_BT_NULL]"
                    ScanLogger.log(
                        this.javaClass,
                        "[SERVICE]",
                        "[SVC_SCAN]",
                        tag404,
                        String.format(
                            Locale.KOREA,
                            "REASON_BT_ADAPTER_NULL[%s]",
                            "Error: Bluetooth object null"
                        )
                    )
                }
            } else {
                val tag404 = "[404_BT_NULL]"
                ScanLogger.log(
                    this.javaClass,
                    "[SERVICE]",
                    "[SVC_SCAN]",
                    tag404,
                    String.format(
                        Locale.KOREA,
                        "REASON_BT_MANAGER_NULL[%s]",
                        "Error: Bluetooth object null"
                    )
                )
            }
        }
        return false
    }

    fun refreshScan() {
        // A refresh already in progress makes this call a no-op until refreshing is cleared.
        if (refreshing) return
        refreshing = true
        stopScan()
        if (initScanner()) {
            startScan()
        } else {
            // When the scanner cannot be acquired, the flag is cleared here so a later check can
            // retry, and code 121 is logged.
            refreshing = false
            reportCode(121)
        }
    }

    /**
     * 스캔이 일정 시간 이상 갱신되지 않았으면 스캔을 다시 시작한다.
     */
    fun checkScanRefresh() {
        // The stored value is in seconds; the comparisons below multiply it by 1000 to get
        // milliseconds.
        val threshold = VTDataManager.getInstance(this).bleScanRefreshSeconds
        val now = System.currentTimeMillis()
        if (lowPowerMode) {
            // low power 모드에서는 4분간 refresh가 되지 않는 경우에만 scan을 다시 시작한다.
            if (now - lastScanTime.get() > 600000 / 2.5) {
                Log.warn("Downgraded[1].. Do Refresh!" + (now - lastScanTime.get()))
                refreshScan()
                val stateManager = ScanStateManager.getInstance(this)
                // A non-empty current state code is reset to DEFAULT with an empty code after the
                // refresh.
                if (stateManager.stateHolder.getCurrent().code.isNotEmpty()) {
                    stateManager.dispatch(StateKey.DEFAULT, "")
                }
            }
        } else {
            // Devices up to API 33 (TIRAMISU) take this branch, and newer ones use the branch
            // below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                if (now - lastScanTime.get() > threshold * 1000) {
                    // If the last reset was more than 5 s ago, the scan is rebuilt directly as a
                    // low-power scan; otherwise the plain refreshScan path runs.
                    if (now - lastResetTime > 5000) {
                        Log.warn("ResetProcess[1]!!")
                        val stateManager = ScanStateManager.getInstance(this)
                        if (stateManager.stateHolder.getCurrent().code.isNotEmpty()) {
                            stateManager.dispatch(StateKey.DEFAULT, "")
                        }
                        Log.warn("Downgraded[2].. Do Refresh!")
                        if (!refreshing) {
                            refreshing = true
                            stopScan()
                            if (initScanner()) {
                                // Cancels any postponed startScan so that a high-power scan cannot
                                // start next to the low-power one.
                                handler.removeCallbacks(scanRunnable)
                                if (lowPowerCallback != null) {
                                    Log.warn("Scan still running")
                                } else {
                                    Log.debug("Starting scanning for low power")
                                    lowPowerCallback = ScanResultCallback(this)
                                    val currentScanner = scanner
                                    val filters = buildScanFilters()
                                    ScanLogger.log(this.javaClass, "[SERVICE]", "[SVC_SCAN]", "[008_SVC_SCAN_CONFIG_SETUP]")
                                    // These settings match startScan's except for the scan mode,
                                    // which comes from getScanLatencyLowPower.
                                    val settings = ScanSettings.Builder()
                                        .setScanMode(BLEConfig.getScanLatencyLowPower())
                                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                        .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                                        .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)
                                        .build()
                                    currentScanner!!.startScan(filters, settings, lowPowerCallback!!)
                                    // Stamps the start so that the next check measures staleness
                                    // from this low-power start.
                                    lastScanTime.set(System.currentTimeMillis())
                                }
                                refreshing = false
                            } else {
                                // Code 121 is logged when the scanner cannot be acquired in this
                                // path.
                                reportCode(121)
                            }
                        }
                    } else {
                        Log.warn("Downgraded[3].. Do Refresh!")
                        refreshScan()
                    }
                }
            } else {
                if (now - lastScanTime.get() > threshold * 1000) {
                    Log.warn("Downgraded[4].. Do Refresh!")
                    val elapsed = now - lastResetTime
                    // With a reset under 60 s ago, only the scan is refreshed; with one older than
                    // 60 s, the scan state is also set back to DEFAULT first.
                    if (elapsed < 60000) {
                        refreshScan()
                    } else if (elapsed > 60000) {
                        Log.warn("ResetProcess[2]!!")
                        val stateManager = ScanStateManager.getInstance(this)
                        if (stateManager.stateHolder.getCurrent().code.isNotEmpty()) {
                            stateManager.dispatch(StateKey.DEFAULT, "")
                        }
                        refreshScan()
                    }
                }
            }
        }
    }

    fun quitHandlerThread() {
        // quit() drops any messages still queued on the thread; the reference is cleared either
        // way.
        if (handlerThread != null) {
            handlerThread!!.quit()
        }
        handlerThread = null
    }

    /**
     * BLE 스캔을 시작한다.
     * 최근 재시작이 잦으면 지연 후 다시 실행한다.
     */
    fun startScan() {
        // The history is reloaded only when the in-memory list is empty, for example after a
        // process restart. The stored text "1000,2000," parses to [1000, 2000] because trailing
        // empty pieces are dropped. A parse error is caught and leaves the list unchanged.
        if (scanHistory.size == 0) {
            try {
                val record = VTDataManager.getInstance(this).scanStopHistory
                if (!TextUtils.isEmpty(record)) {
                    scanHistory = ArrayList(
                        record.split(",").dropLastWhile { it.isEmpty() }.map { it.toLong() }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cancels any pending start, so at most one delayed start is queued at a time.
        handler.removeCallbacks(scanRunnable)
        // 이번 재시작을 포함해 5회를 넘고 가장 오래된 기록이 30초 이내이면, 그 기록으로부터 30초가 지날 때까지 지연
        val delay = if ((scanHistory.size + 1) > 5 && System.currentTimeMillis() - scanHistory.get(0) < 30000) {
            30000 - (System.currentTimeMillis() - scanHistory.get(0))
        } else {
            0L
        }
        val msg = "StartScan , pendingTime: " + (delay / 1000).toInt() + " needCooldown: " + needCooldown + " mLastScans.size: " + scanHistory.size
        Log.warn(msg)

        // The cooldown takes precedence over the history delay; stamping lastScanTime makes the 8
        // s wait count as fresh for checkScanRefresh.
        if (needCooldown) {
            needCooldown = false
            handler.postDelayed(scanRunnable, 8000)
            lastScanTime.set(System.currentTimeMillis())
        } else if (delay == 0L) {
            // A running high-power scan is never started twice; the call only logs and clears
            // refreshing.
            if (highPowerCallback == null) {
                Log.debug("Starting scanning for high power")
                highPowerCallback = ScanResultCallback(this)
                val currentScanner = scanner
                val filters = buildScanFilters()
                ScanLogger.log(this.javaClass, "[SERVICE]", "[SVC_SCAN]", "[008_SVC_SCAN_CONFIG_SETUP]")
                val settings = ScanSettings.Builder()
                    .setScanMode(BLEConfig.getScanLatency())
                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                    .setNumOfMatches(1)
                    .build()
                // This requires initScanner to have succeeded since the last stopScan; a null
                // scanner makes the !! throw NullPointerException.
                currentScanner!!.startScan(filters, settings, highPowerCallback!!)
                lastScanTime.set(System.currentTimeMillis())
                val stateManager = ScanStateManager.getInstance(this)
                val startedAt = lastScanTime.get()
                // The start time is published to the state manager, and a timestamp event is
                // dispatched only while the current code is "BUS".
                stateManager.lastUpdate.set(startedAt)
                if (stateManager.stateHolder.getCurrent().code == "BUS") {
                    stateManager.dispatch(ScanTimestampEvent(startedAt), "BUS")
                }
            } else {
                Log.warn("Scan still running")
            }
            // Only this immediate path clears refreshing; on the delayed paths it stays set until
            // the posted scanRunnable reaches here.
            refreshing = false
        } else {
            var finalDelay = delay
            // 30초를 넘는 지연 발생 시 이력 reset
            if (delay > 30000) {
                scanHistory.clear()
                VTDataManager.getInstance(this).saveScanStopHistory("")
                finalDelay = 30000
            }
            // Whole seconds are shown, truncated; 20500 ms displays as 20.
            ToastUtils.show(
                this,
                java.lang.String.format(
                    "너무 잦은 재시작으로 %d초 후 실행됩니다.",
                    (finalDelay / 1000).toInt()
                )
            )
            handler.postDelayed(scanRunnable, finalDelay)
        }
    }

    /**
     * 스캔 중지 시각을 히스토리에 저장한다.
     * 최대 5개까지 유지하며, 넘치면 가장 오래된 항목을 지운다.
     */
    @Synchronized
    fun recordScanStop() {
        // Entries are appended in call order, so the list stays oldest-first. For example,
        // [t1..t5] plus t6 becomes [t2..t6], which lets startScan read index 0 as the oldest stop.
        if (scanHistory.size >= 5) {
            scanHistory.removeAt(0)
        }
        scanHistory.add(System.currentTimeMillis())
        // The comma-joined millis string is the exact format that startScan splits and parses
        // back.
        val stopLog = TextUtils.join(",", scanHistory)
        VTDataManager.getInstance(this).saveScanStopHistory(stopLog)
    }

    /**
     * 스캔을 중지한다.
     * - 스캔 핸들러 중지 및 콜백, 스캐너 필드 초기화
     */
    fun stopScan() {
        // Each callback that is stopped adds one history entry in finally, even when stopScan
        // throws, so stopping both callbacks adds two entries.
        handler.removeCallbacks(scanRunnable)
        if (scanner != null) {
            if (highPowerCallback != null) {
                try {
                    scanner!!.stopScan(highPowerCallback)
                } catch (e: Exception) {
                    Log.exception(e)
                } finally {
                    recordScanStop()
                }
            }
            if (lowPowerCallback != null) {
                try {
                    scanner!!.stopScan(lowPowerCallback)
                } catch (e: Exception) {
                    Log.exception(e)
                } finally {
                    recordScanStop()
                }
            }
        }
        lowPowerCallback = null
        highPowerCallback = null
        // All three fields are cleared even when no scanner was held, so the next start must go
        // through initScanner.
        scanner = null
    }

    override fun onBind(intent: Intent): IBinder? {
        val tag = "[SERVICE_BIND]"
        ScanLogger.log(this.javaClass, "[SERVICE]", "[SVC_SCAN]", tag)
        // Each bind creates a new thread, and incoming Messenger messages are delivered to
        // ScanMessageHandler on that thread's looper instead of the main thread.
        handlerThread = HandlerThread("ScanServiceHandlerLooper")
        handlerThread!!.start()
        val handler = ScanMessageHandler(this, handlerThread!!.looper)
        val messenger = Messenger(handler)
        return messenger.binder
    }

    override fun onDestroy() {
        ScanLogger.log(this.javaClass, "[SERVICE]", "[SVC_SCAN]", "[ON_DESTROY]")
        handler.removeCallbacks(scanRunnable)
        // Stopping here also records a stop in the history for each active callback before the
        // service goes away.
        stopScan()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent != null && intent.extras != null) {
            intent.getLongExtra("recentDeviceId", -1L)
            intent.getStringExtra("recentTransactionTime")
        }
        // START_REDELIVER_INTENT asks the system to recreate the service and redeliver the last
        // intent if the process is killed.
        return START_REDELIVER_INTENT
    }

    /**
     * A result matches when its service data for the UUID, ANDed with the mask, equals the filter
     * data ANDed with the mask. A mask must have the same length as the data, or setServiceData
     * throws IllegalArgumentException.
     */
    fun buildServiceDataFilter(
        serviceDataUuid: ParcelUuid,
        serviceData: ByteArray?,
        serviceMask: ByteArray?
    ): ScanFilter {
        Log.debug(
            java.lang.String.format(
                "Build Scan Filter serviceDataUuid[%s] serviceData[%s] Mask[%s]",
                serviceDataUuid.uuid.toString(),
                HexUtils.toHex(serviceData),
                HexUtils.toHex(serviceMask)
            )
        )
        val filterBuilder = ScanFilter.Builder()
        filterBuilder.setServiceData(serviceDataUuid, serviceData, serviceMask)
        return filterBuilder.build()
    }

    /**
     * Every manufacturer filter built here uses the fixed manufacturer id 76; only the data bytes
     * vary.
     */
    fun buildManufacturerFilter(manufacturerData: ByteArray?): ScanFilter {
        val filterBuilder = ScanFilter.Builder()
        Log.debug(
            java.lang.String.format(
                "Build Scan Filter ManufactureId[%s] ManufactureData[%s]",
                Integer.toHexString(76),
                HexUtils.toHex(manufacturerData)
            )
        )
        filterBuilder.setManufacturerData(76, manufacturerData)
        return filterBuilder.build()
    }

    /**
     * 스캔에 사용될 [ScanFilter]들을 생성해서 리스트 형태로 반환한다. (manufacturer, service data)
     *
     * @return 스캔 필터 목록
     */
    fun buildScanFilters(): ArrayList<ScanFilter> {
        Log.debug("Build scan filter for normal")
        // 필터는 "or(||)" 기준으로 동작하기 때문에 스캔 필터 설정 부분에서 충분히 생각해서 설정 할 필요가 있음.
        // 결제 payment card.. 목적으로 필터 생성
        TaglessManager.getInstance(this)
        // The formatted id is left-padded to 20 hex characters (10 bytes), so it must not format
        // to more than 20 characters or the data and mask lengths differ.
        val paymentCardId = CardIdFormatter.format(TaglessManager.getMtaInfo().paymentCardId)

        // Padded to 20 characters this becomes "000000FFFFFFFFFFFFFF", so the first 3 bytes are
        // ignored and the last 7 bytes must equal the card id.
        val payMentMask = "FFFFFFFFFFFFFF"
        val cardFilter: ScanFilter = buildServiceDataFilter(
            ScanFilterType.UUID_PAYMENT_CARD,
            HexUtils.fromHex(StringUtils.leftPad(paymentCardId, 20, "0")),
            HexUtils.fromHex(StringUtils.leftPad(payMentMask, 20, "0"))
        )

        // 데이터 필터 설정 1
        val zeroData = "00"
        // Eighteen hex characters give 9 bytes; the mask keeps only the last byte, which must be
        // 00.
        val uuidFilter = buildServiceDataFilter(
            ScanFilterType.UUID_ZERO_18,
            HexUtils.fromHex(StringUtils.leftPad(zeroData, 18, "0")),
            HexUtils.fromHex(StringUtils.leftPad("FF", 18, "0"))
        )

        // 데이터 필터 설정 2
        val baneTenData = "10"
        // The mask is all zeros, so no data byte of this 18-byte filter is compared.
        val tenUuidFilter = buildServiceDataFilter(
            ScanFilterType.UUID_TEN_36,
            HexUtils.fromHex(StringUtils.leftPad(baneTenData, 36, "0")),
            HexUtils.fromHex(StringUtils.leftPad("00", 36, "0"))
        )

        // 데이터 필터 설정 3 a
        var paymentCardIdTail = paymentCardId

        // This filter uses the same card id and 7-byte mask as cardFilter, but under a different
        // service UUID.
        val tailcardFilter: ScanFilter = buildServiceDataFilter(
            ScanFilterType.UUID_PAYMENT_CARD_TAIL,
            HexUtils.fromHex(StringUtils.leftPad(paymentCardIdTail, 20, "0")),
            HexUtils.fromHex(StringUtils.leftPad("FFFFFFFFFFFFFF", 20, "0"))
        )

        // 데이터 필터 설정 3 b
        val zeroTwnety = "00"
        // Twenty hex characters give 10 bytes, and only the last byte must be 00.
        val twentyUuidFilter = buildServiceDataFilter(
            ScanFilterType.UUID_ZERO_20,
            HexUtils.fromHex(StringUtils.leftPad(zeroTwnety, 20, "0")),
            HexUtils.fromHex(StringUtils.leftPad("FF", 20, "0"))
        )
        // The five common filters come first, and the build-mode filters are appended after them.
        val filters: ArrayList<ScanFilter> = ArrayList<ScanFilter>()
        filters.add(cardFilter)
        filters.add(uuidFilter)
        filters.add(tenUuidFilter)
        filters.add(tailcardFilter)
        filters.add(twentyUuidFilter)
        // The build flavor fixes the extra filters: NORMAL adds 4, INTERNAL 1, EXHIBITION 2 and
        // INTERNAL_DUAL 3. Any other mode keeps just the five common filters.
        when (BuildConfig.SDK_MODE) {
            SdkMode.NORMAL -> {
                filters.add(buildManufacturerFilter(ScanFilterType.MANUFACTURER_NORMAL_1))
                filters.add(buildManufacturerFilter(ScanFilterType.MANUFACTURER_NORMAL_2))
                filters.add(buildManufacturerFilter(ScanFilterType.MANUFACTURER_NORMAL_3))
                filters.add(
                    buildServiceDataFilter(
                        ScanFilterType.UUID_NORMAL_18,
                        HexUtils.fromHex(StringUtils.leftPad(zeroData, 18, "0")),
                        HexUtils.fromHex(StringUtils.leftPad("FF", 18, "0"))
                    )
                )
            }
            SdkMode.INTERNAL -> {
                filters.add(buildManufacturerFilter(ScanFilterType.MANUFACTURER_INTERNAL))
            }
            SdkMode.EXHIBITION -> {
                filters.add(buildManufacturerFilter(ScanFilterType.MANUFACTURER_EXHIBITION))
                filters.add(
                    buildServiceDataFilter(
                        ScanFilterType.UUID_EXHIBITION_18,
                        HexUtils.fromHex(StringUtils.leftPad(zeroData, 18, "0")),
                        HexUtils.fromHex(StringUtils.leftPad("FF", 18, "0"))
                    )
                )
            }
            SdkMode.INTERNAL_DUAL -> {
                filters.add(buildManufacturerFilter(ScanFilterType.MANUFACTURER_DUAL))
                filters.add(buildManufacturerFilter(ScanFilterType.MANUFACTURER_INTERNAL))
                filters.add(
                    buildServiceDataFilter(
                        ScanFilterType.UUID_DUAL_18,
                        HexUtils.fromHex(StringUtils.leftPad(zeroData, 18, "0")),
                        HexUtils.fromHex(StringUtils.leftPad("FF", 18, "0"))
                    )
                )
            }
            else -> {
            }
        }
        return filters
    }
}
