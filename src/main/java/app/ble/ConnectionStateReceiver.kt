/*
 * Pauses the service's scanner while the adapter reports a connection in progress and resumes it
 * once the connection state settles.
 */
package app.ble

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenlera.vtms.mobile.zeros.ble.scan.TaglessScanServiceV2
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade

class ConnectionStateReceiver(val service: TaglessScanServiceV2) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if ("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED" == intent.action) {
            // Values follow BluetoothAdapter: 0 disconnected, 1 connecting, 2 connected, 3
            // disconnecting; a missing extra defaults to 0 and so resumes scanning.
            val state = intent.getIntExtra("android.bluetooth.adapter.extra.CONNECTION_STATE", 0)
            when (state) {
                1 -> {
                    LogFacade.logVerbose("System is CONNECTING to a device. Pausing Scan.")
                    val scanner = TaglessScanServiceV2.getScanner(service)
                    scanner.pauseScan()
                }
                // State 3 matches no branch and leaves the scanner as it is.
                0, 2 -> {
                    LogFacade.logVerbose("System connection state settled ($state). Resuming Scan.")
                    val scanner = TaglessScanServiceV2.getScanner(service)
                    scanner.resumeScan()
                }
            }
        }
    }
}
