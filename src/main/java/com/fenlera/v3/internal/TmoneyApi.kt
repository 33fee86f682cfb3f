package com.fenlera.v3.internal

import android.content.Context
import com.fenlera.v3.common.CommonPreferences
import com.fenlera.v3.common.OsApi
import com.fenlera.v3.internal.manage.agent.AgentManageWrapper
import com.fenlera.v3.internal.manage.constants.ApiConstants
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.remote.ErrorResult2
import com.fenlera.v3.remote.RemoteApi
import com.fenlera.v3.remote.SuccessResult
import com.fenlera.v3.remote.response.AdminMktpResult
import com.fenlera.v3.remote.response.AdminResult
import com.fenlera.v3.suf.CardInfoDto
import com.fenlera.v3.suf.CheckUserInfoDto
import com.fenlera.v3.suf.CiMembersFetcherDto
import com.fenlera.v3.suf.CiUnifiedMbrsDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.FetchAffiliateInfoDto
import com.fenlera.v3.suf.ReqASP0005Dto
import com.fenlera.v3.suf.ReqASP0016Dto
import com.fenlera.v3.suf.ReqUserAuthenticationDto
import com.fenlera.v3.suf.SdkErrorCodeName
import com.fenlera.v3.suf.TelecomAgentCheckDto
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyConfigDto
import com.fenlera.v3.suf.TmoneyReqBody
import com.fenlera.v3.suf.TmoneyServerType
import com.fenlera.v3.suf.TmoneyTodoCallback
import com.fenlera.v3.suf.TodoInit
import com.fenlera.v3.suf.TodoUsableTmoney
import com.fenlera.v3.suf.UsableTmoneyFactory
import com.fenlera.v3.suf.setCodeMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A stateless singleton: anything these methods keep between calls is written to Tmoney or
 * TmoneyData.
 */
internal object TmoneyApi {

    /**
     * Returns at once; the work runs in a new CoroutineScope on the main dispatcher, and the
     * result reaches the caller only through callback.
     */
    internal fun usimIssue(callback: TmoneyCallback<Unit>){
        CoroutineScope(Dispatchers.Main).launch { usimIssueBody(callback) }
    }

    internal suspend fun tmoney2thIssue(callback: TmoneyCallback<Unit>) {
        val agentResult = sendAgent<Unit, Unit>(TmoneyReqBody.Empty, ApiConstants.TMONEY_2TH_ISSUE)
        val data = agentResult.successData
        val error = agentResult.error
        val todo = agentResult.todo
        if(error!=null){
            callback.onFailed(error)
            return
        }
        callback.onSuccess(Unit)
    }

    /**
     * On success this does not call onSuccess itself; it hands the same callback to usimIssue, so
     * the caller's final result comes from that follow-up flow.
     */
    internal suspend fun tmoney1thIssue(callback: TmoneyCallback<Unit>){
        val agentResult = sendAgent<Unit, Unit>(TmoneyReqBody.Empty, ApiConstants.TMONEY_1TH_ISSUE)
        val data = agentResult.successData
        val error = agentResult.error
        val todo = agentResult.todo
        if(error!=null){
            callback.onFailed(error)
            return
        }
        // usimIssue launches and returns straight away, so this suspend function finishes before
        // the follow-up issue step has ended.
        usimIssue(callback)
    }
    internal suspend fun checkUserInfo(callback: TmoneyTodoCallback<*, TodoInit>):Boolean {
        val agentResult = sendAgent<CheckUserInfoDto, TodoInit>(TmoneyReqBody.Empty, ApiConstants.CHECK_USER_INFO)
        val userInfo = agentResult.successData
        val error = agentResult.error
        val todo = agentResult.todo
        if(error!=null){
            callback.onFailed(error)
            return false
        }
        if(todo!=null){
            callback.onTodo(todo)
            return false
        }
        return true
    }

