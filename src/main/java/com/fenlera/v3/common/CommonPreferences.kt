/*
 * Wraps one private SharedPreferences file for storing ints and strings, with a debug dump and a
 * full wipe. Every subclass opens the same fixed file name, so all instances share one store, and
 * the companion helpers only forward to an instance.
 */
package com.fenlera.v3.common

import android.content.Context
import android.content.SharedPreferences
import com.fenlera.v3.log.TmoneyLogger

abstract class CommonPreferences(
    appContext: Context,
) {
    val prefs: SharedPreferences = appContext.getSharedPreferences(
        prefsName,
        Context.MODE_PRIVATE
    )

    fun logAll() {
        val allEntries = prefs.all
        TmoneyLogger.info("=================TCommonPreferences===================", TAG)
        if (allEntries.isNotEmpty()) {
            for ((key, value) in allEntries) {
                TmoneyLogger.debug("Key: $key | Value: $value", TAG)
            }
        }
        TmoneyLogger.info("=================TCommonPreferences===================", TAG)
    }

    /**
     * A missing key and a stored 0 both read as 0.
     */
    fun getInt(key: String): Int {
        return prefs.getInt(key, 0)
    }


    /**
     * apply() updates memory at once and writes to disk in the background, returning no success
     * flag.
     */
    fun putInt(key: String, value: Int) {
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getString(key: String): String {
        // A missing key reads as an empty string.
        return prefs.getString(key, "") ?: ""
    }

    fun putString(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    open fun clear() {
        TmoneyLogger.debug("TCommonPreferences Clear.......", TAG)
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }

    companion object {
        fun getInt(preferences: CommonPreferences, key: String): Int = preferences.getInt(key)

        fun getString(preferences: CommonPreferences, key: String): String = preferences.getString(key)

        private const val TAG = "TMONEY_SDKV3"
        private const val prefsName = "pref.tmoney.sdk"
    }
}
