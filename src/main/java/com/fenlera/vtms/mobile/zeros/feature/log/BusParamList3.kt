/*
 * Holds one trip's log record as short-keyed string fields. The fields are filled step by step
 * through chainable setters, and update() then passes the whole object to TaglessLogManager.
 * Several setters also stamp a matching time field with the local clock as they store a value, so
 * that time records when the setter ran. The collection setters flatten maps of deques into lists
 * of Rec or Beacon, and the event bytes are stored as Base64 text. Fields keep their defaults, or
 * null, until their setter is called.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.content.Context
import android.util.Base64
import app.tagless2.DevicesScore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.collections.ArrayDeque

/**
 * Needs a Context because update() passes the inherited mContext to TaglessLogManager.getInstance.
 */
class BusParamList3: BaseLogEntry {
    constructor(context: Context) : super(context)

    private val TAG = BusParamList3::class.java.simpleName

    /**
     * Each SerializedName sets the short JSON key Gson writes for the field. Expose keeps the
     * field in the output when Gson is configured to skip fields without that annotation.
     */
    @SerializedName("n") @Expose
    var status: String? = null

    @SerializedName("aa") @Expose
    var state: String? = null

    @SerializedName("f") @Expose
    var readyStation: String? = null

    @SerializedName("e") @Expose
    var readyVehicle: String? = null

    @SerializedName("d") @Expose
    var readyTime: String? = null

    @SerializedName("b") @Expose
    var initZone: String? = null

    @SerializedName("a") @Expose
    var initZoneTime: String? = null

    @SerializedName("o") @Expose
    var inScore: String? = null

    @SerializedName("p") @Expose
    var outScore: String? = null

    @SerializedName("g") @Expose
    var validationTime: String? = null

    @SerializedName("s") @Expose
    var outPosition: String? = null

    @SerializedName("t") @Expose
    var outPositionTime: String? = null

    @SerializedName("m") @Expose
    var confirmStation: String? = null

    @SerializedName("l") @Expose
    var confirmTime: String? = null

    @SerializedName("u") @Expose
    var startTime: String? = null

    @SerializedName("v") @Expose
    var completeTime: String? = null

    @SerializedName("h") @Expose
    var ticketingTime: String? = null

    @SerializedName("i") @Expose
    var ticketingHistory: String? = null

    @SerializedName("j") @Expose
    var ticketingPosition: String? = null

    @SerializedName("k") @Expose
    var ticketingScores: TicketingScores? = null

    @SerializedName("r") @Expose
    var outHistory: OutScores? = null

    @SerializedName("c") @Expose
    var vehicleHistory: List<Rec>? = null

    @SerializedName("q") @Expose
    var beaconHistory: List<Beacon>? = null

    @SerializedName("w") @Expose
    var eventHistory: String? = null

    /**
     * These four fields are non-null strings with defaults, unlike most fields here.
     * taglessOffFlag and failReasonCode start as "9999", and cardReadCount and cpuSleepTime start
     * as "0". So they are never null, even if their setters are never called.
     */
    @SerializedName("x") @Expose
    var taglessOffFlag: String = "9999" // X

    @SerializedName("y") @Expose
    var deviceStatusInfo: String? = null

    @SerializedName("z") @Expose
    var cardReadCount: String = "0"

    @SerializedName("ab") @Expose
    var failReasonCode: String = "9999" // AB

    @SerializedName("ac") @Expose
    var outCondition: String? = null // AC

    @SerializedName("ad") @Expose
    var cpuSleepTime: String = "0" // AD

    /**
     * Formats the current local time as hours, minutes, seconds and milliseconds, with no
     * separators and no date, so 14:05:09.123 becomes "140509123". A new formatter is built on
     * each call.
     */
    private fun getCurrentTimeFormat(): String {
        return SimpleDateFormat("HHmmssSSS").format(Calendar.getInstance().time)
    }

    /**
     * Each setter returns this so that calls can be chained before a final update().
     */
    fun setCardReadCount(count: String):BusParamList3 { // Z
        this.cardReadCount = count
        return this@BusParamList3
    }

    fun setTaglessOffFlag(flag: String):BusParamList3 { // X
        this.taglessOffFlag = flag
        return this@BusParamList3
    }

    fun setFailReasonCode(code: String):BusParamList3 { // AB
        this.failReasonCode = code
        return this@BusParamList3
    }

    fun setDeviceStatusInfo(deviceStatusInfo: String):BusParamList3 { // Y
        this.deviceStatusInfo = deviceStatusInfo
        return this@BusParamList3
    }

    fun setStatus(status: String):BusParamList3 {
        this.status = status
        return this@BusParamList3
    }

    fun setState(state: String):BusParamList3 {
        this.state = state
        return this@BusParamList3
    }