    /**
     * Checks run in a fixed order: manager app installed, cached or remote device check,
     * TMONEY_CONFIG, TELECOM_AGENT_CHECK, then a manager update check. The first check that fails
     * ends the method with false. When clientType is "02", the install, device and update checks
     * are skipped.
     */
    suspend fun checkServiceReady(context: Context, clientType: String, callback: TmoneyTodoCallback<*, TodoInit>): Boolean {
        TmoneyLogger.info("=================CheckServiceReady Start===================", "TMONEY_SDKV3")
        val appContext = context.applicationContext
        if (clientType != "02") {
            if(!OsApi.isExistApp(appContext, "com.fenlera.manager")){
                callback.onTodo(TodoInit.NEED_INSTALL_TMONEY_MANAGER)
                return false
            }
        }

        val remoteRepository = RemoteApi(appContext)

        if (clientType != "02") {
            // "TmoneyAuthInfo" caches the device check as "Y" or "N". Only an empty value triggers
            // the remote query, so a stored "N" fails at once with NOT_SUPPORT_DEVICE and makes no
            // network call.
            val saveInfo = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyAuthInfo")
            var isValid = saveInfo.equals("Y")
            if(saveInfo.isEmpty()){
                // Only an AdminResult with status "200" sets isValid and fills the cache. Any
                // other status or a null payload leaves isValid false, because the empty cache
                // does not equal "Y", and nothing is stored, so the next call queries again.
                when (val antechResult = remoteRepository.tmoneyAvailableCheckInstance()) {
                    is SuccessResult<*> -> {
                        val data = antechResult.data as AdminResult?
                        data?.let { it ->
                            when (it.status) {
                                "200" -> {
                                    val authrst = it.item?.authRst
                                    // The device counts as valid when authRst equals either of the
                                    // two accepted literals. For example, authRst "-" stores "Y"
                                    // and the flow goes on, while any other value, or null, stores
                                    // "N".
                                    isValid = (authrst == "인증" || authrst == "-")
                                    val saveStr = if(isValid) "Y" else "N"
                                    TmoneyData.getInstance().putString("TmoneyAuthInfo", saveStr)
                                }
                            }
                        }
                    }
                    is ErrorResult2 -> {
                        val error = antechResult.errorList
                        callback.onFailed(error)
                        TmoneyLogger.error("안테나 조회 ${error}",  "TMONEY_SDKV3")
                        return false
                    }
                }
            }

            // Reached both when the cached value was not "Y" and when the fresh query found the
            // device invalid; both cases give the SDK_ERROR list coded NOT_SUPPORT_DEVICE.
            if(!isValid){
                val error = SdkErrorCodeName.NOT_SUPPORT_DEVICE
                TmoneyLogger.error("안테나 조회 ${error}",  "TMONEY_SDKV3")
                callback.onFailed(setCodeMsg(ErrorList.SDK_ERROR, error))
                return false
            }
        }

        val agentResult = sendAgent<TmoneyConfigDto, TodoInit>(TmoneyReqBody.Empty, ApiConstants.TMONEY_CONFIG)
        val config = agentResult.successData
        val error = agentResult.error
        val todo = agentResult.todo
        if(error!=null){
            callback.onFailed(error)
            return false
        }
        if(todo!=null){
            callback.onTodo(todo)
            return false
        }
        // These config flags go into Tmoney's temp fields only when a payload came back; with a
        // null payload the fields keep their earlier values.
        if(config!=null){
            Tmoney.tempIsBatteryOptimizations = config.isBatteryOptimizations
            Tmoney.tempIsPostNotification = config.isPostNotification
        }

        val agentCheckResult = sendAgent<TelecomAgentCheckDto, TodoInit>(TmoneyReqBody.Empty, ApiConstants.TELECOM_AGENT_CHECK)
        val checkResult = agentCheckResult.successData
        val agentError = agentCheckResult.error
        val agentTodo = agentCheckResult.todo
        if(agentError!=null){
            callback.onFailed(agentError)
            return false
        }
        if(agentTodo!=null){
            callback.onTodo(agentTodo)
            return false
        }

        // Clients of type "02" finish here with true once the config and telecom checks have
        // passed.
        if(clientType == "02"){
            return true
        }
        when (val managerResult = remoteRepository.agentUpdateCheck()) {
            is SuccessResult<*> -> {
                val adminMktpResult = managerResult.data as AdminMktpResult?
                val todo = remoteRepository.checkManagerUpdate(adminMktpResult)
                if(todo!=null){
                    callback.onTodo(todo)
                    if(todo == TodoInit.NEED_UPDATE_TMONEY_MANAGER){
                        TmoneyLogger.error("티머니 매니저 update 체크  ${todo}",  "TMONEY_SDKV3")
                        return false
                    }
                }
            }
            is ErrorResult2 -> {
                TmoneyLogger.error("티머니 매니저 update 체크 error ${managerResult.errorList}",  "TMONEY_SDKV3")
                callback.onFailed(managerResult.errorList)
                return false
            }
        }
        return true
    }

