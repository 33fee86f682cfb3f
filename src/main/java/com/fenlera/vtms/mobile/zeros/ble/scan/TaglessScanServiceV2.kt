/*
 * Bound Android service that runs BLE scanning and handles client messages on its own
 * HandlerThread. Each onBind starts a new HandlerThread and returns a Messenger binder whose
 * ScanMessageHandler gets this service and runs on that thread's looper. Static companion helpers
 * take the service as an argument so outside code can set the client's reply Messenger, reach the
 * lazily built scanner, signal the client and shut down. notifyClient sends an integer code back
 * as Message.what and drops the reply messenger after a RemoteException. A ConnectionStateReceiver
 * listens for Bluetooth connection state changes from onCreate until onDestroy.
 */
package com.fenlera.vtms.mobile.zeros.ble.scan

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.os.HandlerThread
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException

import com.fenlera.vtms.mobile.zeros.feature.log.Logger2

import app.ble.ConnectionStateReceiver
import app.ble.ScanControllerProvider
import app.ble.ScanMessageHandler
import app.ble.TaglessScanner
import app.log.CodeFormatter
import app.log.FlagLogger

/**
 * This service performs BLE scan.
 * BLE Scan is time consuming task so worker thread is required.
 */
class TaglessScanServiceV2 : Service() {
    /**
     * ScanControllerProvider acts as the lazy initializer; the stopScanning calls in shutdown and
     * onDestroy create the scanner if nothing used it before.
     */
    private val scanner by lazy(ScanControllerProvider(this))
    /**
     * Set on each onBind and cleared by shutdown; onDestroy quits it but leaves the reference in
     * place.
     */
    private var handlerThread: HandlerThread? = null
    /**
     * Reply channel to the client; null until setClientMessenger runs and reset to null when a
     * send fails, which makes notifyClient send nothing.
     */
    private var clientMessenger: Messenger? = null
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private val stateReceiver: ConnectionStateReceiver = ConnectionStateReceiver(this)

    companion object {

        @JvmStatic
        fun setClientMessenger(my: TaglessScanServiceV2, messenger: Messenger) {
            my.clientMessenger = messenger
        }

        /**
         * Get instance of BLE scanner.
         * @return The instance of ble scanner.
         */
        @JvmStatic
        fun getScanner(my: TaglessScanServiceV2): TaglessScanner {
            return my.scanner
        }

        /**
         * Send end signal for shutdown.
         */
        @JvmStatic
        fun sendEndSignal(my: TaglessScanServiceV2) {
            // Goes through notifyClient, so code 124 is logged as an end signal and then sent only
            // if a client messenger is set.
            my.notifyClient(124)
        }

        /**
         * End service.
         */
        @JvmStatic
        fun shutdown(my: TaglessScanServiceV2) {
            // Scanning stops first, then the looper thread quits and is cleared so the later quit
            // in onDestroy is skipped, and finally stopSelf asks the system to stop the service.
            my.scanner.stopScanning()
            my.handlerThread?.also { ht ->
                ht.quit()
                my.handlerThread = null
            }
            my.stopSelf()
        }
        const val DEFAULT_CODE = 0
    }


    /*
     * Messages from the client are handled on a handler thread.
     */
    override fun onBind(intent: Intent?): IBinder? {
        FlagLogger.logFlag(
            TaglessScanServiceV2::class.java,
            "[SERVICE]",
            "[SVC_SCAN]",
            "[SERVICE_BIND]"
        )
        // Create handler thread
        val tr = HandlerThread("ScanServiceHandlerLooper")
        // The thread has to be started before its looper is read below, because
        // HandlerThread.getLooper returns null for a thread that is not alive.
        tr.start()
        handlerThread = tr

        // Create messenger to pass message from client to service
        return tr.looper.let {
            // Every client Message is dispatched to ScanMessageHandler on the handler thread,
            // which keeps scan work off the main thread.
            Messenger(ScanMessageHandler(this, it)).binder
        }
    }

    override fun onCreate() {
        super.onCreate()
        FlagLogger.logFlag(
            TaglessScanServiceV2::class.java,
            "[SERVICE]",
            "[SVC_SCAN]",
            "[001_SVC_CREATION_START]"
        )
        val filter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        }
        // Listens for ACTION_CONNECTION_STATE_CHANGED broadcasts while the service exists.
        registerReceiver(stateReceiver, filter)
    }

    override fun onDestroy() {
        try {
            // Unregistering a receiver that is not registered throws, so the failure is only
            // printed and the rest of teardown still runs.
            unregisterReceiver(stateReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        FlagLogger.logFlag(
            TaglessScanServiceV2::class.java,
            "[SERVICE]",
            "[SVC_SCAN]",
            "[ON_DESTROY]"
        )

        // This also runs after shutdown has already stopped scanning, and handlerThread may be
        // null by then, which is why the call is null-safe.
        scanner.stopScanning()
        handlerThread?.quit()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Set service mode to START_REDELIVER_INTENT
        return START_REDELIVER_INTENT.or(START_STICKY)
    }

    fun notifyClient(code: Int) {
        // Codes 120, 121, 123 and 124 are logged with their formatted value before sending, and an
        // exception from that logging is caught and logged so the send still happens. Other codes
        // skip this step.
        when (code) {
            120, 121, 123, 124 -> try {
                FlagLogger.logFlag(
                    TaglessScanServiceV2::class.java,
                    "[SERVICE]",
                    "[SVC_SCAN]",
                    "[SEND_END_SIGNAL]",
                    CodeFormatter.formatCode(code)
                )
            } catch (e: Exception) {
                FlagLogger.logFlag(
                    TaglessScanServiceV2::class.java,
                    "[SERVICE]",
                    "[SVC_SCAN]",
                    "[EXCEPTION_THROWN_IN_MESSENGER]",
                    e.message
                )
            }
            else -> {}
        }
        // Without a client messenger the code is dropped.
        if (clientMessenger != null) {
            // Set message for notification
            val msg = Message.obtain(null, code)
            // obtain(null, code) has already set what to code; the target handler is null because
            // delivery goes through the messenger.
            msg.what = code
            try {
                // Send message to client
                clientMessenger?.send(msg)
                Logger2.logVerbose("Sent stop message to client: $code")
            } catch (e: RemoteException) {
                Logger2.logException(e)
                // Messenger.send throws RemoteException when the target no longer exists, so
                // clearing the messenger stops further send attempts until a new one is set.
                clientMessenger = null
            }
        }
    }
}
