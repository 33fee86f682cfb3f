/*
 * Runs a tagless fare-payment flow by keeping one bound processor (rail, bus or a placeholder from
 * ConnectionTracker) and sending every event to it through routeEvent. Card results arrive through
 * completeReadyCardForTagless and failReadyCardForTagless, which sort numeric result codes into
 * resets, forwarded results, delayed retries or aborts. Each retry queues the processor state at
 * the time of failure in reworkQueue, and reworkState acts only if that state is still current
 * when the delayed main-looper callback fires. Payment preparation, confirmation and log sending
 * run as coroutines on Dispatchers.IO that are handed this controller. Retry limits and delays
 * start at 3 and 2000 ms, and loadTaglessSetting replaces them from stored settings.
 */
package com.fenlera.vtms.mobile.zeros.feature

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import app.tagless2.BusPaymentProcessor
import app.tagless2.TaglessContract as IBusProcessor
import app.tagless2.TaglessModeEight
import app.tagless2.TaglessModeEightB
import app.tagless2.TaglessModeElevenB
import app.tagless2.TaglessModeNoneC
import app.tagless2.TaglessModeSix
import app.tagless2.TaglessModeTen
import app.tagless2.TaglessModeZero
import com.obsavan.vcms.mobile.MpApplication
import com.fenlera.vtms.mobile.TaglessApplication
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.entity.CardRecordInfo
import com.fenlera.vtms.mobile.entity.MtaInfo
import com.fenlera.vtms.mobile.entity.PaymentInfo
import com.fenlera.vtms.mobile.entity.PaymentMethod
import com.fenlera.vtms.mobile.entity.VehicleInfo
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusFareResultImpl
import com.fenlera.vtms.mobile.zeros.result.impl.SimplePaymentResultImpl
import app.feature.base.ConnectionTracker
import app.error.PaymentErrorType
import app.fare.FareAllCaseResult
import fare.FareResult
import app.payment.BasePaymentInfo
import app.payment.BusPreparePaymentInfo
import app.payment.RailPreparePaymentInfo
import app.payment.TaglessPaymentManager
import app.timer.ErrorState
import app.timer.FlaggedState
import app.timer.FeatureCallback as IRailProcessor
import app.timer.NoneState
import app.timer.RailTaglessProcessor
import app.timer.ReadyState
import app.timer.RetryState
import app.timer.TimeoutState
import app.applet.PaymentSession
import app.tagless.TaglessManager
import app.tagless.VtTransactionResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extends BeaconDispatcher and holds mutable flow state (bound processor, process type, retry
 * counters) that is read and written both by the handlers below and by callbacks posted to the
 * main looper.
 */
