package com.fenlera.vtms.mobile.zeros.feature.log

/** Tagged log lines ("[tag] message") through Logger2. */
object iLog {
    fun d(tag: String?, msg: String) = Logger2.logDebug("[$tag] $msg")

    fun i(tag: String?, msg: String) = Logger2.logInfo("[$tag] $msg")

    fun e(tag: String?, msg: String) = Logger2.logError("[$tag] $msg")
}
