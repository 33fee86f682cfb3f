/*
 * Coordinates the bus-side BLE services. It stops the open-door, pass, ticketing and bus confirm
 * advertiser services and starts the pass and ticketing ones with Intents, while open-door
 * requests go into commandQueue, filtered against currentCommand. startOpenDoorWatcher binds
 * TaglessScanServiceV2, and the messages sent by sendWatcherPing, stopOpenDoorWatcher and
 * sendFocusedScan are skipped unless serviceBound is set and serviceMessenger exists. The
 * ticketing and pass starters do nothing while their service is already running, so new parameters
 * take effect only after a stop.
 */
package app.opendoor.model

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.core.util.Pair
import app.ble.ServiceType2
import app.payment.TaglessPaymentManager
import app.timer.SettingsStore
import codec.HexCodec
import com.fenlera.vtms.mobile.zeros.ble.adv.BusAdvertiserService
import com.fenlera.vtms.mobile.zeros.ble.adv.BusConfirmAdvertiserService
import com.fenlera.vtms.mobile.zeros.ble.adv.OpenDoorAdvertiserService
import com.fenlera.vtms.mobile.zeros.ble.adv.PassedAdvertiserService1
import com.fenlera.vtms.mobile.zeros.ble.scan.TaglessScanServiceV2
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import java.util.concurrent.ConcurrentLinkedQueue
import mac.MacVerifier
import org.slf4j.LoggerFactory

class BusAdvertiseManager(context: Context) {
    companion object {
        @Volatile private var instance: BusAdvertiseManager? = null
        private val lock = Any()

        @JvmStatic
        fun getInstance(context: Context): BusAdvertiseManager {
            return instance ?: synchronized(lock) {
                instance ?: BusAdvertiseManager(context).also { instance = it }
            }
        }
    }

    @JvmField val logger = LoggerFactory.getLogger(BusAdvertiseManager::class.java)

    /**
     * Wall-clock time of the last stopOpenDoorAdvertiser call; it is 0 until one happens.
     */
    @JvmField var lastStopMillis = 0L
    var lastWatchMillis = 0L

    @JvmField val appContext = context.applicationContext

    /**
     * True once bindService reports success and false after unbinding. Messages to the scan
     * service are sent only while it is set.
     */
    var serviceBound = false
    @JvmField var watcherRunning = false
    @JvmField var passPending = false
    @JvmField var ticketingRunning = false
    @JvmField var doorOpening = false
    @JvmField var doorClosing = false
    @JvmField var advertisingEnabled = false
    var passAdvertising = false

    /**
     * Open-door commands waiting to run. enqueueOpenDoorCommand adds to it, and clear and a
     * watcher start that does not throw empty it.
     */
    @JvmField val commandQueue = ConcurrentLinkedQueue<OpenDoorModel>()
    /**
     * Code of the open-door command in progress, where 0 means none; stopOpenDoorAdvertiser sets
     * it to 2.
     */
    @JvmField var currentCommand: Int = 0
    var deviceMac: String? = null
    var busNumber: String? = null

    @JvmField var serviceMessenger: Messenger? = null
    val serviceConnection: RemoteServiceConnection = RemoteServiceConnection(this)

    var connecting = false
    var retryCount = 0
    var watcherThread: OpenDoorWatcherThread? = null

