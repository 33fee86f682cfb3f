package app.payment

import android.content.Context
import app.applet.PaymentSession
import app.error.PaymentErrorType
import app.tagless.TaglessManager
import app.tagless.VtTransactionResult
import com.obsavan.vcms.mobile.MpApplication
import com.obsavan.vcms.mobile.callback.MpaTaglessPaymentCallback
import com.obsavan.vcms.mobile.entity.TransactionType
import com.obsavan.vcms.mobile.result.MpaTaglessPaymentResult
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.entity.CardRecordInfo
import com.fenlera.vtms.mobile.entity.PaymentMethod
import com.fenlera.vtms.mobile.zeros.feature.ResetEvent
import com.fenlera.vtms.mobile.zeros.feature.ResultType
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import com.fenlera.vtms.mobile.zeros.result.impl.SimplePaymentResultImpl
import fare.FareResult
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The payment side of the tagless flow. It runs the SDK's fare, payment, confirm and pre-log
 * requests (each through its callback, which completes a deferred or retries), keeps their shared
 * retry state, prepares and writes the card through the record writer of the stored payment method,
 * and hands card results to the flow controller.
 */
class TaglessPaymentManager(val context: Context) {
    val tag: String = TaglessPaymentManager::class.java.simpleName

    /** Attempts of the current SDK request; 1011 and 1021 are retried below maxRetryCount. */
    var retryCount = 0
    val maxRetryCount = 3

    /**
     * Set once a bus payment went through; a 1011 failure after that waits timeoutMillis and resets
     * the tagless state instead of ending the payment.
     */
    var isEnabled = false
    val timeoutMillis = 3000

    /** Requests waiting behind the current one; a final failure drops them. */
    val pendingQueue = ConcurrentLinkedQueue<Any>()

    /** The bus pre-log's attempts and its accepting flag, with the same rules as above. */
    var attemptCount = 0
    var isAccepting = false

    /** True while a USIM payment waits for the reader channel to open. */
    var active = false

    /** Set when the USIM channel is opened to pay: its ready card is then followed by a reset. */
    var paymentRequested = false

    /** The USIM channel's card reader and writer. */
    val controller: UsimPaymentController
        get() = UsimPaymentController.instance ?: UsimPaymentController(context).also {
            UsimPaymentController.instance = it
        }

    fun enableRetry() {
        isEnabled = true
    }

    fun resetRetryCount() {
        retryCount = 0
    }

    fun stopAccepting() {
        isAccepting = false
    }

    fun resetAttemptCount() {
        attemptCount = 0
    }

    /** The card reader and writer of the stored payment method (VC when none is stored). */
    fun getPurchaseHandler(): RecordWriter = when (VTDataManager.getInstance(context).paymentMethod) {
        PaymentMethod.USIM -> controller
        PaymentMethod.DUMMY -> DummyCardStore.factory.getInstance(context)
        else -> CardPurchaseManager.create(context)
    }

    /** Reads the card again; with processAfterCheck the result goes on to the payment. */
    fun routeAction(processAfterCheck: Boolean) {
        getPurchaseHandler().onStateChanged(processAfterCheck)
    }

    /**
     * Activates the VC card for a tagless payment. Once the SDK has it ready, its records are read
     * as for a payment; an aborted activation is reported as CARD_ACTIVATION_FAILED.
     */
    fun prepareCard(cardReferenceId: String, retry: Boolean) {
        Logger2.logVerbose("prepareCard $cardReferenceId retry=$retry")
        MpApplication.getInstance(context).activateCardForTaglessPayment(
            object : MpaTaglessPaymentCallback<MpaTaglessPaymentResult> {
                override fun transactionReady(result: MpaTaglessPaymentResult) {
                    CardPurchaseManager.create(context).onStateChanged(true)
                }

                override fun transactionCompleted(result: MpaTaglessPaymentResult) {
                }

                override fun transactionAborted(result: MpaTaglessPaymentResult) {
                    reportReadyResult(
                        VtTransactionResult(SimplePaymentResultImpl(2002, PaymentErrorType.CARD_ACTIVATION_FAILED), false),
                        ResultType.PAYMENT
                    )
                }
            }, cardReferenceId, TransactionType.PURCHASE, timeoutMillis / 1000
        )
    }

    /** Ends the VC tagless payment the SDK holds open. */
    fun stopTagless() {
        if (VTDataManager.getInstance(context).paymentMethod == PaymentMethod.VC) {
            MpApplication.getInstance(context).stopTaglessPayment()
        }
    }

    /**
     * True when the card's purse or last transaction differ from the record the fare was checked
     * with: the card was written meanwhile.
     */
    fun shouldActivateCard(fareChecked: CardRecordInfo, current: CardRecordInfo, log: Boolean): Boolean {
        val changed = fareChecked.efPurse1 != current.efPurse1 || fareChecked.efTrans != current.efTrans
        if (log) {
            Logger2.logVerbose("compareRecords changed=$changed")
        }
        return changed
    }

