package app.opendoor.model

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.ParcelUuid
import com.fenlera.vtms.mobile.zeros.ble.adv.OpenDoorAdvertiserService
import com.fenlera.vtms.mobile.zeros.feature.Direction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The open-door request: queued for the watcher with its UUIDs, then advertised on Bluetooth. */
@RunWith(RobolectricTestRunner::class)
class OpenDoorFlowTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun anExecuteRequestIsQueuedWithUuidsFromItsMacAndTheCountersParity() {
        val manager = BusAdvertiseManager(context)
        val request = ServiceUuidModel(1).apply {
            macHex = "0123"
            encodedBytes = byteArrayOf(0xA5.toByte(), 0x12, 0x34, 0x56)
            counterText = "7"
            flagsA = 2000
            type = Direction.IN
        }

        manager.startOpenDoorAdvertiser(request)
        manager.startOpenDoorAdvertiser(request)

        // The same command twice is queued twice while idle; the MAC's first byte feeds the UUIDs.
        assertEquals(2, manager.commandQueue.size)
        val queued = manager.commandQueue.peek()!!
        assertEquals(1, queued.command)
        assertEquals(2000, queued.advertiseTimeout)
        assertNull(queued.firstServiceUuid)
        assertEquals(ParcelUuid.fromString("0000523A-0000-1000-8000-00805F9B34FB"), queued.secondServiceUuid)
        assertEquals(BleUuids.uuidSvc3389, queued.fifthServiceUuid)
    }

    @Test
    fun theAdvertiserServiceAdvertisesTheCommandOnBluetooth() {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setState(android.bluetooth.BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setIsMultipleAdvertisementSupported(false)
        val command = OpenDoorModel(ServiceUuidModel(1).apply {
            first128bitUuid = ParcelUuid.fromString("12345678-0000-1000-8000-00805F9B34FB")
            first16bitUuid = ParcelUuid.fromString("0000523A-0000-1000-8000-00805F9B34FB")
            second16bitUuid = ParcelUuid.fromString("00008123-0000-1000-8000-00805F9B34FB")
            third16bitUuid = ParcelUuid.fromString("0000C456-0000-1000-8000-00805F9B34FB")
            serviceUuid = BleUuids.uuidSvc3389
            flagsA = 2000
        })
        val intent = Intent(context, OpenDoorAdvertiserService::class.java).putExtra("openDoorModel", command)

        Robolectric.buildService(OpenDoorAdvertiserService::class.java, intent).create().startCommand(0, 1)

        // Without multiple advertisement support one set is advertised.
        assertEquals(1, shadowOf(adapter.bluetoothLeAdvertiser).advertisementRequestCount)
    }
}
