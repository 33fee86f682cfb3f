/*
 * Gates each SDK log call on a boolean resource and on a stored runtime level that must equal the
 * Debug ordinal. When both pass, the line goes to logcat. If fileLogEnabled and a second resource
 * flag are also true, the same line is appended to the file through FileLogHelper. The long-named
 * and short-named wrappers all route into the info, debug, error or warn paths, and each call
 * re-reads the resource and the stored level.
 */
package com.fenlera.v3.log

import android.content.Context
import android.util.Log
import com.fenlera.v3.R
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneySdkDebugType

/**
 * 티머니 SDK 전용 로거
 */
internal object TmoneyLogger {
    private const val DEFAULT_TG = "TMONEY_SDKV3"

    // 파일 로그 활성화 여부
    var fileLogEnabled: Boolean = false

    /**
     * SDK 파일 로그 설정 확인
     */
    private fun isFileLogEnabled(context: Context?): Boolean {
        // Falls back to the app context when none is passed. Any Throwable from reading it yields
        // null, and so false.
        val ctx = context ?: try {
            Tmoney.appContext
        } catch (e: Throwable) {
            null
        }
        return ctx?.resources?.getBoolean(R.bool.tmoney_sdk_file_log_enabled) == true
    }

    /**
     * SDK 파일 로그 쓰기
     */
    private fun writeFileLog(tag: String, message: String) {
        try {
            // fileLogEnabled is checked first, so the resource flag is read only after callers
            // turn file logging on.
            if(fileLogEnabled && isFileLogEnabled(null)) {
                FileLogHelper.writeLog("[$tag] $message")
            }
        }catch (e: Exception) {
            Log.e(DEFAULT_TG, "Failed to write file log: ${e.message}")
        }
    }

    /**
     * SDK 로그가 활성화되었는지 확인
     */
    private fun isLogEnabled(): Boolean {
        val context = try {
            Tmoney.appContext
        } catch (e: Throwable) {
            null
        }
        // 1) 빌드 설정 확인
        val buildEnabled = context?.resources?.getBoolean(R.bool.tmoney_sdk_log_enabled) ?: false
        if (!buildEnabled) return false

        // 2) SharedPreference 런타임 로그레벨 확인
        return try {
            // The stored int is compared to an enum ordinal, so reordering TmoneySdkDebugType
            // changes which stored value enables logging.
            val level = TmoneyData.getInstance().getInt("SdkDebugType")
            level == TmoneySdkDebugType.Debug.ordinal
        } catch (e: Throwable) {
            false
        }
    }

    // 1) tag 없는 버전은 항상 "TMONEY_SDKV3"
    fun logWarnDefaultTag(message: String) {
        if (isLogEnabled()) {
            writeFileLog(DEFAULT_TG, message)
            Log.w(DEFAULT_TG,message)
        }
    }


    fun logInfo(message: String, tg: String = DEFAULT_TG) {
        if (isLogEnabled()) {
            writeFileLog(tg, message)
            Log.i(tg, message)
        }
    }

    fun logDebug(message: String, tg: String = DEFAULT_TG) {
        if (isLogEnabled()) {
            writeFileLog(tg, message)
            Log.d(tg, message)
        }
    }

    fun logError(message: String, tg: String = DEFAULT_TG) {
        if (isLogEnabled()) {
            writeFileLog(tg, message)
            Log.e(tg, message)
        }
    }

    var isInitialized: Boolean = false

    /**
     * Checks only the file-log resource flag for the given context, not fileLogEnabled or the
     * runtime level.
     */
    fun canInitialize(context: Context): Boolean = isFileLogEnabled(context)

    fun isDebugEnabled(): Boolean = isLogEnabled()

    fun info(message: String, tag: String = DEFAULT_TG) = logInfo(message, tag)

    fun debug(message: String, tag: String = DEFAULT_TG) = logDebug(message, tag)

    fun error(message: String, tag: String = DEFAULT_TG) = logError(message, tag)

    fun log(message: String, tag: String = DEFAULT_TG) = logDebug(message, tag)

    fun w(message: String, tag: String = DEFAULT_TG) {
        if (isLogEnabled()) {
            writeFileLog(tag, message)
            Log.w(tag, message)
        }
    }

    /**
     * a goes to info, b and e go to error, and c and d go to debug, like log.
     */
    fun a(message: String, tag: String = DEFAULT_TG) = logInfo(message, tag)

    fun b(message: String, tag: String = DEFAULT_TG) = logError(message, tag)

    fun c(message: String, tag: String = DEFAULT_TG) = logDebug(message, tag)

    fun d(message: String, tag: String = DEFAULT_TG) = logDebug(message, tag)

    fun e(message: String, tag: String = DEFAULT_TG) = logError(message, tag)

    fun logInfoDefaultTag(message: String) {
        if (isLogEnabled()) {
            writeFileLog(DEFAULT_TG, message)
            // The empty line goes only to logcat; the file gets just the message.
            Log.i(DEFAULT_TG, "")
            Log.i(DEFAULT_TG, message)
        }
    }

}
