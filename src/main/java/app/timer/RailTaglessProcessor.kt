/*
 * Drives one tagless rail gate pass on the phone, turning beacon sightings, magnetic sensor
 * readings and gate open notifies into moves of a RailState machine held in railState. Every move
 * goes through changeState, which records the new state and calls onRailStateChanged, where each
 * state starts its side effect: card check, payment preparation, purchase, confirm, pass
 * advertisement or reset. checkOpenDoor pairs the latest peak reading with the mag-zone time of
 * the terminal the beacon score chose and advertises an open-door request. After the gate answers,
 * checkPassForConfirm and checkPassForON07 decide when to confirm. Nearly all fields are per-pass
 * state that resetState clears on entering idle, released or waiting states, while
 * loadTaglessSetting copies the stored settings in. A rolling sample history and an optional long
 * log pack sensor level, side, scores and recent events into compact hex codes for upload.
 */
package app.timer

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.applet.PaymentSession
import app.ble.ServiceType2
import app.core.AreaCode
import app.core.BaseState
import app.core.BeaconTerminal
import app.core.IBeaconTerminal
import app.core.MagZone
import app.core.MetroTerminalV22
import app.core.OpenNotify
import app.core.TimestampedItem
import app.opendoor.model.BusAdvertiseManager
import app.opendoor.model.PaymentInfoBuilderForOpen
import app.payment.RailPreparePaymentInfo
import app.payment.TaglessPaymentManager
import app.sensor.HingeSensorMonitor
import app.sensor.SensorCallback
import app.tagless.TaglessManager
import card.VcCardInfo
import mac.MacVerifier
import card.ef.EfFactory
import card.ef.EfTransaction
import codec.AlertManager
import codec.BoundedList
import codec.DateTimes
import codec.DeviceIdProvider
import codec.HexCodec
import codec.NotificationHelper
import codec.NullSafe
import codec.ProcessStateResolver
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obsavan.vcms.mobile.MpApplication
import com.obsavan.vcms.mobile.card.CardInfo
import com.obsavan.vcms.mobile.card.PaymentMode
import com.obsavan.vcms.mobile.zeros.MpaSdkManager
import com.obsavan.vcms.mobile.zeros.card.impl.WriteRecordInfoImpl
import com.fenlera.vtms.mobile.R
import com.fenlera.vtms.mobile.TaglessApplication
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.entity.CardRecordInfo
import com.fenlera.vtms.mobile.entity.PaymentInfo
import com.fenlera.vtms.mobile.entity.PaymentMethod
import com.fenlera.vtms.mobile.entity.PaymentRecordInfo
import com.fenlera.vtms.mobile.entity.TerminalInfo
import com.fenlera.vtms.mobile.zeros.MtaCoreFunctions
import com.fenlera.vtms.mobile.zeros.feature.AbortEvent
import com.fenlera.vtms.mobile.zeros.feature.AbortFlagEvent
import com.fenlera.vtms.mobile.zeros.feature.CancelEvent
import com.fenlera.vtms.mobile.zeros.feature.CardReadyEvent
import com.fenlera.vtms.mobile.zeros.feature.CardResultBeacon
import com.fenlera.vtms.mobile.zeros.feature.CardResultWrapper
import com.fenlera.vtms.mobile.zeros.feature.ConfirmFinishEvent
import com.fenlera.vtms.mobile.zeros.feature.Direction
import com.fenlera.vtms.mobile.zeros.feature.NfcPrecheckEvent
import com.fenlera.vtms.mobile.zeros.feature.PaymentResultBeacon
import com.fenlera.vtms.mobile.zeros.feature.PaymentStartEvent
import com.fenlera.vtms.mobile.zeros.feature.ProcessState
import com.fenlera.vtms.mobile.zeros.feature.PurchaseEvent
import com.fenlera.vtms.mobile.zeros.feature.RailSetting
import com.fenlera.vtms.mobile.zeros.feature.RailVersion
import com.fenlera.vtms.mobile.zeros.feature.ResetEvent
import com.fenlera.vtms.mobile.zeros.feature.ResultBase
import com.fenlera.vtms.mobile.zeros.feature.ResultWrapper
import com.fenlera.vtms.mobile.zeros.feature.RetryEvent
import com.fenlera.vtms.mobile.zeros.feature.ScannerRefreshEvent
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.TaglessOpenScores
import com.fenlera.vtms.mobile.zeros.feature.TaglessServiceWatcher
import com.fenlera.vtms.mobile.zeros.feature.UserAbortEvent
import com.fenlera.vtms.mobile.zeros.feature.log.LogLongParamBuilder
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import com.fenlera.vtms.mobile.zeros.feature.log.MobileLogLongParam
import com.fenlera.vtms.mobile.zeros.feature.log.MobileLogParam
import com.fenlera.vtms.mobile.zeros.feature.log.MobileLogParamBuilder
import com.fenlera.vtms.mobile.zeros.feature.log.PreLogType
import com.fenlera.vtms.mobile.zeros.feature.log.RailParamList3
import com.fenlera.vtms.mobile.zeros.feature.log.TaglessLogManager
import com.fenlera.vtms.mobile.zeros.result.impl.MtaRailPaymentResultImpl
import com.fenlera.vtms.mobile.zeros.result.impl.SimplePaymentResultImpl
import com.fenlera.vtms.mobile.zeros.util.DeviceInfoUtil

import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

class RailTaglessProcessor(val context: Context) : FeatureCallback {
    override val type: RailVersion = RailVersion.RAIL_V2
    /**
     * Shared sensor monitor from its provider. startHwSensor starts it on the first card
     * acceptance of a pass, and resetState and releaseProcessor stop it. Its sensor name goes into
     * every uploaded log.
     */
    val cardReader: HingeSensorMonitor = HingeSensorMonitor.instanceProvider.getInstance(context)

    override var timestamp: Long = 0

    // Settings without an explicit default keep the values loaded below
    private var successRatioThreshold: Float = 0f
    /**
     * Minimum absolute reading that counts as a pass peak in checkPassForConfirm, checkPassForON07
     * and the post-door branches of onSensorChanged. While tracking, successRatioThreshold plays
     * this role instead.
     */
    private var peekMagThreshold: Float = 0f
    /**
     * Largest gap in ms allowed between the peak reading time and the mag-zone time in
     * checkOpenDoor. A gap at or above it logs fail code 7 and sends no request.
     */
    private var openDoorTimeThreshold: Int = 0
    /**
     * Largest |passTimeDiffMs| for a pass to count as received in the out mag zone. confirmResult
     * also uses it to choose result 6009.
     */
    private var passTimeThreshold: Int = 0
    /**
     * When true, the open-door payload carries fixedUserCode instead of the applet's user code.
     */
    private var useFixedUserCode: Boolean = false
    /**
     * Skips the magnitude test in the pass checks and sets the pass time gap to 0. The pass-time
     * test then succeeds whenever passTimeThreshold is not negative.
     */
    private var bypassMag: Boolean = false
    /**
     * Lets the pass checks go on to confirmation although inOutChanged is false. In confirmResult
     * it turns the 6010 outcome into 4009.
     */
    private var forceAllowOut: Boolean = false
    /**
     * Read only in confirmResult, where it skips the 6009 pass-time failure.
     */
    private var forceAllowIn: Boolean = false
    /**
     * When true, a verified 00 notify is accepted before any 14 notify arrived, and
     * early00Received is set so the final code becomes 1012 or 6012.
     */
    private var ignore04: Boolean = false
    /**
     * Picks which MagZone field becomes hoursValue in processMagZone. 1 takes deviceId, 0 takes
     * deviceAndLineId, and any other value leaves hoursValue unchanged.
     */
    private var magPosition: Int = 0
    /**
     * Gates startLongLogRecord, recordLongLogSample and sendPreTaglessParamLog. When false, the
     * long-log triggers still set longLogStarted but record nothing.
     */
    private var longLogEnabled: Boolean = false
    /**
     * When false, externalBeaconPaymentRecovery returns at once.
     */
    private var externalBeaconRecovery: Boolean = false

    /**
     * Scores gate terminal beacons to pick the side. primaryState supplies railScore and
     * fromBeaconZone. secondaryState supplies the position that sets inOutChanged once an exit
     * notify arrived.
     */
    val inOutDetector = BeaconTracker(context)
    /**
     * Separate tracker fed only by external terminals, so their scores never mix into the
     * gate-side decision. Its scores trigger recovery, and its in and out peaks are written into
     * the long log.
     */
    private val externalBeaconDetector = BeaconTracker(context)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * HTML escaping is off, so characters such as < > & in log payloads are serialized as written.
     */
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    /**
     * Checks each 14, 07 and 00 notify against comparedHours and magStationId before it counts. It
     * is also passed to the open-door and pass advertisers.
     */
    private val taglessSdkHelper = MacVerifier()

    /**
     * Side reported by the primary beacon score at the latest terminal or sensor sample.
     */
    private var fromBeaconZone: Direction = Direction.UNKNOWN
    /**
     * Side captured when the card check starts and refreshed while tracking. It is sent with
     * payment preparation and chooses which fare code decides the pre-payment notice.
     */
    private var targetZone: Direction = Direction.UNKNOWN
    /**
     * Side locked when the open-door request goes out. Notifies for the other side are ignored,
     * and a later secondary position that differs from it sets inOutChanged.
     */
    private var inOutZone: Direction = Direction.UNKNOWN
    /**
     * Terminal the last open-door request went to. onSensorChanged counts post-door peaks only
     * while it is non-null, unless bypassMag is set.
     */
    private var targetTerminal: MetroTerminalV22? = null

    /**
     * vehicleId of the requested terminal. A notify whose trnCode differs is ignored.
     */
    private var targetTrn = ""
    private var fixedUserCode = "00"
    /**
     * Used as a count of seconds: maxRetry for the retry hold, maxRetry*2 for a rejection hold,
     * and maxRetry*1000 as the request timeoutMs (2000 with the default of 2).
     */
    private var maxRetry: Int = 2
    /**
     * Seconds for hold timer code 1, started by the first verified 14 notify.
     */
    private var openTimeout: Int = 20
    /**
     * Seconds for hold timer code 2, started when the pass peak arrived but the side has not
     * changed.
     */
    private var passTimeout: Int = 5
    /**
     * Beacon gap in seconds after which an accepted card drops back to waiting, which resets the
     * pass.
     */
    private var beaconIntervalSec: Int = 15
    /**
     * Seconds for hold timer code 3, started when a confirm fails before any payment result
     * exists.
     */
    private var confirmDelay: Int = 2
    var passWindow: Int = 5
    /**
     * Ms the device must have been off targetZone since the last same-side beacon before a side
     * change triggers a card re-check.
     */
    private var entCheckMargin: Int = 3000
    /**
     * Ms after card acceptance before any re-check is allowed.
     */
    private var extCheckMargin: Int = 5000
    /**
     * Ms the changed side must persist before the re-check.
     */
    private var openDelayTime: Int = 3000
    var retryDelay: Int = 3

    /** Sensor restarts the service watcher has made while no reading came; see retryDelay. */
    var retryCount = 0
    /**
     * Seconds after the card's free-transfer timestamp during which isFreeTimeValid returns true.
     */
    private var freeTime: Int = 60
    /**
     * Age limit in ms for the samples kept in peekMagWindow.
     */
    private var windowMs: Int = 5000
    /**
     * Length of one long log in seconds. With 100 ms samples, 120 s gives a 1200-entry buffer and
     * a 120 s timer.
     */
    private var longLogSec: Int = 120
    /**
     * Taken from the latest BaseState terminal and sent with each payment preparation.
     */
    private var areaCode: AreaCode = AreaCode.NOT_DEFINE
    /**
     * Seconds restartAfterDelay waits before it resets.
     */
    private var retryInterval: Int = 2
    /**
     * Seconds confirmFinish waits before going back to waiting after a 6006 or 6010 failure.
     */
    private var confirmFailSec = 60
    /**
     * A score on the disagreeing side must exceed this value before external beacons trigger
     * payment recovery.
     */
    private var externalBeaconScoreThreshold: Int = 500

    /**
     * Gate terminals seen at the current station. It is emptied when a terminal with a new
     * stationId appears while waiting, and only MetroTerminalV22 entries are stored. Entry 0
     * supplies the trn for the first payment preparation.
     */
    private val beaconList = ArrayList<BeaconTerminal>()
    /**
     * Time of the last processed terminal. It starts at Long.MAX_VALUE, so the first gap is
     * negative and cannot trip the beacon timeout.
     */
    private var lastBeaconMs: Long = Long.MAX_VALUE
    /**
     * -1 means no fare amount is known. Any other value is compared with the purse balance before
     * the door opens.
     */
    private var entAmount: Int = -1
    private var extAmount: Int = -1
    /**
     * Sent as the transfer flag only for an entry request. Exit requests always send "0".
     */
    private var transfer: String = "0"
    /**
     * Station from the fare result. isFreeTimeValid compares it with the card's free-transfer
     * station, and an empty value never matches.
     */
    private var stationId: String = ""
    /**
     * Current state. Assign it only through changeState, so onRailStateChanged runs.
     */
    var railState: RailState = IdleState.instance
    /**
     * Taken by compareAndSet so the purchase or confirm starts once per pass. Cleared by
     * resetState and on entering Open07ReceivedState, so the 07 path can confirm again.
     */
    val confirmingFlag = AtomicBoolean(false)
    /**
     * Makes timer code 2 start once per pass.
     */
    val passingFlag = AtomicBoolean(false)
    /**
     * Time confirmation started. checkPassForON07 sends a second failure confirm once 5 s have
     * passed in Open07ReceivedState.
     */
    var outConfirmStartMs: Long = Long.MAX_VALUE
    /**
     * Smallest |peak time − now| seen this pass. It stays Long.MAX_VALUE until the first counted
     * peak.
     */
    var passTimeDiffMs: Long = Long.MAX_VALUE
    /**
     * Last time each vehicle and side was reported in a mag zone. checkOpenDoor reads the entry
     * for the target terminal.
     */
    private val terminalTimeMap = HashMap<MagZoneDetectedKey, Long>()
    /**
     * Together with sameZoneMs and zoneChangedMs, drives the card re-check in processTerminal. All
     * three start at Long.MAX_VALUE, so "now − time" is negative until each is set. zoneChangedMs
     * 0 means the side is back on targetZone.
     */
    private var cardAcceptedMs: Long = Long.MAX_VALUE
    private var sameZoneMs: Long = Long.MAX_VALUE
    private var zoneChangedMs: Long = Long.MAX_VALUE
    /**
     * Re-read from the data manager on every reset. VC and USIM take different payment and
     * re-check paths.
     */
    var paymentMethod: PaymentMethod = PaymentMethod.DUMMY
    /**
     * Taken from the latest 14 or 00 notify and put into the TerminalInfo of the payment
     * preparation.
     */
    private var plValue = ""
    /**
     * Short id of the answering terminal from the notify. It selects the payment result in
     * requestPurchaseCard, and sendPassRequest does nothing while it is empty.
     */
    private var trnId = ""
    /**
     * Value read from the mag zone according to magPosition. checkOpenDoor skips the request while
     * it is empty and otherwise needs it to parse as an integer.
     */
    private var hoursValue = ""
    /**
     * Hours value matching the notify's time index. It verifies the notify and goes into the pass
     * advertisement.
     */
    private var comparedHours = ""
    /**
     * Slot 0 keeps the last even hoursValue sent and slot oddIndex the last odd one. A notify can
     * then be verified against the value sent for its time index even after hoursValue moved on.
     */
    private val hoursHistory: Array<String> = Array(2) { "" }
    private val oddIndex = 1
    /**
     * stationId of the last mag zone. It is used in verification and in both advertisements.
     */
    private var magStationId = ""

