/*
 * After a three-second wait, tells the agent to leave the foreground only if nothing is pending,
 * the foreground service was started and foreground is supported; cancelling the wait ends it
 * without doing anything. The started flag is cleared even when the stop message fails, which lets
 * the next sendMsg start the service again.
 */
package com.fenlera.v3.internal.manage.agent

import com.fenlera.v3.log.TmoneyLogger
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun AgentManager.stopAgentForegroundServiceWithDelay() {
    try {
        delay(3.seconds)
    } catch (e: Exception) {
        TmoneyLogger.b("[SdkV3] Stop foreground delay cancelled", "TMONEY_SDKV3")
        return
    }

    try {
        if (pendingCount.get() > 0 || !foregroundStarted) return
        if (!foregroundStarted) {
            TmoneyLogger.a("[SdkV3] Foreground service not started", "TMONEY_SDKV3")
            return
        }

        if (!foregroundSupported) return

        val stopMsgSent = sendStopMessage()

        foregroundStarted = false
        if (stopMsgSent) {
            TmoneyLogger.c("[SdkV3] Stopped Agent foreground service", "TMONEY_SDKV3")
        } else {
            TmoneyLogger.b("[SdkV3] Failed to send stop message, but reset flag")
        }
    } catch (e: Exception) {
        TmoneyLogger.b("[SdkV3] Stop foreground delay cancelled", "TMONEY_SDKV3")
    }
}
