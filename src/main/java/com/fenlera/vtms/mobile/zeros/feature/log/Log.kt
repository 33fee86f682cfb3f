package com.fenlera.vtms.mobile.zeros.feature.log

/** Log lines of the scan service, through Logger2. */
object Log {
    fun debug(msg: String) = Logger2.logDebug(msg)

    fun warn(msg: String) = Logger2.logError(msg)

    fun exception(e: Throwable) = Logger2.logException(e)
}
