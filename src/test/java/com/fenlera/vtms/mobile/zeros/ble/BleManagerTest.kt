package com.fenlera.vtms.mobile.zeros.ble

import android.app.Application
import com.fenlera.vtms.mobile.zeros.ble.adv.OpenDoorAdvertiserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sdk.core.base.lib.module.ble.DoorCommand
import sdk.core.base.lib.module.ble.OpenDoorModel
import java.util.concurrent.TimeUnit

/** The BLE manager's door queue: its watch starts the open-door advertiser, a stop frees the door. */
@RunWith(RobolectricTestRunner::class)
class BleManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun freshManager() {
        BleManager.instance = null
    }

    @Test
    fun theWatchStartsTheAdvertiserWithTheQueuedExecuteAndStopsItWhenEnded() {
        val ble = BleManager.getInstance(app)
        ble.enqueueDoorCommand(OpenDoorModel.Builder(DoorCommand.EXECUTE).build())
        val watch = ble.MonitorThread()
        watch.start()
        val deadline = System.currentTimeMillis() + 5000
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)

        val started = shadowOf(app).nextStartedService
        assertEquals(OpenDoorAdvertiserService::class.java.name, started.component!!.className)
        assertEquals(1, (started.getParcelableExtra<app.opendoor.model.OpenDoorModel>("openDoorModel"))!!.command)

        // 500 ms later the started command leaves the queue; ending the watch then stops the advertiser.
        while (ble.doorBusy && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(ble.doorQueue.isEmpty())
        ble.running = false
        watch.join(5000)
        assertEquals(OpenDoorAdvertiserService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(DoorCommand.STOP, ble.currentDoorState)
    }

    @Test
    fun aCommandEqualToTheDoorsStateIsDropped() {
        val ble = BleManager.getInstance(app)
        BleManager.setDoorBusy(ble, true)
        BleManager.stopOpenDoorService(ble)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertFalse(ble.doorBusy)

        ble.requestDoorStop()
        assertTrue(ble.doorQueue.isEmpty())
        ble.enqueueDoorCommand(OpenDoorModel.Builder(DoorCommand.EXECUTE).build())
        assertEquals(1, ble.doorQueue.size)
    }
}
