package com.fenlera.vtms.mobile.zeros.feature.log

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import codec.BoundedList
import codec.DateTimes
import codec.HexCodec
import com.fenlera.vtms.mobile.zeros.feature.Direction
import java.text.SimpleDateFormat
import java.util.Calendar

class RailParamList3(context: Context) : BaseLogEntry(context) {
    private val TAG = RailParamList3::class.java.simpleName

    /**
     * 디바이스 초기화 진입 시각
     */
    @Expose @SerializedName("a") private var initZoneTime = ""
    /**
     * 디바이스 초기화 진입 구역 번호
     */
    @Expose @SerializedName("b") private var initZone = ""
    /**
     * 출입방향 기록 16진수 스트링
     * 12비트 위로 기록 횟수(최대 12)를, 하위 12비트에 출입방향(IN:1, OUT:0)을 기록한다
     * 12회를 넘으면 가장 오래된 기록을 밀어내고 새 방향을 기록한다
     */
    @Expose @SerializedName("c") private var openDoorHistory = "00"

    /**
     * openDoor 실행 시 감지 된 자기 피크값
     */
    @Expose @SerializedName("d") private var openPeekMag: String = ""

    /**
     * openDoor 실행 시각
     */
    @Expose @SerializedName("e") private var openDoorTime: String = ""

    /**
     * openDoor 실행 시 I/O 스코어
     */
    @Expose @SerializedName("f") private var scoreForOpen = ""

    /**
     * receive04 실행 시각
     */
    @Expose @SerializedName("g") private var receive04Time: String = ""

    /**
     * receive04 실행 시 I/O 스코어
     */
    @Expose @SerializedName("h") private var scoreFor04 = ""

    /**
     * receive00 실행 시각
     */
    @Expose @SerializedName("i") private var receive00Time: String = ""

    /**
     * receive00 실행 시 I/O 스코어
     */
    @Expose @SerializedName("j") private var scoreFor00 = ""

    /**
     * In/Out 정보 변경 시각
     */
    @Expose @SerializedName("k") private var inOutChangedTime: String = ""

    /**
     * Out 자기 피크값
     */
    @Expose @SerializedName("l") private var outPeekMag: String = ""

    /**
     * Complete 시점의 In/Out Score
     */
    @Expose @SerializedName("m") private var scoreForOut: String = ""

    /**
     * Complete 시각
     */
    @Expose @SerializedName("n") private var completeTime: String = ""

    /**
     * I/O 스코어를 ':' 로 이어 붙인 기록
     */
    @Expose @SerializedName("o") private var scoreONTO = ""

    /**
     * I/O 스코어를 ':' 로 이어 붙인 기록
     */
    @Expose @SerializedName("p") private var scoreTO = ""

    /**
     * 원시 기록을 historyInterval 단위로 묶어 base64 인코딩한 값
     */
    @Expose @SerializedName("r") private var combineHistory = ""

    /**
     * 이벤트 값을 historyInterval 단위로 묶어 base64 인코딩한 값
     */
    @Expose @SerializedName("s") private var eventHistory = ""

    /**
     * combineHistory, eventHistory 값을 인코딩하기 위해 필요한 값
     */
    @Expose @SerializedName("t") private var historyInterval = "2"

    /**
     * 결제응답 시각
     */
    @Expose @SerializedName("u") private var paymentResponseTime: String = ""

    /**
     * openDoor 실패 코드
     */
    @Expose @SerializedName("v") private var openDoorFailCode: String = "9999"

    /**
     * 태그리스 종료 실패 코드
     */
    @Expose @SerializedName("w") private var taglessOffCode: String = "9999"

    /**
     * 실패 사유 코드
     */
    @Expose @SerializedName("x") private var failReasonCode: String = "9999"

    /**
     * 카드 활성화 오류 코드
     */
    @Expose @SerializedName("y") private var activateCardErrorCode: String = ""

    /**
     * 장치 상태 정보
     */
    @Expose @SerializedName("z") private var deviceStatusInfo: String = ""

    /**
     * 외부 비콘 수신 정보
     * In 시각/최대 점수-Out 시각/최대 점수
     */
    @Expose @SerializedName("aa") private var externalBeaconInfo: String = ""

    /**
     * 스캐너 재시작 시각
     */
    @Expose @SerializedName("ab") private var scannerRefreshedTime: String = ""

