/*
 * Runs the app's BLE side as a process-wide singleton: it starts and stops the advertiser
 * services, binds a remote service over a Messenger and a GATT log service, and drives a
 * background monitor thread. Door commands enter a concurrent queue through enqueueDoorCommand,
 * filtered against currentDoorState. MonitorThread drains that queue in 100 ms steps, starting or
 * stopping OpenDoorAdvertiserService, and waits while doorBusy is set. About every five seconds
 * the same thread checks bus timeouts through TransitStateManager and posts them on
 * BusInfo.timeoutEvent. Flags and timestamps are shared between that thread, main-looper callbacks
 * and the companion setters, and shutdown clears running to end the loop.
 */
package com.fenlera.vtms.mobile.zeros.ble

import sdk.core.base.lib.module.ble.OpenDoorStoppedTask
import sdk.core.base.lib.module.ble.OpenDoorModel
import sdk.core.base.lib.module.ble.DoorCommand
import sdk.core.base.lib.module.ble.OpenDoorStartedTask
import sdk.core.base.lib.module.ble.controller.BleController
import sdk.core.base.lib.module.ble.controller.BleControllerCallback
import sdk.core.base.lib.module.ble.util.BleUtils
import sdk.core.base.lib.module.log.logger.Logger
import sdk.core.base.lib.module.transit.RecentTransactionStore
import sdk.core.base.lib.module.transit.TransitStateManager
import sdk.core.base.lib.module.transit.bus.BusInfo
import sdk.core.base.lib.module.transit.bus.BusState
import sdk.core.base.lib.module.transit.event.TransitEvent

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils

import androidx.core.util.Pair

import com.fenlera.vtms.mobile.zeros.ble.adv.BusAdvertiserService
import com.fenlera.vtms.mobile.zeros.ble.adv.BusConfirmAdvertiserService
import com.fenlera.vtms.mobile.zeros.ble.adv.ExtendedAdvertiserService1
import com.fenlera.vtms.mobile.zeros.ble.adv.ExtendedAdvertiserService2
import com.fenlera.vtms.mobile.zeros.ble.adv.OpenDoorAdvertiserService
import com.fenlera.vtms.mobile.zeros.ble.adv.PassedAdvertiserService1
import com.fenlera.vtms.mobile.zeros.ble.scan.TaglessScanService
import com.fenlera.vtms.mobile.zeros.feature.log.GattLogService
import com.fenlera.vtms.mobile.zeros.feature.log.GattLogService.MonitorLogModel

import java.util.concurrent.ConcurrentLinkedQueue

import org.apache.commons.lang3.StringUtils

/**
 * The constructor keeps only the application context, so the singleton does not hold on to an
 * Activity passed to getInstance.
 */
class BleManager(context: Context) {
    lateinit var bleController: BleController
    var shortId: String? = null
    /**
     * Counts monitor-loop passes; it rises by one per roughly 100 ms pass, and the timeout check
     * runs once it passes 50.
     */
    var tickCounter = 0
    /**
     * Loop flag for MonitorThread: run() sets it to true, and shutdown or setRunning(false) ends
     * the loop after the current pass.
     */
    var running = false
    var monitorThread: MonitorThread? = null
    /**
     * Entries stay at the head until something polls them; MonitorThread mostly peeks, so a
     * started command remains queued while doorBusy holds the loop.
     */
    val doorQueue = ConcurrentLinkedQueue<OpenDoorModel>()
    val appContext: Context
    var logService: GattLogService? = null
    var logServiceBound = false
    var loggerMode = 0
    val logger: Logger = BleUtils.getLogger(BleManager::class.java)
    var boundToRemote = false
    var remoteEnabled = false
    var scanEnabled = false
    var paused = false
    /**
     * Last door command acted on, set to EXECUTE when the open-door service is started and to STOP
     * by stopOpenDoorService; enqueueDoorCommand compares new commands against it.
     */
    var currentDoorState: DoorCommand? = null
    /**
     * While true, MonitorThread spins in 100 ms sleeps and handles no queue entries; it is set
     * when a queue entry is taken up and cleared directly or through setDoorBusy.
     */
    var doorBusy = false
    var retryPending = false
    var closing = false
    /**
     * Wall-clock milliseconds of the last stop request and, below, of the last open-door start,
     * both taken from System.currentTimeMillis.
     */
    var stopRequestedAt: Long = 0
    var openDoorStartedAt: Long = 0

