package com.fenlera.vtms.mobile.zeros.feature.log

/**
 * The SDK's logger. Each level goes to the matching ErrorReporter call; the short names (d, e,
 * verbose, error, ...) are the same levels.
 */
object Logger2 {
    enum class Category { DEFAULT, TAGLESS }

    @JvmField
    val DEFAULT = Category.DEFAULT

    @JvmStatic
    fun logVerbose(msg: String) = ErrorReporter.logVerbose(msg)

    @JvmStatic
    fun logDebug(msg: String) = ErrorReporter.logDebug(msg)

    @JvmStatic
    fun logInfo(msg: String) = ErrorReporter.logInfo(msg)

    @JvmStatic
    fun logFine(msg: String) = ErrorReporter.logFine(msg)

    @JvmStatic
    fun logError(msg: String) = ErrorReporter.logError(msg)

    @JvmStatic
    fun logAlways(msg: String) = ErrorReporter.logAlways(msg)

    @JvmStatic
    fun logException(e: Throwable) = ErrorReporter.logException(e as? Exception ?: Exception(e))

    @JvmStatic
    fun verbose(msg: String) = logVerbose(msg)

    @JvmStatic
    fun fine(msg: String) = logFine(msg)

    @JvmStatic
    fun info(msg: String) = logInfo(msg)

    @JvmStatic
    fun error(msg: String) = logError(msg)

    @JvmStatic
    fun exception(e: Throwable) = logException(e)

    @JvmStatic
    fun d(msg: String) = logDebug(msg)

    @JvmStatic
    fun e(msg: String?) = logError(msg.toString())

    /** The category is written before the message, e.g. "[TAGLESS] ...". */
    @JvmStatic
    fun e(category: Category, msg: String) = logError("[$category] $msg")
}
