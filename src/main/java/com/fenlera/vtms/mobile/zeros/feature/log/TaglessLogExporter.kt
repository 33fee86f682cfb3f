/*
 * Writes the collected BeaconHistory entries to a timestamped CSV in a tagless folder under the
 * public Downloads directory, then empties the set. busLogs is exposed as a field alongside
 * beaconLogs, but writeCsv reads only beaconLogs.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.content.Context
import app.tagless2.BeaconHistory
import android.os.Environment
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Tagless 캐시 데이터를 CSV 파일로 저장하는 클래스입니다.
 */
internal class TaglessLogExporter(private val context: Context) {
    @JvmField
    val busLogs = mutableSetOf<BusLogRecord>()

    @JvmField
    val beaconLogs = mutableSetOf<BeaconHistory>()

    fun writeCsv() {
        if (beaconLogs.isEmpty()) return

        val rootPath =
            String.format(
                "%s/tagless",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath,
            )
        val targetFile = File(rootPath)
        if (!targetFile.exists()) {
            // A failed mkdirs is only logged; the FileOutputStream below then throws and takes the
            // early-return path.
            val created = targetFile.mkdirs()
            if (!created) {
                ErrorReporter.logError("Failed to create directory: $rootPath")
            }
        }

        // File names have one-second resolution, so two exports within the same second target the
        // same file, and the second export overwrites the first.
        val outputFile =
            String.format(
                "%s/[Beacon]%s.csv",
                rootPath,
                SimpleDateFormat("MM_dd_HH_mm_ss").format(Calendar.getInstance().time),
            )

        var csv =
            try {
                val outputStream = FileOutputStream(outputFile)
                BufferedWriter(OutputStreamWriter(outputStream, "euc-kr"))
            } catch (exception: Exception) {
                exception.printStackTrace()
                // The set is cleared both on this open-failure return and in finally, so entries
                // are never retried on a later call.
                beaconLogs.clear()
                return
            }

        try {
            csv.write(String.format("%s\n", "TIME,STATE,IN_SCORE"))
            beaconLogs.forEach { _ ->
                csv.write(String.format("%s\n", ",,"))
            }
            csv.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            beaconLogs.clear()
        }
    }
}