    // (timestamp, peek value)
    var peekMagPair: Pair<Long, Double> = Pair(0L, 0.0)
    /**
     * Recent absolute readings with their times, trimmed to windowMs on each tracking sample. The
     * trim runs under a lock on the list and then replaces it with a new list.
     */
    private var peekMagWindow = ArrayList<Pair<Long, Double>>()
    /**
     * True when at least 90% of the window is at or above successRatioThreshold. processTerminal
     * then resets the sensor readings and empties the window, as long as no door request has gone
     * out.
     */
    private val _successRatioState = MutableStateFlow(false)
    private val successRatioState: StateFlow<Boolean> = _successRatioState.asStateFlow()

    /**
     * Latest primary score. Its calculatedInOut and defaultTrn choose the door target, and the
     * sampled scores feed the history and long-log codes.
     */
    private var railScore: RailPositionInfo = RailPositionInfo("", Direction.UNKNOWN, Direction.UNKNOWN, 0, 0)
    /**
     * Rolling sensor history. startHwSensor resizes it to longLogSizeFactor*10+5 entries (205 for
     * the default of 20), and it is copied into the log params at confirm time.
     */
    private var historyArray = BoundedList<Pair<String, Int>>(205)
    private var longLogSizeFactor: Int = 20
    /**
     * Set by the first trigger of a pass (first known side, an iBeacon or an external beacon), so
     * the long log starts once. It is cleared by resetState and after the log is sent.
     */
    private val longLogStarted = AtomicBoolean(false)
    var lastTrnNotice = ""
    /**
     * Lets only one logBeaconsPeekMag run at a time. The launched coroutine clears it when it
     * finishes.
     */
    private val loggingFlag = AtomicBoolean(false)
    /**
     * Sampling period for the history and the long log. It is also the window in which an event
     * counts as just happened when flags are built.
     */
    val sampleIntervalMs: Long = 100L

    private var longLogStartMs: Long = 0
    /**
     * Absolute integer value of the last reading, read by the long-log coroutine for its magnitude
     * level.
     */
    private var lastMagValue = 0
    /**
     * Masked flags of the last long-log entry that carried flags. An equal value without a forced
     * event writes -1 instead.
     */
    private var lastLongLogCode = 0
    /**
     * First time an external IN beacon was seen this pass. extExternalBeaconMs does the same for
     * OUT. Both go into the long log.
     */
    private var entExternalBeaconMs: Long = 0
    private var extExternalBeaconMs: Long = 0
    /**
     * Time of the last scanner refresh. A 14 notify arriving more than 30 s later sends a watcher
     * ping.
     */
    private var scannerRefreshMs: Long = 0
    var longLogTimer: ResetTimer? = null
    /**
     * Throttles the sensor log line to one every 500 ms.
     */
    private var lastSensorLogMs: Long = 0
    /**
     * Set when card activation reported an error. The pass then restarts payment through
     * PaymentStartEvent instead of going straight to purchase.
     */
    private var paymentRetryRequired = false
    /**
     * Masked flags of the last history entry that carried flags, used the same way as
     * lastLongLogCode.
     */
    private var lastHistoryCode = 0
    /**
     * Copied from the terminal's isUseInMag. When true, tracking readings below
     * successRatioThreshold are not peaks and checkOpenDoor needs a recorded peak. When false,
     * every tracking reading updates the peak.
     */
    private var magZoneFlag = false
    /**
     * Copied from isUseInLocationBeacon. When true, checkOpenDoor needs a mag-zone time and
     * measures the gap from it. When false the gap stays 0, so the time test passes whenever
     * openDoorTimeThreshold is positive.
     */
    private var inOutFlag = false
    /**
     * True when the terminal does not use the 00 notify. PaymentCompletedState then waits for a
     * real exit notify instead of assuming one.
     */
    private var skipExitNotify = false
    private var isWhiteFileCard = false
    /**
     * Ready flag taken at card acceptance and from terminals on the current side before the door
     * request. checkOpenDoor stops while it is false and the applet reports ready.
     */
    private var enterPossible = false
    /**
     * Time the first 3020 entry result of the pass arrived. A card re-read within 30 s of it
     * reuses the earlier acceptance, and a later re-read drops the mark.
     */
    private var ent3020Ms: Long = 0
    private var stationNo = 0
    private var railEquipNo = 0
    /**
     * Hour index from the last mag zone, sent in the open-door payload.
     */
    private var magPositionIndex = 0
    /**
     * Peak detection state before the door request. peekDetectMs is refreshed by every reading
     * above the threshold.
     */
    private var peekDetecting = false
    private var peekDetectMs: Long = 0
    /**
     * Set once checkOpenDoor has passed every gate. From then on, neither peak detection nor the
     * success ratio resets the sensor readings.
     */
    var openDoorRequested = false
    private var lastSampleMs: Long = 0
    private var peekCount = 0
    /**
     * Makes the sensor start only on the first acceptance of a pass.
     */
    private var tagAccepted = false
    /**
     * Entry and exit permissions from the last fare result. They choose whether mag zones try the
     * door and whether checkOpenDoor rejects.
     */
    private var entPossible = false
    private var extPossible = false
    /**
     * Payment result for the pass, set by a successful or 07-like payment result or by
     * requestPurchaseCard. confirmResult and confirmFailByUsim only report a transaction when it
     * is set.
     */
    var paymentResult: MtaRailPaymentResultImpl? = null
    /**
     * Card record snapshot taken at acceptance. Its presence enables the balance check in
     * checkOpenDoor, external recovery and the same-card shortcut in CardReadyState.
     */
    private var cardRecord: CardRecordInfo? = null
    /**
     * Entry fare code from the last fare result. It picks the rejection notice and the pre-payment
     * notice.
     */
    private var entResultCode = 0
    private var extResultCode = 0
    /**
     * True while resetState runs, so processTerminal returns at once instead of refilling state
     * that is being cleared.
     */
    private var resetting = false
    private var initZoneLogged = false
    private var longLogScope: CoroutineScope? = null
    /**
     * Non-null only while a long log is recording. The sampler and sendPreTaglessParamLog check
     * it.
     */
    private var longLogArray: BoundedList<Pair<String, Int>>? = null
    private var whiteFileReady = false
    /**
     * Whether the card check began from a beacon. CardReadyState beeps only when it did not.
     */
    private var startedByBeacon = false
    /**
     * Limits the pre-payment notice to once per pass.
     */
    private var prePaymentNotified = false
    private var playBeep = false
    /**
     * Passed to checkCardInfo on entering CardCheckState. Beacon-started checks set it true, and
     * re-checks clear it.
     */
    private var alertOnCardCheck = false
    /**
     * Set by the first verified 00 notify, or assumed after payment completes when the terminal
     * uses 00.
     */
    var exitReceived = false
    /**
     * Set by the first verified 14 notify, or by an accepted 00. It blocks the card re-checks.
     */
    var confirmReceived = false
    private var exit07Received = false
    /**
     * True when a 00 arrived before any 14. confirmResult then reports 1012 or 6012 instead.
     */
    private var early00Received = false
    /**
     * Latched true once the secondary position differs from the locked inOutZone after an exit
     * notify. It stays true until reset.
     */
    var inOutChanged = false
    /**
     * Set when a pass peak is seen, and cleared on retry and before restart. confirmResult reports
     * 6008 while it is false.
     */
    var acceptedCompleteMag = false
    /**
     * Number of open-door requests this pass, logged as the try count.
     */
    private var openDoorCount = 0
    var firstPeekMag = 0.0
    var inMagCount = 0
    var outMagCount = 0
    /**
     * Times of the last in and out mag zones and of the 14, 00, 07 and 05 notifies. A sample sets
     * the matching flag bit when one falls within the last sampleIntervalMs.
     */
    private var lastInMagMs: Long = 0
    private var lastOutMagMs: Long = 0
    private var lastOpen14Ms: Long = 0
    private var lastOpen00Ms: Long = 0
    private var lastOpen07Ms: Long = 0
    private var lastOpen05Ms: Long = 0
    /**
     * Time of the last MetroTerminalV22 beacon. Samples more than 2 s later set the "no terminal"
     * bit.
     */
    private var lastTerminalMs: Long = 0
    /**
     * One-shot event flags. Events set them, and the next history or long-log sample adds their
     * bit and forces a flagged entry.
     */
    private var openDoorSent = false
    private var openDoorLogged = false
    private var abortFlag = false
    private var open07Flag = false
    private var openNotifiedFlag = false
    private var paymentCompletedFlag = false
    /**
     * The only hold timer. startTimer replaces it, and stopHoldTimer cancels it.
     */
    private var holdTimer: ResetTimer? = null

    /**
     * Runs after every initializer above, so the stored settings take precedence over the
     * defaults. ResetEvent calls loadTaglessSetting again.
     */
    init {
        loadTaglessSetting()
    }

    /**
     * Stores "<clock time>-<code>" as the activation error in the third rail log param set.
     */
    fun reportActivateCardError(code: Int) {
        val time = DateTimes.formatClock(System.currentTimeMillis())
        TaglessLogManager.getInstance(context).getRailParam3().setActivateCardErrorCode("$time-$code").update()
    }

    override fun getCardReader(): SensorCallback = cardReader

    /**
     * A card-ready event ends a pending card check. In any state below CardAcceptedState it drops
     * back to waiting, which resets the pass, and from CardAcceptedState on it is ignored.
     */
    fun onCardReady() {
        Logger2.logError("cardReady " + this.railState)
        val state = this.railState
        if (state is CardCheckState) {
            changeState(CardReadyState)
        } else if (state.code < CardAcceptedState.code) {
            changeState(WaitingState.instance)
        }
    }

    /**
     * Entered after a pass request. After retryInterval seconds (2 by default) it resets and
     * enters RestartingState, which onRailStateChanged moves straight on to WaitingState.
     */
    fun restartAfterDelay() {
        acceptedCompleteMag = false
        Handler(Looper.getMainLooper()).postDelayed({
            resetState()
            changeState(RestartingState)
        }, retryInterval.toLong() * 1000)
    }

