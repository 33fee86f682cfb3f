/*
 * Offers leveled logging entry points whose bodies are empty, so calls produce no output;
 * logBeaconRecovered only forwards a fixed message to logInfo.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

object ErrorReporter {
    fun logError(msg: String) {
    }

    fun logException(e: Exception) {
    }

    fun logAlways(msg: String) {
    }

    fun logDebug(msg: String) {
    }

    fun logInfo(msg: String) {
    }

    fun logFine(msg: String) {
    }

    fun logVerbose(msg: String) {
    }

    fun logBeaconRecovered() {
        logInfo("Beacon recovered after refresh! Silent Stall detected and fixed.")
    }
}
