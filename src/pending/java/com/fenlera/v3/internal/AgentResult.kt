package com.fenlera.v3.internal

import com.fenlera.v3.suf.ErrorList

internal data class AgentResult(
    val successData: Any?,
    val error: ErrorList?,
    val todo: Any?
)
