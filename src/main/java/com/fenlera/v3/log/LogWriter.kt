package com.fenlera.v3.log

/**
 * Log entry for Java callers: message first, then tag.
 */
object LogWriter {
    @JvmStatic
    fun log(message: String, tag: String) = TmoneyLogger.log(message, tag)
}
