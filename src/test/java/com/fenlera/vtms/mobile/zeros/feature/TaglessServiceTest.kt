package com.fenlera.vtms.mobile.zeros.feature

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import app.core.ObjectRegistry
import app.opendoor.model.BusAdvertiseManager
import com.fenlera.vtms.mobile.TaglessApplication
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.entity.PaymentMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The tagless application and its foreground service, started as the program starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaglessApplication::class)
class TaglessServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun freshSingletons() {
        VTDataManager.instance = null
        TaglessFlowController.instance = null
        PaymentHub.instance = null
        VTDataManager.getInstance(app).paymentMethod = PaymentMethod.USIM
    }

    @After
    fun stopWatcher() {
        BusAdvertiseManager.getInstance(app).watcherRunning = false
        PaymentHub.instance = null
    }

    @Test
    fun theApplicationStartsWithTaglessOff() {
        val tagless = app as TaglessApplication
        assertSame(tagless, TaglessApplication.instance)
        // The enabled flag written on the way is a hidden boolean; the stored switch is read here.
        assertFalse(VTDataManager.getInstance(app).isUseTagless)
        assertFalse(PaymentHub.getInstance(app).hasService())
    }

    @Test
    fun withoutLocationPermissionTheServiceStopsInsteadOfGoingForeground() {
        val controller = Robolectric.buildService(TaglessService::class.java, Intent(app, TaglessService::class.java))
        controller.create().startCommand(0, 1)

        assertNull(shadowOf(controller.get()).lastForegroundNotification)
        assertEquals(TaglessService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun withItsPermissionsTheServiceRunsInTheForegroundUnderId221() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        val service = Robolectric.buildService(TaglessService::class.java).create().startCommand(0, 1).get()

        assertEquals(221, shadowOf(service).lastForegroundNotificationId)
    }

    @Test
    fun theHubStartsAndBindsTheServiceWhichThenAttachesTheFlowController() {
        val service = Robolectric.buildService(TaglessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TaglessService::class.java), service.onBind(null)
        )
        val hub = PaymentHub.getInstance(app)

        hub.startService()
        ShadowLooper.idleMainLooper()

        assertEquals(TaglessService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(hub.isBound && hub.hasService())
        assertSame(service, hub.taglessService)
        assertSame(TaglessFlowController.getInstance(app), service.taglessController)
        assertTrue(ObjectRegistry.registered.contains(service.taglessController))
    }
}
