/*
 * Holds a process-wide singleton that lazily builds an AgentManager, and turns SDK request bodies
 * into a JSON string sent with a header built from stored affiliate values, a stored token and a
 * fresh random id. initialize must run before any request, because sendJson reads instance and
 * reports EXCEPTION when it is null. The request variants differ only in the body type they
 * accept; all converge on sendJson, which checks header fields and service readiness and reports
 * each refusal through callback.onFailed.
 */
package com.fenlera.v3.internal.manage.agent

import android.content.Context
import com.fenlera.v3.common.CommonPreferences
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.provider.SdkPrefs
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.omf.MTmoneyReqBody
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.SdkErrorCodeName
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyReqBody
import com.fenlera.v3.suf.TmoneyTodoCallback
import com.fenlera.v3.suf.setCodeMsg

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement

internal class AgentManageWrapper(val appContext: Context) {

    /**
     * The manager is built on first access to value, reading the manager version at that moment;
     * lazy's default mode lets concurrent first callers share one instance.
     */
    internal val lazyManager: Lazy<AgentManager> = lazy { createManager(this) }

    fun forwardRequest(serviceId: String, txId: String) {
        lazyManager.value.releaseRequest(serviceId, txId)
    }
    internal companion object {
        /**
         * With the double check in initialize, later calls skip the lock and any other context
         * they pass is ignored.
         */
        @Volatile
        internal var instance: AgentManageWrapper? = null

        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AgentManageWrapper(context.applicationContext)
                    }
                }
            }
        }

        private fun createManager(wrapper: AgentManageWrapper): AgentManager {
            // A missing version is stored as -1.
            val managerVer: Long = Tmoney.Info.getManagerVer(wrapper.appContext) ?: -1L
            return AgentManager(wrapper.appContext, managerVer)
        }

        // JSON Body 전송 (TmoneyReqBody.StringData)
        fun dispatchRequest(
            data: TmoneyReqBody?,
            callback: TmoneyCallback<*>?,
            api: (AgentDto) -> AgentAbsApi,
        ) {
            // A StringData body is sent as given; any other subtype is encoded with the
            // polymorphic serializer, parsed back into a tree for JsonHelper.removeDiscriminator,
            // then re-encoded. A null body stays null.
            val jsonBodyString: String? = when (data) {
                is TmoneyReqBody.StringData -> data.jsonStr
                else -> data?.let {
                    val json = JsonFactory.createJson()
                    val jsonElement: JsonElement = json.parseToJsonElement(json.encodeToString(TmoneyReqBody.serializer(), it))
                    val removedDiscriminator: JsonElement = JsonHelper.removeDiscriminator(jsonElement)
                    json.encodeToString(removedDiscriminator)
                }
            }
            sendJson(jsonBodyString, callback, api)
        }

        fun request(
            data: TmoneyReqBody?,
            callback: TmoneyCallback<*>?,
            api: (AgentDto) -> AgentAbsApi,
        ) {
            val jsonBodyString: String? = when (data) {
                is TmoneyReqBody.StringData -> data.jsonStr
                else -> data?.let {
                    val json = JsonFactory.createJson()
                    val jsonElement: JsonElement = json.parseToJsonElement(json.encodeToString(TmoneyReqBody.serializer(), it))
                    val removedDiscriminator: JsonElement = JsonHelper.removeDiscriminator(jsonElement)
                    json.encodeToString(removedDiscriminator)
                }
            }
            sendJson(jsonBodyString, callback, api)
        }

        // JSON String Body 전송 (MTmoneyReqBody.StringData)
        fun requestMt(
            data: MTmoneyReqBody?,
            callback: TmoneyCallback<*>?,
            api: (AgentDto) -> AgentAbsApi,
        ) {
            // Same conversion but through the MTmoneyReqBody serializer.
            val jsonBodyString: String? = when (data) {
                is MTmoneyReqBody.StringData -> data.jsonStr
                else -> data?.let {
                    val json = JsonFactory.createJson()
                    val jsonElement: JsonElement = json.parseToJsonElement(json.encodeToString(MTmoneyReqBody.serializer(), it))
                    val removedDiscriminator: JsonElement = JsonHelper.removeDiscriminator(jsonElement)
                    json.encodeToString(removedDiscriminator)
                }
            }
            sendJson(jsonBodyString, callback, api)
        }

        // JSON String Body 전송 (MTmoneyReqBody.StringData)
        fun requestMtTodo(
            data: MTmoneyReqBody?,
            callback: TmoneyTodoCallback<*, *>?,
            api: (AgentDto) -> AgentAbsApi,
        ) {
            val jsonBodyString: String? = when (data) {
                is MTmoneyReqBody.StringData -> data.jsonStr
                else -> data?.let {
                    val json = JsonFactory.createJson()
                    val jsonElement: JsonElement = json.parseToJsonElement(json.encodeToString(MTmoneyReqBody.serializer(), it))
                    val removedDiscriminator: JsonElement = JsonHelper.removeDiscriminator(jsonElement)
                    json.encodeToString(removedDiscriminator)
                }
            }
            sendJson(jsonBodyString, callback, api)
        }

        private fun sendJson(
            jsonString: String?,
            callback: TmoneyCallback<*>?,
            apiBuilder: (AgentDto) -> AgentAbsApi,
        ) {
            try {
                val managerVer: Long = Tmoney.Info.getManagerVer(Tmoney.appContext) ?: -1L
                // Thrown here so the catch below turns a missing initialize call into an EXCEPTION
                // failure.
                val wrapper = instance ?: throw IllegalStateException("AgentManageWrapper is not initialized")
                val _afltKey = (TmoneyData.getInstance() as CommonPreferences).getString("TmoneyAfltKey")
                val _afltCd = (TmoneyData.getInstance() as CommonPreferences).getString("TmoneyAfltCD")
                val _tmAgentToken = (TmoneyData.getInstance() as CommonPreferences).getString("TmoneyAgentToken")
                val _tmAgentCert: String = TmoneyData.getInstance().generateRandomId()
                val header = Header(_afltKey, _afltCd, _tmAgentToken, _tmAgentCert)
                val agentDto = AgentDto(header, jsonString)

                // The header object is shared with agentDto, so setting serviceId after the api is
                // built still reaches the request.
                val api = apiBuilder(agentDto)
                // header 에 서비스 key 셋팅
                header.serviceId = api.getKey()

                val serviceIds = setOf(
                    "ASP0001",
                    "ASP0002",
                    "ASP0004",
                    "ASP1055",
                    "ASU1003",
                    "ASU1006",
                    "ASP1066",
                    "ASP1067",
                    "ASP1060",
                    "ASP1061",
                    "ASP1062",
                    "ASP1063",
                    "Usim",
                    "Vcms",
                )

                // Ids in this set may be sent before the ready flag in SdkPrefs is true; every
                // other id needs that flag.
                val isCheckReadyServiceId = header.serviceId in serviceIds;
                // An empty affiliate key or code fails with SDK_NOT_INITIALIZE whatever the
                // service id.
                if(header.affiliateKey.isNotEmpty() && header.affiliateCd.isNotEmpty()){
                    if (isCheckReadyServiceId || SdkPrefs.getSharedPref()
                            .getBoolean("memCacheCheckServiceReadyComplete", false)
                    ) {

                        val isKikCall = header.serviceId == "ASP1062" || header.serviceId == "ASP1063" || header.serviceId == "ASP1066"

                        val agentLoginAffiliateKey = (TmoneyData.getInstance() as CommonPreferences).getString("TmoneyAgentLoginAffiliate")

                        // True only when a login affiliate is stored and differs from the header
                        // code: stored "A" with code "B" gives true, an empty stored value gives
                        // false.
                        val isCallRequestSuccess = agentLoginAffiliateKey.length > 0 && header.affiliateCd != agentLoginAffiliateKey

                        TmoneyLogger.d("[SdkV3] managerVer $managerVer [${header.serviceId}]  headerAffCd : ${header.affiliateCd} fromMangerAffCd : $agentLoginAffiliateKey", "AgentManageWrapper")

                        // Only these three ids, with a differing login affiliate and a version
                        // below 112 (including -1 for a missing version), are refused before
                        // reaching the manager.
                        if (isKikCall && isCallRequestSuccess && managerVer < 112) {
                            // manage sdk 버전 에러코드 반환
                            callback?.onFailed(ErrorList.NEED_UPDATE_MANAGER_API)
                            return
                        }

                        // The callback is attached just before sending so the api's handlers have
                        // somewhere to report.
                        api.callback = callback as TmoneyCallback<Any?>?
                        wrapper.lazyManager.value.sendRequest(api)
                    } else {
                        TmoneyLogger.w("[SdkV3] [${header.serviceId}] isCheckServiceReadyComplete false", "AgentManageWrapper")
                        callback?.onFailed(setCodeMsg(ErrorList.SDK_ERROR, SdkErrorCodeName.SDK_NOT_INITIALIZE))
                    }
                }else{
                    TmoneyLogger.w("[SdkV3] [${header.serviceId}] isCheckServiceReadyComplete false", "AgentManageWrapper")
                    callback?.onFailed(setCodeMsg(ErrorList.SDK_ERROR, SdkErrorCodeName.SDK_NOT_INITIALIZE))
                }

            } catch (e: IllegalStateException) {
                // Only IllegalStateException is caught; other exceptions propagate to the caller.
                e.printStackTrace()
                TmoneyLogger.e("AgentManageWrapper > $e", "TMONEY_SDKV3")
                callback?.onFailed(setCodeMsg(ErrorList.SDK_ERROR, SdkErrorCodeName.EXCEPTION))
            }
        }
    }
}
