/*
 * Collects one trip log's timestamps, identifiers, scores and histories through chained setters,
 * each of which returns the same builder, and build() copies every field into a LogData. Several
 * setters also stamp the current time of day next to their value. logHistory packs an array of
 * (tagless hex, event) pairs into two Base64 strings, merging neighbouring entries into larger
 * groups until both strings fit in 735 characters, and keeps the group size as dataInterval.
 * build() does not reset anything, so a later setter call overwrites the earlier value and unset
 * fields stay null.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.util.Base64
import codec.HexCodec
import com.google.gson.Gson
import app.tagless2.DevicesScore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BusParamBuilder {
    val gson = Gson()

    /**
     * Stays "2" when logHistory is never called or when makeLogParamData returns null on the first
     * logHistory call.
     */
    private var dataInterval: String = "2"
    private var status: String? = null
    private var initZoneTime: String? = null
    private var initZone: String? = null
    private var empty: String? = null
    private var readyTime: String? = null
    private var readyVehicle: String? = null
    private var readyStation: String? = null
    private var validationTime: String? = null
    private var ticketingTime: String? = null
    private var ticketingHistory: String? = null
    private var ticketingPosition: String? = null
    private var confirmTime: String? = null
    private var confirmStation: String? = null
    private var inScore: String? = null
    private var outScore: String? = null
    private var beacon0: String? = null
    private var beacon1: String? = null
    private var beacon2: String? = null
    private var beacon3: String? = null
    private var beacon4: String? = null
    private var beacon5: String? = null
    private var beacon6: String? = null
    private var beacon7: String? = null
    private var arrivalScore: String? = null
    private var outPosition: String? = null
    private var outPositionTime: String? = null
    private var taglessData: String? = null
    private var eventData: String? = null
    private var vehicleHistory: List<Rec>? = null
    private var beaconHistory: List<Beacon>? = null
    private var completeTime: String? = null
    private var ticketingScores: TicketingScores? = null
    private var deviceStatusInfo: String? = null
    private var outCondition: String? = null

    /**
     * Pure copy of the current fields, so the builder can be built again after more setters and
     * each LogData reflects the fields at that moment.
     */
    fun build(): LogData {
        return LogData(
            initZoneTime = this.initZoneTime,
            initZone = this.initZone,
            empty = this.empty,
            readyTime = this.readyTime,
            readyVehicle = this.readyVehicle,
            readyStation = this.readyStation,
            validationTime = this.validationTime,
            ticketingTime = this.ticketingTime,
            ticketingHistory = this.ticketingHistory,
            ticketingPosition = this.ticketingPosition,
            confirmTime = this.confirmTime,
            confirmStation = this.confirmStation,
            status = this.status,
            inScore = this.inScore,
            outScore = this.outScore,
            beacon0 = this.beacon0,
            beacon1 = this.beacon1,
            beacon2 = this.beacon2,
            beacon3 = this.beacon3,
            beacon4 = this.beacon4,
            beacon5 = this.beacon5,
            beacon6 = this.beacon6,
            beacon7 = this.beacon7,
            arrivalScore = this.arrivalScore,
            outPosition = this.outPosition,
            outPositionTime = this.outPositionTime,
            taglessData = this.taglessData,
            eventData = this.eventData,
            dataInterval = this.dataInterval,
            vehicleHistory = this.vehicleHistory,
            beaconHistory = this.beaconHistory,
            completeTime = this.completeTime,
            ticketingScores = this.ticketingScores,
            deviceStatusInfo = this.deviceStatusInfo,
            outCondition = this.outCondition
        )
    }

    /**
     * The time is taken when the setter runs, not when build() runs, and uses
     * getCurrentTimeFormat's hour-to-millisecond form.
     */
    fun initZone(initZone: String?): BusParamBuilder {
        this.initZoneTime = getCurrentTimeFormat()
        this.initZone = initZone
        return this
    }

    fun readyVehicle(readyVehicle: String): BusParamBuilder {
        this.readyTime = getCurrentTimeFormat()
        this.readyVehicle = readyVehicle
        return this
    }

    fun readyStation(readyStation: String): BusParamBuilder {
        this.readyStation = readyStation
        return this
    }

    fun confirmStation(confirmStation: String): BusParamBuilder {
        this.confirmTime = getCurrentTimeFormat()
        this.confirmStation = confirmStation
        return this
    }

    fun status(status: String): BusParamBuilder {
        this.status = status
        return this
    }

    fun inScore(inScore: String): BusParamBuilder {
        this.inScore = inScore
        return this
    }

    fun outScore(outScore: String): BusParamBuilder {
        this.outScore = outScore
        return this
    }

    /**
     * Only keys "0" to "7" are read, and other keys appear only in the log line. A missing key
     * sets that slot to null, overwriting any earlier value. A deque of ["a", "b"] becomes "a |b".
     */
    fun beaconHistory(map: Map<String, ArrayDeque<String>>): BusParamBuilder {

        this.beacon0 = map["0"]?.joinToString(" |")
        this.beacon1 = map["1"]?.joinToString(" |")
        this.beacon2 = map["2"]?.joinToString(" |")
        this.beacon3 = map["3"]?.joinToString(" |")
        this.beacon4 = map["4"]?.joinToString(" |")
        this.beacon5 = map["5"]?.joinToString(" |")
        this.beacon6 = map["6"]?.joinToString(" |")
        this.beacon7 = map["7"]?.joinToString(" |")
        Logger.logError("beaconMap:$map")

        return this
    }

    fun arrivalScore(arrivalScore: String): BusParamBuilder {
        this.arrivalScore = arrivalScore
        return this
    }

    fun outPosition(outPosition: String): BusParamBuilder {
        this.outPositionTime = getCurrentTimeFormat()
        this.outPosition = outPosition
        return this
    }

    fun ticketingPosition(ticketingPosition: String): BusParamBuilder {
        this.ticketingTime = getCurrentTimeFormat()
        this.ticketingPosition = ticketingPosition
        return this
    }

    fun ticketingHistory(ticketingHistory: String): BusParamBuilder {
        this.ticketingHistory = ticketingHistory
        return this
    }

    /**
     * completeTime is stamped even if packing fails. When makeLogParamData returns null,
     * taglessData, eventData and dataInterval keep whatever they held before.
     */
    fun logHistory(rawArray: Array<Pair<String, Int>>): BusParamBuilder {
        this.completeTime = getCurrentTimeFormat()
        val datas = makeLogParamData(rawArray)
        if (datas != null) {
            this.taglessData = datas.taglessData
            this.eventData = datas.eventData
            this.dataInterval = datas.dataInterval.toString()
        }
        return this
    }

    fun ticketScores(scores: TicketingScores): BusParamBuilder {
        this.ticketingScores = scores
        Logger.logError(
            """
            Ticketing Scores
            in : ${scores.i}
            out: ${this.ticketingScores?.o}
            dif: ${this.ticketingScores?.d}
        """.trimIndent()
        )
        return this
    }

    /**
     * Builds one Rec per map entry, holding the key, then the inScore values and the outScore
     * values, both in deque order.
     */
    fun vehicleHistory(from: Map<String, ArrayDeque<DevicesScore>>): BusParamBuilder {
        val scoreList = mutableListOf<Rec>()
        from.forEach { (key, value) ->
            scoreList.add(
                Rec(
                    key,
                    value.map { it.inScore },
                    value.map { it.outScore })
            )
        }
        this.vehicleHistory = scoreList
        return this
    }

    fun deviceStatusInfo(deviceStatusInfo: String): BusParamBuilder {
        this.deviceStatusInfo = deviceStatusInfo
        return this
    }

    fun beaconList(from: Map<String, ArrayDeque<String>>): BusParamBuilder {
        this.beaconHistory = from.map { Beacon(it.key, it.value) }
        return this
    }

    /**
     * Stored as the decimal text of the code, so -3 becomes "-3".
     */
    fun outCondition(code: Int): BusParamBuilder {
        this.outCondition = code.toString()
        return this
    }

    fun validationTime(): BusParamBuilder {
        this.validationTime = getCurrentTimeFormat()
        return this
    }

    fun completeTime(): BusParamBuilder {
        this.completeTime = getCurrentTimeFormat()
        return this
    }

    private fun getCurrentTimeFormat(): String {
        // The pattern has no date part, so times on either side of midnight do not sort in order.
        return SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault()).format(Calendar.getInstance().time)
    }

    /**
     * 전달된 히스토리 배열을 Base64 로 변환
     */
    private fun convertHistoryArrayToBase64(logArray: Array<Pair<String, Int>>): Pair<String, String> {
        return try {
            // Tagless strings are joined with no separator, so entry boundaries are lost unless
            // every entry has a fixed, even length.
            val taglessHexString = logArray.joinToString("") { it.first }
            // Each event is formatted as at least two hex digits, and -1 as the one byte "ff".
            // For example, events [1, 10] give "010a", which is 2 bytes and encodes as "AQo=".
            val eventHexString = logArray.joinToString("") { String.format("%02x", if (it.second == -1) 0xFF else it.second) }

            // Odd-length hex is padded on the left, so "abc" becomes "0abc" and yields two bytes.
            val tagless =
                HexCodec.hexToBytes(if (taglessHexString.length % 2 != 0) "0$taglessHexString" else taglessHexString)
            val event =
                HexCodec.hexToBytes(if (eventHexString.length % 2 != 0) "0$eventHexString" else eventHexString)

            // NO_WRAP keeps the output on one line, and its length is 4 times the byte count
            // divided by 3, rounded up. 549 bytes give 732 characters, the most that fits the 735
            // limit used below.
            val taglessBase64 = Base64.encodeToString(tagless, Base64.NO_WRAP)
            val eventBase64 = Base64.encodeToString(event, Base64.NO_WRAP)

            Logger.logError(
                """
                tagless 
                encode : ${HexCodec.bytesToHex(Base64.decode(taglessBase64, Base64.NO_WRAP))}
                decode : $taglessBase64
            """.trimIndent()
            )
            Pair(taglessBase64, eventBase64)
        } catch (e: Exception) {
            // Any failure yields two empty strings. Their length 0 passes the 735 check, so a
            // failed conversion produces empty data with interval 2.
            e.printStackTrace()
            Pair("", "")
        }
    }

    /**
     * 로그 데이터를 2 구간 묶음으로 변환하며 735 초과 시 구간을 더 크게 하여 735 이하 까지 묶음 변환. 10 까지 시도 후 안되면 null 반환
     */
    private fun makeLogParamData(logArray: Array<Pair<String, Int>>): HistoryData? {
        // 원본 로그 배열을 Base64 로 변환하고 735 이하인지 확인
        val (taglessData, eventData) = convertHistoryArrayToBase64(logArray)
        // The raw array is tried first. Both this case and grouping by 2 report an interval of 2.
        if (taglessData.length <= 735 && eventData.length <= 735) {
            return HistoryData(taglessData, eventData, 2)
        }

        // 원본 로그 배열이 735 를 넘어가면 2부터 10까지 배열 재구성 후 735 이하의 데이터가 존재하는지 확인
        for (i in 2..10) {
            // Group sizes are tried in ascending order, and the first size whose two strings both
            // fit wins. Larger groups lose more leading entries and merge more events.
            val tmpLogData = convertHistoryArrayToBase64(resizeHistoryArray(i, logArray))

            if (tmpLogData.first.length <= 735 && tmpLogData.second.length <= 735) {
                return HistoryData(tmpLogData.first, tmpLogData.second, i)
            }
        }
        // Returned only when even groups of 10 still exceed 735 characters in either string.
        return null
    }

    /**
     * 이벤트 배열의 앞쪽 나머지를 버리고 groupSize 개씩 묶어 하나의 값으로 병합
     */
    private fun resizeEventArray(array: List<Int>, groupSize: Int): List<Int> {
        // Leading values are dropped so that the list splits into full groups. For 7 values and
        // groupSize 3, the first value is dropped and the chunks are values 2 to 4 and 5 to 7.
        val remainder = array.size % groupSize
        // Shared across the chunks, which map visits in order, so one chunk's result can change
        // the next chunk's value.
        var carried = false
        return (if (remainder != 0) array.drop(remainder) else array).chunked(groupSize).map { chunk ->
            val group = chunk.toMutableList()
            // True only when the chunk holds a 0 somewhere after its first position.
            val hasZero = group.contains(0) && group.first() != 0
            // -1 이 아닌 값끼리 OR 로 병합
            var merged = group.reduce { acc, value ->
                when {
                    // -1 acts as "no value", so [-1, 4, 1] merges to 4 or 1 = 5, and an all -1
                    // chunk stays -1.
                    acc == -1 && value != -1 -> value
                    acc != -1 && value == -1 -> acc
                    acc == -1 && value == -1 -> -1
                    else -> acc or value
                }
            }
            // Only a chunk directly after a carried one is affected. With groupSize 2, the chunks
            // [3, 0] then [-1, -1] give 3, which sets carried, then 0 instead of -1.
            val clearEmpty = carried && merged == -1
            // A chunk that contains 0 always merges to a value other than -1, so this branch and
            // clearEmpty never hold together.
            if (hasZero && merged != 0) {
                carried = true
            } else if (clearEmpty) {
                carried = false
                merged = 0
            } else {
                carried = false
            }
            merged
        }
    }

    /**
     * 로그 배열의 앞쪽 나머지를 버리고 packageSize 개씩 묶어 배열을 재구성
     */
    private fun resizeHistoryArray(packageSize: Int, rawArray: Array<Pair<String, Int>>): Array<Pair<String, Int>> {
        val logList = rawArray.toMutableList()
        // This drops the same leading size % packageSize entries as resizeEventArray, keeping the
        // tagless and event lists aligned.
        val trimmedList = logList.slice(logList.size % packageSize until logList.size)

        // 각 묶음의 첫 번째 태그리스 값만 사용
        val taglessList = trimmedList.map { it.first }
        // Each group keeps only its first tagless value. For 6 entries and packageSize 3, indices
        // 0 and 3 are kept.
        val taglessArray = taglessList.indices.step(packageSize).map { taglessList[it] }.toTypedArray()

        // 이벤트 값은 묶음 단위로 병합
        val eventList = resizeEventArray(trimmedList.map { it.second }.toMutableList(), packageSize)

        // Both lists hold trimmedList.size / packageSize entries, so pairing by index stays in
        // range. An empty input gives an empty array.
        return taglessArray.indices.map { Pair(taglessArray[it], eventList[it]) }.toTypedArray()
    }

}
