package com.fenlera.v3.internal.manage.agent

import com.fenlera.v3.log.TmoneyLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

internal suspend fun AgentManager.startServiceConnTimeout(scope: CoroutineScope) {
    try {
        // Cancelling during this wait throws into the catch, so the cleanup below is skipped.
        delay(20.seconds) // 1. 20초 대기
        TmoneyLogger.b("[SdkV3] Connection Timeout", "TMONEY_SDKV3")
        // 2. 타임아웃이 실제로 발생했을 때만 작업을 수행
        if (scope.isActive) {
            // No connection arrived in time, so queued requests are cleared before unbinding.
            clearPending()
            unbindAgent()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        TmoneyLogger.b("[SdkV3] ServiceConn Timeout cancel", "TMONEY_SDKV3")
    } finally {
        // 3. 실행이 끝났으므로 null 할당 (다음 예약 대비)
        connectTimeoutJob = null
    }
}