    /**
     * 저장된 비콘 개수 피크값들을 '-' 로 이어 붙인 값
     */
    @Expose @SerializedName("ac")
    private var beaconsCountPeekMag : String = ""

    /**
     * Holds the entries that setBeaconsCountPeekMag joins; 10 is the bound given to BoundedList.
     */
    private var beaconsCountPeekMagLogList = BoundedList<String>(10)

    private val context: Context

    init {
        this.context = context
    }

    /**
     * Rebuilds the field from the whole list on each call, so it holds every retained entry.
     * Example: after "3" then "5" it is "3-5".
     */
    fun setBeaconsCountPeekMag(beaconsCountPeekMag: String ) : RailParamList3{
        this.beaconsCountPeekMag = ""
        beaconsCountPeekMagLogList.add(beaconsCountPeekMag)
        for ((i, log) in beaconsCountPeekMagLogList.withIndex()) {
            if (i == 0)
                this.beaconsCountPeekMag += log
            else
                this.beaconsCountPeekMag += "-" + log
        }
        return this
    }

    fun setDeviceStatusInfo(info: String) : RailParamList3{
        deviceStatusInfo = info
        return this
    }
    /**
     * A time of 0 means that direction was not detected and is written as "?/?". Example: in seen
     * with score 7, out not seen gives "<time>/7-?/?".
     */
    fun setExternalBeaconInfo(inDetectedTimeMillis: Long, outDetectedTimeMillis: Long, inScoreMax: Int, outScoreMax: Int)  : RailParamList3{
        externalBeaconInfo = ""
        if(inDetectedTimeMillis != 0L) {
            externalBeaconInfo = DateTimes.formatClock(inDetectedTimeMillis) + "/" +inScoreMax
        }else{
            externalBeaconInfo = "?/?"
        }

        if(outDetectedTimeMillis != 0L) {
            externalBeaconInfo += "-" +DateTimes.formatClock(outDetectedTimeMillis) + "/" +outScoreMax
        }else{
            externalBeaconInfo += "-?/?"
        }
        return this
    }
    fun setActivateCardErrorCode(activateCardErrorCode: String) : RailParamList3{
        this.activateCardErrorCode = activateCardErrorCode
        return this
    }

    fun getTAG(): String = TAG

    fun setOpenDoorFailCode(openDoorFailCode: String) : RailParamList3{
        this.openDoorFailCode = openDoorFailCode
        return this
    }

    fun setInitZone(initZone: String) : RailParamList3{
        initZoneTime = getCurrentTimeFormat()
        this.initZone = initZone
        return this
    }

    fun setScoreForOpen(inScoreForOpen: String, outScoreForOpen: String) : RailParamList3{
        openDoorTime = getCurrentTimeFormat()
        scoreForOpen = inScoreForOpen + "," + outScoreForOpen
        return this
    }
    fun setScoreFor04(inScoreFor04: String, outScoreFor04: String) : RailParamList3{
        receive04Time = getCurrentTimeFormat()
        scoreFor04 = inScoreFor04 + "," + outScoreFor04
        return this
    }
    fun setScoreFor00(inScoreFor00: String, outScoreFor00: String) : RailParamList3{
        receive00Time = getCurrentTimeFormat()
        scoreFor00 = inScoreFor00 + "," + outScoreFor00
        return this
    }
    fun setScoreForOut(inScoreForOut: String, outScoreForOut: String) : RailParamList3{
        scoreForOut = inScoreForOut + "," + outScoreForOut
        completeTime = getCurrentTimeFormat()
        return this
    }

    fun setInOutChangedTime() : RailParamList3{
        inOutChangedTime = getCurrentTimeFormat()
        return this
    }

    fun setPaymentResponseTime() : RailParamList3{
        paymentResponseTime = getCurrentTimeFormat()
        return this
    }

    /**
     * A value of 0 clears the field instead of formatting the epoch.
     */
    fun setScannerRefreshedTime(currentTimeMillis: Long) : RailParamList3{
        if (currentTimeMillis == 0L) {
            scannerRefreshedTime = ""
            return this
        }
        scannerRefreshedTime = DateTimes.formatClock(currentTimeMillis)
        return this
    }

    fun setFailReasonCode(code: String) : RailParamList3{
        failReasonCode = code
        return this
    }

