package app.payment

import app.error.PaymentErrorType
import app.tagless.VtTransactionResult
import com.fenlera.vtms.mobile.entity.CardRecordInfo
import com.fenlera.vtms.mobile.entity.LineInfo
import com.fenlera.vtms.mobile.entity.TerminalInfo
import com.fenlera.vtms.mobile.zeros.feature.Direction
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusFareResultImpl
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusPaymentResultImpl
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailFareAllCaseResultImpl
import com.fenlera.vtms.mobile.zeros.result.impl.MtaResultImpl
import app.core.AreaCode
import app.applet.PaymentSession
import com.obsavan.vcms.mobile.zeros.card.impl.CardInfoImpl
import com.obsavan.vcms.mobile.zeros.card.impl.RecentRecordInfoImpl
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The payment manager's rules: when a card must be activated again, and how SDK failures end or retry. */
@RunWith(RobolectricTestRunner::class)
class TaglessPaymentRulesTest {
    private val manager = TaglessPaymentManager(RuntimeEnvironment.getApplication())

    private fun record(purse: String, trans: String) = CardRecordInfo("00").apply {
        efPurse1 = purse
        efTrans = trans
    }

    @Test
    fun aCardWrittenSinceTheFareCheckMustBeActivatedAgain() {
        assertFalse(manager.shouldActivateCard(record("0A", "01"), record("0A", "01"), false))
        assertTrue(manager.shouldActivateCard(record("0A", "01"), record("0A", "02"), false))
        assertTrue(manager.shouldActivateCard(record("0A", "01"), record("0B", "01"), false))
    }

    @Test
    fun aFareFailureOutsideTheRetryCodesOrPastThreeRetriesEndsTheCheck() {
        val info = RailPreparePaymentInfo(TerminalInfo("020511", "01", "07"), AreaCode.SEOUL, Direction.IN)
        manager.pendingQueue.add("queued")
        val refused = CompletableDeferred<VtTransactionResult>()
        RailFareCallback(manager, refused, info).failure(MtaRailFareAllCaseResultImpl(3001, "refused"))
        assertFalse(refused.getCompleted().success)
        assertTrue(manager.pendingQueue.isEmpty())

        manager.retryCount = 3
        val busy = CompletableDeferred<VtTransactionResult>()
        RailFareCallback(manager, busy, info).failure(MtaRailFareAllCaseResultImpl(1021, "busy"))
        assertFalse(busy.getCompleted().success)
        assertEquals(0, manager.retryCount)
    }

    @Test
    fun aBusPaymentStill1011AfterItsRetriesEndsWithABlePostAndArmsTheRetry() {
        manager.retryCount = manager.maxRetryCount
        val deferred = CompletableDeferred<VtTransactionResult>()
        val info = BusPreparePaymentInfo(LineInfo(), Direction.IN)

        BusPaymentCallback(manager, deferred, info, "log", "20240101120000")
            .failure(MtaBusPaymentResultImpl(1011, PaymentErrorType.NETWORK_ERROR))

        val result = deferred.getCompleted()
        assertFalse(result.success)
        assertTrue(result.sendBlePost)
        assertTrue(manager.isEnabled)
    }

    @Test
    fun thePreLogIsAcceptedOnSuccessAndDroppedOnAFinal1011() {
        val accepted = CompletableDeferred<VtTransactionResult>()
        manager.attemptCount = 2
        TaglessParamCallback(manager, accepted, "id", "time", "type", "param").success(MtaResultImpl(1000, "ok"))
        assertTrue(accepted.getCompleted().success)
        assertTrue(manager.isAccepting)
        assertEquals(0, manager.attemptCount)

        manager.isAccepting = false
        manager.attemptCount = manager.maxRetryCount
        val dropped = CompletableDeferred<VtTransactionResult>()
        TaglessParamCallback(manager, dropped, "id", "time", "type", "param").failure(MtaResultImpl(1011, "cut"))
        assertFalse(dropped.getCompleted().success)
        assertEquals(0, manager.attemptCount)
    }

    @Test
    fun aBusFareCheckEndsInTheFailurePathWithTheCoresNotActivatedCode() {
        // WorkManager is process-wide: a test run on StartApplication may already have started it through its provider
        if (WorkManagerImpl.getInstance() == null) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        val result = runBlocking { manager.runBusFareCheck(BusPreparePaymentInfo(LineInfo(), Direction.IN)) }
        assertFalse(result.success)
        assertEquals(7001, (result.result as MtaBusFareResultImpl).resultCode)
    }

    @Test
    fun aLoadedVcCardKeepsItsCardTypeAndUserCode() {
        val card = CardInfoImpl("ref", "1010", null, null, "5000", "B0", "03", "00", null,
            null, "alias", null, null, null, true, null, null, null)

        CardPurchaseManager(RuntimeEnvironment.getApplication()).setCardRecordInfo(card, RecentRecordInfoImpl("6F"), false, null)

        assertEquals("B0", PaymentSession.getInstance().applet.cardType)
        assertEquals("03", PaymentSession.getInstance().applet.userCode)
    }
}
