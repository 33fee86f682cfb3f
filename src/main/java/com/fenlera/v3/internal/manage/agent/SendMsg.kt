/*
 * Buffers a request for the agent process after starting its timeout timer, and sends it only when
 * the connection is already established. On Android O and later, it first starts the foreground
 * service if that has not been started.
 */
package com.fenlera.v3.internal.manage.agent

import android.os.Build

/** Main Process → Agent Process 로 메시지 발송 */
internal fun AgentManager.sendMsg(api: AgentServiceData) {
    if (!foregroundStarted) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService()
        }
    }
    (api as AgentAbsApi).startTimer(scope!!, api.getKey())
    requestBuffer.put(api)

    when (connectionState) {
        ConnectionState.DISCONNECTED -> {
        }

        ConnectionState.CONNECTING -> {
            connectionState = ConnectionState.CONNECTING
            startAgent()
        }

        ConnectionState.CONNECTED -> messengerSend()
    }
}