    fun setOpenPeekMag(openPeekMag: String) : RailParamList3{
        this.openPeekMag = openPeekMag
        return this
    }

    fun setOutPeekMag(outPeekMag: String) : RailParamList3{
        this.outPeekMag =  outPeekMag
        return this
    }

    fun setTaglessOffCode(taglessOffCode: String) : RailParamList3{
        this.taglessOffCode = taglessOffCode
        return this
    }

    /**
     * When no interval fits the size limit, the previous history fields are kept unchanged.
     */
    fun setHistory(logArray: Array<Pair<String, Int>>): RailParamList3 {
        val logParamData = makeLogParamData(logArray)
        if (logParamData != null) {
            combineHistory = logParamData.combineHistory
            eventHistory = logParamData.eventHistory
            historyInterval = logParamData.intervalHundreds.toString()
        }
        return this
    }

    /**
     * Entries accumulate for the life of this object, and the first has no ':' separator. Example:
     * (1,2) then (3,4) gives "1,2:3,4".
     */
    fun setScoreONTO(inScore: String, outScore: String): RailParamList3 {
        // 처음값 입력
        if(scoreONTO == ""){
            scoreONTO = inScore +","+ outScore
        }else{
            // 꼬리에 값을 붙여준다
            scoreONTO += ":" + inScore +","+ outScore
        }
        return this
    }

    fun setScoreTO(inScore: String, outScore: String): RailParamList3 {
        // 처음값 입력
        if(TextUtils.isEmpty(scoreTO)){
            scoreTO = inScore +","+ outScore
        }else{
            // 꼬리에 값을 붙여준다
            scoreTO += ":" + inScore +","+ outScore
        }
        return this
    }

    /**
     * A null direction leaves the history untouched.
     */
    fun setOpenDoorHistory(taglessInOut: Direction?): RailParamList3 {
        val value = when(taglessInOut){
            Direction.IN -> 1
            Direction.OUT -> 0
            else -> -1
        }
        // value 값이 비정상인 경우
        if (value == -1){
            return this
        }
        // 현재 값
        val oldValue = openDoorHistory.toInt(16)
        var offset = oldValue shr 12 // 기록된 횟수
        var count = oldValue and 0xFFF // 출입방향 비트 기록
        // Once 12 entries exist, bit 0 (the oldest) is shifted out and the newest goes to bit 11,
        // so the directions never need more than 12 bits.
        if(offset >= 12){
            // 12회를 넘으면 가장 오래된 기록을 밀어낸다
            offset = 12
            count = count shr 1
        }else{
            offset++
        }
        // 새 방향을 (기록 횟수 - 1) 위치에 더하고 기록 횟수를 12비트 위에 붙여 16진 문자열로 변환한다
        openDoorHistory = Integer.toHexString((offset shl 12) + (count + (value shl (offset - 1))))
        return this
    }
    /**
     * Persists this entry through the manager, using the base class context.
     */
    fun update() {
        TaglessLogManager.getInstance(mContext).updateRailParam3(this)
    }
    
