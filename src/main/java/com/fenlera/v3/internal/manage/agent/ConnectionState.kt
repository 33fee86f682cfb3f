package com.fenlera.v3.internal.manage.agent

/**
 * State of the binding to the agent service.
 */
internal enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
}
