package com.fenlera.v3.omf

import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TmoneyCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Resumes the waiting coroutine with (data, null) on success or (null, error) on failure.
internal class SendCallback(
    private val cont: CancellableContinuation<Pair<String?, ErrorList?>>,
) : TmoneyCallback<String> {

    override fun onFailed(err: ErrorList) {
        // Only the first callback resumes; a second resume would throw, and a cancelled waiter is
        // skipped.
        if (cont.isActive) {
            cont.resume(Pair(null, err))
        }
    }

    /**
     * A null success yields (null, null); callers tell it from failure by the null error.
     */
    override fun onSuccess(data: String?) {
        if (cont.isActive) {
            cont.resume(Pair(data, null))
        }
    }
}
