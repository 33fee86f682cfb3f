package com.fenlera.vtms.mobile.zeros.feature.log

/** Log lines of the receivers and log builders, through Logger2. */
object Logger {
    fun verbose(msg: String) = Logger2.logVerbose(msg)

    fun error(msg: String) = Logger2.logError(msg)

    fun logError(msg: String) = Logger2.logError(msg)
}
