/*
 * Writes SDK log lines to a dated text file in app-private storage and deletes old ones.
 * setupLogDirectory must run first: it picks the directory, fixes the file name for the current
 * day and prunes files five or more days old. Before that, writeLog only warns and returns. The
 * name is kept in this object's state, so it stays on the setup day until setup runs again.
 */
package com.fenlera.v3.log

import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal object FileLogHelper {
    private var logDir: String = ""
    private val tag = "SDK_FileLogHelper"
    private var logFilePrefix = "TmoneySdk_"
    private var logFileName = "TmoneySdk.txt"

    fun setupLogDirectory(context: Context) {
        // API 30 and above log to cacheDir, which the system may clear; older versions use
        // filesDir.
        val isCache: Boolean  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.d(tag, "Using cache directory for logs (Android 11+ & Debug mode)")
            true  // Android 11+에서는 항상 캐시 사용
        } else {
            Log.d(tag, "Using files directory for logs")
            false // Android 10 이하에서는 파일 디렉토리 사용
        }
        logDir = getLogDirectory(context, isCache)
        // This is set before pruning, because deleteOldLogFiles only looks at files with the
        // current prefix.
        logFilePrefix = if(context.packageName == "com.lorvito.tmoney") "TmoneySdk[MT]_" else "TmoneySdk_"
        val sdfFile = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        val today = sdfFile.format(calendar.time)
        logFileName = logFilePrefix + today + ".txt"
        val dir = File(logDir)
        if(!dir.exists()) dir.mkdirs()

        deleteOldLogFiles(dir, sdfFile, today)
    }

    private fun getLogDirectory(context: Context, isCache: Boolean): String {
        return if (isCache) {
            // 캐시 디렉토리 사용
            context.cacheDir.absolutePath
        } else {
            // 파일 디렉토리 사용
            context.filesDir.absolutePath
        }
    }

    fun writeLog(msg: String){
        if(logDir.isEmpty()) {
            Log.w(tag, "Log folder not initialized")
            return
        }
        // Exceptions here are only logged, not thrown to the caller.
        try {
            val logFile = File(logDir, logFileName)
            // length() is 0 for a missing file. Past 100,000,000 bytes the file is deleted, and
            // the append writer below starts a new one.
            if (logFile.length() > 100_000_000L) {
                Log.i(tag, "SDK log file size exceeded, recreating...")
                logFile.delete() // 파일삭제
            }
            BufferedWriter(FileWriter(File(logDir, logFileName), true)).use { bufferedWriter ->
                val now = System.currentTimeMillis()
                val currentDateTime = Date(now)
                val sdfDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
                val today = sdfDateTime.format(currentDateTime)

                bufferedWriter.write("[[$today]] [SDK] $msg")
                bufferedWriter.newLine()
            }
        } catch (e: Exception) {
            Log.e(tag, "Failed to write log file: ${e.message}")
        }
    }


    private fun deleteOldLogFiles(dir: File, sdfFile: SimpleDateFormat, today: String) {
        try {
            dir.listFiles()?.forEach { file ->
                if(file.name.startsWith(logFilePrefix)) {
                    try {
                        // Stripping the prefix and .txt leaves the yyyyMMdd part. A name that
                        // fails to parse is skipped by the inner catch without stopping the loop.
                        val birthDateStr = file.name.replace(logFilePrefix, "").replace(".txt", "")
                        val birthDate = sdfFile.parse(birthDateStr)
                        val todayDate= sdfFile.parse(today)
                        // Both dates parse to local midnight, so a file from five days before
                        // today is deleted and one from four days before is kept.
                        if (birthDate != null && todayDate != null && todayDate.time - birthDate.time >= 5 * DateUtils.DAY_IN_MILLIS) {
                            file.delete()
                            Log.d(tag, "Deleted old log file: ${file.name}")
                        }
                    } catch (e: Exception) {
                        Log.w(tag, "Failed to parse log file date: ${file.name}")
                    }
                }
            }


        }catch (e: Exception) {
            Log.e(tag, "Failed to clean old log files: ${e.message}")
        }
    }
}