    /**
     * Sends name and birth for a CI_UNIFIED_MBRS lookup and saves the member identifiers it
     * returns. It then runs USER_AUTHENTICATION unless the reply's deviceCheck is "N".
     */
    suspend fun verifySignUp(name: String, birth: String, callback: TmoneyTodoCallback<*, TodoInit>): Boolean {
        val libVer = Tmoney.libVer
        val deviceID = TmoneyData.getInstance()
        val mypackageName = OsApi.getAppPackageName(deviceID.appContext)
        val versionCode = OsApi.getOtherAppVersionCode(deviceID.appContext, mypackageName).toString()
        val serverType = CommonPreferences.getInt(TmoneyData.getInstance(), "TmoneyServerType")
        // The stored "TmoneyServerType" int is used as an ordinal index into
        // TmoneyServerType.entries. A value outside that range throws IndexOutOfBoundsException,
        // and this method does not catch it.
        val clienttype= TmoneyServerType.entries[serverType].name
        val requestbody = ReqASP0005Dto(name, birth, "", libVer, versionCode, clienttype)
        val agentResult = sendAgent<CiUnifiedMbrsDto, TodoInit>(requestbody, ApiConstants.CI_UNIFIED_MBRS)
        val data = agentResult.successData
        val error = agentResult.error
        val todo = agentResult.todo
        if(error!=null){
            callback.onFailed(error)
            return false
        }
        if(todo!=null){
            callback.onTodo(todo)
            return false
        }
        // mbrMngNo and tmpyMbrsSno are kept in memory on Tmoney; checkPartner later reads
        // Tmoney.mbrMngNo for its member lookup, so this method must have run first.
        data?.let {
            Tmoney.mbrMngNo = it.mbrMngNo
            Tmoney.tmpyMbrsSno = it.tmpyMbrsSno
        }

        data?.let{
            // Each null field is saved as an empty string, so later reads of these preferences
            // never see null.
            TmoneyData.getInstance().putString("TmoneyMbrsSno", it.mbrMngNo ?: "")
            TmoneyData.getInstance().putString("GarsaToMbrsSno", it.tmpyMbrsSno ?: "")
            TmoneyData.getInstance().putString("TmoneyAgentDeviceid", it.deviceID ?: "")
            TmoneyData.getInstance().putString("TmoneyAgentToken", it.agentToken ?: "")
            // A deviceCheck of exactly "N" skips user authentication. When data is null or
            // deviceCheck has any other value, the flow goes on to USER_AUTHENTICATION.
            if("N" == it.deviceCheck) {
                return true;
            }
        }
        // The constructor receives birth before name, the reverse of the ReqASP0005Dto argument
        // order above.
        val reqbod = ReqUserAuthenticationDto(birth, name )
        val agentResult2 = sendAgent<Unit, TodoInit>(reqbod, ApiConstants.USER_AUTHENTICATION)
        val data2 = agentResult2.successData
        val error2 = agentResult2.error
        val todo2 = agentResult2.todo
        if(error2!=null){
            callback.onFailed(error2)
            return false
        }
        if(todo2!=null){
            callback.onTodo(todo2)
            return false
        }
        return true
    }

    suspend fun checkPartner(callback: TmoneyTodoCallback<*, TodoInit>): Boolean {
        val agentResult = sendAgent<FetchAffiliateInfoDto, TodoInit>(TmoneyReqBody.Empty, ApiConstants.FETCH_AFFILIATE_INFO)
        val data = agentResult.successData
        val error = agentResult.error
        val todo = agentResult.todo
        if(error!=null){
            callback.onFailed(error)
            return false
        }
        if(todo!=null){
            callback.onTodo(todo)
            return false
        }
        // mbrMngNo can be null here when verifySignUp has not yet stored a value, and it is passed
        // into the request as is.
        val mbrMngNo: String? = Tmoney.mbrMngNo
        val libVer: String = Tmoney.libVer
        val deviceID = TmoneyData.getInstance()
        val mypackageName = OsApi.getAppPackageName(deviceID.appContext)
        val versionCode = OsApi.getOtherAppVersionCode(deviceID.appContext, mypackageName).toString()
        val serverType = CommonPreferences.getInt(TmoneyData.getInstance(),
            "TmoneyServerType")
        val clienttype= TmoneyServerType.entries[serverType].name
        val requestbody = ReqASP0016Dto(mbrMngNo, libVer, versionCode, clienttype)
        val agentResult2 = sendAgent<CiMembersFetcherDto, TodoInit>(requestbody, ApiConstants.CI_MEMBERS_FETCHER)
        val data2 = agentResult2.successData
        val error2 = agentResult2.error
        val todo2 = agentResult2.todo

        if(error2!=null){
            callback.onFailed(error2)
            return false
        }
        if(todo2!=null){
            callback.onTodo(todo2)
            return false
        }
        data2?.let {
            val datasubsetags = it.afltCd
            val datamberCheck = it.afltStupYn
        }
        val agentResult3 = sendAgent<Unit, Unit>(TmoneyReqBody.Empty, ApiConstants.USER_TOS_IS_REQUIRED)
        val data3 = agentResult3.successData
        val error3 = agentResult3.error
        val todo3 = agentResult3.todo
        if(error3!=null){
            callback.onFailed(error3)
            return false
        }
        val agentResult4 = sendAgent<CardInfoDto, TodoUsableTmoney>(TmoneyReqBody.Empty, ApiConstants.CHECK_USABLE_TMONEY)
        val data4 = agentResult4.successData
        val error4 = agentResult4.todo

        return true
    }


