/*
 * Builds one log entry from gate timing, scores, direction history and a compressed event history,
 * then hands it to TaglessLogManager through update(). The public setters each fill one or two
 * fields, and most also stamp the time of day as HHmmssSSS. Every setter returns this, so calls
 * can be chained before update(). setHistory runs the pipeline: makeLogParamData tries bucket
 * sizes from 2 to 10, resizeHistoryArray and resizeEventArray merge each bucket into one pair, and
 * convertHistoryArrayToBase64 turns the pairs into two Base64 strings that must each fit in 735
 * characters.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlera.vtms.mobile.zeros.feature.Direction
import codec.HexCodec
import java.text.SimpleDateFormat
import java.util.Calendar

class RailParamList2(private val context: Context) : BaseLogEntry(context) {
    /**
     * Filled only by setInitZone, together with initZone.
     */
    @SerializedName("a")
    @Expose
    private var initZoneTime = ""

    // 시스템 인식
    @SerializedName("b")
    @Expose
    private var initZone = ""

    // 개찰구 현재 설정 방향
    @SerializedName("c")
    @Expose
    private var openDoorHistory = "00"

    // 개찰구 MAG 열림
    @SerializedName("d")
    @Expose
    private var openPeekMag = ""

    // 시스템 열림 시간
    @SerializedName("e")
    @Expose
    private var openDoorTime = ""

    // 열림시 점수
    @SerializedName("f")
    @Expose
    private var scoreForOpen = ""

    // 0s 04AD 수신 시점
    @SerializedName("g")
    @Expose
    private var receive04Time = ""

    // 04 수신시 입구/출구 점수
    @SerializedName("h")
    @Expose
    private var scoreFor04 = ""

    // 출입문 00AF 수신 시점
    @SerializedName("i")
    @Expose
    private var receive00Time = ""

    // 00 수신시 입구/출구 점수
    @SerializedName("j")
    @Expose
    private var scoreFor00 = ""

    // 거래 중 방향 전환 시각 HHmmssSSS
    @SerializedName("k")
    @Expose
    private var inOutChangedTime = ""

    // 개찰구 현재 MAG
    @SerializedName("l")
    @Expose
    private var outPeekMag = ""

    // 종료 시 현재 입구/출구 점수
    @SerializedName("m")
    @Expose
    private var scoreForOut = ""

    // 종료 시각 HHmmssSSS
    @SerializedName("n")
    @Expose
    private var completeTime = ""

    /**
     * setScoreONTO appends an "in,out" pair to this field on each call and separates pairs with
     * colons, for example "1,2:3,4". Nothing in this class clears it.
     */
    @SerializedName("o")
    @Expose
    private var scoreONTO = ""

    /**
     * Works the same way as scoreONTO, but setScoreTO fills it.
     */
    @SerializedName("p")
    @Expose
    private var scoreTO = ""

    // Combine History (16진수 문자열을 Byte 배열로 변환 후 Base64로 인코딩한 값)
    @SerializedName("r")
    @Expose
    private var combineHistory = ""

    // Event History (16진수 문자열을 Byte 배열로 변환 후 Base64로 인코딩한 값)
    @SerializedName("s")
    @Expose
    private var eventHistory = ""

    // History Interval 기록된 글로벌 히스토리 정보의 주기
    @SerializedName("t")
    @Expose
    private var historyInterval = "2"

    // 장비 상태 정보
    @SerializedName("u")
    @Expose
    private var deviceStatusInfo = ""

    // 히스토리 값과 이벤트 값을 각각 16진수 바이트로 변환해 Base64 문자열 쌍으로 반환
    private fun convertHistoryArrayToBase64(logArray: Array<Pair<String, Int>>): Pair<String, String> {
        try {
            // Each first value must already be hex text, because the joined string is decoded as
            // hex below.
            val historyHexString = logArray.joinToString("") {
                it.first
            }

            // Each event becomes two lowercase hex digits, and -1 ("no event") is written as ff.
            // For example, 5 becomes "05".
            val eventHexString = logArray.joinToString("") { b ->
                "%02x".format(if (b.second == -1) 0xFF else b.second)
            }
            // The string is padded to an even length so that it decodes into whole bytes. For
            // example, "abc" becomes "0abc".
            val historyHexString2: String = if (historyHexString.length % 2 != 0) {
                "0$historyHexString"
            } else {
                historyHexString
            }

            val eventHexString2: String = if (eventHexString.length % 2 != 0) {
                "0$eventHexString"
            } else {
                eventHexString
            }

            val b1 = HexCodec.hexToBytes(historyHexString2)
            val b2 = HexCodec.hexToBytes(eventHexString2)

            // NO_WRAP leaves out line breaks, so the length check in makeLogParamData counts only
            // Base64 characters.
            val base64Encoded1 = Base64.encodeToString(b1, Base64.NO_WRAP)
            val base64Encoded2 = Base64.encodeToString(b2, Base64.NO_WRAP)

            return base64Encoded1 to base64Encoded2
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any failure gives two empty strings, and these pass the 735-character check.
        return "" to ""
    }

    private fun getCurrentTimeFormat(): String {
        // Uses the default time zone and a 24-hour clock. For example, 14:05:09.123 gives
        // "140509123".
        val timeFormat = SimpleDateFormat("HHmmssSSS")

        return timeFormat.format(Calendar.getInstance().time)
    }

    private fun makeLogParamData(rawArray: Array<Pair<String, Int>>): HistoryData2? {
        // Tries intervals 2 through 10 in order and keeps the first one where both strings fit.
        // Base64 of n bytes takes 4*ceil(n/3) characters, so 735 characters allow at most 549
        // bytes. For example, 2000 events with interval 3 give 666 one-byte buckets, which is too
        // long, while interval 4 gives 500 buckets, or 668 characters. If even interval 10 is too
        // long, the method returns null.
        repeat(9) {
            val interval = 2 + it
            val bufferArray = resizeHistoryArray(interval, rawArray)
            val encodedEntry = convertHistoryArrayToBase64(bufferArray)

            val combineHistoryLength = encodedEntry.first.length
            val eventHistoryLength = encodedEntry.second.length
            if (combineHistoryLength <= 735 && eventHistoryLength <= 735) {
                return HistoryData2(interval, encodedEntry.first, encodedEntry.second)
            }
        }
        return null
    }

    private fun resizeEventArray(
        array: MutableList<Int>,
        packageSize: Int
    ): List<Int> {
        // Drops the oldest leading entries so the size becomes a multiple of packageSize.
        // resizeHistoryArray has already trimmed the list, so count is 0 here.
        val count = array.size % packageSize
        val size1 = if (count != 0) {
            array.drop(count)
        } else {
            array
        }

        val list = mutableListOf<Int>()
        var exceptionZero = false
        // Every chunk holds exactly packageSize items, so reduce never sees an empty list.
        size1.chunked(size = packageSize).forEach { array ->
            val partEvent = array.toMutableList()
            var eventValue = 0
            var zeroState = false
            // zeroState marks a chunk that has a 0 somewhere after a non-zero first element.
            if (partEvent.contains(0)) {
                zeroState = partEvent.first() != 0
            }

            // -1 counts as empty. It is skipped when real values are present, and it stays only
            // when the whole chunk is -1. Other values are ORed together, for example [-1, 2, 4]
            // gives 6.
            eventValue = partEvent.reduce { acc, i ->
                when {
                    (acc != -1) && (i == -1) -> {
                        acc
                    }

                    (acc == -1) && (i != -1) -> {
                        i
                    }

                    (acc == -1) && (i == -1) -> {
                        i
                    }

                    else -> {
                        acc or i
                    }
                }
            }

            // If the previous chunk was marked (for example [3,0], which gives 3), a following all
            // -1 chunk is recorded as 0 instead of -1.
            if (exceptionZero && eventValue == -1) {
                eventValue = 0
            }

            if (zeroState && eventValue != 0) {
                exceptionZero = true
            } else {
                exceptionZero = false
            }

            list.add(eventValue)
        }

        return list
    }

    private fun resizeHistoryArray(
        packageSize: Int,
        rawArray: Array<Pair<String, Int>>
    ): Array<Pair<String, Int>> {
        val rawList = rawArray.toMutableList()
        var count = 0
        // Like resizeEventArray, this drops the leading remainder. For example, 7 entries with
        // packageSize 3 lose the first entry, which leaves two buckets.
        count = rawList.size % packageSize
        val rawArray1 = rawList.slice(IntRange(count, rawList.size - 1)).toMutableList()
        // Keeps the string of the first entry in each bucket, at offsets 0, p, 2p and so on. This
        // gives the same count as eventArray, so the indexes below match.
        val arrayStr =
            rawArray1.map { it.first }.slice(IntRange(0, rawArray1.size - 1) step packageSize)
                .toTypedArray()
        val arrayEvent =
            rawArray1.map { it.second }.toMutableList()
        val eventArray = resizeEventArray(arrayEvent, packageSize.toInt())

        val zipList = mutableListOf<Pair<String, Int>>()
        for (idx in arrayStr.indices) {
            val first = arrayStr[idx]
            val second = eventArray[idx]
            zipList.add(first to second)
        }

        return zipList.toTypedArray()
    }

    fun setDeviceStatusInfo(deviceStatusInfo: String): RailParamList2 {
        this.deviceStatusInfo = deviceStatusInfo

        return this
    }

    fun setHistory(logArray: Array<Pair<String, Int>>): RailParamList2 {
        val currentTime = System.currentTimeMillis()

        // If no interval fits, the history fields keep their earlier values, which start as "" and
        // "2".
        val result = makeLogParamData(logArray)
        if (result != null) {
            combineHistory = result.combineHistory
            eventHistory = result.eventHistory
            this.historyInterval = result.intervalHundreds.toString()
        }

        return this
    }

    fun setInOutChangedTime(): RailParamList2 {
        val currentTime = getCurrentTimeFormat()

        this.inOutChangedTime = currentTime

        return this
    }

    fun setInitZone(initZone: String): RailParamList2 {
        val currentTime = getCurrentTimeFormat()

        this.initZoneTime = currentTime
        this.initZone = initZone

        return this
    }

    fun setOpenDoorHistory(taglessInOut: Direction?): RailParamList2 {
        // IN sets a 1 bit and OUT adds nothing. A null direction leaves the history unchanged.
        val dirValue = when (taglessInOut) {
            Direction.IN -> {
                1
            }

            Direction.OUT -> {
                0
            }

            else -> {
                -1
            }
        }

        if (dirValue == -1) {
            return this
        }

        // The hex value packs the number of recorded passes in the bits above 12 and one direction
        // bit per pass in the low 12 bits.
        var parsed = Integer.valueOf(openDoorHistory, 16)
        var eventTime = parsed ushr 12
        var dirHisIdx = parsed and 0xFFF

        // After 12 passes, the oldest bit is shifted out and the newest bit takes bit 11.
        if (eventTime >= 12) {
            eventTime = 12
            dirHisIdx = dirHisIdx ushr 1
        } else {
            eventTime = eventTime + 1
        }

        // For example, starting from "00", IN gives "1001", then OUT gives "2001", then IN gives
        // "3005".
        dirHisIdx = dirHisIdx + (dirValue shl (eventTime - 1))
        parsed = (eventTime shl 12) + dirHisIdx
        val hexString = Integer.toHexString(parsed)
        this.openDoorHistory = hexString

        return this
    }

    fun setOpenPeekMag(openPeekMag: String): RailParamList2 {
        this.openPeekMag = openPeekMag

        return this
    }

    fun setOutPeekMag(outPeekMag: String): RailParamList2 {
        this.outPeekMag = outPeekMag

        return this
    }

    /**
     * Calling this again overwrites both the time and the "in,out" pair. The other single-pair
     * score setters behave the same way.
     */
    fun setScoreFor00(inScoreFor00: String, outScoreFor00: String): RailParamList2 {
        val currentTime = getCurrentTimeFormat()

        this.receive00Time = currentTime
        this.scoreFor00 = "${inScoreFor00},${outScoreFor00}"

        return this
    }

    fun setScoreFor04(inScoreFor04: String, outScoreFor04: String): RailParamList2 {
        val currentTime = getCurrentTimeFormat()

        this.receive04Time = currentTime
        this.scoreFor04 = "${inScoreFor04},${outScoreFor04}"

        return this
    }

    fun setScoreForOpen(inScoreForOpen: String, outScoreForOpen: String): RailParamList2 {
        val currentTime = getCurrentTimeFormat()

        this.openDoorTime = currentTime
        this.scoreForOpen = "${inScoreForOpen},${outScoreForOpen}"

        return this
    }

    fun setScoreForOut(inScoreForOut: String, outScoreForOut: String): RailParamList2 {
        val currentTime = getCurrentTimeFormat()

        this.completeTime = currentTime
        this.scoreForOut = "${inScoreForOut},${outScoreForOut}"

        return this
    }

    fun setScoreONTO(inScore: String, outScore: String): RailParamList2 {
        // The first pair is stored as it is, and later pairs are added after a colon.
        if (TextUtils.isEmpty(this.scoreONTO)) {
            this.scoreONTO = "${inScore},${outScore}"
        } else {
            this.scoreONTO = StringBuilder(this.scoreONTO).append(":").append("${inScore},${outScore}").toString()
        }

        return this
    }

    fun setScoreTO(inScore: String, outScore: String): RailParamList2 {
        if (TextUtils.isEmpty(this.scoreTO)) {
            this.scoreTO = "${inScore},${outScore}"
        } else {
            this.scoreTO = StringBuilder(this.scoreTO).append(":").append("${inScore},${outScore}").toString()
        }

        return this
    }

    /**
     * Sends the current state of this entry to the shared manager, so all setters should be called
     * before this.
     */
    fun update() {
        val mgr = TaglessLogManager.getInstance(mContext)
        mgr.updateRailParam2(this)
    }
}
