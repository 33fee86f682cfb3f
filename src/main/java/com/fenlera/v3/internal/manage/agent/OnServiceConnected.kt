/*
 * Completes the agent binding: it cancels the connect timeout, wraps the binder for sending and
 * the worker handler for replies, and watches for binder death. It then flushes the buffered
 * requests. If any of these steps throws, it marks the connection disconnected and unbinds.
 */
package com.fenlera.v3.internal.manage.agent

import android.os.IBinder
import android.os.Messenger
import com.fenlera.v3.log.TmoneyLogger

internal fun AgentManager.onServiceConnected(service: IBinder) {
    TmoneyLogger.c("[SdkV3] onServiceConnected", "TMONEY_SDKV3")
    connectTimeoutJob?.cancel()
    initWorkerThread()
    agentMessenger = Messenger(service)
    clientMessenger = Messenger(workerHandler)

    try {
        agentMessenger?.binder?.linkToDeath(ServiceDeathRecipient(this), 0)
        connectionState = ConnectionState.CONNECTED
        messengerSend()
    } catch (e: java.lang.Exception) {
        connectionState = ConnectionState.DISCONNECTED
        unbindAgent()
    }
}
