/*
 * Writes SDK flags and serialized credentials into the preferences that TmoneyInitProvider opens,
 * so the provider's onCreate must run before any call here. Each setter logs what it stores, then
 * saves through the androidx edit extension, which applies the change asynchronously by default.
 */
package com.fenlera.v3.internal.manage.provider

import androidx.core.content.edit
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.suf.AuthCredentials
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

internal object SdkPrefs {
    fun getSharedPref() = TmoneyInitProvider.sharedPref
    fun setMemCacheCheckServiceReadyComplete(isReady: Boolean) {
        TmoneyLogger.debug("setMemCacheCheckServiceReadyComplete > ${isReady}", "TMONEY_SDKV3")
        getSharedPref().edit {
            putBoolean("memCacheCheckServiceReadyComplete", isReady)
        }
    }

    fun setMemAuthCredentials(authInfo: AuthCredentials.AuthInfo?) {
        TmoneyLogger.debug("setMemAuthCredentials > ${authInfo != null}", "TMONEY_SDKV3")

        try {
            val authStr = if(authInfo != null) {
                val json = Json {
                    /**
                     *
                     * 기본값도 encoding 되도록 설정
                     *
                     * */
                    encodeDefaults = true
                }
                val result = json.encodeToString<AuthCredentials.AuthInfo>(authInfo)
                // The encoded string is parsed back into a JsonElement so
                // JsonHelper.removeDiscriminator can work on the tree. The result is then encoded
                // again as the stored string.
                JsonHelper.removeDiscriminator(json.parseToJsonElement(result)).let {
                    json.encodeToString<JsonElement>(it) }
            } else null
            getSharedPref().edit {
                // When authInfo is null, putString with null removes the key, so later reads fall
                // back to their default.
                putString("memAuthCredentials", authStr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
