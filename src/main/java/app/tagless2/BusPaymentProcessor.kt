package app.tagless2

import android.content.Context
import android.os.SystemClock
import app.core.BusTaglessBeacon
import app.core.TimestampedItem
import app.opendoor.model.BusAdvertiseManager
import app.sensor.NoOpSensorListener
import app.sensor.SensorCallback
import app.tagless.TaglessManager
import codec.DateTimes
import com.fenlera.vtms.mobile.zeros.feature.AbortEvent
import com.fenlera.vtms.mobile.zeros.feature.BusRetryEvent
import com.fenlera.vtms.mobile.zeros.feature.Direction
import com.fenlera.vtms.mobile.zeros.feature.LogParamData
import com.fenlera.vtms.mobile.zeros.feature.MtaBusFareWrapper
import com.fenlera.vtms.mobile.zeros.feature.ProcessState
import com.fenlera.vtms.mobile.zeros.feature.ProcessStateHolder
import com.fenlera.vtms.mobile.zeros.feature.ResetEvent
import com.fenlera.vtms.mobile.zeros.feature.ResultBase
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.TaglessStatusCode
import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import com.fenlera.vtms.mobile.zeros.feature.log.PreLogType
import com.fenlera.vtms.mobile.zeros.feature.log.TicketingScores
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * The bus tagless processor. It scores the bus beacons for the rider's position (PositionChecker),
 * keeps the bus mode (TaglessMode) the flow controller and its timers move it through, and writes
 * the bus logs from what it holds. A one-second operations timer polls it (PollTask); the other
 * timers end in TaglessStepDispatcher.
 */
class BusPaymentProcessor(val context: Context) : TaglessContract {
    override val type: LogParamData = BUS
    override var timestamp: Long = 0

    var busProcessState: ProcessState = TaglessModeNoneB.instance
        private set

    /** When the mode last changed, in elapsed-realtime milliseconds. */
    val stateTime = AtomicLong(SystemClock.elapsedRealtime())

    /** The beacon history the position is scored from. */
    val historyStore = PositionChecker(context)
    var busBeacon: BusTaglessBeacon? = null
    var currentInOut: Direction = Direction.UNKNOWN
    var scores: Pair<Double, Double> = Pair(0.0, 0.0)
    var arrivalScore: String = ""
    val deviceStatus = kotlinx.coroutines.flow.MutableStateFlow("")
    val logHistory = CopyOnWriteArrayList<Pair<String, Int>>()
    val ticketingHistory = ArrayList<TicketingHistory>()
    var ticketingScores: TicketingScores? = null

    /** The last bus fare result routed here. */
    var fareResult: ResultBase = ResultBase(0)
    var pollCount = 0
    var batchCount = 0
    var waitingTimeout = false
    val minBatchCount = 3
    var timeoutSeconds = 30

    private val cardReader = NoOpSensorListener()
    private val dispatcher = TaglessStepDispatcher(this)
    private val pollTask = PollTask(this)
    private val timerManager = TimerManager(context, object : StepHandler {
        override fun handleStep(step: Int) = dispatcher.handleStep(step)
        override fun handleDone() = pollTask.handleDone()
    })

    override fun getState(): ProcessState = busProcessState

    /** Only bus modes are taken; entering one restarts the poll, leaving for an unbound one stops it. */
    override fun changeState(state: ProcessState) {
        if (state !is TaglessMode || state == busProcessState) {
            return
        }
        Logger2.logDebug("busProcessState changed $busProcessState -> $state")
        busProcessState = state
        stateTime.set(SystemClock.elapsedRealtime())
        pollCount = 0
        batchCount = 0
        waitingTimeout = false
        if (state == TaglessModeNoneB.instance || state == TaglessModeNoneC.instance) {
            timerManager.stopTimer(OPERATIONS)
        } else if (!timerManager.isTimerRunning(OPERATIONS)) {
            timerManager.startTimer(OPERATIONS, 1, 1000L)
        }
    }

    override fun releaseProcessor() {
        Logger2.logVerbose("releaseProcessor")
        changeState(TaglessModeNoneB.instance)
    }

    override fun getCardReader(): SensorCallback = cardReader

    override fun onSensorChanged(value: Number) {
    }

