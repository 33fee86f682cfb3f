package com.fenlera.vtms.mobile.zeros.feature.log

/** Error lines of the payment callbacks, through Logger2. */
object LogPrinter {
    fun e(msg: String) = Logger2.logError(msg)
}