    /**
     * Compares the peek time of the magnetic sensor with the mag zone time of the
     * closest terminal and requests the door to open when they match.
     */
    fun checkOpenDoor() {
        // The target is the MetroTerminalV22 in beaconList whose vehicleId equals the score's
        // defaultTrn, paired with the score's side. An unknown side or no match ends the call
        // without logging.
        val score = this.railScore
        val position = score.calculatedInOut
        val defaultTrn = score.defaultTrn
        var target: Pair<MetroTerminalV22, Direction>? = null
        if (!position.isUnknown()) {
            for (beacon in beaconList) {
                if (beacon is MetroTerminalV22 && beacon.vehicleId == defaultTrn) {
                    target = Pair(beacon, position)
                    break
                }
            }
        }
        if (target == null) {
            return
        }

        // Key equality picks the mag-zone time for this vehicle and side. Without an entry the
        // zone time is 0.
        val filteredEntries =
            terminalTimeMap.filterKeys { it == MagZoneDetectedKey(target.first.vehicleId, target.second) }
        var timeDiff = 0L
        val zonePeekTime: Long =
            if (filteredEntries.entries.isEmpty()) 0L else filteredEntries.entries.first().value
        val applet = PaymentSession.getInstance().applet
        val peekTime = peekMagPair.first
        // With location beacons in use, a zero zone time means the gate has not reported this side
        // yet. Without a peak in mag-zone mode there is nothing to pair.
        if (inOutFlag && zonePeekTime == 0L) {
            return
        }
        if (magZoneFlag && peekTime == 0L) {
            return
        }
        if (!enterPossible && applet.isReady()) {
            return
        }
        // Example: a peak at 10 000 ms and a zone report at 9 400 ms give 600. With
        // openDoorTimeThreshold 1000 the request path continues; with 500 it logs fail code 7.
        if (inOutFlag) {
            timeDiff = peekTime - zonePeekTime
        }

        if (abs(timeDiff) < openDoorTimeThreshold) {
            val direction = target.second
            // Balance check, run only with a card record. With the applet not ready, a known fare
            // above the purse counter aborts with 3014; with a ready applet, card type "B0" aborts
            // with 3104. Nothing is done when the state is already RejectedState.
            if (this.cardRecord != null) {
                var blocked = false
                if (!PaymentSession.getInstance().applet.isReady()) {
                    if (direction == Direction.IN && entPossible && entAmount != -1 &&
                        entAmount > balanceOf(cardRecord!!)
                    ) {
                        blocked = true
                    } else if (direction == Direction.OUT && extPossible && extAmount != -1 &&
                        extAmount > balanceOf(cardRecord!!)
                    ) {
                        blocked = true
                    }
                } else if (PaymentSession.getInstance().applet.cardType == "B0") {
                    blocked = true
                }
                if (blocked && railState != RejectedState) {
                    if (!PaymentSession.getInstance().applet.isReady()) {
                        TaglessFlowController.getInstance(context).abortTagless(3014)
                    } else {
                        TaglessFlowController.getInstance(context).abortTagless(3104)
                    }
                    return
                }
            }

            // Entry not allowed: RejectedState is entered once, a fail code is logged, and the
            // state matching entResultCode is notified (3107 is notified as 3117, any unlisted
            // code as 3033). A hold of maxRetry*2 seconds with timer code 0 follows.
            if (direction.isIn() && !entPossible) {
                if (railState != RejectedState) {
                    changeState(RejectedState)
                    if (entResultCode == 3107) {
                        TaglessLogManager.getInstance(context).getRailParam3().setOpenDoorFailCode("1").update()
                        TaglessFlowController.getInstance(context).notifyTaglessState(3117)
                    } else if (entResultCode == 3020) {
                        TaglessLogManager.getInstance(context).getRailParam3().setOpenDoorFailCode("2").update()
                        TaglessFlowController.getInstance(context).notifyTaglessState(3020)
                    } else if (entResultCode == 3043) {
                        TaglessLogManager.getInstance(context).getRailParam3().setOpenDoorFailCode("9").update()
                        TaglessFlowController.getInstance(context).notifyTaglessState(3043)
                    } else {
                        TaglessLogManager.getInstance(context).getRailParam3().setOpenDoorFailCode("3").update()
                        TaglessFlowController.getInstance(context).notifyTaglessState(3033)
                    }
                    startTimer(0, maxRetry * 2)
                }
                return
            }

            // Exit not allowed: same handling with fail code 4 and notice 3034.
            if (direction.isOut() && !extPossible) {
                if (railState != RejectedState) {
                    TaglessLogManager.getInstance(context).getRailParam3().setOpenDoorFailCode("4").update()
                    changeState(RejectedState)
                    TaglessFlowController.getInstance(context).notifyTaglessState(3034)
                    startTimer(0, maxRetry * 2)
                }
                return
            }

            val controller = TaglessFlowController.getInstance(context)
            // Without a network the pass aborts with 1011 before anything is advertised.
            if (!controller.isNetworkAvailable) {
                TaglessFlowController.getInstance(context).abortTagless(1011)
                return
            }

            // Inside the free-transfer window at this station, the pass is rejected with fail code
            // 5 and no notice, then held like the other rejections.
            if (isFreeTimeValid()) {
                TaglessLogManager.getInstance(context).getRailParam3().setOpenDoorFailCode("5").update()
                changeState(RejectedState)
                startTimer(0, maxRetry * 2)
                return
            }

            // From here the side is locked, and later peaks no longer reset the sensor readings.
            this.inOutZone = direction
            this.openDoorRequested = true
            val peekInfo = inOutDetector.primaryState
            TaglessLogManager.getInstance(context).getRailParma1()
                .setOpenPeekMag(peekMagPair.second.toInt().toString())
                .setOpenZone(inOutZone.name)
                .setOpenDiff(abs(timeDiff).toString())
                .setInScoreForOpen(peekInfo.getScore().toString())
                .setOutScoreForOpen(peekInfo.getOppositeScore().toString()).update()

            // For VC payments with payment already active, no door request is sent. A white-file
            // card moves to Open07ReceivedState, and any other card only stops scanning.
            if (MpaSdkManager.getInstance(context).isActivatePayment("checkOpenDoor") &&
                paymentMethod == PaymentMethod.VC
            ) {
                TaglessLogManager.getInstance(context).getRailParam3().setOpenDoorFailCode("6").update()
                if (isWhiteFileNfcCard()) {
                    Logger2.logError("WHITE FILE NFC Processing.. Set O.N 07")
                    changeState(Open07ReceivedState)
                } else {
                    Logger2.logError("WHITE MEMORY NFC Processing.. Disable Scanning")
                    TaglessApplication.instance.disableScanning()
                }
                return
            }

            val terminal = target.first
            val peekMag = peekMagPair.second
            // An empty hoursValue means no mag zone was read while tracking. The request is
            // skipped, and the next peak or mag zone tries again.
            if (hoursValue.length == 0) {
                TaglessLogManager.getInstance(context).getRailParam3().setOpenDoorFailCode("8").update()
                Logger2.logDebug("Hours is Empty")
            } else {
                if (paymentMethod == PaymentMethod.VC) {
                    MpaSdkManager.getInstance(context).setActivateTagless(true, "openDoorRequest")
                }
                this.targetTerminal = terminal
                val cachedApplet = PaymentSession.getInstance().applet
                val cardId = cachedApplet.cardId
                cachedApplet.cardAlias
                val userCode = cachedApplet.userCode
                val cardType = cachedApplet.cardType
                val disrate = cachedApplet.disrate
                val vcCard = cachedApplet as? VcCardInfo
                val cardBin = vcCard?.cardBin
                val cardAccount = vcCard?.cardAccount
                openDoorSent = true
                openDoorLogged = true
                changeState(OpenDoorRequestedState)
                targetTrn = terminal.vehicleId
                // The transfer flag travels only with an entry request.
                val sessionFlag = if (entPossible && inOutZone.isIn()) transfer else "0"
                // Stores the value by parity so processOpenNotify can match the notify's time
                // index; for example "17" lands in slot oddIndex. hoursValue must parse as an
                // integer here.
                if (hoursValue.toInt() % 2 == 0) {
                    hoursHistory[0] = hoursValue
                } else {
                    hoursHistory[oddIndex] = hoursValue
                }
                TaglessLogManager.getInstance(context).getRailParam3().setOpenDoorFailCode("0").update()
                // Builds and advertises the open-door payload. timeoutMs is maxRetry seconds in
                // ms, and the in and out scores are read fresh from the detector.
                val advertiseManager = BusAdvertiseManager.getInstance(context)
                val info = PaymentInfoBuilderForOpen()
                info.cardId = cardId
                info.cardType = cardType
                info.disrate = disrate
                info.cardBin = cardBin
                info.cardAccount = cardAccount
                info.userCode = if (useFixedUserCode) fixedUserCode else userCode
                info.trn = terminal.vehicleId
                info.inOut = inOutZone.code
                info.transfer = sessionFlag
                info.peekMag = peekMag.toString()
                info.categoryCode = "1"
                SettingsStore.getInstance(advertiseManager.appContext)
                info.resultCode = "0000"
                info.sessionToken = SettingsStore.getInstance(advertiseManager.appContext).sessionId
                info.hours = hoursValue
                info.magPosition = magPositionIndex
                info.magStationId = magStationId
                info.timeoutMs = maxRetry * 1000
                info.peekMagText = peekMagPair.second.toInt().toString()
                info.lockedInOut = inOutZone
                info.inScore = inOutDetector.primaryState.getScore().toString()
                info.outScore = inOutDetector.primaryState.getOppositeScore().toString()
                info.macVerifier = taglessSdkHelper
                advertiseManager.startOpenDoorAdvertiser(info.build())
                logTargetTerminal("")
                openDoorCount++
            }
        } else {
            TaglessLogManager.getInstance(context).getRailParam3().setOpenDoorFailCode("7").update()
            Logger2.logAlways("[checkOpenDoor] $timeDiff > $openDoorTimeThreshold")
        }
    }

    /**
     * Purse balance, taken from the counter of the first purse EF parsed out of the card record.
     */
    private fun balanceOf(record: CardRecordInfo): Int =
        (record.parseEfPurse1().counter.value as Number).toInt()

