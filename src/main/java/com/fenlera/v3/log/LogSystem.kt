package com.fenlera.v3.log

import android.content.Context

/**
 * SDK file log setup: prepares the log folder and turns file output on.
 */
internal object LogSystem {
    fun init(context: Context) {
        FileLogHelper.setupLogDirectory(context)
        TmoneyLogger.fileLogEnabled = true
    }
}
