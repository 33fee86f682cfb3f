/*
 * Routes messages sent to the scan service by their what code. Code 1 registers the client
 * messenger and sets the scan type, and code 2 clears the remote device address and shuts the
 * service down. Code 4 checks for a downgrade, 5 restarts a focused scan and 6 refreshes scanning.
 * Any other code goes to Handler's default handling.
 */
package app.ble

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.fenlera.vtms.mobile.zeros.ble.BLEConfig
import com.fenlera.vtms.mobile.zeros.ble.scan.TaglessScanServiceV2
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade

class ScanMessageHandler(val service: TaglessScanServiceV2, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        LogFacade.logVerbose("onBind received message what ${msg.what}")
        val payload: Bundle? = msg.data
        when (msg.what) {
            1 -> {
                LogFacade.logVerbose("Received MSG_HELLO")
                val client = msg.replyTo
                // Without a replyTo messenger, nothing is saved, but the scan type is still
                // switched.
                if (client != null) {
                    TaglessScanServiceV2.setClientMessenger(service, client)
                    LogFacade.logVerbose("Client messenger saved")
                }
                if (payload != null) {
                    // The type string must exactly match a ServiceType2 constant name, or valueOf
                    // throws IllegalArgumentException; a missing key falls back to RAIL.
                    val value = payload.getString("type", "RAIL")
                    val scanner = TaglessScanServiceV2.getScanner(service)
                    scanner.switchScanType(ServiceType2.valueOf(value))
                } else {
                    TaglessScanServiceV2.getScanner(service).switchScanType(ServiceType2.RAIL)
                }
            }
            2 -> {
                LogFacade.logVerbose("Received MSG_SAY_GOODBYE")
                BLEConfig.setCurrentRemoteDeviceAddress("")
                // Only an arg1 of 123 sends the end signal before shutdown; any other value shuts
                // down without it.
                if (msg.arg1 == 123) {
                    TaglessScanServiceV2.sendEndSignal(service)
                }
                TaglessScanServiceV2.shutdown(service)
            }
            4 -> {
                TaglessScanServiceV2.getScanner(service).checkDowngrade()
            }
            5 -> {
                if (payload != null) {
                    val value = payload.getString("type", "RAIL")
                    // needCoolDown defaults to false when the key is absent.
                    val cool = payload.getBoolean("needCoolDown", false)
                    val scanner = TaglessScanServiceV2.getScanner(service)
                    scanner.restartFocusedScan(ServiceType2.valueOf(value), cool)
                } else {
                    TaglessScanServiceV2.getScanner(service).switchScanType(ServiceType2.RAIL)
                }
            }
            6 -> {
                LogFacade.logVerbose("Received MSG_REFRESH_SCAN")
                TaglessScanServiceV2.getScanner(service).refreshScanning()
            }
            else -> super.handleMessage(msg)
        }
    }
}
