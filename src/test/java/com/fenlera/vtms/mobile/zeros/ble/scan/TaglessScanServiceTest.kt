package com.fenlera.vtms.mobile.zeros.ble.scan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.opendoor.model.BusAdvertiseManager
import com.fenlera.vtms.mobile.TaglessApplication
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.entity.PaymentMethod
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The BLE scan service, bound by the open-door watcher as the tagless service starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaglessApplication::class)
class TaglessScanServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stopWatcher() {
        BusAdvertiseManager.getInstance(app).watcherRunning = false
        BusAdvertiseManager.getInstance(app).stopOpenDoorWatcher()
    }

    private fun abortCodes(): List<Int> = shadowOf(app).broadcastIntents
        .filter { it.getStringExtra("result") == "TAGLESS_ABORTED" }
        .map { it.getIntExtra("code", 0) }

    @Test
    fun withBluetoothOffTheScanRetriesOnceThenAbortsTaglessAndStops() {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF)
        shadowOf(adapter).setBleScanAlwaysAvailable(false)
        assertNull(adapter.bluetoothLeScanner)
        VTDataManager.instance = null
        TaglessFlowController.instance = null
        // The watcher is a process-wide singleton: another test's one would bind in that test's application.
        BusAdvertiseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        VTDataManager.getInstance(app).paymentMethod = PaymentMethod.USIM
        val intent = Intent(app, TaglessScanServiceV2::class.java)
        val controller = Robolectric.buildService(TaglessScanServiceV2::class.java, intent).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TaglessScanServiceV2::class.java), controller.get().onBind(intent)
        )

        // Binding sends the hello with the stored tagless type; the scan starts on the service's thread.
        BusAdvertiseManager.getInstance(app).startOpenDoorWatcher()
        for (i in 0 until 1000) {
            if (abortCodes().isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // 121 (scan failed) is reported to the flow as 6107.
        assertEquals(listOf(6107), abortCodes())
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }
}
