/*
 * Holds the logger's shared state: the text buffer guarded by fileMutex, the flush threshold, one
 * HybridEncryptor, a coroutine scope on the IO dispatcher, and the application Context.
 * WriteLogFileJob needs that Context before it can write anything. The object also trims the
 * vt_logs directory down to the single file for the current day.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

// 공통 자원
// Mutex를 사용하여 동시 접근 제어
internal object LogStore {
    var initialized = false
    val fileMutex = Mutex()
    var buffer = ""
    val maxBufferSize: Int = 25 * 1024 // 25KB 제한
    val encryptor = HybridEncryptor()

    // 백그라운드 작업을 위한 CoroutineScope
    val ioScope = CoroutineScope(Dispatchers.IO)
    internal val loggerName = "SecureFileLogger2"

    private var appContext: Context? = null

    fun deleteFile(file: File) {
        file.deleteRecursively()
    }

    fun getAppContext(): Context? {
        return appContext
    }

    fun setAppContext(context: Context) {
        appContext = context
    }

    /**
     * Returns month and day as four digits; the log file name embeds this value, so the file in
     * use changes when the device's date changes.
     */
    fun todayDateKey() : String {
        return with(Date()) {
            SimpleDateFormat("MMdd").format(this)
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; the returned
     * value reflects only the final delete of this entry.
     */
    fun File.deleteRecursively(): Boolean {
        if (isDirectory) {
            listFiles()?.forEach { child ->
                child.deleteRecursively()
            }
        }
        return delete()
    }

    fun rotateLogFiles(context: Context) {
        val logDirectory = File(context.filesDir, "vt_logs/")
        if (!logDirectory.exists()) {
            logDirectory.mkdirs()
        }

        val oldLogFiles = logDirectory.list()

        if (oldLogFiles != null && oldLogFiles.isNotEmpty()) {
            logDirectory.list()?.filter {
                it != "vt_log_${with(Date()) {
                    SimpleDateFormat("MMdd").format(this)
                }}.dat"
            }?.forEach {
                File(
                    logDirectory,
                    it
                ).deleteRecursively()
            }
        }

        val filename =
            "vt_log_${with(Date()) {SimpleDateFormat("MMdd").format(this)}}.dat"
        val todayLogFile = File(logDirectory, filename)

        if (todayLogFile.exists().not()) {
            todayLogFile.createNewFile()
        }
    }
}
