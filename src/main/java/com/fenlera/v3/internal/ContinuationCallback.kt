package com.fenlera.v3.internal

import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TmoneyTodoCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal  class ContinuationCallback (
    val continuation: CancellableContinuation<AgentResult<Any?, Any?>>
    ) : TmoneyTodoCallback<Any?, Any?> {
    override fun onFailed(error: ErrorList) {
        // Resuming only while the continuation is active drops a callback that arrives after
        // cancellation or after an earlier outcome already resumed it, since a second resume would
        // throw.
        if (continuation.isActive) {
            continuation.resume(
                AgentResult(
                    successData = null,
                    error = error,
                    todo = null
                )
            )
        }
    }
    override fun onSuccess(value: Any?) {
        if (continuation.isActive) {
            continuation.resume(
                AgentResult(
                    successData = value,
                    error = null,
                    todo = null
                )
            )
        }
    }

    override fun onTodo(path: Any?) {
        if (continuation.isActive) {
            continuation.resume(
                AgentResult(
                    successData = null,
                    error = null,
                    todo = path
                )
            )
        }
    }
}