    /**
     * Stamps initZoneTime even when initZone is null, so a null zone still gets a time.
     */
    fun setInitZone(initZone: String?):BusParamList3 { // B
        this.initZoneTime = getCurrentTimeFormat() // A
        this.initZone = initZone
        return this@BusParamList3
    }

    fun setReadyStation(readyStation: String):BusParamList3 {
        this.readyStation = readyStation
        return this@BusParamList3
    }

    fun setReadyVehicle(readyVehicle: String):BusParamList3 {
        this.readyTime = getCurrentTimeFormat() // D
        this.readyVehicle = readyVehicle // E
        return this@BusParamList3
    }

    fun setOutPosition(outPosition: String):BusParamList3 {
        this.outPosition = outPosition // S
        this.outPositionTime = getCurrentTimeFormat() // T
        return this@BusParamList3
    }

    fun setValidationTime():BusParamList3 {
        this.validationTime = getCurrentTimeFormat() //G
        return this@BusParamList3
    }

    fun setConfirmStation(confirmStation: String):BusParamList3 { // M
        this.confirmTime = getCurrentTimeFormat() // L
        this.confirmStation = confirmStation // M
        return this@BusParamList3
    }

    fun setCompleteTime(time: String):BusParamList3 {
        completeTime = time // V
        return this@BusParamList3
    }

    fun setTicketingPosition(ticketingPosition: String):BusParamList3 {
        this.ticketingTime = getCurrentTimeFormat() // H
        this.ticketingPosition = ticketingPosition // J
        return this@BusParamList3
    }

    fun setTicketingHistory(ticketingHistory: String):BusParamList3 {
        this.ticketingHistory = ticketingHistory // I
        return this@BusParamList3
    }

    fun setTicketingScores(scores: TicketingScores):BusParamList3 { // K
        this.ticketingScores = scores
        return this@BusParamList3
    }

    /**
     * toInt() drops the fraction toward zero, so (12.9, -3.7) stores "12" and "-3"; NaN becomes
     * "0".
     */
    fun setInOutScore(inout: Pair<Double, Double>):BusParamList3 {
        this.inScore = inout.first.toInt().toString()
        this.outScore = inout.second.toInt().toString()
        return this@BusParamList3
    }

    fun setOutHistory(history: OutScores):BusParamList3 {
        this.outHistory = history
        return this@BusParamList3
    }

    /**
     * Builds one Rec per map entry, in the map's iteration order. Each Rec holds the key and two
     * lists that pair up by index: the inScore and outScore of each DevicesScore, in deque order.
     * An empty map gives an empty list, not null, and any earlier history is replaced.
     */
    fun setVehicleHistory(from: Map<String, ArrayDeque<DevicesScore>>):BusParamList3 {
        val lastUsedInOutList = mutableListOf<Rec>()
        from.map { logMap: Map.Entry<String, ArrayDeque<DevicesScore>> ->
            val inScores: MutableList<String> = mutableListOf()
            val outScores: MutableList<String> = mutableListOf()
            logMap.value.map {
                inScores.add(it.inScore)
                outScores.add(it.outScore)
            }
            val pair = Rec(logMap.key, inScores, outScores)
            lastUsedInOutList.add(pair)
        }
        this.vehicleHistory = lastUsedInOutList
        return this@BusParamList3
    }

    /**
     * Turns each map entry into one Beacon built from its key and its deque, in map order. An
     * empty map gives an empty list, and the previous list is replaced.
     */
    fun setBeaconHistory(from: Map<String, ArrayDeque<String>>):BusParamList3 { //Q
        val beaconHistoryList = mutableListOf<Beacon>()
        from.map {
            val pair = Beacon(it.key, it.value)
            beaconHistoryList.add(pair)
        }
        this.beaconHistory = beaconHistoryList
        return this@BusParamList3
    }

    fun setEventHistory(eventHistory: ByteArray):BusParamList3 { // W
        // NO_WRAP keeps the Base64 text on one line, so bytes 01 02 03 become "AQID".
        val eventStrings = Base64.encodeToString(eventHistory, Base64.NO_WRAP)
        this.eventHistory = eventStrings
        return this@BusParamList3
    }

    fun setLogStartTime(time: String): BusParamList3 { // u
        this.startTime = time
        return this@BusParamList3
    }

    /**
     * The setters only change this object; this call hands the whole object to
     * TaglessLogManager.updateBusParam3.
     */
    fun update() {
        TaglessLogManager.getInstance(mContext).updateBusParam3(this)
    }

    fun setCpuSleepTime(time: String):BusParamList3 {
        this.cpuSleepTime = time
        return this@BusParamList3
    }

    fun setOutCondition(code: String):BusParamList3 {
        this.outCondition = code
        return this@BusParamList3
    }
}
