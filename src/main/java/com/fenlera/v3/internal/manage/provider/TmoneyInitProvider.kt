/*
 * Uses a content provider's onCreate as an early startup hook. It captures the application
 * context, opens the SDK preferences, initialises Tmoney, logs the stored readiness flag and
 * whether credentials exist, and registers ActivityTracker. The provider serves no data: query,
 * getType and insert return null, and delete and update return zero.
 */
package com.fenlera.v3.internal.manage.provider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.suf.AuthCredentials
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.log.TmoneyLogger
import kotlinx.serialization.decodeFromString

class TmoneyInitProvider : ContentProvider() {
    companion object {
        /**
         * Both are set only in onCreate. Reading either one earlier throws
         * UninitializedPropertyAccessException, and SdkPrefs.getSharedPref would hit this.
         */
        lateinit var appContext: Context
        lateinit var sharedPref: SharedPreferences
    }

    override fun onCreate(): Boolean {
        appContext = context!!
        sharedPref = appContext.getSharedPreferences("pref.tmoney.sdk", Context.MODE_PRIVATE)

        Tmoney.contextClassInit(context!!)

        // The cast throws ClassCastException if the provider's context is not the Application.
        val application = appContext as Application

        TmoneyLogger.info("[SdkV3] TmoneyInitProvider onCreate", "TMONEY_SDKV3")
        TmoneyLogger.info("[SdkV3] CheckServiceReadyComplete ${SdkPrefs.getSharedPref().getBoolean("memCacheCheckServiceReadyComplete", false)}", "TMONEY_SDKV3")
        // Logs false when nothing is stored; otherwise decodes the JSON written by
        // SdkPrefs.setMemAuthCredentials and logs only that it is present.
        TmoneyLogger.info("[SdkV3] AuthCredentials stored ${SdkPrefs.getSharedPref().getString("memAuthCredentials", null)?.let {
            JsonHelper.json.decodeFromString<AuthCredentials.AuthInfo>(it)
        } != null}", "TMONEY_SDKV3")

        // Registering here, before any activity starts, lets the tracker's count see every start
        // and stop from zero.
        application.registerActivityLifecycleCallbacks(ActivityTracker())

        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
