/*
 * Carries an agent call's outcome: data, an ErrorList, or a follow-up step.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.suf.ErrorList

internal data class AgentResult<T, E>(
    val successData: T?,
    val error: ErrorList?,
    val todo: E?
)
