/*
 * Appends one encrypted blob to the current day's vt_log_MMdd.dat file under the app's files
 * directory. Before writing, it deletes every other entry in that directory, so only the current
 * day's file is kept.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import java.io.File
import java.io.FileOutputStream

// 2. 로그 파일 쓰기 작업을 위한 별도의 job 클래스 생성
internal class WriteLogFileJob(private val data: ByteArray) {
    suspend fun execute(): Boolean {
        try {
            // Without a Context nothing is written, yet true is returned, so callers see the same
            // result as a successful write; false comes only from an exception.
            val ctx = LogStore.getAppContext() ?: return true
            val logDirectory = File(ctx.filesDir, "vt_logs/")

            if (!logDirectory.exists()) {
                logDirectory.mkdirs()
            }

            val oldLogFiles = logDirectory.list()

            if (oldLogFiles != null && oldLogFiles.isNotEmpty()) {
                logDirectory.list()?.filter {
                    it != "vt_log_${LogStore.todayDateKey()}.dat"
                }?.forEach {
                    LogStore.deleteFile(
                        File(logDirectory, it)
                    )
                }
            }

            val filename = "vt_log_${LogStore.todayDateKey()}.dat"
            val todayLogFile = File(logDirectory, filename)

            if (todayLogFile.exists().not()) {
                todayLogFile.createNewFile()
            }

            FileOutputStream(todayLogFile, true).use { fos ->
                fos.write(data)
            }

            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
