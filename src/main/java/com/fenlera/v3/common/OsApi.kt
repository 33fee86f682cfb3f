package com.fenlera.v3.common

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Build

/**
 * Device and package queries used by the SDK.
 */
object OsApi {
    fun isExistApp(context: Context, packageName: String): Boolean =
        getOtherAppVersionCode(context, packageName) != null

    /**
     * False when the device has no NFC adapter.
     */
    fun isNfcEnabled(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true

    fun getAppPackageName(context: Context): String = context.packageName

    /**
     * The installed version code of packageName, or null when it is not installed.
     */
    fun getOtherAppVersionCode(context: Context, packageName: String): Long? = try {
        val info = context.packageManager.getPackageInfo(packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