    /**
     * 원시 기록과 이벤트 값을 각각 16진 바이트로 변환한 뒤 base64 로 인코딩한다
     * @param logArray
     * @return Pair<logBase64Encoded,logEventCodeEncoded>
     */
    private fun convertHistoryArrayToBase64(logArray: Array<Pair<String, Int>>): Pair<String, String> {
        var bytesRawData = ByteArray(0)
        var bytesEventData = ByteArray(0)
        try {
            // Raw strings are concatenated as hex. Each event is written in hex without padding,
            // so one event may take one or more digits.
            val rawDataText: String = logArray.joinToString(separator = "") { it.first }
            var eventIndex = 0
            val eventText: String =  logArray.joinToString(separator = "") {
                eventIndex++
                it.second.toString(16)
            }
            // An odd-length hex string gets a leading "0" so it splits into whole bytes.
            bytesRawData = HexCodec.hexToBytes(if (rawDataText.length % 2 != 0) "0$rawDataText" else rawDataText)
            Logger2.logVerbose("bytesRawData >>> ${HexCodec.bytesToHex(bytesRawData)}")
            bytesEventData = HexCodec.hexToBytes(if (eventText.length % 2 != 0) "0$eventText" else eventText)
            Logger2.logVerbose("bytesEventData >>> ${HexCodec.bytesToHex(bytesEventData)}")
        } catch (e: Exception) {
            e.printStackTrace()
            return Pair("", "")
        }
        // NO_WRAP keeps line breaks out of the result, so its length counts only base64
        // characters.
        return Pair(Base64.encodeToString(bytesRawData, Base64.NO_WRAP), Base64.encodeToString(bytesEventData, Base64.NO_WRAP))
    }
    private fun getCurrentTimeFormat() : String{
        // Formats in the default time zone, e.g. 13:05:09.042 gives "130509042". A new formatter
        // per call keeps SimpleDateFormat, which is not thread-safe, unshared.
        val sdf = SimpleDateFormat("HHmmssSSS")
        return sdf.format(Calendar.getInstance().time)
    }
    /**
     * historyInterval 값을 2부터 10까지 늘려가며 인코딩된 두 값의 길이가 모두 제한 이하가 되는 첫 결과를 리턴한다
     * 모두 제한을 넘으면 null 을 리턴한다
     *
     * @param rawArray
     * @return
     */
    private fun makeLogParamData(rawArray: Array<Pair<String, Int>>): HistoryData2? {
        // This is compared with base64 string length. 2205 characters hold at most 1653 encoded
        // bytes.
        val payloadSizeLimitInBytes = 2205
        // The smallest interval is tried first, so the finest grouping that fits is returned.
        for (i in 2..10) {
            val encoded = convertHistoryArrayToBase64(
                resizeHistoryArray(i, rawArray)
            )
            if (encoded.first.length <= payloadSizeLimitInBytes && encoded.second.length <= payloadSizeLimitInBytes) {
                return HistoryData2(i, encoded.first, encoded.second)
            }
        }
        return null
    }
    private fun resizeEventArray(
        array: List<Int>, groupSize: Int
    ): List<Int> {
        // Leading entries that do not fill a whole group are dropped, matching resizeHistoryArray.
        val extraValue = array.size % groupSize
        // 이전 묶음이 0 을 포함하면서 합산결과가 0 이 아니었는지 여부
        var beforeHasHl = false
        return let {
            if (extraValue != 0) array.drop(extraValue) else array
        }.chunked(groupSize).map {
            val temp = it.toMutableList()
            // True when the group contains 0 but does not start with 0.
            val currentHasHl = 0 in temp && temp.first() != 0
            // -1 counts as no value. The group becomes the OR of its other values, or -1 if all
            // are -1. Example: [-1,4] gives 4 and [2,4] gives 6.
            val mergedVal = temp.reduce { acc, cur ->
                when {
                    acc != -1 && cur == -1 -> acc
                    acc == -1 && cur == -1 -> -1
                    acc == -1 && cur != -1 -> cur
                    else -> acc or cur
                }
            }
            // 이전 묶음 뒤에 값이 없는 묶음이 오면 0 으로 기록한다
            val clearHl = beforeHasHl && mergedVal == -1
            when {
                currentHasHl && mergedVal != 0 -> {
                    beforeHasHl = true
                    mergedVal
                }
                clearHl -> {
                    beforeHasHl = false
                    0
                }
                else -> {
                    beforeHasHl = false
                    mergedVal
                }
            }
        }
    }

    private fun resizeHistoryArray(
        packageSize: Int, rawArray: Array<Pair<String, Int>>
    ): Array<Pair<String, Int>> {
        // Drops size % packageSize leading entries. Example: with 7 entries and size 2, the first
        // entry is dropped and 6 remain.
        val packageSizeRemain = rawArray.toMutableList().let { it ->
            val remain = it.size % packageSize
            it.slice(remain until it.size)
        }
        // Keeps only the first raw string of each group. With 6 entries and size 2 that is indices
        // 0, 2 and 4.
        val resizedBleArr = packageSizeRemain.map { it.first }.indices.step(packageSize).map {
            packageSizeRemain.map { it.first }[it]
        }.toTypedArray()
        val eventList: MutableList<Int> =
            packageSizeRemain.map { it.second }.toMutableList()
        val resizedEventList = resizeEventArray(eventList, packageSize)
        // Both lists hold one item per group, so the indices pair up one to one.
        return resizedBleArr.indices.map {
            resizedBleArr[it] to resizedEventList[it]
        }.toTypedArray()
    }

}
