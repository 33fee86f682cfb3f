/*
 * Fetches the Bluetooth system service from the controller's context, yielding null if it is
 * missing or not a BluetoothManager.
 */
package app.ble

import android.bluetooth.BluetoothManager
import android.content.Context

class BluetoothManagerProvider(val controller: TaglessScanner) : () -> BluetoothManager? {
    override fun invoke(): BluetoothManager? {
        val service = controller.context.getSystemService(Context.BLUETOOTH_SERVICE)
        return service as? BluetoothManager
    }
}
