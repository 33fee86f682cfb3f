package com.fenlera.vtms.mobile.zeros.feature.log

/**
 * Static entry to the SDK's logger for the app side. logLevel and sink are this facade; the
 * build-flavor and message lines go through LogHolder, the rest to Logger2.
 */
object LogFacade : LogSink {
    @JvmField
    val logLevel: LogSink = this

    @JvmField
    val sink: LogSink = this

    @JvmStatic
    fun get(): LogFacade = this

    @JvmStatic
    fun logVerbose(msg: String) = Logger2.logVerbose(msg)

    @JvmStatic
    fun logDebug(msg: String) = Logger2.logDebug(msg)

    @JvmStatic
    fun logError(msg: String) = Logger2.logError(msg)

    @JvmStatic
    fun logWarning(msg: String) = Logger2.logError(msg)

    @JvmStatic
    fun logException(e: Exception) = LogHolder.logException(e)

    @JvmStatic
    fun logMessage(msg: String) = LogHolder.logMessage(msg)

    @JvmStatic
    fun logBuildFlavor() = LogHolder.logBuildFlavor()
}
