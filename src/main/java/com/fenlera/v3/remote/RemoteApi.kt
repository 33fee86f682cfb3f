/*
 * Queries two remote services, a usability check and an agent update lookup, and decides from the
 * lookup whether the com.fenlera.manager package needs updating. Each query reads the stored
 * server type from preferences to pick one of several lazily built ApiClient instances. It then
 * runs the call on the IO dispatcher and returns the outcome as SuccessResult or ErrorResult2.
 * checkManagerUpdate takes an AdminMktpResult and compares its listed versions with the installed
 * version from Tmoney.Info.getManagerVer and a minimum version from resources.
 */
package com.fenlera.v3.remote

import android.content.Context
import android.os.Build
import com.fenlera.v3.R
import com.fenlera.v3.common.getIntValue
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.remote.response.AdminMktpResult
import com.fenlera.v3.remote.response.AdminMktpResultData
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.SdkErrorCodeName
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyServerType
import com.fenlera.v3.suf.TodoInit
import com.fenlera.v3.suf.setCodeMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteApi (private val context: Context) {

    // 사용 가능 여부 조회 개발서버
    private val devMtmoneyServer = lazy {
        // Each client is lazy, so it is built only the first time a server type selects it.
        ApiClient("https://devmobile.payment.example:7723/")
    }
    // 사용 가능 여부 조회 운영서버
    private val mtmoneyServer = lazy {
        ApiClient("https://mobile.payment.example:8523/")
    }
    // 에이전트 업데이트 정보 조히 개발서버
    private val devMktpServer = lazy {
        ApiClient("https://devmktp.payment.example:7323/")
    }
    // 에이전트 업데이트 정보 조히 BETA서버
    private val betaMktpServer = lazy {
        ApiClient("https://betamktp.payment.example:8723")
    }
    // 에이전트 업데이트 정보 조히 운영서버
    private val mktpServer = lazy {
        ApiClient("https://mktp.payment.example:443/")
    }

    /**
     * [ Agent 업데이트 체크 ]
     */
    suspend fun agentUpdateCheck(): RemoteBase {
        // The stored int is matched against TmoneyServerType ordinals; any value matching none of
        // the three falls back to the development host.
        val serverType = TmoneyData.getInstance().prefs.getIntValue("TmoneyServerType")
        val endpoints = when (serverType) {
            TmoneyServerType.Alpha.ordinal -> devMktpServer.value
            TmoneyServerType.Beta.ordinal -> betaMktpServer.value
            TmoneyServerType.Release.ordinal -> mktpServer.value
            else -> devMktpServer.value
        }
        val apiService = endpoints.getApiService()
        // The call runs on the IO dispatcher, and any exception inside is caught and returned as a
        // SERVER error instead of being thrown.
        return withContext(Dispatchers.IO) {
            try {
                val map = mapOf(
                "app_id" to "A3",
                "adpt_os" to "Android",
                "CMD" to "C200000"
                )
                val response = apiService.agentUpdateCheck(map)
                // Only result code 0000 counts as success; the whole response is wrapped so its
                // resultList stays available.
                if (response.resultCode == "0000") {
                    SuccessResult(response)
                } else {
                    val codeName = SdkErrorCodeName.ERR_RESPONSE
                    // The server code gets a leading 0; for example, result code 1234 becomes
                    // 01234.
                    codeName.code = "0" + response.resultCode
                    val error = ErrorList.SDK_ERROR.setCodeMsg(codeName)
                    ErrorResult2(error)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorResult2(ErrorList.SDK_ERROR.setCodeMsg(SdkErrorCodeName.SERVER))
            }
        }
    }

    suspend fun tmoneyAvailableCheckInstance(): RemoteBase {
        val serverType = TmoneyData.getInstance().prefs.getIntValue("TmoneyServerType")
        val endpoints = when (serverType) {
            TmoneyServerType.Alpha.ordinal -> devMtmoneyServer.value
            // Beta uses the production usability host, while agentUpdateCheck has a separate beta
            // host.
            TmoneyServerType.Beta.ordinal -> mtmoneyServer.value
            TmoneyServerType.Release.ordinal -> mtmoneyServer.value
            else -> devMtmoneyServer.value
        }
        val apiService = endpoints.getApiService()
        return withContext(Dispatchers.IO) {
            try {
                // 반환값은 사용하지 않음
                TmoneyData.getInstance().prefs
                val map = mapOf(
                "mdlNm" to Build.MODEL
                )
                // Any response that parses is treated as success, because no result code is
                // checked here.
                val response = apiService.sendUsableCheckUrl(map)
                SuccessResult(response)
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorResult2(ErrorList.SDK_ERROR.setCodeMsg(SdkErrorCodeName.SERVER))
            }
        }
    }

    /**
     * Returns null when response is null or no version comparison calls for an update.
     */
    fun checkManagerUpdate(response: AdminMktpResult?): TodoInit? {
        var newManagerVer = -1
        if (response != null) {
            var adminMktpResultData: AdminMktpResultData? = null
            // Scans the whole list, so if several entries share the package name, the last one
            // wins.
            response.resultList?.forEach {
                if ("com.fenlera.manager" == it?.pckgNm) {
                    adminMktpResultData = it
                }
            }
            // Missing or non-numeric versions become -1, so an absent value compares as lower than
            // any real version.
            val currentManagerVer = Tmoney.Info.getManagerVer(context) ?: -1L
            newManagerVer = adminMktpResultData?.appVer?.toIntOrNull() ?: -1
            val forceManagerVer = adminMktpResultData?.forceUpdateVer?.toIntOrNull() ?: -1
            val managerMinVer = context.getString(R.string.TMONEY_MANAGER_MIN_VER).toIntOrNull() ?: -1
            TmoneyLogger.log("currentManagerVer " + currentManagerVer.toString() + " newManagerVer " + newManagerVer.toString() + " forceManagerVer " + forceManagerVer.toString() + "   managerMinVer " + managerMinVer.toString(), "TMONEY_SDKV3")
            // A forced or minimum requirement is checked before the optional update. With current
            // 10, force 12 and new 15, the result is NEED_UPDATE_TMONEY_MANAGER. With current 10,
            // force 8, minimum 9 and new 11, the result is UPDATE_OR_CONTINUE_TMONEY_MANAGER. With
            // new 10, the result is null.
            return if (forceManagerVer > currentManagerVer || managerMinVer > currentManagerVer) {
                TodoInit.NEED_UPDATE_TMONEY_MANAGER
            } else if (newManagerVer > currentManagerVer) {
                TodoInit.UPDATE_OR_CONTINUE_TMONEY_MANAGER
            } else {
                null
            }
        }
        return null
    }
}
