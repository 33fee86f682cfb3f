package com.fenlera.vtms.mobile.zeros.feature

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.tagless.VtTransactionResult
import app.tagless2.BusPaymentProcessor
import app.tagless2.TaglessModeTwo
import app.timer.CardAcceptedState
import app.timer.ConfirmingState
import app.timer.IdleState
import app.timer.OpenDoorRequestedState
import app.timer.PaymentCompletedState
import app.timer.RailTaglessProcessor
import app.timer.RejectedState
import app.timer.RetryingState
import app.timer.WaitingState
import com.fenlera.vtms.mobile.TaglessApplication
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.entity.PaymentInfo
import com.fenlera.vtms.mobile.entity.PaymentMethod
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailFareAllCaseResultImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The tagless flow's rules: which results abort with which code, and how the rail processor moves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaglessApplication::class)
class TaglessFlowRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun freshSingletons() {
        VTDataManager.instance = null
        TaglessFlowController.instance = null
        RailTaglessProcessor.instance = null
        BusPaymentProcessor.instance = null
        VTDataManager.getInstance(context).paymentMethod = PaymentMethod.USIM
    }

    private fun abortCodes(): List<Int> = shadowOf(context as Application).broadcastIntents
        .filter { it.action == "com.fenlera.tagless.action.result" && it.getStringExtra("result") == "TAGLESS_ABORTED" }
        .map { it.getIntExtra("code", 0) }

    private fun fareAllCase(entPossible: Boolean, entCode: Int, extPossible: Boolean, extCode: Int) =
        VtTransactionResult(
            MtaRailFareAllCaseResultImpl(1000, "", entPossible, entCode, "1450", extPossible, extCode, "0", "", "", 0, 0, 0, "0", "0150"),
            true
        )

    @Test
    fun fareCheckWithNeitherEntryNorExitAbortsWithTheFirstListedCode() {
        val controller = TaglessFlowController.getInstance(context)

        controller.checkFareAllCaseFinish(fareAllCase(false, 3105, false, 3102))
        controller.checkFareAllCaseFinish(fareAllCase(false, 3999, false, 3999))

        // 3102 comes before 3105 in the list; a code outside it is passed on instead of aborting.
        assertEquals(listOf(3102), abortCodes())
    }

    @Test
    fun sdkErrorCodesAbortUnderTheirFlowCode() {
        val controller = TaglessFlowController.getInstance(context)

        controller.dispatchErrorCode(2009, false)
        controller.dispatchErrorCode(2016, false)
        controller.dispatchErrorCode(3001, false)

        // 2009 is reported as 2003; 3001 goes to the bound processor as an event, not an abort.
        assertEquals(listOf(2003, 2016), abortCodes())
    }

    @Test
    fun aPaymentResultReachesTheResultReceiverWhichShowsItInTheTaglessNotification() {
        val payment = PaymentInfo().apply {
            setAmount("1450")
            setBalance("8550")
        }

        TaglessFlowController.getInstance(context).sendTaglessBroadcast("TAGLESS_SUCCESS", 1000, payment, null)
        ShadowLooper.idleMainLooper()

        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotification(221)
        assertEquals("1450 / 8550", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun railStatesAreOrderedByCodeAndOnlyTheDoorPhaseTracksTheSensor() {
        assertTrue(WaitingState.instance.code < CardAcceptedState.code)
        assertTrue(CardAcceptedState.code < RejectedState.code && RejectedState.code <= RetryingState.code)
        assertTrue(PaymentCompletedState.code < ConfirmingState.code)
        assertSame(OpenDoorRequestedState, RetryingState)
        assertTrue(CardAcceptedState.isTracking && OpenDoorRequestedState.isTracking)
        assertFalse(IdleState.instance.isTracking || PaymentCompletedState.isTracking)
    }

    @Test
    fun railProcessorRetriesOnlyFromTheDoorPhaseAndTakesNoBusModes() {
        val rail = RailTaglessProcessor(context)

        rail.changeState(WaitingState.instance)
        rail.changeState(TaglessModeTwo.instance)
        rail.onTaglessEvent(RetryEvent)
        assertSame(WaitingState.instance, rail.getState())

        rail.changeState(CardAcceptedState)
        rail.onTaglessEvent(RetryEvent)
        assertSame(RetryingState, rail.getState())
        rail.stopHoldTimer()
    }

    @Test
    fun aConfirmFailedForPositionOrPaymentWaitsBeforeGoingBackToWaiting() {
        val rail = RailTaglessProcessor(context)
        rail.changeState(ConfirmingState)

        rail.onTaglessEvent(ConfirmFinishEvent(false, 6010))
        assertSame(ConfirmingState, rail.getState())

        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS)
        assertSame(WaitingState.instance, rail.getState())

        rail.changeState(ConfirmingState)
        rail.onTaglessEvent(ConfirmFinishEvent(false, 6001))
        assertSame(WaitingState.instance, rail.getState())
    }

    @Test
    fun aNewRailProcessorUsesTheStoredConfirmFailWait() {
        val setting = VTDataManager.getInstance(context).taglessSetting
        setting.rail.confirmFailSec = 5
        VTDataManager.getInstance(context).saveTaglessSetting(setting)
        val rail = RailTaglessProcessor(context)
        rail.changeState(ConfirmingState)

        rail.onTaglessEvent(ConfirmFinishEvent(false, 6010))
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
        assertSame(WaitingState.instance, rail.getState())
    }
}
