/*
 * Appends one timestamped, tab-separated line to LogStore's shared text buffer while holding its
 * file mutex. It then flushes the buffer through FlushLogBufferJob when the buffer grows past the
 * size limit or when the caller asks for an immediate write.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

// 1. 로그 추가 작업을 위한 별도의 job 클래스 생성
internal class AppendLogLineJob(
    private val tag: String,
    private val message: String,
    private val immediate: Boolean
) {
    suspend fun execute() {
        // Holding the mutex through the awaited flush keeps other appends from changing
        // LogStore.buffer between encrypting it and clearing it.
        LogStore.fileMutex.withLock {
            try {
                val time = StringBuilder(LogStore.buffer)
                    .append("[")
                    .append(
                        with(Date()) {
                            SimpleDateFormat("MM/dd HH:mm:ss:SSS").format(this)
                        })
                    .append("]\t")
                    .append(tag)
                    .append("\t")
                    .append(message)
                    .append("\n")
                    .toString()

                LogStore.buffer = time

                // 버퍼가 크기를 초과하거나 immediate 플래그가 true인 경우 로컬에 기록
                if (!immediate) {
                    // The limit counts characters, not bytes: with maxBufferSize at 25600, a
                    // buffer of 25601 characters triggers a flush.
                    if (time.length > LogStore.maxBufferSize) {

                        LogStore.ioScope.async {
                            FlushLogBufferJob().execute()
                        }.await()
                    }
                } else {
                    if (time.isNotEmpty()) {
                        LogStore.ioScope.async {
                            FlushLogBufferJob().execute()
                        }.await()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