    /**
     * Decides after the 00 notify whether the user has walked through. The latest peak must exceed
     * peakMagThreshold (or bypassMag must be set), and the smallest peak-to-now gap must be within
     * passTimeThreshold. It is called from both processTerminal and onSensorChanged, and the lock
     * orders their flag changes.
     */
    @Synchronized
    fun checkPassForConfirm() {
        // Once confirming has started, later peaks are ignored.
        if (railState.code >= ConfirmingState.code) {
            Logger2.logError("RAIL_CONFIRM Processing CheckPass Block")
            return
        }
        if (abs(peekMagPair.second) > peekMagThreshold || bypassMag) {
            acceptedCompleteMag = true
            // Peak time minus now, so usually negative, and only its magnitude is compared.
            // Example: a peak 300 ms ago gives −300, which replaces the stored gap if that gap's
            // magnitude is larger.
            val passTimeDiff: Long = if (bypassMag) 0L else peekMagPair.first - System.currentTimeMillis()
            if (abs(passTimeDiff) < abs(passTimeDiffMs)) {
                passTimeDiffMs = passTimeDiff
            }
            val isReceivedOutMagZone = abs(passTimeDiffMs) <= passTimeThreshold
            Logger2.logVerbose(
                "[00] acceptedCompleteMag : " + acceptedCompleteMag + ", isReceivedOutMagZone : " +
                        isReceivedOutMagZone + ", inOutChanged : " + inOutChanged + ", isPassTimeDiff : " + passTimeDiff
            )
            // Before the 00 notify the peak is still recorded in acceptedCompleteMag and
            // passTimeDiffMs, so a later call can use it.
            if (railState != Open00ReceivedState) {
                Logger2.logFine("Wait Ble Payment Completed")
                return
            }
            if ((bypassMag || acceptedCompleteMag) && isReceivedOutMagZone) {
                // Side unchanged and not forced: the pass timer starts once instead of confirming.
                if (!inOutChanged && !forceAllowOut) {
                    if (passingFlag.compareAndSet(false, true)) {
                        startTimer(2, passTimeout)
                    }
                } else {
                    // Side changed or forced: the pass timer is cancelled, and once per pass the
                    // purchase is requested, or payment is restarted first when activation had
                    // failed.
                    stopHoldTimer()
                    if (confirmingFlag.compareAndSet(false, true)) {
                        outConfirmStartMs = System.currentTimeMillis()
                        logOutPeekScores()
                        logTargetTerminal("checkPass")
                        if (paymentRetryRequired) {
                            onTaglessEvent(PaymentStartEvent)
                        } else {
                            requestPurchaseCard()
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same peak test as checkPassForConfirm, for the 07 notify path. A pass here always
     * ends in a failure confirm, and a second failure confirm is sent if 5 s pass in
     * Open07ReceivedState after the first.
     */
    fun checkPassForON07() {
        if (abs(peekMagPair.second) > peekMagThreshold || bypassMag) {
            acceptedCompleteMag = true
            val passTimeDiff: Long = if (bypassMag) 0L else peekMagPair.first - System.currentTimeMillis()
            if (abs(passTimeDiff) < abs(passTimeDiffMs)) {
                passTimeDiffMs = passTimeDiff
            }
            val isReceivedOutMagZone = abs(passTimeDiffMs) <= passTimeThreshold
            Logger2.logVerbose(
                "[07] acceptedCompleteMag : " + acceptedCompleteMag + ", isReceivedOutMagZone : " +
                        isReceivedOutMagZone + ", inOutChanged : " + inOutChanged + ", isPassTimeDiff : " + passTimeDiff
            )
            logTargetTerminal("checkPassForON07")
            // By operator precedence, bypassMag alone satisfies this test, without the pass-time
            // condition.
            if (bypassMag || acceptedCompleteMag && isReceivedOutMagZone) {
                if (!inOutChanged && !forceAllowOut) {
                    if (passingFlag.compareAndSet(false, true)) {
                        startTimer(2, passTimeout)
                    }
                } else {
                    stopHoldTimer()
                    if (confirmingFlag.compareAndSet(false, true)) {
                        outConfirmStartMs = System.currentTimeMillis()
                        logOutPeekScores()
                        confirmResult(ConfirmResult.CONFIRM_FAIL_RECEIVE_OPEN_NOTIFY_07_1)
                    } else if (railState == Open07ReceivedState &&
                        System.currentTimeMillis() - outConfirmStartMs > 5000L
                    ) {
                        confirmResult(ConfirmResult.CONFIRM_FAIL_RECEIVE_OPEN_NOTIFY_07_2)
                    }
                }
            }
        }
    }

    /**
     * Copies the peak value, pass-time gap and both scores into all three rail log param sets at
     * the moment confirmation starts.
     */
    private fun logOutPeekScores() {
        val peekInfo = inOutDetector.primaryState
        TaglessLogManager.getInstance(context).getRailParma1()
            .setOutPeekMag(peekMagPair.second.toInt().toString())
            .setOutDiff(abs(passTimeDiffMs).toString())
            .setInScoreForOut(peekInfo.getScore().toString())
            .setOutScoreForOut(peekInfo.getOppositeScore().toString())
            .update()
        TaglessLogManager.getInstance(context).getRailParma2()
            .setOutPeekMag(peekMagPair.second.toInt().toString())
            .setScoreForOut(peekInfo.getScore().toString(), peekInfo.getOppositeScore().toString()).update()
        TaglessLogManager.getInstance(context).getRailParam3()
            .setOutPeekMag(peekMagPair.second.toInt().toString())
            .setScoreForOut(peekInfo.getScore().toString(), peekInfo.getOppositeScore().toString()).update()
    }

    /**
     * Runs for each fare result and for the same-card shortcut. It snapshots the card record and
     * readiness, stamps the acceptance time, starts the sensor on the first acceptance and enters
     * CardAcceptedState, where a 14 notify that came earlier continues to OpenNotifiedState. An
     * exception before the state change leaves railState unchanged and is only printed.
     */
    fun acceptInOpenDoor() {
        try {
            Logger2.logError(
                "AcceptInOpenDoor isEntPossible: " + entPossible + " isExtPossible: " + extPossible +
                        " entPossibleCode : " + entResultCode + ", extPossibleCode : " + extResultCode
            )
            this.cardRecord = PaymentSession.getInstance().applet.cardRecord
            this.enterPossible = PaymentSession.getInstance().applet.isReady()
            this.cardAcceptedMs = System.currentTimeMillis()
            if (!this.tagAccepted) {
                startHwSensor()
            }
            this.tagAccepted = true
            if (this.playBeep) {
                AlertManager.getInstance(context).playResource(R.raw.beep)
            }
            changeState(CardAcceptedState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Completes a pass from external beacon evidence. The first case has the 00 notify but no side
     * change. The second has payment completed but no exit notify. Either case requests the
     * purchase, or restarts payment, once per pass through confirmingFlag.
     */
    fun externalBeaconPaymentRecovery() {
        if (!externalBeaconRecovery) {
            return
        }
        if (railState == Open00ReceivedState && exitReceived && !inOutChanged) {
            if (confirmingFlag.compareAndSet(false, true)) {
                Logger2.logVerbose("externalBeaconPaymentRecoveryV1 called case1")
                if (paymentRetryRequired) {
                    onTaglessEvent(PaymentStartEvent)
                } else {
                    requestPurchaseCard()
                }
            }
            return
        }
        if (railState == PaymentCompletedState && paymentResult != null && !exitReceived &&
            confirmingFlag.compareAndSet(false, true)
        ) {
            Logger2.logVerbose("externalBeaconPaymentRecoveryV1 called case2")
            if (paymentRetryRequired) {
                onTaglessEvent(PaymentStartEvent)
            } else {
                requestPurchaseCard()
            }
        }
    }

    /**
     * Serializes the long-log parameters. The payment card id must be at least 16 characters, and
     * characters 12 to 15 give the last four.
     */
    private fun buildRailLongLogJson(): String {
        val paymentCardId = TaglessFlowController.getInstance(context).getMtaInfo().paymentCardId
        val cardNumberLast4 = paymentCardId!!.substring(12, 16)
        val convertStationNo = stationNo.toString()
        val transactionId = paymentResult?.paymentTransactionId
        val paramList = TaglessLogManager.getInstance(context).generateRailParam3()
        val magInfo = cardReader.getSensorName()
        val param: MobileLogLongParam = LogLongParamBuilder()
            .setDeviceInfo(Build.MODEL)
            .setCardNumberLast4digit(cardNumberLast4)
            .setStationId(convertStationNo)
            .setRailEquipNo(railEquipNo.toString())
            .setInOut(inOutZone.name)
            .setMagInfo(magInfo ?: "")
            .setExtraInfo(transactionId)
            .setRailLongLogParamList(paramList!!)
            .build()
        Logger2.logVerbose("railLongLog json >>>> " + gson.toJson(param))
        return gson.toJson(param)
    }

    /**
     * True when the fare result's station equals the card's free-transfer station and now is past
     * the stored timestamp by less than freeTime seconds. Example: freeTime 60, stamp 10 000 and
     * now 50 000 give 40 000 < 60 000, so true. The timestamp must be present when the stations
     * match.
     */
    fun isFreeTimeValid(): Boolean {
        val transTimeOrFreeTime = PaymentSession.getInstance().applet.cardRecord.transTimeOrFreeTime
        val now = System.currentTimeMillis()
        val freeStationId = transTimeOrFreeTime.first
        val freeTimeStamp = transTimeOrFreeTime.second
        val timeDiff = freeTime * 1000
        val stationId = this.stationId
        if (NullSafe.isNotEmpty(stationId) && stationId == freeStationId) {
            if (now > freeTimeStamp!! && now - freeTimeStamp < timeDiff) {
                return true
            }
        }
        return false
    }

    /**
     * Only VC payments qualify, and the card must be the default payment card in white-file NFC
     * mode. A missing card id or card info, or any exception, gives false.
     */
    fun isWhiteFileNfcCard(): Boolean {
        Logger2.logError("rail paymentMethod = $paymentMethod")
        if (paymentMethod != PaymentMethod.VC) {
            return false
        }
        return try {
            val cardId = PaymentSession.getInstance().applet.cardId ?: return false
            val cardInfo: CardInfo = MpApplication.getInstance(context).getCardInfoByCardId(cardId) ?: return false
            cardInfo.nfcPaymentMode == PaymentMode.NFC_WHITE_FILE && cardInfo.isDefaultPaymentCard
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Takes the last rail payment result whose terminalReferenceId equals trnId, stores it as
     * paymentResult, and hands its amount and purse, transaction, pass and free EF records to the
     * purchase handler's onWriteRecord. At least one matching result must exist when this runs.
     */
    fun requestPurchaseCard() {
        Logger2.logVerbose("requestPurchaseCard called.")
        val paymentManager = TaglessPaymentManager.getInstance(context)
        val trn = trnId
        TaglessManager.getInstance(paymentManager.context)
        val railPaymentInfo = MtaCoreFunctions.getRailPaymentInfo()
        val matched = LinkedList<MtaRailPaymentResultImpl>()
        for (info in railPaymentInfo!!) {
            if (info.terminalReferenceId == trn) {
                matched.add(info)
            }
        }
        val result = matched[matched.size - 1]
        paymentResult = result
        val transactionAmount = result.transactionAmount
        val recordInfo: PaymentRecordInfo = result.paymentRecordInfo
        val writeRecordInfo = WriteRecordInfoImpl(
            recordInfo.efPurse,
            recordInfo.efTrans,
            recordInfo.efPass,
            recordInfo.efFree
        )
        val controller = TaglessFlowController.getInstance(context)
        val purchaseManager = controller.paymentHandler
        Logger2.logVerbose("startPurchase called.")
        purchaseManager.getPurchaseHandler().onWriteRecord(transactionAmount!!, writeRecordInfo)
    }

    /**
     * Returns per-pass state to its starting values. It stops the sensor, both advertisers and the
     * hold timer, re-reads paymentMethod and the white-file status, and reposts the main
     * notification when tagless is in use. Settings are not reloaded here, and resetting stays
     * true throughout so processTerminal ignores beacons meanwhile.
     */
    private fun resetState() {
        resetting = true
        prePaymentNotified = false
        peekCount = 0
        inOutDetector.reset()
        externalBeaconDetector.reset()
        stopHoldTimer()
        firstPeekMag = 0.0
        peekMagPair = Pair(0L, 0.0)
        openDoorRequested = false
        cardReader.stopSensor()
        stationNo = 0
        paymentResult = null
        cardRecord = null
        val unknown = Direction.UNKNOWN
        inOutZone = unknown
        confirmingFlag.set(false)
        exitReceived = false
        confirmReceived = false
        exit07Received = false
        inOutChanged = false
        passTimeDiffMs = Long.MAX_VALUE
        lastBeaconMs = Long.MAX_VALUE
        BusAdvertiseManager.getInstance(context).stopOpenDoorAdvertiser()
        BusAdvertiseManager.getInstance(context).stopPassAdvertiser()
        passingFlag.set(false)
        openDoorCount = 0
        targetZone = unknown
        cardAcceptedMs = Long.MAX_VALUE
        sameZoneMs = Long.MAX_VALUE
        outConfirmStartMs = Long.MAX_VALUE
        // paymentMethod must be refreshed before isWhiteFileNfcCard runs below, because that check
        // reads it.
        paymentMethod = VTDataManager.getInstance(context).paymentMethod
        tagAccepted = false
        TaglessLogManager.getInstance(context).clearRailParam()
        whiteFileReady = false
        isWhiteFileCard = isWhiteFileNfcCard()
        alertOnCardCheck = true
        hoursValue = ""
        comparedHours = ""
        hoursHistory.fill("")
        // The session id is cleared, so a door request sent before the next notify carries an
        // empty token.
        SettingsStore.getInstance(context).sessionId = ""
        magStationId = ""
        beaconList.clear()
        terminalTimeMap.clear()
        railScore = RailPositionInfo("", unknown, unknown, 0, 0)
        fromBeaconZone = unknown
        historyArray.clear()
        lastInMagMs = 0L
        lastOutMagMs = 0L
        lastOpen14Ms = 0L
        lastOpen00Ms = 0L
        lastOpen07Ms = 0L
        lastOpen05Ms = 0L
        initZoneLogged = false
        lastHistoryCode = 0
        openDoorSent = false
        openDoorLogged = false
        abortFlag = false
        open07Flag = false
        openNotifiedFlag = false
        paymentCompletedFlag = false
        early00Received = false
        entAmount = -1
        extAmount = -1
        transfer = "0"
        ent3020Ms = 0L
        if (VTDataManager.getInstance(context).isUseTagless) {
            val notificationManager = context.getSystemService("notification") as NotificationManager
            notificationManager.notify(
                221,
                NotificationHelper.buildMainNotification(
                    context,
                    VTDataManager.getInstance(context).notificationMessage
                )
            )
        }
        stationId = ""
        lastMagValue = 0
        lastLongLogCode = 0
        // The ratio is recomputed only when the window held samples, and it then publishes false.
        if (peekMagWindow.isNotEmpty()) {
            peekMagWindow.clear()
            updateSuccessRatio()
        }
        paymentRetryRequired = false
        entExternalBeaconMs = if (entExternalBeaconMs == 0L) 0L else 0L
        extExternalBeaconMs = if (extExternalBeaconMs == 0L) 0L else 0L
        longLogStarted.set(false)
        // The scanner refresh time is taken from the flow controller, so the 30 s ping test starts
        // from its last refresh.
        scannerRefreshMs = TaglessFlowController.getInstance(context).scannerRefreshedAt.get()
        loggingFlag.set(false)
        lastTrnNotice = ""
        resetting = false
    }

    /**
     * Copies every rail setting into the fields above. It runs at construction and on ResetEvent,
     * not on every pass.
     */
    fun loadTaglessSetting() {
        val setting: RailSetting = VTDataManager.getInstance(context).taglessSetting.rail
        successRatioThreshold = setting.successRatioThreshold
        peekMagThreshold = setting.peekMagThreshold
        openDoorTimeThreshold = setting.openDoorTimeThreshold
        passTimeThreshold = setting.passTimeThreshold
        useFixedUserCode = setting.useFixedUserCode
        fixedUserCode = setting.fixedUserCode
        maxRetry = setting.maxRetry
        openTimeout = setting.openTimeout
        passTimeout = setting.passTimeout
        beaconIntervalSec = setting.beaconInterval
        bypassMag = setting.bypassMag
        forceAllowOut = setting.forceAllowOut
        forceAllowIn = setting.forceAllowIn
        entCheckMargin = setting.entCheckMargin
        extCheckMargin = setting.extCheckMargin
        openDelayTime = setting.openDelay
        confirmDelay = setting.confirmDelay
        passWindow = setting.passWindow
        ignore04 = setting.ignore04
        magPosition = setting.magPosition
        retryInterval = setting.retryInterval
        retryDelay = setting.retryDelay
        freeTime = setting.freeTime
        windowMs = setting.windowMs
        longLogEnabled = setting.longLogEnabled
        longLogSec = setting.longLogSec
        externalBeaconRecovery = setting.externalBeaconRecovery
        externalBeaconScoreThreshold = setting.externalBeaconScoreThreshold
        longLogSizeFactor = setting.longLogSizeFactor
        confirmFailSec = setting.confirmFailSec
    }

    /**
     * Stops a running sensor before starting it again, and sizes the history for this pass:
     * longLogSizeFactor 20 gives 205 entries, about 20 s of 100 ms samples.
     */
    fun startHwSensor() {
        Logger2.logVerbose("startHWSensor")
        if (cardReader.running) {
            cardReader.stopSensor()
        }
        historyArray = BoundedList(longLogSizeFactor * 10 + 5)
        Logger2.logVerbose("taglessLoggingInfoArraySize >>>> " + (longLogSizeFactor * 10 + 5))
        cardReader.startSensor()
    }

    /**
     * Starts a fresh long log. It stops any earlier timer, sampler and buffer, allocates
     * 1000/100*longLogSec entries (1200 for 120 s), samples every sampleIntervalMs on an IO
     * coroutine, and arms a timer with code 5 for longLogSec seconds.
     */
    fun startLongLogRecord() {
        Logger2.logVerbose("startLongLogRecord called.")
        Logger2.logVerbose("stopTimerForLongLog called.")
        longLogTimer?.cancelTimer()
        longLogTimer = null
        longLogScope?.cancel()
        longLogArray = null
        TaglessLogManager.getInstance(context).clearRailParam3()
        val sampleCount = (1000 / sampleIntervalMs * longLogSec).toInt()
        val array = BoundedList<Pair<String, Int>>(sampleCount)
        longLogStartMs = System.currentTimeMillis()
        longLogArray = array
        val scope = CoroutineScope(Dispatchers.IO)
        longLogScope = scope
        scope.launch {
            while (isActive) {
                recordLongLogSample(this@RailTaglessProcessor)
                delay(sampleIntervalMs)
            }
        }
        // The timer swap is synchronized on this processor, the same lock that startTimer and
        // checkPassForConfirm use.
        synchronized(this) {
            Logger2.logVerbose("stopTimerForLongLog called.")
            longLogTimer?.cancelTimer()
            longLogTimer = null
            val timer = ResetTimer(TimerTickHandler(this))
            longLogTimer = timer
            timer.reset(5, longLogSec)
        }
    }

    /**
     * Runs the side effect of entering each state. Only changeState calls it, after railState is
     * set, so a nested changeState runs its own effects before this call returns.
     */
    fun onRailStateChanged() {
        Logger2.logError("rail state changed " + this.railState)
        val state = this.railState
        // Idle, released and waiting all clear the pass.
        if (state == IdleState.instance || state == ReleasedState) {
            resetState()
        } else if (state == WaitingState.instance) {
            resetState()
        } else if (state == CardAcceptedState) {
            if (confirmReceived) {
                changeState(OpenNotifiedState)
            }
        } else if (state == ClosingState) {
            changeState(WaitingState.instance)
            BusAdvertiseManager.getInstance(context).sendFocusedScan(ServiceType2.RAIL, false)
        } else if (state is CardCheckState) {
            TaglessFlowController.getInstance(context).checkCardInfo(alertOnCardCheck)
        } else if (state == CardReadyState) {
            if (this.cardRecord != null) {
                val info: CardRecordInfo = PaymentSession.getInstance().applet.cardRecord
                val controller = TaglessFlowController.getInstance(context)
                if (controller.compareRecords(this.cardRecord!!, info)) {
                    if (ent3020Ms == 0L || System.currentTimeMillis() - ent3020Ms <= 30000L) {
                        acceptInOpenDoor()
                        return
                    }
                    ent3020Ms = 0L
                }
            }
            if (!startedByBeacon) {
                playBeep = true
            }
            // With no terminal seen there is nothing to prepare against, so the pass waits.
            if (beaconList.isEmpty()) {
                changeState(WaitingState.instance)
            } else {
                prePaymentNotified = false
                val trn = beaconList[0].vehicleId
                val info = TerminalInfo(trn, null, "42")
                val param = RailPreparePaymentInfo(info, areaCode, targetZone)
                TaglessFlowController.getInstance(context).preparePaymentAsync(param)
            }
        } else if (state == OpenNotifiedState) {
            openNotifiedFlag = true
            TaglessFlowController.getInstance(context).checkFareRecordAndRoute()
        } else if (state == PaymentApplyingState) {
            TaglessFlowController.getInstance(context).applyPaymentMethod()
        } else if (state == PaymentPreparingState) {
            val info = TerminalInfo(trnId, null, "42")
            info.setPlValue(plValue)
            val param = RailPreparePaymentInfo(info, areaCode, targetZone)
            logTargetTerminal("")
            val mobileLogParamStr = buildMobileLogParam(false)
            if (mobileLogParamStr != null) {
                TaglessFlowController.getInstance(context).preparePayment(
                    param,
                    mobileLogParamStr
                )
            }
        } else if (state == PaymentCompletedState) {
            paymentCompletedFlag = true
            if (exit07Received) {
                changeState(Open07ReceivedState)
            } else if (exitReceived) {
                changeState(Open00ReceivedState)
            } else if (!skipExitNotify) {
                exitReceived = true
                changeState(Open00ReceivedState)
            }
        } else if (state == Open07ReceivedState) {
            TaglessPaymentManager.getInstance(context).stopTagless()
            confirmingFlag.set(false)
            exitReceived = false
            exit07Received = true
            open07Flag = true
        } else if (state == PurchaseCompletedState) {
            confirmResult(ConfirmResult.CONFIRM_SUCCESS)
        } else if (state == ConfirmedState) {
            if (confirmingFlag.get()) {
                sendPassRequest(paymentResult)
            }
        } else if (state == PassRequestedState) {
            restartAfterDelay()
        } else if (state == RestartingState) {
            changeState(WaitingState.instance)
        }
    }

    /**
     * Logs "lastTrnNotice/a,b,inMag,outMag", where a and b are the two counts drained from
     * inOutDetector. It runs on an IO coroutine launched by onSensorChanged and releases
     * loggingFlag at the end.
     */
    fun logBeaconsPeekMag() {
        val doorCounts = inOutDetector.drainCounts()
        val peekMagString = lastTrnNotice + "/" + doorCounts.first + "," + doorCounts.second + "," +
                inMagCount + "," + outMagCount
        TaglessLogManager.getInstance(context).getRailParam3().setBeaconsCountPeekMag(peekMagString).update()
        loggingFlag.compareAndSet(true, false)
    }

    fun stopHoldTimer() {
        holdTimer?.cancelTimer()
        holdTimer = null
    }

    /**
     * Integer percentage test: 9 of 10 samples gives 90, so true; 8 of 9 gives 88, so false. An
     * empty window publishes false.
     */
    fun updateSuccessRatio() {
        if (peekMagWindow.isEmpty()) {
            _successRatioState.value = false
            return
        }
        val passed = ArrayList<Pair<Long, Double>>()
        for (entry in peekMagWindow) {
            if (entry.second >= successRatioThreshold) {
                passed.add(entry)
            }
        }
        // at least 90 percent of the window must be above the threshold
        val success = passed.size * 100 / peekMagWindow.size >= 90
        _successRatioState.value = success
    }

    /**
     * Dispatches flow events. Singleton events are matched by equality and carrier events by type.
     * Unmatched events are only logged.
     */
    override fun onTaglessEvent(taglessEvent: ResultBase) {
        Logger2.logVerbose("Received Tagless Event : $taglessEvent")
        if (taglessEvent == CardReadyEvent) {
            onCardReady()
        } else if (taglessEvent == RetryEvent) {
            acceptedCompleteMag = false
            System.currentTimeMillis()
            val stateCode = railState.code
            // A retry runs only for state codes 2 to 5. It holds for maxRetry seconds with timer
            // code 0 and enters RetryingState.
            if (2 <= stateCode && stateCode < 6) {
                startTimer(0, maxRetry)
                changeState(RetryingState)
            }
        } else if (taglessEvent == NfcPrecheckEvent) {
            if (isWhiteFileNfcCard()) {
                whiteFileReady = true
            }
        } else if (taglessEvent == PaymentStartEvent) {
            if (paymentMethod == PaymentMethod.USIM) {
                TaglessFlowController.getInstance(context).applyUsimPayment()
            } else {
                requestPurchaseCard()
            }
        } else if (taglessEvent == PurchaseEvent) {
            requestPurchaseCard()
        } else if (taglessEvent == ResetEvent) {
            loadTaglessSetting()
        } else if (taglessEvent == CancelEvent) {
            changeState(WaitingState.instance)
        } else if (taglessEvent == UserAbortEvent) {
            sendPreTaglessParamLog(PreLogType.ABORTED_BY_USER, 9999)
        } else if (taglessEvent == AbortFlagEvent) {
            abortFlag = true
        } else if (taglessEvent is AbortEvent) {
            sendPreTaglessParamLog(PreLogType.ABORTED, taglessEvent.getAbortCode())
        } else if (taglessEvent is CardResultBeacon) {
            val cardResult = taglessEvent.cardResult
            // Branches on the enum ordinal. 1 continues to apply payment. 2 does the same but
            // marks a payment retry and logs the activation error. 3 broadcasts success with
            // amount and balance and completes the purchase. Other ordinals are ignored.
            when (taglessEvent.type.ordinal) {
                1 -> {
                    paymentRetryRequired = false
                    changeState(PaymentApplyingState)
                }

                2 -> {
                    paymentRetryRequired = true
                    reportActivateCardError((cardResult.result as SimplePaymentResultImpl).resultCode)
                    changeState(PaymentApplyingState)
                }

                3 -> {
                    val result = cardResult.result as SimplePaymentResultImpl
                    val amount = result.resultMessage
                    val balance = result.balance
                    val paymentInfo = PaymentInfo()
                    paymentInfo.setAmount(amount)
                    paymentInfo.setBalance(balance)
                    paymentInfo.setInOut(inOutZone.code)
                    val controller = TaglessFlowController.getInstance(context)
                    controller.sendTaglessBroadcast("TAGLESS_SUCCESS", 1000, paymentInfo, null)
                    changeState(PurchaseCompletedState)
                }
            }
        } else if (taglessEvent is PaymentResultBeacon) {
            val impl = taglessEvent.paymentResult as MtaRailPaymentResultImpl
            TaglessLogManager.getInstance(context).getRailParam3().setPaymentResponseTime().update()
            val resultCode = impl.resultCode
            // 1000 completes payment. 3033 or 3044 with a transaction id is handled like a 07
            // exit. Any other code, or those two without an id, aborts with that code.
            if (resultCode != 1000) {
                if (resultCode != 3033 && resultCode != 3044) {
                    TaglessFlowController.getInstance(context).abortTagless(impl.resultCode)
                } else if (!TextUtils.isEmpty(impl.paymentTransactionId)) {
                    paymentResult = impl
                    changeState(Open07ReceivedState)
                    open07Flag = true
                } else {
                    TaglessFlowController.getInstance(context).abortTagless(impl.resultCode)
                }
            } else {
                paymentResult = impl
                changeState(PaymentCompletedState)
            }
        } else if (taglessEvent is ResultWrapper) {
            // A fare result: amounts that don't parse become -1 (unknown), and only the first 3020
            // entry code of the pass is time-stamped. The card is then accepted.
            val fareResult = taglessEvent.result
            entPossible = fareResult.isEntPossible()
            extPossible = fareResult.isExtPossible()
            entAmount = fareResult.entAmount.toIntOrNull() ?: -1
            val errorCode = fareResult.entResultCode
            if (errorCode == 3020 && ent3020Ms == 0L) {
                ent3020Ms = System.currentTimeMillis()
            }
            entResultCode = errorCode
            extResultCode = fareResult.extResultCode
            extAmount = fareResult.extAmount.toIntOrNull() ?: -1
            transfer = fareResult.transfer
            stationId = fareResult.stationId
            acceptInOpenDoor()
        } else if (taglessEvent is CardResultWrapper) {
            // A USIM card failure reports the pass as failed.
            confirmFailByUsim(taglessEvent.cardResult)
        } else if (taglessEvent is ConfirmFinishEvent) {
            confirmFinish(taglessEvent)
        } else if (taglessEvent is ScannerRefreshEvent) {
            scannerRefreshMs = taglessEvent.refreshedAt
        } else if (taglessEvent is TaglessOpenScores) {
            val openPeekMag = taglessEvent.openPeekMag
            val inOut = taglessEvent.taglessInOut
            val inScore = taglessEvent.inScoreForOpen
            val outScore = taglessEvent.outScoreForOpen
            Logger2.logVerbose("sendedOpenDoor called.")
            TaglessLogManager.getInstance(context).getRailParma2().setOpenPeekMag(openPeekMag)
                .setOpenDoorHistory(inOut).setScoreForOpen(inScore, outScore).update()
            TaglessLogManager.getInstance(context).getRailParam3().setOpenPeekMag(openPeekMag)
                .setOpenDoorHistory(inOut).setScoreForOpen(inScore, outScore).update()
        }
    }

    /**
     * Logs the state, sides, trn and target terminal. trimMargin removes the indentation and the
     * leading '|' of each line.
     */
    fun logTargetTerminal(tag: String) {
        val state = this.railState
        val fromBeacon = fromBeaconZone
        val locked = inOutZone
        val updatedTrn = trnId
        val inOut: Any = targetTerminal?.inout ?: "empty"
        val trn: String = targetTerminal?.trn ?: "empty"
        val defaultTrn: String = targetTerminal?.vehicleId ?: "empty"
        Logger2.logError(
            (" ####### Target Terminal Log #######\n            |state= " + state + ", " + tag +
                    "\n            |FromBeacon [InOut=" + fromBeacon + ", ]\n            |lockedInfo [InOut=" + locked +
                    ",]\n            |updatedTrn=" + updatedTrn + "\n            |targetTerminalInfo= [InOut=" + inOut +
                    ", Trn=" + trn + ", Default=" + defaultTrn + "]\n            |").trimMargin()
        )
    }

    override fun getState(): ProcessState {
        return railState
    }

    /**
     * The sensor stops first, and ReleasedState then resets the pass.
     */
    override fun releaseProcessor() {
        Logger2.logVerbose("releaseProcessor")
        cardReader.stopSensor()
        changeState(ReleasedState)
    }

    /**
     * Routes by type. The IBeaconTerminal check comes first, and such a beacon must also be a
     * BeaconTerminal. External terminals feed only externalBeaconDetector, other terminals go to
     * processTerminal, and open notifies and mag zones go to their handlers.
     */
    override fun onBeacon(beacon: TimestampedItem) {
        if (beacon is IBeaconTerminal) {
            processTerminal(beacon as BeaconTerminal)
        } else if (beacon is MetroTerminalV22) {
            // External beacons with a score record the first time each side was seen, may start
            // the long log, and can trigger recovery.
            if (beacon.external) {
                val terminal: BeaconTerminal = beacon
                if (terminal is MetroTerminalV22 && terminal.hasScore()) {
                    externalBeaconDetector.addBeacon(terminal)
                    val externalState = externalBeaconDetector.primaryState
                    val position = externalState.calculatedInOut
                    if (terminal.inout == Direction.IN) {
                        val now = System.currentTimeMillis()
                        if (entExternalBeaconMs == 0L) {
                            entExternalBeaconMs = now
                        } else if (now == 0L) {
                            entExternalBeaconMs = now
                        }
                    } else if (terminal.inout == Direction.OUT) {
                        val now = System.currentTimeMillis()
                        if (extExternalBeaconMs == 0L) {
                            extExternalBeaconMs = now
                        } else if (now == 0L) {
                            extExternalBeaconMs = now
                        }
                    }
                    if (longLogStarted.compareAndSet(false, true)) {
                        Logger2.logVerbose("try Long log logging by external beacon")
                        if (longLogEnabled) {
                            startLongLogRecord()
                        }
                    }
                    // Only from state code 2 on and with a card record. Example: locked IN,
                    // external position OUT and an opposite score of 600 against a threshold of
                    // 500 trigger recovery.
                    if (!position.isUnknown() && railState.code >= 2 && cardRecord != null) {
                        val locked = inOutZone
                        if (locked != position) {
                            if (locked.isIn() && position.isOut() &&
                                externalState.getOppositeScore() > externalBeaconScoreThreshold
                            ) {
                                externalBeaconPaymentRecovery()
                            }
                            if (inOutZone.isOut() && position.isIn() &&
                                externalState.getScore() > externalBeaconScoreThreshold
                            ) {
                                externalBeaconPaymentRecovery()
                            }
                        }
                    }
                }
            } else {
                processTerminal(beacon)
            }
        } else if (beacon is OpenNotify) {
            processOpenNotify(beacon)
        } else if (beacon is MagZone) {
            processMagZone(beacon)
        }
    }

    /**
     * Main beacon handler. It updates the scores and side, maintains beaconList for the station,
     * starts the card check from WaitingState, gives the pre-payment notice, re-checks a USIM or
     * white-file card when the user lingers or changes side, and after an exit notify latches
     * inOutChanged and reruns the pass check. Each step that changes state returns, so later steps
     * wait for the next beacon.
     */
    fun processTerminal(terminal: BeaconTerminal) {
        if (resetting) {
            return
        }
        Logger2.logAlways("[processTerminal] $terminal")
        // Inactive BaseState terminals are dropped before any scoring.
        if (terminal is BaseState && !terminal.isActive()) {
            return
        }
        val now = System.currentTimeMillis()
        val isMetro = terminal is MetroTerminalV22
        // Only MetroTerminalV22 beacons are scored and count as the last terminal seen.
        if (isMetro) {
            inOutDetector.addBeacon(terminal)
            lastTerminalMs = now
        }
        railScore = inOutDetector.primaryState
        fromBeaconZone = railScore.orinalInOut
        RailStateRecorder.recordPosition(fromBeaconZone.toString())
        // The ready flag is taken from a terminal on the side the score chose, and only before the
        // door request.
        if (fromBeaconZone == terminal.inout &&
            railState.code < OpenDoorRequestedState.code
        ) {
            enterPossible = (terminal as? BaseState)?.isReady() ?: false
        }
        // The secondary position, not fromBeaconZone, decides the side change after an exit
        // notify.
        val position = inOutDetector.secondaryState.orinalInOut
        val current = fromBeaconZone
        Logger2.logAlways(
            "[processTerminal Score] IN : " + railScore.getScore() + " OUT : " + railScore.getOppositeScore() +
                    " position : " + railScore.orinalInOut
        )
        var changed = true
        // The first known side is logged once per pass and may start the long log.
        if (!initZoneLogged && current.isKnown()) {
            initZoneLogged = true
            TaglessLogManager.getInstance(context).getRailParma1().setInitZone(current.name).update()
            TaglessLogManager.getInstance(context).getRailParma2().setInitZone(current.getZoneCode()).update()
            TaglessLogManager.getInstance(context).getRailParam3().setInitZone(current.getZoneCode()).update()
            if (longLogStarted.compareAndSet(false, true)) {
                Logger2.logVerbose("try Long log logging by SD")
                if (longLogEnabled) {
                    startLongLogRecord()
                }
            }
        }
        if (terminal is IBeaconTerminal && longLogStarted.compareAndSet(false, true)) {
            Logger2.logVerbose("try Long log logging by iBeacon")
            if (longLogEnabled) {
                startLongLogRecord()
            }
        }
        // Example: with beaconIntervalSec 15, a 16 s gap in CardAcceptedState drops to waiting,
        // which resets the pass.
        if (now - lastBeaconMs >= beaconIntervalSec * 1000L && railState == CardAcceptedState) {
            lastBeaconMs = now
            changeState(WaitingState.instance)
            return
        }
        lastBeaconMs = now
        // Station bookkeeping, only while waiting or accepted. A terminal with an unseen stationId
        // starts a new list, or resets the pass when already accepted. An unseen vehicleId or
        // class is added. Only MetroTerminalV22 entries are stored.
        if (railState == WaitingState.instance || railState == CardAcceptedState) {
            var newTerminalId = true
            var newTrn = true
            var newType = true
            for (known in beaconList) {
                if (known.vehicleId == terminal.vehicleId) {
                    newTrn = false
                }
                if (known.stationId == terminal.stationId) {
                    newTerminalId = false
                }
                if (known.javaClass == terminal.javaClass) {
                    newType = false
                }
            }
            if (newTerminalId) {
                if (railState == CardAcceptedState) {
                    changeState(WaitingState.instance)
                    return
                }
                beaconList.clear()
                if (isMetro) {
                    beaconList.add(terminal)
                }
            } else if (newTrn) {
                if (isMetro) {
                    beaconList.add(terminal)
                }
            } else if (newType && isMetro) {
                beaconList.add(terminal)
            }
            // The area code and the terminal's 00, mag-zone and location-beacon options come from
            // the latest terminal.
            if (terminal is BaseState) areaCode = terminal.state
            if (isMetro) {
                val metro = terminal as MetroTerminalV22
                magZoneFlag = metro.isUseInMag
                inOutFlag = metro.isUseInLocationBeacon
                skipExitNotify = !metro.isUseOn00
            }
        }
        if (beaconList.isNotEmpty() && railState.isTracking()) {
            targetZone = current
        }
        // stationId is parsed as hex, so "1A" gives stationNo 26. This happens only between
        // WaitingState and OpenNotifiedState.
        if (beaconList.isNotEmpty()) {
            val from = WaitingState.instance.code
            val to = OpenNotifiedState.code
            val priority = railState.code
            if (from <= priority && priority < to) {
                stationNo = terminal.stationId.toInt(16)
            }
        }
        // From waiting with a known terminal, a card check starts; without a network it aborts
        // with 1011.
        if (beaconList.isNotEmpty() && railState == WaitingState.instance) {
            targetZone = current
            startedByBeacon = true
            playBeep = false
            alertOnCardCheck = true
            if (!TaglessFlowController.getInstance(context).isNetworkAvailable) {
                TaglessFlowController.getInstance(context).abortTagless(1011)
                return
            }
            changeState(CardCheckState(false))
            return
        }
        // The pre-payment notice is given once per pass when the fare code for targetZone is 1000
        // and no free-transfer window applies. A 3014 code aborts instead.
        if (railState.isTracking() && !prePaymentNotified) {
            val zone = targetZone
            if (zone == Direction.IN) {
                if (entResultCode == 1000 && !isFreeTimeValid()) {
                    prePaymentNotified = true
                    NotificationHelper.showReadyNotification(context)
                    AlertManager.getInstance(context).playResource(R.raw.new_pre_payment_success)
                } else if (entResultCode == 3014) {
                    TaglessFlowController.getInstance(context).abortTagless(3014)
                }
            } else if (zone == Direction.OUT) {
                if (extResultCode == 1000 && !isFreeTimeValid()) {
                    prePaymentNotified = true
                    NotificationHelper.showReadyNotification(context)
                    AlertManager.getInstance(context).playResource(R.raw.new_pre_payment_success)
                } else if (extResultCode == 3014) {
                    TaglessFlowController.getInstance(context).abortTagless(3014)
                }
            }
        }
        // A window that stays mostly above the threshold before any door request resets the sensor
        // readings and starts the window afresh.
        if (railState.isTracking() && !openDoorRequested && successRatioState.value) {
            if (cardReader.running) {
                cardReader.resetReadings()
            }
            if (peekMagWindow.isNotEmpty()) {
                peekMagWindow.clear()
                updateSuccessRatio()
            }
            Logger2.logVerbose("\uc790\uacc4 \uacc4\uc18d \ubbf8\uccd0\uc11c resetBase \ud568.")
        }
        // Re-check for USIM or white-file cards before the 14 notify. With entCheckMargin 3000,
        // extCheckMargin 5000 and openDelayTime 3000: staying on the same side 6 s after
        // acceptance re-checks silently. A side that has differed for over 3 s, over 3 s after the
        // last same-side beacon and over 5 s after acceptance, re-checks with a beep and adopts
        // the new side.
        if (railState == CardAcceptedState && (paymentMethod == PaymentMethod.USIM || isWhiteFileCard) &&
            !confirmReceived
        ) {
            if (current.isKnown() && targetZone.isKnown()) {
                if (current == targetZone) {
                    sameZoneMs = now
                    zoneChangedMs = 0L
                    if (now - cardAcceptedMs > extCheckMargin) {
                        startedByBeacon = false
                        playBeep = false
                        whiteFileReady = false
                        alertOnCardCheck = false
                        changeState(CardCheckState(true))
                        return
                    }
                } else if (zoneChangedMs == 0L) {
                    zoneChangedMs = now
                }
                if (now - sameZoneMs > entCheckMargin && now - cardAcceptedMs > extCheckMargin &&
                    now - zoneChangedMs > openDelayTime
                ) {
                    targetZone = current
                    startedByBeacon = false
                    playBeep = true
                    whiteFileReady = false
                    alertOnCardCheck = false
                    changeState(CardCheckState(true))
                    return
                }
            } else if (current.isUnknown()) {
                zoneChangedMs = 0L
            }
        }
        // A white-file precheck that arrived after acceptance starts a new card check once.
        if (whiteFileReady && !confirmReceived && railState == CardAcceptedState) {
            startedByBeacon = false
            playBeep = true
            whiteFileReady = false
            alertOnCardCheck = false
            changeState(CardCheckState(false))
            return
        }
        // Side-change latch: once an exit is known, the secondary position is compared with the
        // locked side. A difference is logged once and stays latched until reset, and the pass
        // check for the notify received runs on every such beacon.
        if (inOutZone.isKnown() && position.isKnown() && !inOutChanged && (exitReceived || exit07Received)) {
            if (inOutZone == position) {
                changed = false
            }
            inOutChanged = changed
            if (changed) {
                TaglessLogManager.getInstance(context).getRailParma1().stampInOutChanged().update()
                TaglessLogManager.getInstance(context).getRailParma2().setInOutChangedTime().update()
                TaglessLogManager.getInstance(context).getRailParam3().setInOutChangedTime().update()
            }
            if (railState == Open00ReceivedState) {
                checkPassForConfirm()
            } else if (railState == Open07ReceivedState) {
                checkPassForON07()
            }
        }
    }

    /**
     * Handles gate notifies. Times of 14, 00 and 05 are stamped in any state. From CardCheckState
     * up to, but not including, Open00ReceivedState, a notify counts only if it matches the locked
     * side, the card id and the target trn and passes verifyBeacon. Outside that range or after a
     * mismatch it is only logged.
     */
    fun processOpenNotify(notify: OpenNotify) {
        Logger2.logAlways("[processOpenNotify] $notify")
        val currentTime = System.currentTimeMillis()
        if (notify.statusCode == "14") {
            lastOpen14Ms = currentTime
        } else if (notify.statusCode == "00") {
            lastOpen00Ms = currentTime
        } else if (notify.statusCode == "05") {
            lastOpen05Ms = currentTime
        }
        val from = CardCheckState().code
        val to = Open00ReceivedState.code
        val priority = railState.code
        if (from <= priority && priority < to && railState != RejectedState) {
            val crn = notify.crn
            val sessionId = notify.sessionId
            val statusCode = notify.statusCode
            val plValue = notify.plValue
            val zone = notify.timeIndex
            val receivedZone = notify.inout
            val currentZone = inOutZone
            if (currentZone != receivedZone) {
                Logger2.logError(
                    "processOpenNotify(), Direction not matched current direction= $currentZone received direction = $receivedZone"
                )
                return
            }
            if (!isCardIdMatched(crn)) {
                Logger2.logError(
                    "processOpenNotify(), CRN Not Matched receivedSessionId = $sessionId statusCode = $statusCode"
                )
                return
            }
            if (targetTrn != notify.trnCode) {
                Logger2.logError(
                    "processOpenNotify(), TargetTrn Not Matched target = " + targetTrn + " received = " + notify.trnCode
                )
                return
            }
            // Time index "0" is checked against the stored even value and any other index against
            // the odd one. When that slot is empty, the current hoursValue is used.
            if (zone == "0") {
                comparedHours = if (hoursHistory[0].length > 0) hoursHistory[0] else hoursValue
            } else {
                comparedHours = if (hoursHistory[oddIndex].length > 0) hoursHistory[oddIndex] else hoursValue
            }
            if (hoursHistory[0].length > 0 && hoursHistory[oddIndex].length > 0) {
                Logger2.logError(
                    "evenHours : " + hoursHistory[0] + ",,, oddHours : " + hoursHistory[oddIndex] +
                            ",,, comparedHours is >>> " + comparedHours
                )
            }
            when (statusCode) {
                "14" -> {
                    val from14 = CardCheckState().code
                    val to14 = OpenNotifiedState.code
                    val priority14 = railState.code
                    if (from14 <= priority14 && priority14 < to14) {
                        if (!taglessSdkHelper.verifyBeacon(notify, comparedHours, magStationId)) {
                            return
                        }
                        if (!confirmReceived) {
                            confirmReceived = true
                            startTimer(1, openTimeout)
                            BusAdvertiseManager.getInstance(context).stopOpenDoorAdvertiser()
                            // Example: a refresh 40 s ago sends a watcher ping; one 20 s ago does
                            // not.
                            if (currentTime - scannerRefreshMs > 30000L) {
                                BusAdvertiseManager.getInstance(context).sendWatcherPing()
                            }
                            SettingsStore.getInstance(context).sessionId = sessionId
                            trnId = notify.getShortId()
                            stationNo = notify.trnNumber
                            railEquipNo = notify.terminalNumber
                            this.plValue = plValue
                            val peekInfo = inOutDetector.primaryState
                            TaglessLogManager.getInstance(context).getRailParma1()
                                .setInScoreFor04(peekInfo.getScore().toString())
                                .setOutScoreFor04(peekInfo.getOppositeScore().toString()).update()
                            TaglessLogManager.getInstance(context).getRailParma2()
                                .setHistory(historyArray.toTypedArray())
                                .setScoreFor04(peekInfo.getScore().toString(), peekInfo.getOppositeScore().toString())
                                .update()
                            TaglessLogManager.getInstance(context).getRailParam3()
                                .setScoreFor04(peekInfo.getScore().toString(), peekInfo.getOppositeScore().toString())
                                .update()
                            firstPeekMag = 0.0
                            peekMagPair = Pair(0L, 0.0)
                            val fromAccepted = CardAcceptedState.code
                            val toRetrying = RetryingState.code
                            val priorityNow = railState.code
                            if (fromAccepted <= priorityNow && priorityNow <= toRetrying && railState != RejectedState) {
                                changeState(OpenNotifiedState)
                                logTargetTerminal("")
                            }
                            AlertManager.getInstance(context).vibratePattern(longArrayOf(0L, 500L))
                            return
                        }
                    }
                    return
                }

                "07" -> {
                    // The range check here only logs, and processing continues. A first verified
                    // 07 records the ids and scores, but moves to Open07ReceivedState only from
                    // OpenNotifiedState or PaymentCompletedState.
                    val from07 = OpenNotifiedState.code
                    val to07 = PaymentCompletedState.code
                    val priority07 = railState.code
                    if (from07 > priority07 || priority07 > to07) {
                        Logger2.logError("processOpenNotify(), " + railState + " state is can not receive O.N 07")
                    }
                    if (!taglessSdkHelper.verifyBeacon(notify, comparedHours, magStationId)) {
                        return
                    }
                    lastOpen07Ms = currentTime
                    if (!exit07Received) {
                        exit07Received = true
                        BusAdvertiseManager.getInstance(context).stopOpenDoorAdvertiser()
                        SettingsStore.getInstance(context).sessionId = sessionId
                        trnId = notify.getShortId()
                        stationNo = notify.trnNumber
                        railEquipNo = notify.terminalNumber
                        val peekInfo = inOutDetector.primaryState
                        TaglessLogManager.getInstance(context).getRailParma1()
                            .setInScoreFor00(peekInfo.getScore().toString())
                            .setOutScoreFor00(peekInfo.getOppositeScore().toString()).update()
                        TaglessLogManager.getInstance(context).getRailParma2()
                            .setScoreFor00(peekInfo.getScore().toString(), peekInfo.getOppositeScore().toString()).update()
                        if (railState.code != OpenNotifiedState.code &&
                            railState.code != PaymentCompletedState.code
                        ) {
                            return
                        }
                        changeState(Open07ReceivedState)
                        logTargetTerminal("")
                    }
                    return
                }

                "00" -> {
                    // The range check only logs. A first verified 00 needs an earlier 14 unless
                    // ignore04 is set, in which case early00Received marks it. It sets confirm and
                    // exit, takes the ids and scores, and moves to OpenNotifiedState from the
                    // accepted-to-retrying codes, or to Open00ReceivedState after payment
                    // completed.
                    val from00 = CardCheckState().code
                    val to00 = PaymentCompletedState.code
                    val priority00 = railState.code
                    if (from00 > priority00 || priority00 > to00) {
                        Logger2.logError("processOpenNotify(), " + railState + " state is can not receive O.N 00")
                    }
                    if (!taglessSdkHelper.verifyBeacon(notify, comparedHours, magStationId)) {
                        return
                    }
                    if (!exitReceived) {
                        if (!ignore04 && !confirmReceived) {
                            Logger2.logError("Ignore04 Flag is false, Must be receive 04 signal")
                            return
                        }
                        if (!confirmReceived) {
                            early00Received = true
                        }
                        confirmReceived = true
                        exitReceived = true
                        BusAdvertiseManager.getInstance(context).stopOpenDoorAdvertiser()
                        SettingsStore.getInstance(context).sessionId = sessionId
                        trnId = notify.getShortId()
                        stationNo = notify.trnNumber
                        railEquipNo = notify.terminalNumber
                        this.plValue = plValue
                        val peekInfo = inOutDetector.primaryState
                        TaglessLogManager.getInstance(context).getRailParma1()
                            .setInScoreFor00(peekInfo.getScore().toString())
                            .setOutScoreFor00(peekInfo.getOppositeScore().toString()).update()
                        TaglessLogManager.getInstance(context).getRailParma2()
                            .setScoreFor00(peekInfo.getScore().toString(), peekInfo.getOppositeScore().toString()).update()
                        TaglessLogManager.getInstance(context).getRailParam3()
                            .setScoreFor00(peekInfo.getScore().toString(), peekInfo.getOppositeScore().toString()).update()
                        val fromAccepted = CardAcceptedState.code
                        val toRetrying = RetryingState.code
                        val priorityNow = railState.code
                        if (fromAccepted <= priorityNow && priorityNow <= toRetrying && railState != RejectedState) {
                            AlertManager.getInstance(context).vibratePattern(longArrayOf(0L, 500L))
                            changeState(OpenNotifiedState)
                        } else if (railState.code == PaymentCompletedState.code) {
                            changeState(Open00ReceivedState)
                        }
                        logTargetTerminal("")
                    }
                    return
                }
            }
            // Reached only for a status code other than 14, 07 or 00.
            Logger2.logError("processOpenNotify, Not Defined StatusCode : $statusCode")
            return
        }
        Logger2.logFine("$notify, Can not received state : $railState")
    }

    /**
     * Handles a mag zone whose stationId is in beaconList. It counts per side, and while tracking
     * it takes hours, station and hour index, stores the time for this vehicle and side, and tries
     * the door when the fare allows the beacon side. An UNKNOWN side updates the hours fields but
     * is not timed.
     */
    fun processMagZone(magZone: MagZone) {
        Logger2.logAlways("[processMagZone] $magZone")
        var matched: BeaconTerminal? = null
        for (beacon in beaconList) {
            if (beacon.stationId == magZone.stationId) {
                matched = beacon
                break
            }
        }
        if (matched != null) {
            if (magZone.inout == Direction.IN) {
                lastInMagMs = System.currentTimeMillis()
                inMagCount++
            } else if (magZone.inout == Direction.OUT) {
                lastOutMagMs = System.currentTimeMillis()
                outMagCount++
            }
            if (railState.isTracking()) {
                val position = magPosition
                if (position == 1) {
                    hoursValue = magZone.deviceId
                } else if (position == 0) {
                    hoursValue = magZone.deviceAndLineId
                }
                magStationId = magZone.stationId
                magPositionIndex = magZone.currentHour
                SettingsStore.getInstance(context).setStatusCode(magZone.lineId)
                if (magZone.inout == Direction.UNKNOWN) {
                    return
                }
                terminalTimeMap[MagZoneDetectedKey(magZone.vehicleId, magZone.inout)] = System.currentTimeMillis()
                // Entry allowed on the IN side, or exit allowed on the OUT side, tries the door.
                // Otherwise only the time is kept.
                if (entPossible && fromBeaconZone.isIn()) {
                    checkOpenDoor()
                } else if (extPossible && fromBeaconZone.isOut()) {
                    checkOpenDoor()
                }
            }
        }
    }

    /**
     * Runs only in ConfirmedState with a non-empty trnId. It enters PassRequestedState first, so a
     * repeat call does nothing. The date comes from efTrans when present, else from efFree, else
     * from the empty efTrans, and the advertisement uses the hours value that verified the notify.
     * An exception is logged and the state stays PassRequestedState.
     */
    fun sendPassRequest(result: MtaRailPaymentResultImpl?) {
        try {
            if (trnId.length > 0 && railState == ConfirmedState) {
                changeState(PassRequestedState)
                val cardId = PaymentSession.getInstance().applet.cardId
                val recordInfo: PaymentRecordInfo = paymentResult!!.paymentRecordInfo
                val efTrans = recordInfo.efTrans
                val transaction: EfTransaction
                if (efTrans.length == 0) {
                    val efFree = recordInfo.efFree
                    if (efFree.length > 0) {
                        transaction = EfFactory.parse(HexCodec.hexToBytes(paymentResult!!.paymentRecordInfo.efFree))
                    } else {
                        transaction = EfFactory.parse(HexCodec.hexToBytes(paymentResult!!.paymentRecordInfo.efTrans))
                    }
                } else {
                    transaction = EfFactory.parse(HexCodec.hexToBytes(paymentResult!!.paymentRecordInfo.efTrans))
                }
                val dateValue = DateTimes.toHexTime(transaction.date)
                val advertiseManager = BusAdvertiseManager.getInstance(context)
                val trn = trnId
                advertiseManager.startPassAdvertiser(
                    cardId,
                    trn,
                    result!!.transactionCounter,
                    dateValue,
                    comparedHours,
                    magStationId,
                    taglessSdkHelper
                )
                if (inOutZone.isIn()) {
                    AlertManager.getInstance(context).playResource(R.raw.`in`)
                } else {
                    AlertManager.getInstance(context).playResource(R.raw.out)
                }
                logTargetTerminal("requestPurchaseCard")
            }
        } catch (e: Exception) {
            val error = "PassRequest " + e.message
            Logger2.logException(e)
        }
    }

    /**
     * Picks the result code sent with the transaction. Success is 1000. Failures are tested in
     * this order: 07 state 6011, BLE off 6001, location off 6002, still in PaymentCompletedState
     * 6006, no pass peak 6008, pass gap over threshold 6009, side unchanged 6010, otherwise 4009.
     * Without a payment result it holds confirmDelay seconds on timer 3 instead.
     */
    fun confirmResult(result: ConfirmResult) {
        val success = result.isSuccess()
        var resultCode: Int
        if (!success) {
            TaglessPaymentManager.getInstance(context).stopTagless()
            if (paymentResult == null) {
                changeState(ConfirmingState)
                startTimer(3, confirmDelay)
                return
            }
            if (railState == Open07ReceivedState) {
                resultCode = 6011
            } else if (TaglessServiceWatcher.getInstance(context).checkBleFeatureDisabled(true)) {
                resultCode = 6001
            } else if (TaglessServiceWatcher.getInstance(context).checkLocationFeatureDisabled(true)) {
                resultCode = 6002
            } else if (railState == PaymentCompletedState) {
                resultCode = 6006
            } else if (!acceptedCompleteMag) {
                resultCode = 6008
            } else if (abs(passTimeDiffMs) > passTimeThreshold && !forceAllowIn) {
                resultCode = 6009
            } else {
                val changed = inOutChanged
                if (!changed && !forceAllowOut) {
                    resultCode = 6010
                } else {
                    // A position-not-changed failure that arrives after the side did change is
                    // dropped without reporting.
                    if (changed && !forceAllowOut && result == ConfirmResult.CONFIRM_FAIL_POSITION_NOT_CHANGED) {
                        Logger2.logVerbose("inOut changed during railConfirm(false)")
                        return
                    }
                    resultCode = 4009
                }
            }
            Logger2.logError("Confirm Fail Reason Code : $resultCode")
        } else {
            resultCode = 1000
        }
        TaglessLogManager.getInstance(context).getRailParam3().setFailReasonCode(resultCode.toString()).update()
        // A pass with an early 00 reports 1012 or 6012 instead, except in Open07ReceivedState. The
        // fail reason logged above keeps the first code.
        if (early00Received && railState != Open07ReceivedState) {
            resultCode = if (success) 1012 else 6012
        }
        changeState(ConfirmingState)
        val pairs = historyArray.toTypedArray()
        TaglessLogManager.getInstance(context).getRailParma2().setHistory(pairs).update()
        logTargetTerminal("")
        val mobileLogParamStr = buildMobileLogParam(true)
        if (mobileLogParamStr != null) {
            val controller = TaglessFlowController.getInstance(context)
            val paymentTransactionId = paymentResult!!.paymentTransactionId
            controller.processPaymentTransaction(paymentTransactionId, trnId, success, resultCode, mobileLogParamStr)
            Logger2.logVerbose("Mobile Log Param at RailConfirm V2 : $mobileLogParamStr")
        }
    }

    /**
     * USIM failure: payment and the hold timer stop. With nothing paid the pass aborts with the
     * card's code; otherwise the transaction is reported as failed with that code.
     */
    private fun confirmFailByUsim(result: SimplePaymentResultImpl) {
        val failCode = result.resultCode
        TaglessPaymentManager.getInstance(context).stopTagless()
        stopHoldTimer()
        if (paymentResult == null) {
            TaglessFlowController.getInstance(context).abortTagless(failCode)
            return
        }
        Logger2.logError("Confirm Fail Reason Code : $failCode")
        TaglessLogManager.getInstance(context).getRailParma2().setHistory(historyArray.toTypedArray()).update()
        changeState(ConfirmingState)
        val mobileLogParamStr = buildMobileLogParam(true)
        if (mobileLogParamStr != null) {
            val controller = TaglessFlowController.getInstance(context)
            val paymentTransactionId = paymentResult!!.paymentTransactionId
            controller.processPaymentTransaction(paymentTransactionId, trnId, false, failCode, mobileLogParamStr)
            Logger2.logVerbose("Mobile Log Param at RailConfirm by Usim fail V2 : $mobileLogParamStr")
        }
    }

    /**
     * A confirmed pass logs success and enters ConfirmedState, which sends the pass request. 6006
     * and 6010 failures wait confirmFailSec seconds (60 by default) before logging and returning
     * to waiting, and other failures do both at once.
     */
    fun confirmFinish(event: ConfirmFinishEvent) {
        Logger2.logVerbose(
            "confirmFinish() called confirmed : " + event.isConfirmed() + ", failReasonCoe : " + event.getFailReasonCode()
        )
        if (event.isConfirmed()) {
            sendPreTaglessParamLog(PreLogType.SUCCESS, 9999)
            changeState(ConfirmedState)
        } else if (event.getFailReasonCode() != 6006 && event.getFailReasonCode() != 6010) {
            sendPreTaglessParamLog(PreLogType.PAYMENT_FAIL, 9999)
            changeState(WaitingState.instance)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                sendPreTaglessParamLog(PreLogType.PAYMENT_FAIL, 9999)
                changeState(WaitingState.instance)
            }, confirmFailSec * 1000L)
        }
    }

    /**
     * Only one hold timer exists, and a new one replaces the old. Codes used here: 0 retry or
     * rejection hold, 1 after the 14 notify, 2 pass wait, 3 confirm delay.
     */
    @Synchronized
    fun startTimer(code: Int, seconds: Int) {
        stopHoldTimer()
        val timer = ResetTimer(RailEventListener(this))
        holdTimer = timer
        timer.reset(code, seconds)
    }

    /**
     * For each reading it adds a history entry every sampleIntervalMs. While tracking it maintains
     * the peak window and peak detection, records peaks and tries the door. After the door request
     * it feeds the pass checks. The value must be a Double.
     */
    override fun onSensorChanged(value: Number) {
        val doubleValue = value as Double
        val currentTime = System.currentTimeMillis()
        val sampleDue = currentTime - lastSampleMs >= sampleIntervalMs
        lastMagValue = abs(value.toInt())
        if (sampleDue) {
            lastSampleMs = currentTime
            // Scores are refreshed at sample time, so the history reflects the detector at that
            // moment.
            railScore = inOutDetector.refreshStates().first
            fromBeaconZone = railScore.orinalInOut
            val score = railScore
            val magnitude = abs(value.toInt())
            val sampleTime = System.currentTimeMillis()
            // Example: |value| 450 gives level 1, and 950 gives level 3.
            val magLevel = if (magnitude >= 0 && magnitude < 301) 0
            else if (300 <= magnitude && magnitude < 601) 1
            else if (600 <= magnitude && magnitude < 901) 2
            else 3
            val ordinal = score.calculatedInOut.ordinal
            // Ordinal 0 gives zone bits 2 and ordinal 1 gives 1. Example of the code below: level
            // 1, zone bits 2, in-score level 10 and out level 0 give 16384+8192+640 = 25216,
            // written "6280".
            val zoneBits = if (ordinal != 0) (if (ordinal != 1) 0 else 1) else 2
            // magnitude level | zone | in score | out score
            val code = (magLevel shl 14) or (zoneBits shl 12) or (scoreToLevel(score.getScore()) shl 6) or
                    scoreToLevel(score.getOppositeScore())
            val interval = sampleIntervalMs
            var flags: Int
            var forced: Boolean
            // Flag bits: 128 payment completed, 64 open notified and 16 door request sent are
            // one-shot and force a flagged entry. 32 means no terminal for 2 s. 8 and 4 mean an in
            // or out mag zone, and 2 and 1 a 14 or 00 notify, within the last interval.
            if (paymentCompletedFlag) {
                paymentCompletedFlag = false
                flags = 128
                forced = true
            } else {
                flags = 0
                forced = false
            }
            if (openNotifiedFlag) {
                openNotifiedFlag = false
                flags += 64
                forced = true
            }
            if (sampleTime - lastTerminalMs > 2000L) {
                flags += 32
            }
            if (openDoorSent) {
                openDoorSent = false
                flags += 16
                forced = true
            }
            if (sampleTime - lastInMagMs < interval) {
                flags += 8
            }
            if (sampleTime - lastOutMagMs < interval) {
                flags += 4
            }
            if (sampleTime - lastOpen14Ms < interval) {
                flags += 2
            }
            if (sampleTime - lastOpen00Ms < interval) {
                flags++
            }
            // Mask 0x2f keeps bits 32, 8, 4, 2 and 1. If the masked set is unchanged and nothing
            // forced an entry, -1 is stored instead of the flags, so only changes carry flags.
            val maskedFlags = flags and 0x2f
            if (lastHistoryCode == maskedFlags && !forced) {
                historyArray.add(Pair(String.format("%04X", code), -1))
            } else {
                lastHistoryCode = maskedFlags
                historyArray.add(Pair(String.format("%04X", code), flags))
            }
        }

        if (railState.isTracking()) {
            val magnitude = abs(doubleValue)
            val sampleTime = System.currentTimeMillis()
            try {
                // New sample added, samples older than windowMs (5000 by default) dropped, then
                // the ratio republished.
                synchronized(peekMagWindow) {
                    peekMagWindow.add(Pair(sampleTime, magnitude))
                    val windowThreshold = windowMs
                    val kept = ArrayList<Pair<Long, Double>>()
                    for (entry in peekMagWindow) {
                        if (sampleTime - entry.first < windowThreshold) {
                            kept.add(entry)
                        }
                    }
                    peekMagWindow = kept
                    updateSuccessRatio()
                }
            } catch (e: Exception) {
                if (peekMagWindow.isNotEmpty()) {
                    peekMagWindow.clear()
                    updateSuccessRatio()
                }
                e.printStackTrace()
            }
            val aboveThreshold = abs(doubleValue) >= successRatioThreshold
            val currentMag = abs(doubleValue)
            // Peak detection before the door request. A reading at or above the threshold opens a
            // detection. If readings stay below it for 2 s the sensor readings are reset, and each
            // reading above it restarts the 2 s.
            if (!openDoorRequested) {
                val detecting = peekDetecting
                if (!detecting && aboveThreshold) {
                    peekDetecting = true
                    peekDetectMs = System.currentTimeMillis()
                } else if (detecting) {
                    if (currentMag < successRatioThreshold && System.currentTimeMillis() - peekDetectMs >= 2000L) {
                        cardReader.resetReadings()
                        peekDetecting = false
                    }
                    if (currentMag > successRatioThreshold) {
                        peekDetectMs = System.currentTimeMillis()
                    }
                }
            }
        }

        if (railState.isTracking()) {
            val magnitude = abs(doubleValue)
            if (currentTime - lastSensorLogMs > 500L) {
                Logger2.logAlways("[notifyHWSensorEvent] $magnitude")
                lastSensorLogMs = currentTime
            }
            // A peak is recorded when the magnitude reaches the threshold, or on every reading
            // when mag zones are not used. The first such reading of the pass is kept in
            // firstPeekMag.
            if (magnitude >= successRatioThreshold || !magZoneFlag) {
                if (firstPeekMag == 0.0) {
                    firstPeekMag = doubleValue
                }
                peekMagPair = Pair(System.currentTimeMillis(), doubleValue)
                // At most one peak-count logging coroutine runs at a time.
                if (loggingFlag.compareAndSet(false, true)) {
                    Logger2.logVerbose("loggingWhenPeekMag called.")
                    val scope = CoroutineScope(Dispatchers.IO)
                    scope.launch {
                        logBeaconsPeekMag()
                    }
                }
                checkOpenDoor()
            }
        } else if (railState != RetryingState && railState != OpenNotifiedState) {
            if (railState == Open07ReceivedState) {
                val target = targetTerminal
                // A peak counts only with a door target and |value| of at least peakMagThreshold,
                // or with bypassMag.
                if (bypassMag || target != null && !(abs(doubleValue) < peekMagThreshold)) {
                    if (firstPeekMag == 0.0) {
                        firstPeekMag = doubleValue
                    }
                    peekMagPair = Pair(System.currentTimeMillis(), doubleValue)
                    checkPassForON07()
                }
            } else {
                val from = PrePaymentState.code
                val to = ConfirmedState.code
                val priority = railState.code
                if (from <= priority && priority <= to) {
                    val target = targetTerminal
                    if ((bypassMag || target != null && !(abs(doubleValue) < peekMagThreshold)) && exitReceived) {
                        if (firstPeekMag == 0.0) {
                            firstPeekMag = doubleValue
                        }
                        peekMagPair = Pair(System.currentTimeMillis(), doubleValue)
                        checkPassForConfirm()
                    }
                }
            }
        } else {
            // In RetryingState and OpenNotifiedState the peak is cleared, so the pass peak is
            // measured only from later readings.
            firstPeekMag = 0.0
            peekMagPair = Pair(0L, 0.0)
        }
    }

    /**
     * Values that aren't RailState and repeats of the current state are ignored, so a state's side
     * effect never runs twice in a row. Otherwise the state is recorded, assigned and then acted
     * on.
     */
    override fun changeState(state: ProcessState) {
        if (state !is RailState) {
            return
        }
        if (railState == state) {
            return
        }
        Logger2.logDebug("railProcessState changed $railState -> $state")
        RailStateRecorder.recordState(state.toString())
        railState = state
        onRailStateChanged()
    }

    /**
     * Writes the door try count and "power/deviceId/process" status into the log params, then
     * serializes station, equipment, side, time, model, sensor name and the second param list.
     * clear=true empties the rail params afterwards, so the confirm paths call it once.
     */
    private fun buildMobileLogParam(clear: Boolean): String? {
        TaglessLogManager.getInstance(context).getRailParma1().setOpenDoorTryCount(openDoorCount.toString()).update()
        val powerStatus = DeviceInfoUtil.getDevicePowerStatus(context)
        val deviceId = DeviceIdProvider.getDeviceIdInfo(context)
        val processState = ProcessStateResolver.resolve(context)
        val deviceWithState = "$powerStatus/$deviceId/$processState"
        TaglessLogManager.getInstance(context).getRailParma2().setDeviceStatusInfo(deviceWithState).update()
        val param: MobileLogParam = MobileLogParamBuilder()
            .withStationId(stationNo.toString())
            .withRailEquipNo(railEquipNo.toString())
            .withInOut(inOutZone.getZoneCode())
            .withTransactionTime(System.currentTimeMillis().toString())
            .withDeviceInfo(Build.MODEL)
            .withMagInfo(cardReader.getSensorName())
            .withDefaultTransportMeansCode()
            .withParamList2(TaglessLogManager.getInstance(context).generateRailParam2())
            .build()
        if (clear) {
            TaglessLogManager.getInstance(context).clearRailParam()
        }
        return gson.toJson(param)
    }

    /**
     * Sends the long log once. It needs the log enabled and recording, and outside a user abort it
     * skips idle, closing and released states. The session id is the last 16 characters of the SDK
     * instance id plus a formatted time. Afterwards the timer, sampler and buffer are dropped and
     * longLogStarted is cleared so a new trigger can start another.
     */
    fun sendPreTaglessParamLog(preLogType: PreLogType, abortCode: Int) {
        Logger2.logVerbose(
            "sendPreTaglessParamLog called. preLogType.name >>> " + preLogType.name +
                    " isActiveRailLongParamLog : " + longLogEnabled
        )
        if (!longLogEnabled) {
            return
        }
        if (longLogArray == null) {
            Logger2.logVerbose("taglessLongLoggingInfoArray is null at sendPreTaglessParamLog.")
            return
        }
        if (preLogType != PreLogType.ABORTED_BY_USER &&
            (railState == IdleState.instance || railState == ClosingState || railState == ReleasedState)
        ) {
            Logger2.logVerbose("It's not a state for sending long log.")
            return
        }
        val sdkInstanceId = TaglessManager.getMtaInfo().sdkInstanceId
        val sessionId = sdkInstanceId.takeLast(16) + DateTimes.formatWithRandomSuffix(System.currentTimeMillis())
        val transactionTime = DateTimes.formatCompact(longLogStartMs)
        val powerStatus = DeviceInfoUtil.getDevicePowerStatus(context)
        val deviceId = DeviceIdProvider.getDeviceIdInfo(context)
        val processState = ProcessStateResolver.resolve(context)
        val deviceWithState = "$powerStatus/$deviceId/$processState"
        // Only an abort stores its code as the tagless-off code.
        if (preLogType == PreLogType.ABORTED) {
            TaglessLogManager.getInstance(context).getRailParam3().setTaglessOffCode(abortCode.toString()).update()
        }
        val list: RailParamList3 = TaglessLogManager.getInstance(context).getRailParam3()
            .setDeviceStatusInfo(deviceWithState)
            .setScannerRefreshedTime(scannerRefreshMs)
            .setExternalBeaconInfo(
                entExternalBeaconMs,
                extExternalBeaconMs,
                externalBeaconDetector.inPeak,
                externalBeaconDetector.outPeak
            )
        // The buffer is copied to an array before the JSON is built. It must still be set, which
        // the null check above ensures.
        val history: CopyOnWriteArrayList<Pair<String, Int>>? = longLogArray
        val pairs = history?.toTypedArray()
        list.setHistory(pairs!!).update()
        val recordLongLogJson = buildRailLongLogJson()
        val controller = TaglessFlowController.getInstance(context)
        controller.startLogRecord(sessionId, transactionTime!!, preLogType.logTypeCode, recordLongLogJson, "RAIL")
        Logger2.logVerbose("stopTimerForLongLog called.")
        longLogTimer?.cancelTimer()
        longLogTimer = null
        longLogScope?.cancel()
        longLogArray = null
        TaglessLogManager.getInstance(context).clearRailParam3()
        longLogStarted.set(false)
    }

    companion object {
        @Volatile
        var instance: RailTaglessProcessor? = null
        val defaultListener = StoreProvider()

        /**
         * Builds the 7+7 digit hex form of the card id and compares it with the CRN of an open notify.
         */
        fun isCardIdMatched(crn: String?): Boolean {
            val cardId = PaymentSession.getInstance().applet.cardId!!
            // Example: card id "0000001200000255" gives head 12, hex "C", padded "000000C", and
            // tail 255, hex "FF", padded "00000FF", so the CRN must be "000000C00000FF". The id
            // needs at least 16 digit characters.
            val head = Integer.toHexString(Integer.parseInt(cardId.substring(0, 8))).uppercase(Locale.getDefault())
            val headPadded = StringUtils.leftPad(head, 7, "0")
            val tail = Integer.toHexString(Integer.parseInt(cardId.substring(8, 16))).uppercase(Locale.getDefault())
            return crn == headPadded + StringUtils.leftPad(tail, 7, "0")
        }

        /**
         * Adds one long-log entry per call from the IO sampler: two score buckets as two hex
         * digits plus a flags word. Flags: magnitude level 0, 1024, 2048 or 3072; side 512 for
         * ordinal 0 or 256 for ordinal 1; 128 no terminal for 2 s; 64 door request; 32 and 16 in
         * and out mag; 8 abort; 4 07 one-shot; 2 and 1 a 05 or 07 notify within the interval.
         */
        fun recordLongLogSample(processor: RailTaglessProcessor) {
            if (processor.longLogEnabled && processor.longLogArray != null) {
                val now = System.currentTimeMillis()
                val score = processor.railScore
                // Example: in score 400 gives bucket 5 and out score 40 gives bucket 1, so the
                // code is 0x51, written "51".
                val scoreCode = (scoreToBucket(score.getScore()) shl 4) or scoreToBucket(score.getOppositeScore())
                val magnitude = processor.lastMagValue
                var flags: Int
                if (magnitude >= 0 && magnitude < 301) {
                    flags = 0
                } else if (301 <= magnitude && magnitude < 601) {
                    flags = 1024
                } else if (601 <= magnitude && magnitude < 901) {
                    flags = 2048
                } else {
                    flags = 3072
                }
                val ordinal = score.calculatedInOut.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        flags += 256
                    }
                } else {
                    flags += 512
                }
                if (now - processor.lastTerminalMs > 2000L) {
                    flags += 128
                }
                var forced: Boolean
                if (processor.openDoorLogged) {
                    processor.openDoorLogged = false
                    flags += 64
                    forced = true
                } else {
                    forced = false
                }
                val interval = processor.sampleIntervalMs
                if (now - processor.lastInMagMs < interval) {
                    flags += 32
                }
                if (now - processor.lastOutMagMs < interval) {
                    flags += 16
                }
                if (processor.abortFlag) {
                    processor.abortFlag = false
                    flags += 8
                    forced = true
                }
                if (processor.open07Flag) {
                    processor.open07Flag = false
                    flags += 4
                    forced = true
                }
                if (now - processor.lastOpen05Ms < interval) {
                    flags += 2
                }
                if (now - processor.lastOpen07Ms < interval) {
                    flags++
                }
                // Mask 0xfb3 drops bits 64, 8 and 4, the one-shot events that force an entry
                // anyway. Otherwise an entry carries flags only when the remaining bits change,
                // and stores -1 when they don't.
                val maskedFlags = flags and 0xfb3
                if (processor.lastLongLogCode == maskedFlags && !forced) {
                    processor.longLogArray?.add(Pair(String.format("%02X", scoreCode), -1))
                } else {
                    processor.lastLongLogCode = maskedFlags
                    processor.longLogArray?.add(Pair(String.format("%02X", scoreCode), flags))
                }
            }
        }

        /**
         * Packs a score into 6 bits. 1 to 2000 go in steps of 50 and 2001 to 4200 in steps of 100
         * from 40, both rounded half to even by Math.rint; higher and negative scores give 63.
         * Examples: 25 gives 0, 75 gives 2, 2150 gives 42.
         */
        fun scoreToLevel(score: Int): Int {
            return if (score == 0) 0
            else if (1 <= score && score < 2001) Math.rint(score.toDouble() / 50).toInt()
            else if (2001 <= score && score < 4201) Math.rint((score.toDouble() - 2000) / 100).toInt() + 40
            else 63
        }

        /**
         * Packs a score into a 4-bit bucket with widening ranges. 0 stays 0, while 3801 and above,
         * and negative scores, give 15. Example: 1000 gives 8.
         */
        fun scoreToBucket(score: Int): Int {
            return if (score == 0) 0
            else if (1 <= score && score < 51) 1
            else if (51 <= score && score < 101) 2
            else if (101 <= score && score < 201) 3
            else if (201 <= score && score < 301) 4
            else if (301 <= score && score < 501) 5
            else if (501 <= score && score < 701) 6
            else if (701 <= score && score < 951) 7
            else if (951 <= score && score < 1201) 8
            else if (1201 <= score && score < 1501) 9
            else if (1501 <= score && score < 1801) 10
            else if (1801 <= score && score < 2251) 11
            else if (2251 <= score && score < 2701) 12
            else if (2701 <= score && score < 3301) 13
            else if (3301 <= score && score < 3801) 14
            else 15
        }
    }
}