    var hasRecentDevice = false

    init {
        appContext = context.applicationContext
        initController()
    }

    /**
     * Replaces bleController with a new controller whose completion callback reports
     * METRO_PROCESS_COMPLETE and then, 200 ms later on the main thread, runs verifyController.
     */
    fun initController() {
        bleController = BleController(appContext, object : BleControllerCallback {
            override fun onComplete() {
                TransitStateManager.Companion.getInstance(appContext)!!.notifyEvent(TransitEvent.METRO_PROCESS_COMPLETE)
                Handler(Looper.getMainLooper()).postDelayed({ verifyController() }, 200L)
            }
        })

    }

    private fun verifyController() {
        bleController
    }

    /**
     * Does nothing while the companion flag active is false; otherwise the check is posted to the
     * main looper instead of running on the caller's thread.
     */
    fun scheduleVerify() {
        if (!active) return
        Handler(Looper.getMainLooper()).post { verifyController() }
    }

    val isScanServiceRunning: Boolean
        get() {
            // Walks every running service the ActivityManager reports (limit Int.MAX_VALUE) and
            // matches on the fully qualified class name of TaglessScanService.
            for (service in (appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)) {
                if (TaglessScanService::class.java.name == service!!.service.className) {
                    return true
                }
            }
            return false
        }


