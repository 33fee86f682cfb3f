package com.fenlera.vtms.mobile.zeros.feature.log

import kotlinx.coroutines.async

/**
 * 버퍼 비우기 작업을 위한 별도의 job 클래스 생성
 */
internal class FlushLogBufferJob {
    suspend fun execute(): Boolean {
        // Reads and resets the shared buffer without locking, so callers must hold fileMutex. The
        // buffer is cleared only if encryption succeeds.
        val encodedData = LogStore.encryptor.encrypt(LogStore.buffer)
        LogStore.buffer = ""

        return LogStore.ioScope.async {
            // 비동기적으로 쓰기 작업 수행
             WriteLogFileJob(encodedData).execute()
        }.await()
    }
}
