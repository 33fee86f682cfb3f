/*
 * Drops the agent binding when the service connection is lost.
 */
package com.fenlera.v3.internal.manage.agent

internal fun AgentManager.onServiceDisconnected() {
    unbindAgent()
}
