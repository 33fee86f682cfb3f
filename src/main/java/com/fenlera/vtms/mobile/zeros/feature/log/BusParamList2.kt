/*
 * Keeps one trip's log record as a LogData and builds it up from partial updates: setBusParam
 * fills a BusParamBuilder, builds a LogData from it and merges that over the stored record, so
 * that non-null new values replace old ones and null ones keep them. update passes this whole
 * object to TaglessLogManager. Two private writers append a CSV line to a per-date file under
 * Downloads/busLog, one through the File API and one through MediaStore, and each writes the
 * header only when the file is new. decodeVehicleHistory unpacks Base64 strings into queues of
 * paired 12-bit numbers.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import history.HistoryPair
import com.google.gson.Gson
import java.io.File
import java.io.FileWriter

class BusParamList2(
    context: Context
) : BaseLogEntry(context) {
    companion object {
        @Volatile
        private var instance: BusParamList2? = null
    }

    val gson = Gson()
    // LogData 인스턴스
    var logData: LogData? = null

    /**
     * Passes this instance itself to the TaglessLogManager bound to mContext; no data is copied or
     * written here.
     */
    fun update()
    {
        TaglessLogManager.getInstance(mContext).updateBusParam2(this)
    }

    /**
     * Appends line to Downloads/busLog/bus_log_<fileDate>.csv through the File API; line is
     * written exactly as given, so the caller must end it with a newline for rows to stay
     * separate.
     */
    private fun saveLogToCsvLegacy(fileDate: String, line: String) {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val dataDir = File(downloadsDir, "busLog")

        // busLog 디렉토리가 없으면 생성
        if (!dataDir.exists()) {
            dataDir.mkdirs()
        }

        // 날짜별로 파일 생성
        val csvFile = File(dataDir, "bus_log_$fileDate.csv")

        // 파일이 생성되었는지 또는 비어있는지 확인 (헤더 작성을 위해)
        val fileExists = csvFile.createNewFile() || csvFile.length() == 0L

        // 파일에 데이터 추가하기 위해 FileWriter 생성
        try {
            // The header flag is true when createNewFile made the file or the file has zero
            // length, so an empty leftover file also gets a header; the writer opens in append
            // mode, so existing rows stay, and use closes it even if a write throws.
            FileWriter(csvFile, true).use { writer ->
                // 파일이 새로 생성되었거나 비어있는 경우에만 헤더 작성
                if (fileExists) {
                    // Eleven column names followed by a trailing comma and a newline;
                    // saveLogToCsvWithMediaStore writes the same text.
                    val header = "" +
                    "TIME,LATENCY,VEHICLE,VEHICLE_HISTORY,PAYMENT_HISTORY," +
                    "READY_TIME,TICKETING_TIME,CONFIRM_TIME,PAYMENT_TIME,TAGLESS_DATA,EVENT_DATA,\n"


                    writer.write(header)
                }

                // 데이터 추가
                writer.write(line)
            }
        } catch (e: Exception) {
            // Write failures are only printed, so the caller is never told that a row was lost.
            e.printStackTrace()
        }
    }

    /**
     * Produces the same file name and header as saveLogToCsvLegacy, but goes through
     * MediaStore.Downloads, which exists from API 29, instead of a direct path to shared storage.
     */
    private fun saveLogToCsvWithMediaStore(fileDate: String, line: String) {
        val fileName = "bus_log_$fileDate.csv"
        val contentResolver = mContext.contentResolver

        // 이미 존재하는 파일 검색
        val uri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val projection = arrayOf(MediaStore.Downloads._ID)
        val selection = "${MediaStore.Downloads.DISPLAY_NAME}=?"
        val selectionArgs = arrayOf(fileName)

        // The lookup matches on display name only, so the first row with that name is used,
        // whatever its folder; a null cursor or no match leaves fileUri null.
        val fileUri = contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID))
                ContentUris.withAppendedId(uri, id)
            } else null
        }

        // 파일 없으면 새로 생성
        val outputUri = fileUri ?: run {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.MIME_TYPE, "text/csv")
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/busLog")
                // IS_PENDING 1 hides the new entry from other apps until it is cleared below,
                // after the header and first row are written.
                put(MediaStore.Downloads.IS_PENDING, 1)
            }
            // If the insert fails, the method logs and returns without writing line.
            contentResolver.insert(uri, values) ?: run {
                Logger2.e(Logger2.Category.TAGLESS, "파일 생성 실패")
                return
            }
        }

        // 파일에 내용 추가 (새 파일이면 헤더를 먼저 작성)
        contentResolver.openOutputStream(outputUri, if (fileUri == null) "w" else "wa")?.use { stream ->
            if (fileUri == null) {
                // Only a newly inserted file gets the header in "w" mode; an existing one is
                // opened with "wa" and receives just line.
                val header = "" +
                "TIME,LATENCY,VEHICLE,VEHICLE_HISTORY,PAYMENT_HISTORY," +
                "READY_TIME,TICKETING_TIME,CONFIRM_TIME,PAYMENT_TIME,TAGLESS_DATA,EVENT_DATA,\n"

                stream.write(header.toByteArray())
            }
            // toByteArray encodes the text as UTF-8.
            stream.write(line.toByteArray())
        }

        // 파일 생성 완료 표시
        if (fileUri == null) {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.IS_PENDING, 0)
            }
            // Clearing IS_PENDING publishes the entry created above.
            contentResolver.update(outputUri, values, null, null)
        }
    }

    fun saveLogToCsv()
    {
    }

    // 빌더 클래스
    class BusParamBuilder {
        /**
         * Every field starts null except dataInterval; in setBusParam a field left null means the
         * stored value is kept.
         */
        var initZoneTime:String? = null
        var initZone:String? = null
        // 탑승 이벤트
        var validationTime:String? = null
        var readyTime:String? = null
        var readyVehicle:String? = null
        var readyStation:String? = null
        //TICKETING
        var ticketingTime:String? = null
        var ticketingHistory:String? = null
        var ticketingPosition:String? = null

        // 하차 이벤트
        var confirmTime:String? = null
        var confirmStation:String? = null

        var status:String? = null
        var inScore:String? = null
        var outScore:String? = null
        var arrivalScore:String? = null

        var outPosition:String? = null
        var outPositionTime:String? = null
        var taglessData:String? = null
        var eventData:String? = null
        /**
         * Non-null with a default, so every built LogData carries a dataInterval and a merge
         * stores "2" unless the caller sets another value.
         */
        var dataInterval:String = "2"
        var vehicleHistory:List<Rec>? = null
        var beaconHistory:List<Beacon>? = null
        var completeTime  :String? = null
        var ticketingScores:TicketingScores? = null
        var deviceStatusInfo:String? = null
        var outCondition:String? = null

        /**
         * Copies each builder field into a new LogData by name, with no checks.
         */
        fun build(): LogData {
            return LogData(
                initZoneTime = initZoneTime,
                initZone = initZone,
                validationTime = validationTime,
                readyTime = readyTime,
                readyVehicle = readyVehicle,
                readyStation = readyStation,
                ticketingTime = ticketingTime,
                ticketingHistory = ticketingHistory,
                ticketingPosition = ticketingPosition,
                confirmTime = confirmTime,
                confirmStation = confirmStation,
                status = status,
                inScore = inScore,
                outScore = outScore,

                arrivalScore = arrivalScore,

                outPosition = outPosition,
                outPositionTime = outPositionTime,
                taglessData = taglessData,
                eventData = eventData,
                dataInterval = dataInterval,
                vehicleHistory = vehicleHistory,
                beaconHistory = beaconHistory,
                completeTime = completeTime,
                ticketingScores = ticketingScores,
                deviceStatusInfo = deviceStatusInfo,
                outCondition = outCondition
            )
        }
    }

    /**
     * Decodes each map value on its own and keeps its key; Base64.decode throws
     * IllegalArgumentException on malformed input, and that exception leaves this method.
     */
    fun decodeVehicleHistory(encoded: Map<String, String>): Map<String, ArrayDeque<HistoryPair>> {
        return encoded.mapValues { (_, encodedData) ->
            val decodedBytes = Base64.decode(encodedData, Base64.NO_WRAP)
            val queue = ArrayDeque<HistoryPair>()

            // 3바이트(24비트)마다 12비트 값 두 개로 분리
            for (i in 0 until decodedBytes.size step 3) {
                // A final group of one or two bytes is dropped, since a pair needs all 24 bits.
                if (i + 2 >= decodedBytes.size) break

                // Each byte is masked with 0xFF to undo sign extension before shifting; for
                // example, bytes 0x12, 0x34, 0x56 give combined 0x123456, first 0x123 = "291" and
                // second 0x456 = "1110".
                val combined = (decodedBytes[i].toInt() and 0xFF shl 16) or
                        (decodedBytes[i + 1].toInt() and 0xFF shl 8) or
                        (decodedBytes[i + 2].toInt() and 0xFF)

                val first = (combined shr 12 and 0xFFF).toString()
                val second = (combined and 0xFFF).toString()

                // Pairs keep the byte order, so the head of the queue is the first group in the
                // string.
                queue.add(HistoryPair(first, second))
            }
            queue
        }
    }

    /**
     * Leaves a LogData built with its default arguments instead of null, so the next setBusParam
     * merges onto those defaults and does not simply replace logData.
     */
    fun resetParam() {
        logData = null
        logData = LogData()
    }

    /**
     * For example, a call that sets only readyTime changes readyTime and dataInterval and leaves
     * every other stored field as it was.
     */
    fun setBusParam(builder: BusParamBuilder.() -> Unit): BusParamList2 {
        val data = BusParamBuilder().apply(builder).build()

        var cur = logData
        var new = data

        // 새 값이나 기존 값에 dataInterval 이 있을 때만 기존 값과 병합
        if ((new.dataInterval ?: cur?.dataInterval) != null) {
            // Because the builder's dataInterval is never null, this branch runs whenever logData
            // is not null; when logData is null, the built data is stored as it is.
            cur?.let {
                val curR = cur.copy(
                    initZoneTime = new.initZoneTime ?: cur?.initZoneTime,
                    initZone = new.initZone ?: cur?.initZone,
                    validationTime = new.validationTime ?: cur?.validationTime,
                    readyTime = new.readyTime ?: cur?.readyTime,
                    readyVehicle = new.readyVehicle ?: cur?.readyVehicle,
                    readyStation = new.readyStation ?: cur?.readyStation,
                    ticketingTime = new.ticketingTime ?: cur?.ticketingTime,
                    ticketingHistory = new.ticketingHistory ?: cur?.ticketingHistory,
                    ticketingPosition = new.ticketingPosition ?: cur?.ticketingPosition,
                    confirmTime = new.confirmTime ?: cur?.confirmTime,
                    confirmStation = new.confirmStation ?: cur?.confirmStation,
                    status = new.status ?: cur?.status,
                    inScore = new.inScore ?: cur?.inScore,
                    outScore = new.outScore ?: cur?.outScore,
                    arrivalScore = new.arrivalScore ?: cur?.arrivalScore,

                    outPosition = new.outPosition ?: cur?.outPosition,
                    outPositionTime = new.outPositionTime ?: cur?.outPositionTime,
                    taglessData = new.taglessData ?: cur?.taglessData,
                    eventData = new.eventData ?: cur?.eventData,
                    dataInterval = new.dataInterval,
                    vehicleHistory = new.vehicleHistory ?: cur?.vehicleHistory,
                    beaconHistory = new.beaconHistory ?: cur?.beaconHistory,
                    completeTime = new.completeTime ?: cur?.completeTime,
                    ticketingScores = new.ticketingScores ?: cur?.ticketingScores,
                    deviceStatusInfo = new.deviceStatusInfo ?: cur?.deviceStatusInfo,
                    outCondition = new.outCondition ?: cur?.outCondition,
                )

                new = curR
            }
        }

        // Replaces the reference instead of changing the old object, so a LogData read earlier
        // from logData keeps its old values.
        logData = new
        return this // 메서드 체이닝을 위해 자신을 반환
    }

}
