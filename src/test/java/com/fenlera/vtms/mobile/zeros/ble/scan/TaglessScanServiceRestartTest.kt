package com.fenlera.vtms.mobile.zeros.ble.scan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Message
import android.os.Messenger
import com.fenlera.vtms.mobile.VTDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The first scan service: started by a bound client's hello, with its restart throttle and stop history. */
@RunWith(RobolectricTestRunner::class)
class TaglessScanServiceRestartTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun bluetoothOn() {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
    }

    @Test
    fun aHelloAfterFiveStopsWithinThirtySecondsDelaysTheScanWithAToast() {
        val now = System.currentTimeMillis()
        TaglessScanService.scanHistory = arrayListOf(now - 500, now - 400, now - 300, now - 200, now - 100)
        val controller = Robolectric.buildService(TaglessScanService::class.java).create()
        val service = controller.get()
        val messenger = Messenger(service.onBind(Intent(app, TaglessScanService::class.java)))

        messenger.send(Message.obtain(null, 1))
        shadowOf(service.handlerThread!!.looper).idle()

        // The sixth start within 30 s waits until the oldest stop is 30 s old; no scan is registered yet.
        assertEquals("너무 잦은 재시작으로 29초 후 실행됩니다.", ShadowToast.getTextOfLatestToast())
        assertNull(service.highPowerCallback)
    }

    @Test
    fun eachStoppedScanIsRecordedKeepingTheLastFiveStops() {
        TaglessScanService.scanHistory = arrayListOf(1L, 2L, 3L, 4L, 5L)
        val service = Robolectric.buildService(TaglessScanService::class.java).create().get()
        service.initScanner()
        service.highPowerCallback = ScanResultCallback(service)
        service.lowPowerCallback = ScanResultCallback(service)

        service.stopScan()

        assertEquals(listOf(3L, 4L, 5L), TaglessScanService.scanHistory.take(3))
        assertEquals(5, TaglessScanService.scanHistory.size)
        assertEquals(TaglessScanService.scanHistory.joinToString(","), VTDataManager.getInstance(app).scanStopHistory)
        assertNull(service.scanner)
    }
}