    /**
     * Turns the callback-based AgentManageWrapper calls into one suspend call. The ApiConstants
     * value picks both the wrapper entry point (request or dispatchRequest) and the factory that
     * builds the call.
     */
    internal suspend fun <T, E> sendAgent(tmoneyReqBody: TmoneyReqBody, apiUrl: ApiConstants): AgentResult<T, E> =
        try {
            // The coroutine stays suspended until ContinuationCallback resumes it with an
            // AgentResult. The result is then cast unchecked to AgentResult<T, E>, so T and E must
            // match what the chosen factory actually delivers.
            suspendCancellableCoroutine<AgentResult<Any?, Any?>> { continuation ->
                val continuationApiCallback = ContinuationCallback(continuation)
                when (apiUrl) {
                    // CI_UNIFIED_MBRS, TMONEY_1TH_ISSUE, TMONEY_2TH_ISSUE and TMONEY_AGENT_ORDER
                    // go through request; every other mapped constant goes through
                    // dispatchRequest.
                    ApiConstants.CI_UNIFIED_MBRS -> AgentManageWrapper.request(
                        tmoneyReqBody,
                        continuationApiCallback,
                        PayAgentPaymentApiFactory
                    )
                    ApiConstants.USER_AUTHENTICATION -> AgentManageWrapper.dispatchRequest(
                        tmoneyReqBody,
                        continuationApiCallback,
                        PayAgentStatusApiFactory
                    )
                    ApiConstants.FETCH_AFFILIATE_INFO -> AgentManageWrapper.dispatchRequest(
                        tmoneyReqBody,
                        continuationApiCallback,
                        PayAgentBalanceApiFactory
                    ) // 제휴사 코드 조회
                    ApiConstants.CI_MEMBERS_FETCHER -> AgentManageWrapper.dispatchRequest(
                        tmoneyReqBody,
                        continuationApiCallback,
                        PayAgentQueryApiFactory
                    ) // 회원 정보 조회
                    ApiConstants.TMONEY_CONFIG -> AgentManageWrapper.dispatchRequest(
                        tmoneyReqBody,
                        continuationApiCallback,
                        PayAgentCancelApiFactory
                    ) // 티머니 기초정보 조회
                    ApiConstants.USER_TOS_IS_REQUIRED -> AgentManageWrapper.dispatchRequest(
                        tmoneyReqBody,
                        continuationApiCallback,
                        PayAgentReceiptApiFactory
                    ) // 개인정보 약관 유무 조회
                    ApiConstants.TELECOM_AGENT_CHECK -> AgentManageWrapper.dispatchRequest(
                        tmoneyReqBody,
                        continuationApiCallback,
                        PayAgentRefundApiFactory
                    ) // 통신사 체크
                    ApiConstants.CHECK_USER_INFO -> AgentManageWrapper.dispatchRequest(
                        tmoneyReqBody,
                        continuationApiCallback,
                        PayAgentHistoryApiFactory
                    )
                    ApiConstants.CHECK_USABLE_TMONEY -> AgentManageWrapper.dispatchRequest(
                        tmoneyReqBody,
                        continuationApiCallback,
                        UsableTmoneyFactory
                    )
                    ApiConstants.TMONEY_1TH_ISSUE -> AgentManageWrapper.request(
                        tmoneyReqBody,
                        continuationApiCallback,
                        UsimAgentTerminalApiFactory
                    )
                    ApiConstants.TMONEY_2TH_ISSUE -> AgentManageWrapper.request(
                        tmoneyReqBody,
                        continuationApiCallback,
                        UsimAgentCardApiFactory
                    )
                    ApiConstants.TMONEY_AGENT_ORDER -> AgentManageWrapper.request(
                        tmoneyReqBody,
                        continuationApiCallback,
                        UsimAgentOrderApiFactory
                    )
                    ApiConstants.TMONEY_AGENT_AUTH -> AgentManageWrapper.dispatchRequest(
                        tmoneyReqBody,
                        continuationApiCallback,
                        UsimAgentAuthApiFactory
                    )
                    else -> {
                    }
                }

            } as AgentResult<T, E>
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception thrown while suspending or casting becomes an AgentResult holding only
            // an error: an SDK_ERROR list coded EXCEPTION, with the exception message kept in log.
            // Callers therefore see a failure through the same error path as an agent-reported
            // one.
            val errorList = setCodeMsg(ErrorList.SDK_ERROR, SdkErrorCodeName.EXCEPTION)
            errorList.log = e.message.toString()
            AgentResult(null, errorList, null)
        }

}