    /**
     * Hands a card result to the flow controller on the IO dispatcher: a success as a completed
     * card of the given type, a failure as a failed one.
     */
    fun reportReadyResult(result: VtTransactionResult, type: ResultType, isStartProcess: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            if (result.success) {
                ReportResultLambda(this@TaglessPaymentManager, result, type, isStartProcess).start()
            } else {
                ReportLambda(this@TaglessPaymentManager, result).start()
            }
        }
    }

    /**
     * The outcome of a payment the post work sent again after the flow had ended; the flow in
     * progress is not touched, so it is only logged.
     */
    fun notifyPaymentResult(result: FareResult) {
        Logger2.logVerbose("post payment result ${result.resultCode} ${result.resultType}")
    }

    /** The card was read on a payment request: the processor starts over instead. */
    fun sendResetMessage() {
        TaglessFlowController.getInstance(context).routeEvent(ResetEvent, "")
    }

    private fun cardRecord(): CardRecordInfo? = PaymentSession.getInstance().cardRecord

    suspend fun runBusFareCheck(paymentInfo: BusPreparePaymentInfo): VtTransactionResult {
        val deferred = CompletableDeferred<VtTransactionResult>()
        TaglessManager.getInstance(context)
            .busFareAsync(cardRecord(), paymentInfo.lineInfo, BusFareCallback(this, deferred, paymentInfo))
        return deferred.await()
    }

    suspend fun runRailFareCheck(paymentInfo: RailPreparePaymentInfo): VtTransactionResult {
        val deferred = CompletableDeferred<VtTransactionResult>()
        TaglessManager.getInstance(context).railFareAllCheckAsync(
            cardRecord(), paymentInfo.terminalInfo, paymentInfo.inout.ordinal, RailFareCallback(this, deferred, paymentInfo)
        )
        return deferred.await()
    }

    suspend fun runRailPayment(paymentInfo: RailPreparePaymentInfo, logParam: String, paymentTime: String): VtTransactionResult {
        val deferred = CompletableDeferred<VtTransactionResult>()
        RailPaymentCoroutine(
            this, cardRecord()!!, paymentInfo.terminalInfo, logParam, paymentInfo.areaCode, paymentTime, deferred, paymentInfo
        ).run()
        return deferred.await()
    }

    suspend fun startBusPayment(paymentInfo: BusPreparePaymentInfo?, logParam: String?, paymentTime: String?): VtTransactionResult {
        val deferred = CompletableDeferred<VtTransactionResult>()
        BusCardPaymentLambda(
            this, cardRecord()!!, paymentInfo!!.lineInfo, logParam!!, paymentTime!!, deferred, paymentInfo
        ).start()
        return deferred.await()
    }

    suspend fun confirmRailPayment(
        paymentTransactionId: String, terminalId: String, confirmed: Boolean, resultCode: Int, logParam: String
    ): VtTransactionResult {
        val deferred = CompletableDeferred<VtTransactionResult>()
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(
            block = RailConfirmCoroutine(
                resultCode, this, paymentTransactionId, terminalId, logParam, "", null, deferred, confirmed
            ) as suspend CoroutineScope.() -> Unit
        )
        return deferred.await()
    }

    suspend fun confirmBusPayment(
        paymentTransactionId: String, terminalId: String, confirmed: Boolean, resultCode: Int, logParam: String
    ): VtTransactionResult {
        val deferred = CompletableDeferred<VtTransactionResult>()
        StartPaymentLambda(this, paymentTransactionId, confirmed, logParam, resultCode, "", deferred, terminalId).start()
        return deferred.await()
    }

    suspend fun prepareTaglessParams(logId: String?, logStartTime: String?, logType: String?, preLogParam: String?): VtTransactionResult {
        val deferred = CompletableDeferred<VtTransactionResult>()
        RailParamSender(this, logId!!, logStartTime!!, logType!!, preLogParam!!, "RAIL", deferred).send()
        return deferred.await()
    }

    suspend fun prepareBusTaglessParams(logId: String?, logStartTime: String?, logType: String?, preLogParam: String?): VtTransactionResult {
        val deferred = CompletableDeferred<VtTransactionResult>()
        TaglessParamSender(this, logId!!, logStartTime!!, logType!!, preLogParam!!, "BUS", deferred).send()
        return deferred.await()
    }

    companion object {
        @Volatile
        var instance: TaglessPaymentManager? = null
        val provider = FareManagerProvider()

        @JvmStatic
        fun getInstance(context: Context): TaglessPaymentManager = provider.getFareManager(context)
    }
}
