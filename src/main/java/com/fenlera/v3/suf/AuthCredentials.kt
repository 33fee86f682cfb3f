/*
 * Persists member authentication values and, when the session value is a cookie string, sets it as
 * a WebView cookie for the pay host. createAuthCredentials builds an AuthInfo and saves it through
 * SdkPrefs. Only when the session contains both "=" and ";" does it go on to createCookie, which
 * reports the result through a logging callback.
 */
package com.fenlera.v3.suf

import android.net.Uri
import android.webkit.CookieManager

import com.fenlera.v3.internal.manage.constants.Const
import com.fenlera.v3.internal.manage.provider.SdkPrefs
import com.fenlera.v3.log.TmoneyLogger

import kotlinx.serialization.Serializable

internal object AuthCredentials {
    /**
     * Read by toString; createAuthCredentials saves to SdkPrefs and leaves this field unchanged.
     */
    var authInfo: AuthInfo? = null

    fun createAuthCredentials(
        deviceId: String? = null,
        sessionId: String? = null,
        tokenVal: String? = null,
        payMemberSno: String? = null,
        mbrMngNo: String? = null
    ) {
        // affiliateCd and appKey are never passed here, so they stay null.
        val ai = AuthInfo(deviceId = deviceId, sessionId = sessionId, tokenVal = tokenVal, payMemberSno = payMemberSno, mbrMngNo = mbrMngNo)
        SdkPrefs.setMemAuthCredentials(ai)

        // A null sessionId becomes "", which fails both contains checks, so no cookie is set.
        val session = ai.sessionId.orEmpty()
        // sessionId가 쿠키 형식("="와 ";" 포함)이면 WebView 쿠키로 세팅
        if (session.contains("=") && session.contains(";")) {
            createCookie(session)
        }
    }

    /**
     * @param cookieStr set-cookie의 value값 ex) JSESSIONID=xxxxx; Path=/; Secure; HttpOnly; SameSite=None
     */
    fun createCookie(cookieStr: String) {
        // Only the host of the pay URL is the cookie target, while the check in the callback reads
        // cookies for the full pay URL.
        val host = Uri.parse(Const.getPayUrl()).host
        val cm = CookieManager.getInstance()
        cm.setAcceptCookie(true)

        // The whole string is set as one cookie with its attributes, and a string without "Path=" gets ";
        // Path=/" added, so "JSESSIONID=abc" is stored as "JSESSIONID=abc; Path=/".
        val parts = listOf(cookieStr.trim())
        for (c in parts) {
            var cookie = c
            if (c.startsWith("JSESSIONID=")) {
                c.substringAfter("JSESSIONID=")
            }
            if (!cookie.contains("Path=")) {
                cookie = "$cookie; Path=/"
            }

            val prefix = host
            // The callback logs only the cookie name, the text before the first "=", and whether
            // any cookie is now readable, never the value.
            cm.setCookie(prefix, cookie) { success ->
                TmoneyLogger.log("cookie->${cookie.substringBefore("=")}", tag = "TMONEY_SDKV3")
                val result = cm.getCookie(Const.getPayUrl())
                TmoneyLogger.log("CookieManager PAY LOGIN SESSION Success->$success: ${!result.isNullOrEmpty()}", tag = "TMONEY_SDKV3")
            }
        }
    }

    override fun toString(): String {
        // Returns "" when authInfo is null.
        return authInfo?.toString() ?: ""
    }

    /**
     * All fields are nullable with null defaults, so any subset may be supplied.
     */
    @Serializable
    data class AuthInfo(
        var affiliateCd: String? = null,
        var appKey: String? = null,
        var tokenVal: String? = null,
        var deviceId: String? = null,
        var sessionId: String? = null,
        var payMemberSno: String? = null,
        var mbrMngNo: String? = null
    )
}
