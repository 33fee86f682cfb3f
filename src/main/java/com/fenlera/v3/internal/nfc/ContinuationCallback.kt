/*
 * Adapts TmoneyCallback to a suspended coroutine. A failure resumes it with (error, null), and a
 * success resumes it with (null, data as String), where null data becomes "". The isActive checks
 * skip a continuation that is cancelled or already resumed.
 */
package com.fenlera.v3.internal.nfc

import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TmoneyCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ContinuationCallback(
    val continuation: CancellableContinuation<Pair<ErrorList?, Any?>>
) : TmoneyCallback<Any?> {

    override fun onFailed(err: ErrorList) {
        if (continuation.isActive) {
            continuation.resume(Pair(err, null))
        }
    }

    override fun onSuccess(data: Any?) {
        val str = data as String?
        if (continuation.isActive) {
            continuation.resume(Pair(null, str ?: ""))
        }
    }
}