    /**
     * On connect, wraps the binder in remoteMessenger and at once sends a message with what = 1
     * carrying the most recent device id and transaction time; a RemoteException stops only that
     * send, and the connect is still logged.
     */
    val remoteConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            logger.debug("Current Service Connected is : ClassName : {} | ServiceBinder : {}", name, service)
            remoteMessenger = Messenger(service)
            try {
                val msg = Message.obtain(null, 1)
                msg.replyTo = null
                val recentData: Pair<Long, String> =
                        RecentTransactionStore.getInstance(appContext)!!.getRecentTransaction()
                val bundle = Bundle()
                bundle.putLong("recentDeviceId", recentData.first)
                bundle.putString("recentTransactionTime", recentData.second)
                msg.setData(bundle)
                remoteMessenger!!.send(msg)
            } catch (e: RemoteException) {
                // 무시
            }
            logger.debug("remote_service_connected : {}", name)
        }

        // Clearing the messenger makes recentDeviceId return -1 and skips the remote unbind in
        // shutdown until the service connects again.
        override fun onServiceDisconnected(name: ComponentName) {
            remoteMessenger = null
            logger.debug("remote_service_disconnected : {}", name)
        }
    }

    var remoteMessenger: Messenger? = null

    /**
     * Besides reading the id, each access sends a what = 3 message with the recent transaction to
     * the remote service and updates hasRecentDevice.
     */
    val recentDeviceId: Long
        get() {
            try {
                if (remoteMessenger != null) {
                    val recentData: Pair<Long, String> =
                            RecentTransactionStore.getInstance(appContext)!!.getRecentTransaction()
                    val bundle = Bundle()
                    bundle.putLong("recentDeviceId", recentData.first)
                    bundle.putString("recentTransactionTime", recentData.second)
                    val msg = Message()
                    msg.what = 3
                    msg.data = bundle
                    remoteMessenger!!.send(msg)

                    // -1 is the value meaning no recent device, so an id of -1 leaves
                    // hasRecentDevice false.
                    hasRecentDevice = recentData.first != -1L
                    return recentData.first
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returned when no messenger is connected or when reading or sending threw; such an
            // exception leaves hasRecentDevice unchanged.
            return -1L
        }

    /**
     * stopService is wrapped because it can throw IllegalArgumentException; the exception is only
     * printed, and the same pattern holds for the other stop methods.
     */
    fun stopBusAdvertiser() {
        try {
            val intent = Intent(appContext, BusAdvertiserService::class.java)
            appContext.stopService(intent)
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
    }

    fun stopBusConfirmAdvertiser() {
        try {
            val intent = Intent(appContext, BusConfirmAdvertiserService::class.java)
            appContext.stopService(intent)
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
    }

    /**
     * 확장광고를 중단합니다.
     */
    fun stopExtendedAdvertisers() {
        // Each service is stopped in its own try block, so a failure stopping the first still lets
        // the second stop.
        try {
            val adv5Service = Intent(appContext, ExtendedAdvertiserService1::class.java)
            appContext.stopService(adv5Service)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
        try {
            val adv6Service = Intent(appContext, ExtendedAdvertiserService2::class.java)
            appContext.stopService(adv6Service)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    /**
     * Goes through enqueueDoorCommand, so the STOP is dropped when currentDoorState is already
     * STOP.
     */
    fun requestDoorStop() {
        enqueueDoorCommand(OpenDoorModel.Builder(DoorCommand.STOP).build())
    }

    fun stopPassedAdvertiser() {
        try {
            val intent = Intent(appContext, PassedAdvertiserService1::class.java)
            appContext.stopService(intent)
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
    }

    /**
     * The mode is stored before binding so that gattLogConnection can apply it once the service
     * connects; when already bound, it is applied at once.
     */
    fun startGattLogger(mode: Int) {
        loggerMode = mode
        if (!logServiceBound) {
            val serviceIntent = Intent(appContext, GattLogService::class.java)
            appContext.startService(serviceIntent)
            appContext.bindService(serviceIntent, gattLogConnection, Context.BIND_AUTO_CREATE)
        } else if (logService != null) {
            logService!!.setupChannel(mode)
        }
    }


    /**
     * Dropping monitorThread does not interrupt it; the thread exits on its own once it sees
     * running as false, after at most one more pass.
     */
    fun shutdown(stopServices: Boolean) {
        running = false
        monitorThread = null
        if (boundToRemote && remoteMessenger != null) {
            // The message (what = 2, arg1 = 122) and the unbind are posted to the main looper; if
            // the send throws, the unbind is skipped and boundToRemote stays true.
            Handler(Looper.getMainLooper()).post {
                try {
                    val msg = Message.obtain(null, 2)
                    msg.replyTo = null
                    msg.arg1 = 122
                    remoteMessenger!!.send(msg)
                    appContext.unbindService(remoteConnection)
                    boundToRemote = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // These calls go through getInstance rather than this, then queue a door STOP and post a
        // controller check.
        if (stopServices) {
            getInstance(appContext).stopBusConfirmAdvertiser()
            getInstance(appContext).stopBusAdvertiser()
            getInstance(appContext).stopPassedAdvertiser()
            getInstance(appContext).requestDoorStop()
            getInstance(appContext).scheduleVerify()
        }
    }

    /**
     * logServiceBound is set only after the channel is set up, so appendGattLog ignores logs until
     * then; disconnect clears the flag but keeps the logService reference.
     */
    val gattLogConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as GattLogService.LocalBinder
            logService = binder.service
            logService!!.setupChannel(loggerMode)
            logServiceBound = true
        }

        override fun onServiceDisconnected(className: ComponentName) {
            logServiceBound = false
        }
    }

    /**
     * 거래완료 광고
     */
    fun startPassedAdvertiser(
            cardId: String?, trn: String?, transactionCounter: String?,
            transactionCompleteTime: String?,
            hours: String?,
            endOfYear: String?
    ) {
        // If an instance of PassedAdvertiserService1 is already running, the call returns and the
        // new transaction extras are not delivered to it.
        var isRunning = false
        for (service in (appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)) {
            if (PassedAdvertiserService1::class.java.name == service!!.service.className) {
                isRunning = true
                break
            }
        }
        if (isRunning) {
            return
        } else {
            val intent = Intent(appContext, PassedAdvertiserService1::class.java)
            intent.putExtra("cardId", cardId)
            intent.putExtra("trn", trn)
            intent.putExtra("transactionCounter", transactionCounter)
            intent.putExtra("transactionCompleteTime", transactionCompleteTime)
            intent.putExtra("hours", hours)
            intent.putExtra("endOfYear", endOfYear)
            appContext.startService(intent)
        }
    }

    /**
     * Lazily builds a four-digit hex id from the low 10 bits of the card id and caches it in
     * shortId; e.g. card id 1A2B gives 0x1A2B and 0x3FF = 0x22B, which becomes 022b. A card id
     * that is not hex makes parseInt throw.
     */
    val shortCardId: String?
        get() {
            if (TextUtils.isEmpty(shortId)) {
                shortId = StringUtils.leftPad(
                        Integer.toHexString(
                                Integer.parseInt(BleUtils.getCardId(), 16) and 0x3FF
                        ), 4, "0")
            }
            return shortId
        }

    /**
     * Filters against the last command acted on, not the queue tail: with currentDoorState
     * EXECUTE, a new EXECUTE is dropped but a STOP is added, and every command is added while the
     * state is null.
     */
    fun enqueueDoorCommand(command: OpenDoorModel) {
            val queue = doorQueue ?: return
            val last = currentDoorState
            if (last == null) {
                queue.add(command)
            } else if (last !== command.doorCommand) {
                queue.add(command)
            }
    }
    fun appendGattLog(model: MonitorLogModel) {
        // The bound check comes first so logService is dereferenced only after a bind; logs are
        // also dropped while the service reports it is not connected.
        if (!logServiceBound || !logService!!.connected) return
        model.setChannel(logService!!.channel.toString())
        // Each JSON record gets an @ suffix before it goes on the service's send queue.
        logService!!.sendQueue.add(logService!!.gson.toJson(model) + "@")
    }

    /**
     * Each pass waits out doorBusy, sleeps 100 ms, checks bus timeouts about every 5 s, then
     * handles the head of doorQueue; interrupts are printed and the loop continues.
     */
    inner class MonitorThread : Thread() {
        override fun run() {

                running = true
                while (running) {
                    ++tickCounter
                    // Inside this wait the counter wraps to 0 after 50, so a long busy period does
                    // not trigger a burst of timeout checks.
                    while (doorBusy) {
                        if (++tickCounter > 50) tickCounter = 0
                        try {
                            sleep(100)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        sleep(100)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                    // Runs once tickCounter passes 50, about every 51 passes (roughly 5.1 s plus
                    // processing time), and only while the bus state is RECEIVED_CONFIRM or
                    // DRIVING.
                    if (tickCounter > 50) {
                        tickCounter = 0
                        val busState = TransitStateManager.Companion.getInstance(appContext)!!.busState
                        if (busState === BusState.RECEIVED_CONFIRM
                                || busState === BusState.DRIVING) {

                            val busInfo = TransitStateManager.Companion.getInstance(appContext)!!.busInfo
                            // With arrival 00 the route check is skipped and the 60-minute rule
                            // below applies; otherwise, e.g. timeoutMinutes 90 and elapsedMinutes
                            // 90, a timeout event is posted for the current state.
                            val arr = busInfo.drivingArrival

                            // 노선 기준시간 초과한 경우 타임아웃
                            if ("00" != arr && busInfo.elapsedMinutes >= busInfo.timeoutMinutes) {
                                if (BusState.DRIVING === busInfo.currentState) {
                                    busInfo.timeoutEvent.postValue(BusInfo.TimeoutType.FROM_CUSTOM_DRIVING)
                                } else if (BusState.RECEIVED_CONFIRM === busInfo.currentState) {
                                    busInfo.timeoutEvent.postValue(BusInfo.TimeoutType.TIME_OUT_BEFORE_PAYMENT)

                                }
                            } else {

                                // 첫차정보 없는 경우 : 60분 초과한 경우 타임아웃
                                if ("00" == busInfo.drivingArrival && busInfo.elapsedMinutes >= 60) {
                                    // Also reached when arrival is not 00 but the route limit has
                                    // not yet passed; then the 00 test fails and no event is
                                    // posted. Example: arrival 00 and elapsed 60 posts a timeout.
                                    if (BusState.DRIVING === busInfo.currentState) {
                                        busInfo.timeoutEvent.postValue(BusInfo.TimeoutType.FROM_CUSTOM_DRIVING)
                                    } else if (BusState.RECEIVED_CONFIRM === busInfo.currentState) {
                                        busInfo.timeoutEvent.postValue(BusInfo.TimeoutType.TIME_OUT_BEFORE_PAYMENT)
                                    }
                                }
                            }
                        }
                    }

                    // Sets doorBusy before handling, so the next pass waits until doorBusy is
                    // cleared from outside this loop.
                    if (doorQueue.isNotEmpty()) {
                        doorBusy = true
                        val next = doorQueue.peek()
                        if (next == null) {
                            doorQueue.poll()
                            doorBusy = false
                            continue
                        }

                        // After a start, the EXECUTE entry is left at the head of the queue and
                        // doorBusy stays true; the loop only continues past it once doorBusy is
                        // cleared.
                        if (next.doorCommand === DoorCommand.EXECUTE) {
                            currentDoorState = DoorCommand.EXECUTE

                            // ✅ 이미 실행 중이면 롤백
                            var isRunning = false
                            for (service in (appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                                    .getRunningServices(Int.MAX_VALUE)) {
                                if (OpenDoorAdvertiserService::class.java.name ==
                                        service!!.service.className) {
                                    isRunning = true
                                    break
                                }
                            }

                            // Reset to null so a later EXECUTE is not filtered out by
                            // enqueueDoorCommand.
                            if (isRunning) {
                                currentDoorState = null
                                doorQueue.poll()
                                doorBusy = false
                                continue
                            }

                            val valid = doorQueue.peek()
                            if (valid == null) {
                                currentDoorState = null
                                doorQueue.poll()
                                doorBusy = false
                                continue
                            }

                            // The whole OpenDoorModel is passed to the service as the
                            // openDoorModel extra.
                            val intent = Intent(appContext,
                                    OpenDoorAdvertiserService::class.java)
                            intent.putExtra("openDoorModel", valid)
                            appContext.startService(intent)
                            openDoorStartedAt = System.currentTimeMillis()
                            // OpenDoorStartedTask runs on the main looper 500 ms after the start,
                            // with openDoorStartedAt already recorded.
                            Handler(Looper.getMainLooper())
                                    .postDelayed(OpenDoorStartedTask(this@BleManager), 500)
                            continue
                        }

                        // ✅ STOP 신호 처리 (열림광고 서비스 중지)
                        if (next.doorCommand === DoorCommand.STOP) {
                            // Like EXECUTE, the STOP entry is not polled here and doorBusy stays
                            // true.
                            stopOpenDoorService(this@BleManager)
                        }
                    }
                }
                // ✅ 루프 종료: 큐 비우고 STOP 한 번만
                doorQueue.clear()
                // The single STOP is left in the queue after the thread ends, and
                // stopOpenDoorService sets currentDoorState to STOP.
                doorQueue.add(OpenDoorModel.Builder(DoorCommand.STOP).build())
                stopOpenDoorService(this@BleManager)


    }
        }

    companion object {
        @Volatile
        var instance: BleManager? = null
        @JvmField
        var active = false
        /**
         * Each setter writes the value and returns it unchanged, so it can be used inside an
         * expression.
         */
        fun setActive(active: Boolean): Boolean {
            Companion.active = active
            return active
        }
        fun setRunning(manager: BleManager, running: Boolean): Boolean {
            manager.running = running
            return running
        }
        fun setDoorBusy(manager: BleManager, busy: Boolean): Boolean {
            manager.doorBusy = busy
            return busy
        }
        fun getInstance(context: Context): BleManager {
            // Double-checked locking on the volatile instance: only the first caller's context
            // builds the manager, and later contexts are ignored.
            return instance ?: synchronized(LOCK) {
                instance ?: BleManager(context).also { instance = it }
            }
        }
        fun stopOpenDoorService(ble: BleManager) {
            // Setting STOP first makes enqueueDoorCommand drop further STOP requests until the
            // state changes.
            ble.currentDoorState = DoorCommand.STOP
            try {
                val intent = Intent(ble.appContext, OpenDoorAdvertiserService::class.java)
                ble.appContext.stopService(intent)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            ble.stopRequestedAt = System.currentTimeMillis()
            // OpenDoorStoppedTask runs on the main looper 500 ms after the stop, with
            // stopRequestedAt already set.
            Handler(Looper.getMainLooper()).postDelayed(OpenDoorStoppedTask(ble), 500)
        }

        val LOCK = Any()
    }
}