    /**
     * Sends message 6 to the scan service on the main thread. The binding is checked before
     * posting, so if the messenger is gone when the post runs, the resulting exception is caught
     * and printed.
     */
    fun sendWatcherPing() {
        if (!serviceBound || serviceMessenger == null) return

        Handler(Looper.getMainLooper()).post {
            try {
                val message = Message.obtain(null, 6)
                serviceMessenger!!.send(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The watcher is created only once and reused until stopOpenDoorWatcher drops it.
     */
    fun startOpenDoorWatcher() {
        if (watcherThread == null) {
            watcherThread = OpenDoorWatcherThread(this)
        }

        synchronized(watcherThread!!) {
            LogFacade.logLevel
            Logger2.logDebug("###### Start Open Door Watcher ######")

            try {
                // start and clear share one try, so if start throws, the queue keeps its commands.
                watcherThread!!.start()
                commandQueue.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val intent = Intent(appContext, TaglessScanServiceV2::class.java)
        // BIND_AUTO_CREATE creates the scan service if needed. serviceBound records whether the
        // binding was accepted, not whether the connection has arrived yet.
        serviceBound = appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

        val taglessPaymentManager = TaglessPaymentManager.getInstance(appContext)
        taglessPaymentManager.getPurchaseHandler().onReset()
    }

    fun stopOpenDoorAdvertiser() {
        // Marking command 2 as current makes enqueueOpenDoorCommand ignore further code 2 requests
        // until currentCommand changes, as clear does.
        currentCommand = 2
        LogFacade.logLevel
        Logger2.logDebug("###### Stop Open Door Start ######")

        try {
            val serviceIntent = Intent(appContext, OpenDoorAdvertiserService::class.java)
            appContext.stopService(serviceIntent)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        lastStopMillis = System.currentTimeMillis()
        Handler(Looper.getMainLooper()).postDelayed(DoorCheckTask(this), 500)
    }

    fun stopPassAdvertiser() {
        LogFacade.logLevel
        Logger2.logDebug("###### Stop Pass Advertise ######")

        try {
            val intent = Intent(appContext, PassedAdvertiserService1::class.java)
            appContext.stopService(intent)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun stopOpenDoorWatcher() {
        LogFacade.logLevel
        Logger2.logDebug("###### Stop Open Door Watcher Request ######")

        // Only the reference is dropped, and nothing here stops the thread itself; the next
        // startOpenDoorWatcher builds a new one.
        connecting = false
        watcherThread = null

        if (!serviceBound || serviceMessenger == null) return

        Handler(Looper.getMainLooper()).post {
            try {
                // Message 2 with arg1 122 and no reply target goes out before unbinding, so the
                // service gets it while still bound. serviceBound is cleared only if both calls
                // succeed.
                val message = Message.obtain(null, 2)
                message.replyTo = null
                message.arg1 = 122
                serviceMessenger!!.send(message)

                appContext.unbindService(serviceConnection)
                serviceBound = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun startTicketingAdvertiser(
        header: String, queue: String, timestamp: String, defaultExtra: Boolean,
        serial: String, mode: String, prefixCode: String, typeCode: String, flagCode: String, statusCode: String, seedHex: String, ownerCode: String, hour: String,
        key: String, currentHour: Int,
        cipher: MacVerifier
    ) {
        // Returns without building a command while BusAdvertiserService is running, so a running
        // ticketing advertiser keeps its old payload until stopBusAdvertiser.
        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (BusAdvertiserService::class.java.name == service.service.className) {
                LogFacade.logLevel
                Logger2.logDebug("RequestTicketingAdvertiser is running")
                return
            }
        }

        // Parameter names and builder fields differ: queue goes to reservedCode, timestamp to
        // reservedCode2 and ownerCode to suffixCode. defaultExtra true gives extraCode "00", and
        // false gives "01".
        val busTicketingModel = CommandBuilder().apply {
            this.header = header
            this.reservedCode = queue
            this.reservedCode2 = timestamp
            this.serial = serial
            this.mode = mode
            this.prefixCode = prefixCode
            this.typeCode = typeCode
            this.flagCode = flagCode
            this.statusCode = statusCode
            this.seedHex = seedHex
            this.suffixCode = ownerCode
            this.extraCode = if (defaultExtra) "00" else "01"
            this.hour = hour
            this.key = key
            this.currentHour = currentHour
            this.cipher = cipher
        }.buildCommand()

        val lineIntent = Intent(appContext, BusAdvertiserService::class.java).apply {
            putExtra("busTicketingModel", busTicketingModel)
        }
        appContext.startService(lineIntent)

        LogFacade.logLevel
        Logger2.logDebug("startRequestTicketingAdvertiser new")
    }

    /** Stops every advertiser: open door, pass, ticketing and bus confirm. */
    fun stopAdvertise() {
        stopOpenDoorAdvertiser()
        stopPassAdvertiser()
        stopBusAdvertiser()
        stopBusConfirmAdvertiser()
    }

    /** Drops the queued open-door commands. */
    fun clear() {
        // With currentCommand back at 0, the next enqueue is accepted whatever its code.
        commandQueue.clear()
        currentCommand = 0
    }

    /** Forgets the open-door flow's progress, so the next one starts from idle. */
    fun release() {
        // passAdvertising, connecting, retryCount and the binding are left as they are.
        watcherRunning = false
        passPending = false
        ticketingRunning = false
        doorOpening = false
        doorClosing = false
        advertisingEnabled = false
    }

    fun stopBusAdvertiser() {
        try {
            val intent = Intent(appContext, BusAdvertiserService::class.java)
            appContext.stopService(intent)
            LogFacade.logLevel
            Logger2.logDebug("stopBusAdvertiser")
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun stopBusConfirmAdvertiser() {
        try {
            val intent = Intent(appContext, BusConfirmAdvertiserService::class.java)
            appContext.stopService(intent)
            LogFacade.logLevel
            Logger2.logDebug("stopBusConfirmAdvertiser")
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun startOpenDoorAdvertiser(serviceUuidModel: ServiceUuidModel) {
        // Only version 1 models are rebuilt: the 128-bit UUID is dropped for three 16-bit UUIDs,
        // and the service UUID follows counterText parity, so "14" gives uuidSvc3489 and "15"
        // gives uuidSvc3389. A non-decimal counterText throws NumberFormatException here. Other
        // versions are queued unchanged.
        if (serviceUuidModel.version == 1) {
            serviceUuidModel.first128bitUuid = null
            serviceUuidModel.first16bitUuid = serviceUuidModel.buildFirst16bitUuid()
            serviceUuidModel.second16bitUuid = serviceUuidModel.buildSecond16bitUuid()
            serviceUuidModel.third16bitUuid = serviceUuidModel.buildThird16bitUuid()
            serviceUuidModel.serviceUuid = if (Integer.parseInt(serviceUuidModel.counterText) % 2 == 0) BleUuids.uuidSvc3489 else BleUuids.uuidSvc3389
        }
        val openDoorModel = OpenDoorModel(serviceUuidModel)
        // The advertiser is not started here; the model only enters the queue, subject to
        // enqueueOpenDoorCommand's duplicate rule.
        enqueueOpenDoorCommand(openDoorModel)
    }

    fun startPassAdvertiser(
        deviceId: String,
        hexSource: String,
        enableFlag: String,
        tokenHex: String,
        keyHex: String,
        typeFlag: String,
        cipher: MacVerifier
    ) {
        // Returns silently while PassedAdvertiserService1 is running, so the new pass data is
        // dropped rather than replacing the current advertisement.
        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (PassedAdvertiserService1::class.java.name == service.service.className) {
                return
            }
        }

        val passedCompleteModel = OpenDoorModelBuilder().apply {
            this.deviceId = deviceId
            this.hexSource = hexSource
            this.enableFlag = enableFlag
            this.tokenHex = tokenHex
            this.keyHex = keyHex
            this.typeFlag = typeFlag

            // The 2-byte counter is the session id the settings store holds as a hex string
            this.counter = HexCodec.hexToBytes(SettingsStore.getInstance(appContext).sessionId)
            this.cipher = cipher
        }.build()

        val intent = Intent(appContext, PassedAdvertiserService1::class.java)
        intent.putExtra("passCompleteModel", passedCompleteModel)
        appContext.startService(intent)
    }

    fun enqueueOpenDoorCommand(model: OpenDoorModel) {
        if (commandQueue != null) {
            LogFacade.logMessage("currentWorkingCommand ".plus(if (currentCommand == 0) "EMPTY" else OpenDoorCommand.name(currentCommand)))
            LogFacade.logMessage("Request add Open door command".plus(OpenDoorCommand.nameOrUnknown(model.commandCode)))
            // A request is queued when nothing is current or when its code differs from
            // currentCommand; one matching currentCommand is dropped. Example: with currentCommand
            // 2, a code 2 request is ignored and a code 1 request is queued. Codes already waiting
            // in the queue are not checked, so the queue can hold repeats.
            if (currentCommand == 0) {
                commandQueue.add(model)
                LogFacade.logMessage(String.format("###### Open Door Queue add Done %s ######", OpenDoorCommand.name(model.commandCode)))
            } else if (currentCommand != model.commandCode) {
                commandQueue.add(model)
                LogFacade.logMessage(String.format("###### Open Door Queue add Done %s ######", OpenDoorCommand.name(model.commandCode)))
            } else {
                LogFacade.logMessage("###### Open Door Queue add Same Command Ingored ######")
            }

        } else {
            LogFacade.logMessage("@@@@@@ Open Door Queue NULL @@@@@@")
        }
    }

    /**
     * Sends message 5, whose bundle carries the type's enum name and needCoolDown. Unlike
     * sendWatcherPing, it sends on the caller's thread, and it does nothing while unbound.
     */
    fun sendFocusedScan(type: ServiceType2, needCoolDown: Boolean) {
        val prefix: String = "focusedScan $type"
        val tagRef: Any = LogFacade.logLevel
        Logger2.logVerbose(prefix)

        try {
            if (serviceMessenger != null && serviceBound) {
                val bundle = Bundle()
                bundle.putString("type", type.name)
                bundle.putBoolean("needCoolDown", needCoolDown)

                val msg = Message()
                msg.what = 5
                msg.setData(bundle)
                serviceMessenger?.send(msg)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