class TaglessFlowController(internal val context: Context) :
    BeaconDispatcher() {
    internal val cardInfoProvider: CardInfoProvider = CardInfoProvider.factory.getCardInfoProvider(context)
    private var enableUsimPending = true
    internal val paymentHandler: TaglessPaymentManager =
        TaglessPaymentManager.getInstance(context)
    /**
     * Candidate processors, rail first and bus second; routeEvent picks from this list by
     * interface type, and checkCardInfo scans it for other processors that are busy.
     */
    val processorList: ArrayList<ResultCallback> = arrayListOf(RailTaglessProcessor.defaultListener.getStore(context), BusPaymentProcessor.factory.getInstance(context))
    /**
     * Starts as the ConnectionTracker placeholder; bindProcessor swaps it, and every event routed
     * without a RAIL or BUS type goes to whatever is bound here.
     */
    var currentProcessor: ResultCallback = ConnectionTracker.provider.getInstance(context)

    // Processor states and result codes waiting for a delayed retry.
    private val reworkQueue: ConcurrentLinkedQueue<Pair<Any, Any>> = ConcurrentLinkedQueue()
    /**
     * Holds the last value given to setPendingResultCode.
     */
    private val pendingResultCode = AtomicLong(0L)
    /**
     * Set from the bound processor's describe() and compared with "RAIL" and "BUS" to choose
     * states and priorities; when bindProcessor falls back to the placeholder it keeps the type of
     * the processor that was dropped.
     */
    internal var processType = ""

    /** When the scanner last asked for a rail refresh; the rail processor reads it on reset. */
    val scannerRefreshedAt = AtomicLong(0L)
    /**
     * Time in milliseconds of the last setState that ended in a timed state; -1 until that
     * happens.
     */
    var lastStateTime = -1L

    companion object {
        private val TAG = TaglessFlowController::class.simpleName
        internal var instance: TaglessFlowController? = null

        /**
         * Double-checked creation: the context passed on the first call is kept for the life of
         * the shared instance, and contexts from later calls are ignored.
         */
        fun getInstance(context: Context): TaglessFlowController {
            return instance ?: synchronized(this) {
                instance ?: TaglessFlowController(context).also { instance = it }
            }
        }
    }

    /**
     * Shared by codes 2002, 2004, 2005 and 2007; reset to 0 when the limit is passed, on a
     * non-start ordinal-0 result, and in abortTagless.
     */
    private var readRetryCount = 0
    /**
     * Counts 2003 failures; cleared after an ordinal-3 result, after passing maxWriteRetry, and in
     * abortTagless.
     */
    private var writeRetryCount = 0
    /**
     * Gate for bindProcessor: while false, every bind request falls back to the placeholder. An
     * ordinal-0 result with isStartProcess sets it to true.
     */
    var processStarting = false
    private var maxWriteRetry: Int = 3
    private var writeRetryDelay: Int = 2000
    private var maxReadRetry: Int = 3
    private var readRetryDelay: Int = 2000

    /**
     * True only when the active network reports Wi-Fi or cellular transport; no active network
     * (null capabilities) or any other transport alone, for example Ethernet, gives false.
     */
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ))
        }

    /**
     * The listed codes abort with their own code, except 2009, which aborts as 2003, so the
     * broadcast carries 2003. Any other code goes to the bound processor as an ErrorCodeEvent with
     * the flag, with no rebinding.
     */
    fun dispatchErrorCode(resultCode: Int, flag: Boolean) {
        when (resultCode) {
            2002, 2003, 2004, 2005, 2007, 2016, 2017 -> abortTagless(resultCode)
            2008 -> abortTagless(2008)
            2009 -> abortTagless(2003)
            else -> routeEvent(ErrorCodeEvent(resultCode, flag), "")
        }
    }

    fun getCurrentState(): ProcessState {
        return currentProcessor.getState()
    }

    /**
     * The timestamp is recorded even when rail is not bound; the event is routed only when the
     * bound processor's process name is already RAIL.
     */
    fun requestRailProcess() {
        scannerRefreshedAt.set(System.currentTimeMillis())
        val processName = currentProcessor.type.processName
        if (processName == "RAIL") {
            routeEvent(RailRequestEvent, "RAIL")
        }
    }

    /**
     * Locks paymentHandler so this cannot interleave with applyUsimPayment. USIM deactivates the
     * handler and posts tagless state 3. VC looks up the card reference for the MTA payment card
     * and prepares that card. DUMMY builds a 1000/NO_ERROR result and passes it on as a PAYMENT
     * result, so no card is accessed.
     */
    fun applyPaymentMethod() {
        synchronized(paymentHandler) {
            val paymentMethod = VTDataManager.getInstance(paymentHandler.context).paymentMethod
            // Maps each method to 1 to 3 so the branches below test ints; any other method maps to
            // -1, matches no branch and does nothing.
            val methodEnum = when (paymentMethod) { PaymentMethod.USIM -> 1; PaymentMethod.VC -> 2; PaymentMethod.DUMMY -> 3; else -> -1 }

            if (methodEnum == 1) {
                paymentHandler.active = false
                TaglessApplication.instance.getTaglessStateModel().taglessState
                    .postValue(3)
            } else if (methodEnum == 2) {
                val paymentCardId = TaglessManager.getMtaInfo().paymentCardId
                val cardReferenceId = MpApplication.getInstance(paymentHandler.context).getCardInfoByCardId(
                    paymentCardId
                ).cardReferenceId
                paymentHandler.prepareCard(cardReferenceId!!, false)
            } else if (methodEnum == 3) {
                val paymentResult = SimplePaymentResultImpl(
                    1000,
                    PaymentErrorType.NO_ERROR
                )
                val cardResult = VtTransactionResult(paymentResult, true, false)
                // Non-start call, so it takes whichever completeReadyCardForTagless branch matches
                // the PAYMENT ordinal.
                getInstance(paymentHandler.context).completeReadyCardForTagless(cardResult, ResultType.PAYMENT, false)
            }
        }
    }

    /**
     * Counterpart to the USIM branch of applyPaymentMethod: it sets the handler active instead of
     * inactive but posts the same state 3.
     */
    fun applyUsimPayment() {
        synchronized(paymentHandler) {
            if (VTDataManager.getInstance(paymentHandler.context).paymentMethod == PaymentMethod.USIM) {
                paymentHandler.active = true
                TaglessApplication.instance.getTaglessStateModel().taglessState
                    .postValue(3)
            }
        }
    }

    /**
     * Does no routing while the bound processor's process name is empty.
     */
    fun requestIfProcessSet() {
        if (currentProcessor.type.processName.length > 0) {
            routeEvent(LogParamData2, "")
        }
    }

    /**
     * Sends TagLabelBuilder to every candidate processor, not only the bound one, then reloads the
     * retry limits and delays; new delays apply only to retries scheduled afterwards.
     */
    fun loadTaglessSetting() {
        for (resultCallback in processorList) {
            resultCallback.onTaglessEvent(TagLabelBuilder)
        }
        val setting = VTDataManager.getInstance(context).taglessSetting.retry
        maxReadRetry = setting.maxReadRetry
        readRetryDelay = setting.readRetryDelay
        maxWriteRetry = setting.maxWriteRetry
        writeRetryDelay = setting.writeRetryDelay
    }

    /**
     * A lower number means higher priority: 1 for a primary rail state, 2 for a primary bus state,
     * and 3 for everything else, including unknown process types.
     */
    fun getProcessPriority(): Int = when (processType) {
        "RAIL" -> {
            if ((currentProcessor as IRailProcessor).getState().primary) {
                1
            } else {
                3
            }
        }
        "BUS" -> {
            if ((currentProcessor as IBusProcessor).getState().primary) {
                2
            } else {
                3
            }
        }
        else -> 3
    }

    /**
     * Precondition: cardResult.result is an MtaBusFareResultImpl. Codes 1000 and 1011 go on to
     * handleFareResult, which picks the bus wrapper; every other code, 3015 included, aborts with
     * that code.
     */
    fun checkFareFinish(cardResult: VtTransactionResult) {

        Logger2.logDebug("checkFareFinish, result code= ${(cardResult.result as MtaBusFareResultImpl).resultCode}, type= ${(cardResult.result as MtaBusFareResultImpl).resultType}")
        when ((cardResult.result as MtaBusFareResultImpl).resultCode) {
            1000, 1011 -> {
                handleFareResult(cardResult.result as FareResult)
            }

            3015 -> abortTagless(
                3015
            )

            else -> abortTagless((cardResult.result as MtaBusFareResultImpl).resultCode)
        }
    }

    fun getMtaInfo(): MtaInfo {
        return TaglessManager.getMtaInfo()
    }

    fun bindProcessor(resultCallback: ResultCallback) {
        // Until a process has started, any bound non-placeholder processor is released and
        // replaced by the placeholder, and the requested processor is never bound.
        if (!processStarting) {
            if (currentProcessor.type != LogParamData.DUMMY) {
                currentProcessor.releaseProcessor()
                // Taken before the swap, so processType keeps naming the dropped processor while
                // the placeholder is bound.
                processType = currentProcessor.type.describe()
                currentProcessor = ConnectionTracker.provider.getInstance(context)
                Logger2.logVerbose("Dummy Processor binded")
            }
            return
        }
        if (resultCallback == currentProcessor) {
            return
        }

        // A primary state on the bound processor blocks any change of processor.
        if (currentProcessor.getState().isPrimary()) {
            Logger2.logFine(
                "New Process[$resultCallback] Binding Ignore Reason : Processor is Primary[$currentProcessor]"
            )
            return
        }
        // Debounce for real processors only: if rail was bound at t=10000 and bus is requested at
        // t=11500, then 1500 < 2000 and rail stays bound.
        if (currentProcessor !is ConnectionTracker && ((System.currentTimeMillis()) - currentProcessor.timestamp) < 2000) {
            Logger2.logFine(
                "New Process[$resultCallback] Binding Ignore Reason : New Binding Too Fast[$currentProcessor]"
            )
            return
        }
        currentProcessor.releaseProcessor()
        Logger2.logVerbose("New Processor binded [${resultCallback}], old Processor [$currentProcessor]")
        currentProcessor = resultCallback
        // Stamped on the newly bound processor so that the 2000 ms guard counts from this bind.
        resultCallback.timestamp = System.currentTimeMillis()
        this.processType = currentProcessor.type.describe()
        // Only rail and bus are reset to their none-state; any other described type keeps its
        // current state.
        when (processType) {
            "RAIL" -> currentProcessor.changeState(NoneState.instance)
            "BUS" -> currentProcessor.changeState(TaglessModeNoneC.instance)
        }
        // Starts reading on the new processor's card reader, with results delivered through a
        // ResultForwarder that wraps it.
        currentProcessor.getCardReader().onReading(ResultForwarder(resultCallback))
        Logger2.logError("process binding success ${currentProcessor.type}\nenableProcessorList $processorList")
    }

    /**
     * Precondition: cardResult.result is a SimplePaymentResultImpl. The method first posts a UI
     * reset to the main looper, then dispatches on the code to a fallback result, a delayed retry,
     * a forwarded result, a state change or an abort.
     */
    fun failReadyCardForTagless(cardResult: VtTransactionResult) {
        Logger2.logError("failReadyCardForTagless result= ${(cardResult.result as SimplePaymentResultImpl).resultCode} keep : ${currentProcessor.getState().isKeep()} enableUsimPending : $enableUsimPending")
        // Only code 2007 combined with a keep state skips the reset; 2003 in a keep state, for
        // example, still resets.
        if (((cardResult.result as SimplePaymentResultImpl).resultCode != 2007 || !currentProcessor.getState()
                .isKeep())
        ) {
            Handler(Looper.getMainLooper()).post { resetTaglessState() }
        }

        when ((cardResult.result as SimplePaymentResultImpl).resultCode) {
            // In ErrorState or TaglessModeSix the failure is not retried; it is resent as a
            // CACHE_PAYMENT result carrying CARD_ACTIVATION_FAILED and the original code.
            2002, 2004, 2005 -> if (currentProcessor.getState() == ErrorState.instance || currentProcessor.getState() == TaglessModeSix.instance) {
                val failureReason =
                    PaymentErrorType.CARD_ACTIVATION_FAILED
                val failedResult = SimplePaymentResultImpl(
                    (cardResult.result as SimplePaymentResultImpl).resultCode, failureReason
                )
                completeReadyCardForTagless(
                    VtTransactionResult(failedResult, true), ResultType.CACHE_PAYMENT, false
                )
            } else {
                // With maxReadRetry 3, the first three consecutive failures are retried and the
                // fourth takes the else branch.
                readRetryCount++
                if (readRetryCount <= maxReadRetry) {
                    Logger2.logVerbose("failReadyCardForTagless usimReadRetry 1발생 >>> ${readRetryCount}")
                    // The state at failure is queued so that the delayed reworkState can tell
                    // whether the processor has moved on; poll takes the oldest queued entry.
                    reworkQueue.add(Pair(currentProcessor.getState(), (cardResult.result as SimplePaymentResultImpl).resultCode))
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            reworkState(reworkQueue.poll())
                        }, readRetryDelay.toLong()
                    )
                } else {
                    readRetryCount = 0
                    // When retries run out in TaglessModeTen with the flag set, a BusRetryEvent is
                    // routed and the flag is cleared; the next time retries run out there, the
                    // result is forwarded and the flag is set again, so the two outcomes
                    // alternate.
                    if (currentProcessor.getState() == TaglessModeTen.instance && enableUsimPending) {
                        enableUsimPending = false
                        routeEvent(BusRetryEvent, "BUS")
                    } else {
                        enableUsimPending = true
                        routeEvent(
                            CardResultWrapper(
                                cardResult.result as SimplePaymentResultImpl
                            ), ""
                        )
                    }
                }
            }

            2003 -> {
                // Write failures use their own counter and writeRetryDelay, so read and write
                // retries do not use up each other's limit.
                writeRetryCount++
                if (writeRetryCount <= maxWriteRetry) {
                    Logger2.logVerbose("failReadyCardForTagless usimWriteRetry 발생 >>> ${writeRetryCount}")
                    reworkQueue.add(Pair(currentProcessor.getState(), (cardResult.result as SimplePaymentResultImpl).resultCode))
                    Handler(Looper.getMainLooper()).postDelayed(
                        { reworkState(reworkQueue.poll()) }, writeRetryDelay.toLong()
                    )
                } else {
                    writeRetryCount = 0
                    routeEvent(
                        CardResultWrapper(
                            cardResult.result as SimplePaymentResultImpl
                        ), ""
                    )
                }
            }

            2008, 2009 -> {
                routeEvent(
                    CardResultWrapper(cardResult.result as SimplePaymentResultImpl), ""
                )
            }

            2006 -> {
                // Only a primary state changes: rail to RetryState, bus to TaglessModeEight. A
                // non-primary state leaves 2006 with no effect.
                if (currentProcessor.getState().isPrimary()) {
                    if (processType == "RAIL") {
                        setState(RetryState.instance)
                    } else if (processType == "BUS") {
                        setState(TaglessModeEight.instance)
                    }
                }
            }

            2007 -> {
                readRetryCount++
                if (readRetryCount <= maxReadRetry) {
                    Logger2.logVerbose("failReadyCardForTagless usimReadRetry 2발생 >>> ${readRetryCount}")
                    reworkQueue.add(Pair(currentProcessor.getState(), (cardResult.result as SimplePaymentResultImpl).resultCode))
                    // Uses a fixed 500 ms delay for this code instead of readRetryDelay.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            reworkState(reworkQueue.poll())
                        }, 500
                    )
                } else {
                    readRetryCount = 0
                    routeEvent(CardResultWrapper(cardResult.result as SimplePaymentResultImpl), "")
                }
            }

            2016, 2017 -> {
                routeEvent(
                    CardResultWrapper(cardResult.result as SimplePaymentResultImpl), ""
                )
            }

            // These codes abort with their own code, the same as the else branch.
            2103,
            2107,
            2109,
            2115 -> {
                abortTagless((cardResult.result as SimplePaymentResultImpl).resultCode)
            }

            else -> {
                abortTagless((cardResult.result as SimplePaymentResultImpl).resultCode)
            }
        }
    }

    /**
     * Broadcasts with result TAGLESS_NOTIFY and without payment or vehicle extras.
     */
    fun notifyTaglessState(resultCode: Int) {
        sendTaglessBroadcast("TAGLESS_NOTIFY", resultCode, null, null)
    }

    /**
     * Reads getState() back after changeState instead of testing the argument, so lastStateTime
     * follows whatever state the processor actually ends in.
     */
    fun setState(
        state: ProcessState
    ) {
        currentProcessor.changeState(state)
        if (currentProcessor.getState().timed) {
            lastStateTime = System.currentTimeMillis()
        }
    }

    /**
     * Blocks when any other candidate processor is primary or busy; the bound processor's own
     * state is not checked. Otherwise paymentHandler performs the card action, with
     * processAfterCheck passed through.
     */
    fun checkCardInfo(processAfterCheck: Boolean) {
        for (processor in processorList) {
            if (currentProcessor != processor) {
                val state = processor.getState()
                if (state.isPrimary() || state.isBusy()) {
                    Logger2.logFine(processor.javaClass.simpleName + " already processing checkCardInfo, Block " + currentProcessor.javaClass.simpleName + " -> CheckCardInfo()")
                    return
                }
            }
        }
        paymentHandler.routeAction(processAfterCheck)
    }

    /**
     * Dispatches on the ResultType ordinal, so reordering that enum changes behaviour. Ordinal 0
     * either marks the process as started or, when not starting, routes a ResetEvent and clears
     * the read retries and the USIM pending flag. Ordinals 1 to 3 forward a CardResultBeacon, and
     * 3 also clears write retries. Any other ordinal is handled as a failure.
     */
    fun completeReadyCardForTagless(
        cardResult: VtTransactionResult,
        type: ResultType,
        isStartProcess: Boolean = false
    ) {
        Logger2.logError("completeReadyCardForTagless process= ${currentProcessor.type.name} type= ${type} isStartProcess= $isStartProcess\nresultType= ${type}")
        // Branches follow the declaration order of ResultType.
        when (type.ordinal) {
            0 -> {
                if (isStartProcess) {
                    processStarting = true
                } else {
                    routeEvent(ResetEvent, "")
                    readRetryCount = 0
                    enableUsimPending = true
                }
            }

            1, 2 -> routeEvent(
                CardResultBeacon(
                    cardResult,
                    type
                ), ""
            )

            3 -> {
                routeEvent(CardResultBeacon(cardResult, type), "")
                writeRetryCount = 0
            }

            else -> {
                Logger2.logError("completeReadyCardForTagless -> failReadyCardForTagless ??")
                failReadyCardForTagless(cardResult)

            }
        }
    }

    /**
     * Sends a broadcast limited to this app's own package; paymentInfo and vehicleInfo extras are
     * added only when non-null, so receivers must handle their absence.
     */
    fun sendTaglessBroadcast(
        result: String,
        resultCode: Int,
        paymentInfo: PaymentInfo?,
        vehicleInfo: VehicleInfo?
    ) {
        val intent = Intent()
        intent.action = "com.fenlera.tagless.action.result"
        intent.setPackage(context.packageName)
        intent.putExtra("result", result)
        intent.putExtra("code", resultCode)
        if (paymentInfo != null) {
            intent.putExtra("paymentInfo", paymentInfo)
        }
        if (vehicleInfo != null) {
            intent.putExtra("vehicleInfo", vehicleInfo)
        }
        context.sendBroadcast(intent)
    }

    /**
     * Uses setValue, which must run on the main thread; that is why failReadyCardForTagless posts
     * this call to the main looper.
     */
    fun resetTaglessState() {
        TaglessApplication.instance.getTaglessStateModel().taglessState
            .setValue(9)
    }

    /**
     * Called from the delayed retry callbacks with the oldest queued pair. A null pair, or a
     * queued state that is no longer current, drops the retry. Flagged states and TaglessModeZero
     * repeat the card action, ReadyState and TaglessModeTen route a ReworkEvent, and other states
     * abort. The abort maps 2007 and 2008 to 2002 and 2009 to 2003, so a 2007 queued in another
     * state aborts with 2002.
     */
    fun reworkState(state: Pair<Any, Any>?) {
        if (state == null) {
            Logger2.logError("Rework State is NULL")
            return
        }
        Logger2.logError("request State ${state.first} Current State ${currentProcessor.getState()}")
        if (state.first != currentProcessor.getState()) {
            Logger2.logError("Ignore Rework Usim")
            return
        } else {
            val reworkState = state.first as ProcessState
            if ((reworkState is FlaggedState) || (reworkState == TaglessModeZero.instance)) {
                paymentHandler.routeAction(false)
            } else if ((reworkState == ReadyState.instance) || (reworkState == TaglessModeTen.instance)) {
                routeEvent(ReworkEvent, "")
            } else {
                val num = (state.second as Number).toInt()
                abortTagless(
                    when (num) {
                        2007, 2008 -> 2002
                        2009 -> 2003
                        else -> num
                    }
                )
            }
        }
    }

    /**
     * Launched in a new scope on Dispatchers.IO, so this returns at once; the coroutine is given
     * this controller to report back.
     */
    fun preparePaymentAsync(preparePaymentInfo: RailPreparePaymentInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            PrepareAllCasePaymentCoroutine(
                this@TaglessFlowController,
                preparePaymentInfo
            ).execute()
        }
    }

    /**
     * Bus overload; which overload runs is chosen at compile time by the argument's declared type.
     */
    fun preparePaymentAsync(preparePaymentInfo: BusPreparePaymentInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            PrepareBusPaymentCoroutine(this@TaglessFlowController, preparePaymentInfo).execute()
        }
    }

    /**
     * Wraps the result according to its runtime type; a FareResult of any other type is dropped
     * without an event.
     */
    fun handleFareResult(result: FareResult) {
        when (result) {
            is FareAllCaseResult -> {
                routeEvent(ResultWrapper(result), "")
            }
            is MtaBusFareResultImpl -> {
                routeEvent(MtaBusFareWrapper(result), "")
            }
        }
    }


    /**
     * Passes false as the third argument, whereas checkFareRecordAndRoute passes true.
     */
    fun compareRecords(
        fareCheckedRecordInfo: CardRecordInfo,
        currentCardRecordInfo: CardRecordInfo
    ): Boolean {
        return paymentHandler.shouldActivateCard(
            fareCheckedRecordInfo,
            currentCardRecordInfo,
            false
        )
    }

    /**
     * Precondition: cardResult.result is a FareAllCaseResult. Even with code 1000 the result is
     * rejected when neither entry nor exit is possible and either side carries one of the listed
     * codes. Codes are tested in order, each against both sides, so ent=3105 with ext=3102 aborts
     * with 3102. If neither side has a listed code, as with both 3103, the result goes on to
     * handleFareResult.
     */
    fun checkFareAllCaseFinish(cardResult: VtTransactionResult) {


        Logger2.logDebug("checkFareAllCaseFinish, result code= ${(cardResult.result as FareAllCaseResult).resultCode} type= ${(cardResult.result as FareAllCaseResult).resultType}")


        when ((cardResult.result as FareAllCaseResult).resultCode) {
            1000 -> {
                val result = cardResult.result as FareAllCaseResult
                val entPossible = result.isEntPossible
                val entResultCode = result.entResultCode
                val extPossible = result.isExtPossible
                val extResultCode = result.extResultCode

                if (!entPossible && !extPossible) {
                    val abortCode = when {
                        entResultCode == 3101 || extResultCode == 3101 -> 3101

                        entResultCode == 3102 || extResultCode == 3102 -> 3102

                        entResultCode == 3104 || extResultCode == 3104 -> 3104

                        entResultCode == 3105 || extResultCode == 3105 -> 3105

                        entResultCode == 3106 || extResultCode == 3106 -> 3106

                        entResultCode == 3107 || extResultCode == 3107 -> 3107

                        entResultCode == 3108 || extResultCode == 3108 -> 3108

                        entResultCode == 3109 || extResultCode == 3109 -> 3109

                        else -> 0
                    }

                    // 0 means no listed code matched, so even a result where both entry and exit
                    // are impossible is passed on.
                    if (abortCode != 0) {
                        abortTagless(abortCode)
                        return
                    }
                }
                handleFareResult(result)
            }

            3015 -> {
                abortTagless(3015)
                return
            }
            else -> abortTagless((cardResult.result as FareAllCaseResult).resultCode)
        }
    }


    /**
     * Compares the session's card record with the applet's record, passing true as the third
     * argument. Rail moves to RetryState or TimeoutState and bus to TaglessModeElevenB or
     * TaglessModeEightB; any other processType leaves the state unchanged. Both records must be
     * non-null.
     */
    fun checkFareRecordAndRoute() {
        val cardRecord = PaymentSession.getInstance().cardRecord
        val appletRecord = PaymentSession.getInstance().applet.getCardRecord()
        val result =
            paymentHandler.shouldActivateCard(
                cardRecord!!,
                appletRecord!!, true
            )
        if (processType == "RAIL") {
            if (result) {
                setState(RetryState.instance)
            } else {
                setState(TimeoutState.instance)
            }
        } else if (processType == "BUS") {
            if (result) {
                setState(TaglessModeElevenB.instance)
            } else {
                setState(TaglessModeEightB.instance)
            }
        }
    }

    fun preparePayment(
        preparePaymentInfo: BasePaymentInfo,
        getLogParam: String,
        startFlag: Boolean = false,
        retryTime: String = ""
    ) {
        val currentTimeFormatted = SimpleDateFormat("yyyyMMddHHmmss").format(Date())

        // With startFlag the caller's retryTime is used as given; otherwise the current local time
        // is used as a 14-digit yyyyMMddHHmmss string.
        val formattedTime = if (startFlag) retryTime else currentTimeFormatted
        CoroutineScope(Dispatchers.IO).launch {
            BusPaymentCoroutine(
                this@TaglessFlowController,
                startFlag, preparePaymentInfo, getLogParam, formattedTime
            ).execute()
        }

    }

    /**
     * Runs a BusConfirmCoroutine on Dispatchers.IO and passes it all arguments unchanged.
     */
    fun processPaymentTransaction(
        paymentTransactionId: String,
        terminalId: String,
        isPreviousTransaction: Boolean,
        resultCode: Int,
        logParam: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            BusConfirmCoroutine(
                this@TaglessFlowController,
                paymentTransactionId,
                terminalId,
                isPreviousTransaction,
                resultCode,
                logParam
            ).execute()
        }
    }

    /**
     * Sends the log on Dispatchers.IO; TaglessLogSender takes rideType first, before the
     * controller and the log fields.
     */
    fun startLogRecord(
        logId: String,
        logStartTime: String,
        logType: String,
        preLogParam: String,
        rideType: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            TaglessLogSender(
                rideType,
                this@TaglessFlowController, logId, logStartTime, logType,
                preLogParam
            ).send()
        }
    }

    /**
     * Routes the AbortEvent using the bound processor's described type, so a RAIL or BUS type may
     * try to rebind before delivery. It then clears both retry counters, turns off tagless use in
     * the stored data and broadcasts TAGLESS_ABORTED with the code.
     */
    fun abortTagless(resultCode: Int) {
        Logger2.logDebug("abortedTagless result: TAGLESS_ABORTED code: $resultCode")
        routeEvent(AbortEvent(resultCode), currentProcessor.type.describe())
        readRetryCount = 0
        writeRetryCount = 0
        VTDataManager.getInstance(context).setUseTagless(false)
        sendTaglessBroadcast(
            "TAGLESS_ABORTED",
            resultCode,
            null,
            null
        )
    }

    /**
     * Stores the code before routing, so handlers that read it see the new value; routing uses
     * processName rather than describe().
     */
    fun setPendingResultCode(resultCode: Long) {
        pendingResultCode.set(resultCode)
        routeEvent(PendingResultEvent(resultCode), currentProcessor.type.processName)
    }

    /**
     * For RAIL or BUS it first asks bindProcessor to bind the first matching processor in
     * processorList, and returns without delivering if none matches. bindProcessor may refuse, and
     * the event then goes to whichever processor is still bound. Any other type string, empty
     * included, delivers to the bound processor without binding.
     */
    fun routeEvent(event: ResultBase, type: String = "") {
        if (type == "RAIL") {
            bindProcessor(
                processorList.find { it is IRailProcessor } ?: return)
            currentProcessor.onTaglessEvent(event)
        } else if (type == "BUS") {
            bindProcessor(
                processorList.find { it is IBusProcessor } ?: return)
            currentProcessor.onTaglessEvent(event)
        } else {
            currentProcessor.onTaglessEvent(event)
        }
    }
}
