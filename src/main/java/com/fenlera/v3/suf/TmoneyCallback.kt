package com.fenlera.v3.suf

/**
 * Result sink: onSuccess receives typed data (null when the answer carries none), onFailed an
 * ErrorList carrying code and msg.
 */
interface TmoneyCallback<DATA> {
    fun onSuccess(data: DATA?)
    fun onFailed(err: ErrorList)
}
