/*
 * Drops the agent binding when the system reports that the binding died.
 */
package com.fenlera.v3.internal.manage.agent

internal fun AgentManager.onBindingDied() {
    unbindAgent()
}