    override fun onBeacon(beacon: TimestampedItem) {
        if (beacon is BusTaglessBeacon) {
            busBeacon = beacon
            historyStore.onBeacon(beacon, busProcessState as TaglessMode, beacon.deviceId, beacon.vehicleId)
            logHistory.add(Pair(beacon.vehicleId, beacon.code))
            if (busProcessState == TaglessModeNoneC.instance || busProcessState == TaglessModeNoneB.instance) {
                changeState(TaglessModeNoneD.instance)
            }
        }
    }

    override fun onTaglessEvent(taglessEvent: ResultBase) {
        Logger2.logVerbose("Received Tagless Event : $taglessEvent")
        when {
            taglessEvent is MtaBusFareWrapper -> fareResult = ResultBase(taglessEvent.result.resultCode)
            taglessEvent is AbortEvent -> {
                sendPreTaglessParamLog(PreLogType.ABORTED, taglessEvent.getAbortCode())
                changeState(TaglessModeNoneD.instance)
            }
            taglessEvent == ResetEvent || taglessEvent == TaglessStatusCode.DISABLED -> {
                historyStore.resetSettings()
                changeState(TaglessModeNoneD.instance)
            }
            taglessEvent == BusRetryEvent -> changeState(TaglessModeEight.instance)
            taglessEvent is ProcessStateHolder -> deviceStatus.value = if (taglessEvent.isConnecting) "CONNECTING" else ""
        }
    }

    /** Scores the beacons heard so far into the rider's position. */
    fun updateBusState() {
        val result = historyStore.computeResult(false, busProcessState as TaglessMode)
        scores = Pair(result.inScore, result.outScore)
        currentInOut = result.inOut
        arrivalScore = result.totalScore.toInt().toString()
    }

    /** Writes the current status, scores and beacons to the bus status log. */
    fun sendBusStatusLog() {
        val log = BusParamBuilder().apply(BusLogParamSetter(this)).build()
        Logger2.logVerbose("bus status ${Gson().toJson(log)}")
    }

    /**
     * In the ticketing modes (codes 3 and 4) a rider scored inside the bus has the card checked for
     * the payment.
     */
    fun checkPositionForPayment() {
        if (currentInOut == Direction.IN) {
            TaglessFlowController.getInstance(context).checkCardInfo(true)
        }
    }

    /** While driving (mode 5), a rider scored outside again ends the ride's tracking. */
    fun checkDriving2() {
        if (currentInOut == Direction.OUT) {
            onOutActionRequest()
        }
    }

    /** The check-out confirm timer ended: the confirm advertising stops and the mode goes back to waiting. */
    fun onOutActionRequest() {
        BusAdvertiseManager.getInstance(context).stopBusConfirmAdvertiser()
        changeState(TaglessModeNoneD.instance)
    }

    /** The ticketing request timed out: its advertising stops unless the mode moved on to payment. */
    fun checkRequestTicketingTimeout() {
        if (busProcessState.code < 5) {
            BusAdvertiseManager.getInstance(context).stopBusAdvertiser()
            changeState(TaglessModeNoneD.instance)
        }
    }

    /** Sends the bus pre-tagless log: arrival scores, vehicle history and the log history. */
    fun sendPreTaglessParamLog(logType: PreLogType, resultCode: Int = 9999) {
        val sdkInstanceId = TaglessManager.getMtaInfo()?.sdkInstanceId ?: return
        val sessionId = sdkInstanceId.takeLast(16) + DateTimes.formatCompact(System.currentTimeMillis())
        val log = BusParamBuilder().apply(ArrivalHistoryBuilder(this)).build()
        TaglessFlowController.getInstance(context).startLogRecord(
            sessionId, DateTimes.formatCompact(System.currentTimeMillis()), logType.logTypeCode,
            Gson().toJson(log), "BUS"
        )
        Logger2.logVerbose("bus pre-tagless log $logType $resultCode")
        logHistory.clear()
    }

    companion object {
        /** The one-second operations timer (kind 7). */
        private const val OPERATIONS = 7

        private val BUS: LogParamData = object : LogParamData {
            override val name = "BUS"
            override val processName = "BUS"
        }

        @Volatile
        var instance: BusPaymentProcessor? = null
        val factory = DataStoreProvider()
    }
}
