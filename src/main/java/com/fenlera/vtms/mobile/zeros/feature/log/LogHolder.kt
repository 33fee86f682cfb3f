/*
 * Exposes Logger2.DEFAULT as a level and forwards a fixed build-flavor message and exceptions to
 * ErrorReporter.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

internal object LogHolder {
    val logLevel = Logger2.DEFAULT

    fun logBuildFlavor() {
        ErrorReporter.logVerbose("build config flavor VT_PRODUCTION")
    }

    fun logException(ex: Exception) {
        ErrorReporter.logException(ex)
    }

    fun logMessage(msg: String) {
    }
}
