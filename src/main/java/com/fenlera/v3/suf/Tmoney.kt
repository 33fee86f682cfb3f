/*
 * Exposes the SDK's public entry points as one singleton that keeps the app context, the partner
 * configuration and the member numbers restored from stored preferences. Most Api methods pass a
 * request body, the caller's callback and a factory or constructor reference to
 * AgentManageWrapper. Some first pick the factory by card type or service type, some refuse to run
 * on an older manager app, and some wrap the callback to reshape the result. Setup has a fixed
 * order: contextClassInit fills appContext and TmoneyData, setTmoneyConfig stores partner data and
 * sets SdkPrefs' ready flag from the checkServiceReady result, and init fails with
 * SDK_NOT_INITIALIZE while the memCacheCheckServiceReadyComplete preference reads false. Api.Nfc
 * works with a card over IsoDep through NfcCardService, and Info answers synchronously from values
 * cached in TmoneyData.
 */
package com.fenlera.v3.suf

import android.content.Context
import android.nfc.tech.IsoDep
import android.os.Process
import android.text.TextUtils

import com.fenlera.v3.R
import com.fenlera.v3.common.CommonPreferences
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.common.OsApi
import com.fenlera.v3.common.chipher.CipherHelper
import com.fenlera.v3.internal.PayApiFactory
import com.fenlera.v3.internal.PayAgentSessionApiFactory
import com.fenlera.v3.internal.PayApiSecondFactory
import com.fenlera.v3.internal.TmoneyApi
import com.fenlera.v3.internal.UsimAgentLinkApiFactory
import com.fenlera.v3.internal.UsimAgentProfileApiFactory
import com.fenlera.v3.internal.UsimAgentRegisterApiFactory
import com.fenlera.v3.internal.UsimAgentSimApiFactory
import com.fenlera.v3.internal.UsimAgentUnlinkApiFactory
import com.fenlera.v3.internal.UsimAgentNoticeApiFactory
import com.fenlera.v3.internal.UsimAgentSwapApiFactory
import com.fenlera.v3.internal.UsimApiFactory
import com.fenlera.v3.internal.UsimApiSecondFactory
import com.fenlera.v3.internal.MonthlyHistoryCallback
import com.fenlera.v3.internal.PayAgentTokenApiFactory
import com.fenlera.v3.internal.pay.api.Asp0021Request
import com.fenlera.v3.internal.pay.api.ChangeDeviceApi
import com.fenlera.v3.internal.pay.api.ChargeClimateCardApi
import com.fenlera.v3.internal.pay.api.CheckPermissionApi
import com.fenlera.v3.internal.pay.api.ClimateCardHistoryChargeApi
import com.fenlera.v3.internal.pay.api.ClimateCardHistoryMonthApi
import com.fenlera.v3.internal.pay.api.ContactlessCardApi
import com.fenlera.v3.internal.pay.api.EmptyResultWithErrorApi
import com.fenlera.v3.internal.pay.api.EnrollCardRequest
import com.fenlera.v3.internal.pay.api.GetIncomeDeductionApi
import com.fenlera.v3.internal.pay.api.KpassCardRequest
import com.fenlera.v3.internal.pay.api.MainViewCardRequest
import com.fenlera.v3.internal.pay.api.OffCardHistoryChargeRequest
import com.fenlera.v3.internal.pay.api.TmoneyRefreshApi
import com.fenlera.v3.internal.usim.api.Asu1046Api
import com.fenlera.v3.internal.usim.api.Asu1069Api
import com.fenlera.v3.internal.usim.api.BankListRequest
import com.fenlera.v3.internal.usim.api.CardBalanceRequest
import com.fenlera.v3.internal.usim.api.CardListRequest
import com.fenlera.v3.internal.usim.api.ChargeFeeListRequest
import com.fenlera.v3.internal.manage.agent.AgentManageWrapper
import com.fenlera.v3.internal.manage.agent.AgentManager
import com.fenlera.v3.internal.manage.constants.Const
import com.fenlera.v3.internal.manage.provider.SdkPrefs
import com.fenlera.v3.internal.nfc.NfcCardService
import com.fenlera.v3.internal.nfc.utils.HexUtils
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.internal.preference.TmoneyInfoProvider
import com.fenlera.v3.log.LogSystem
import com.fenlera.v3.log.TmoneyLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

object Tmoney {
    /**
     * Assigned only in setTmoneyConfig, and only after the affiliate code and key pass the blank
     * check. Reading it before a successful assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tConfig: TmoneyConfig
    /**
     * Holds the application context, not the caller's context, so the singleton does not keep an
     * Activity alive. init, isSupportManagerVer and activateTouchPay read it, so contextClassInit
     * must run before any of them.
     */
    internal lateinit var appContext: Context
    /**
     * Restored from the "TmoneyMbrsSno" preference in contextClassInit. init then overwrites it
     * with request.mbrMngNo, null included, and reports the field's value through onSuccess.
     */
    var mbrMngNo: String? = null
        internal set
    /**
     * Restored from the "GarsaToMbrsSno" preference in contextClassInit. In this file it is read
     * only for the setTmoneyConfig log.
     */
    var tmpyMbrsSno: String? = null
        internal set

    /**
     * Both version strings stay empty until contextClassInit copies them from string resources.
     * setTmoneyConfig then stores libVer under "VER", so calling it before contextClassInit would
     * store an empty version.
     */
    internal var libVer: String = ""
    internal var libVerBuildDate: String = ""


    //무조건 다음으로 넘어가게 하기 위해서 임시변수
    internal var tempIsBatteryOptimizations = true
    /**
     * Like the flag above, this one is read in this file only to build the TmoneyConfigDto that
     * setTmoneyConfig reports on success. Nothing here changes either flag from true.
     */
    internal var tempIsPostNotification = true

    /**
     * Must run before any other entry point, because it sets appContext and initializes the
     * TmoneyData store that every CommonPreferences read in this object goes through.
     */
    internal fun contextClassInit(context: Context) {
        appContext = context.applicationContext

        // TmoneyInfoProvider 인스턴스 생성 (이중 검사 잠금)
        if (TmoneyInfoProvider.sharedInstance == null) {
            // The second null check inside the lock means two threads that both pass the outer
            // check still create only one TmoneyInfoProvider. The outer check keeps the common
            // path free of locking.
            synchronized(TmoneyInfoProvider) {
                if (TmoneyInfoProvider.sharedInstance == null) {
                    TmoneyInfoProvider.sharedInstance = TmoneyInfoProvider()
                }
            }
        }
        // TmoneyData has to be initialized before the TmoneyData.getInstance() reads below.
        // AgentManageWrapper is initialized here too because most Api calls depend on it.
        TmoneyData.initialize(appContext)
        AgentManageWrapper.initialize(appContext)
        // Both values come from resources bundled with the SDK, the same ones
        // Info.getSdkVersionCode and getSdkBuildDate read.
        libVer = context.getString(R.string.TMONEY_SDK_VER)
        libVerBuildDate = context.getString(R.string.TMONEY_SDK_BUILD_DATE)
        // Either value is whatever the store returns for a missing key when nothing was saved by
        // an earlier run.
        mbrMngNo = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyMbrsSno")
        tmpyMbrsSno = CommonPreferences.getString(TmoneyData.getInstance(), "GarsaToMbrsSno")
    }

    /**
     * Caller-facing operations. Results are delivered through the callback passed in rather than
     * returned, except for getEncrptData and the two URL getters.
     */
    object Api {
        /**
         * These four methods only forward to Const. They send the user to the manager app, a store
         * page or a permission screen, and report nothing back.
         */
        @JvmStatic
        fun callManagerPermission(appContext: Context) {
            Const.goAgentPermission(appContext)
        }

        @JvmStatic
        fun callManagerAppstore(appContext: Context) {
            Const.goTmoneyManager(appContext)
        }

        @JvmStatic
        fun callTelecomAppstore(appContext: Context, marketScheme: String) {
            Const.goMarket(appContext, marketScheme)
        }

        @JvmStatic
        fun callTaglessPermission(appContext: Context) {
            Const.callTaglessPermission(appContext)
        }


        @JvmStatic
        fun setTagless(data: ReqSetTaglessDto, callback: TmoneyTodoCallback<Unit, TodoSettings>) {
            AgentManageWrapper.request(data, callback, SetTaglessFactory)
        }

        @JvmStatic
        fun unsetTagless(callback: TmoneyCallback<Unit>) {
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                UnsetTaglessFactory
            )
        }

        @JvmStatic
        fun getTagless(callback: TmoneyCallback<GetTaglessDto>) {
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                TmoneyApiGetTagless1
            )
        }

        @JvmStatic
        fun taglessCheckPermission(callback: TmoneyTodoCallback<Unit, TodoSettings>) {
            // Goes through dispatchRequest instead of request, as enroll and usableTmoney also do.
            AgentManageWrapper.dispatchRequest(
                TmoneyReqBody.Empty,
                callback,
                TaglessCheckPermissionFactory
            )
        }

        /**
         * Signs the user in after setTmoneyConfig has finished. It checks its input synchronously,
         * then runs sign-up verification, the partner check and the user check in order inside a
         * main-thread coroutine. The first step that returns false ends the flow.
         */
        @JvmStatic
        fun init(request: ReqTmoneyInitDto, callback: TmoneyTodoCallback<String, TodoInit>) {

            // Throws instead of reporting through the callback when both enCi and mbrMngNo are
            // null or empty. A request with either one set gets past this point.
            if (request.enCi.isNullOrEmpty()) {
                if (request.mbrMngNo.isNullOrEmpty()) throw IllegalArgumentException(" 암호화 된 CI  또는 티머니 회원번호 중 하나는 반드시 필요합니다.")
            }

            // SdkPrefs holds this flag between calls. It stays false until a setTmoneyConfig call
            // sees checkServiceReady succeed, and each new setTmoneyConfig call clears it first.
            // Calling init too early therefore fails here with SDK_NOT_INITIALIZE.
            val isMemCacheCheckServiceReadyComplete =
                SdkPrefs.getSharedPref().getBoolean("memCacheCheckServiceReadyComplete", false)

            if (!isMemCacheCheckServiceReadyComplete) {
                TmoneyLogger.error(
                    "[Pid:${Process.myPid()}] Tmoney isMemCacheCheckServiceReadyComplete false",
                    "TMONEY_SDKV3"
                )
                callback.onFailed(
                    setCodeMsg(
                        ErrorList.SDK_ERROR,
                        SdkErrorCodeName.SDK_NOT_INITIALIZE
                    )
                )
                return
            }

            // Without the manager app installed, the caller is asked to install it through onTodo
            // and no request is made.
            if (!OsApi.isExistApp(appContext, "com.fenlera.manager")) {
                callback.onTodo(TodoInit.NEED_INSTALL_TMONEY_MANAGER)
                return
            }

            //기사용자인지 식별 아이디
            val prefAgentToken = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyAgentToken")

            // Set before the coroutine starts, so the checks below and the final onSuccess see the
            // member number from this request, even when it is null.
            mbrMngNo = request.mbrMngNo
            TmoneyLogger.info("enCi :" + request.enCi, "TMONEY_SDKV3")
            TmoneyLogger.info(
                "prefAgentToken : " + (if (prefAgentToken.isEmpty()) "(empty)" else "(set)"),
                "TMONEY_SDKV3"
            )

            // Each call launches in a new CoroutineScope on Dispatchers.Main. The work is not tied
            // to any lifecycle, and the callbacks made here run on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // Three cases. With no CI but a stored agent token, the user is treated as already
                // registered and verifySignUp is skipped. With neither a CI nor a token, the call
                // fails with NEED_TMONEY_INIT_CI even if mbrMngNo was given. With a CI present,
                // token or not, verifySignUp runs.
                if (request.enCi.isNullOrEmpty() && prefAgentToken.isNotEmpty()) {
                    //기존 가입 유저

                } else if (prefAgentToken.isEmpty() && request.enCi.isNullOrEmpty()) {
                    //처음 가입하는 유저인데 ci 가 없는 경우는 문제가 있다 돌려보낸다
                    callback.onFailed(ErrorList.NEED_TMONEY_INIT_CI)
                    return@launch
                } else {

                    // An absent privateKeyNo is sent as an empty string. This branch is reached
                    // only when enCi is non-empty, so the enCi fallback of "" never takes effect
                    // here.
                    if (!TmoneyApi.verifySignUp(
                            request.enCi ?: "",
                            request.privateKeyNo ?: "",
                            callback
                        )
                    ) {
                        return@launch
                    }
                }

                // checkPartner and then checkUserInfo each receive the callback. A false result
                // returns without any further call from this coroutine.
                if (!TmoneyApi.checkPartner(callback)) {
                    return@launch
                }

                if (!TmoneyApi.checkUserInfo(callback)) {
                    return@launch
                }

                // Reports the mbrMngNo field as it stands after all checks, which starts as the
                // request's value from the assignment above.
                callback.onSuccess(mbrMngNo)
            }
        }

        @JvmStatic
        fun initPaymentAndTagless(callback: TmoneyCallback<Unit>) {
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                TmoneyApiInitPaymentAndTagless1
            )
        }

        @JvmStatic
        fun liveCheck(callback: TmoneyCallback<Unit>) {
            // Sends an empty body. The outcome reaches the caller only through the Unit callback.
            AgentManageWrapper.request(TmoneyReqBody.Empty, callback, TmoneyApiLiveCheck1)
        }

        //SDK 환경 설정(제휴사 연계 정보)
        @JvmStatic
        fun setTmoneyConfig(
            context: Context,
            config: TmoneyConfig,
            callback: TmoneyTodoCallback<TmoneyConfigDto, TodoInit>
        ) {

            // Stores the partner configuration and then checks readiness on the main thread. A
            // blank affiliate code or key stops the call before tConfig or any preference changes.
            // If the stored server type or partner pair differs from the new config, the whole
            // store is cleared before the new values are written. Success is reported only when
            // checkServiceReady returns true.
            if (config.affiliateCd.isBlank() || config.affiliateKey.isBlank()) { //제휴사 정보가 비어 있으면 초기화 하지 않는다
                callback.onTodo(TodoInit.NOT_FOUND_PARTNER_INFO)
                return
            }

            //sdk version 파일
            val prefVer = CommonPreferences.getString(TmoneyData.getInstance(), "VER")
            // These stored values are compared with the new config below. On a first run the
            // stored code is empty, so it differs from any non-blank config code.
            val prefAffiliateCode = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyAfltCD")

            val prefAffiliateKey = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyAfltKey")

            //국내,해외  체크
            val prefServerType = CommonPreferences.getInt(TmoneyData.getInstance(), "TmoneyServerType")
            // The server type is compared by enum ordinal, the same form written below. For
            // example, a stored 0 and a config whose serverType ordinal is 1 differ, which causes
            // a clear.
            val isDiffServerType = prefServerType != config.serverType.ordinal

            //파트너 정보가 다르다면 서비스 삭제를 해야한다.
            val isDiffAffiliateCode = (prefAffiliateCode != config.affiliateCd)
                    || prefAffiliateKey != config.affiliateKey

            //서비스 삭제가 필요한 상태 이냐
            val isServiceDelete = isDiffServerType || isDiffAffiliateCode

            // Assigned before the clear and before the readiness check, so tConfig holds the new
            // config even if checkServiceReady later fails.
            tConfig = config

            // Clearing wipes every entry in TmoneyData, including the agent token and card data
            // that init and Info read. After a partner or server change the user therefore goes
            // back through the sign-up path.
            if (isServiceDelete) {
                //서비스 삭제가 필요하면 저장된 정보를 초기화한다
                TmoneyData.getInstance().clear()
            }

            // The ready flag is cleared before the new values are written, so init fails until the
            // checkServiceReady call below succeeds for this config.
            SdkPrefs.setMemCacheCheckServiceReadyComplete(false)
            TmoneyData.getInstance().putString("TmoneyAfltKey", tConfig.affiliateKey)
            TmoneyData.getInstance().putString("TmoneyAfltCD", tConfig.affiliateCd)
            TmoneyData.getInstance().putInt("TmoneyServerType", tConfig.serverType.ordinal)
            TmoneyData.getInstance().putInt("SdkDebugType", tConfig.debugType.ordinal)

            // The logger is set up at most once per process, and only in Debug mode. isInitialized
            // is set even when canInitialize returns false, so LogSystem.init is not tried again
            // on later calls.
            if (tConfig.debugType == TmoneySdkDebugType.Debug) {
                if (!TmoneyLogger.isInitialized) {
                    if (TmoneyLogger.canInitialize(context)) {
                        LogSystem.init(context)
                    }

                    TmoneyLogger.isInitialized = true
                    TmoneyLogger.info("SDK Log system initialized", "SDK_INIT")
                }
            }

            // Written after the clear above, so the version entry is restored even when the store
            // was wiped.
            TmoneyData.getInstance().putString("VER", libVer)

            //전체 로그 찍어 ~ !
            TmoneyData.getInstance().logAll()

            TmoneyLogger.info(
                "=================Tmoney setTmoneyConfig  실행===================",
                "TMONEY_SDKV3"
            )
            TmoneyLogger.info("processId :" + Process.myPid(), "TMONEY_SDKV3")
            TmoneyLogger.info("mbrMngNo : $mbrMngNo", "TMONEY_SDKV3")
            TmoneyLogger.info("tmpyMbrsSno : ${tmpyMbrsSno}", "TMONEY_SDKV3")
            TmoneyLogger.info(
                "prefAffiliateKey : " + (if (tConfig.affiliateKey.isEmpty()) "(empty)" else "(set)"),
                "TMONEY_SDKV3"
            )
            TmoneyLogger.info("prefAffiliateCode : ${tConfig.affiliateCd}", "TMONEY_SDKV3")
            TmoneyLogger.info("prefServerType : ${tConfig.serverType}", "TMONEY_SDKV3")
            TmoneyLogger.info("prefTmoneyDebug : " + tConfig.debugType, "TMONEY_SDKV3")
            TmoneyLogger.info(
                "libVer : $libVer  libVerBuildDate $libVerBuildDate",
                "TMONEY_SDKV3"
            )

            // A null manager version, with no other value to show, is logged as -1.
            val managerVer = Info.getManagerVer(appContext)
            TmoneyLogger.info(
                "ManagerVer :" + (managerVer?.toString() ?: "-1"),
                "TMONEY_SDKV3"
            )
            TmoneyLogger.info(
                "===============================================================",
                "TMONEY_SDKV3"
            )

            // checkServiceReady receives the callback as well, so failures it reports reach the
            // caller from inside that call.
            CoroutineScope(Dispatchers.Main).launch {
                val result = TmoneyApi.checkServiceReady(
                    appContext,
                    tConfig.affiliateCd,
                    callback
                )

                // Success carries the two temporary permission flags. Both are true as set in this
                // file.
                if (result) {
                    val dto = TmoneyConfigDto(
                        tempIsBatteryOptimizations,
                        tempIsPostNotification
                    )
                    callback.onSuccess(dto)
                }

                // The flag follows this call's result, so a failed check after an earlier success
                // turns init back off.
                if (result) { //true 이면 메모리 캐시
                    SdkPrefs.setMemCacheCheckServiceReadyComplete(true)
                } else {
                    SdkPrefs.setMemCacheCheckServiceReadyComplete(false)
                }
            }
        }

        /**
         * 티머니 고객 정보 등록 및 부분제휴 신청
         */
        @JvmStatic
        fun joinTmoney(
            request: ReqJoinTmoneyDto,
            callback: TmoneyTodoCallback<JoinTmoneyDto, TodoInit>
        ) {
            val joinTmoneyCallback = object : TmoneyCallback<JoinTmoneyDto> {
                override fun onFailed(err: ErrorList) {
                    callback.onFailed(err)
                }

                override fun onSuccess(data: JoinTmoneyDto?) {
                    // init can throw IllegalArgumentException from inside this callback if the
                    // request has no prsnAuthCiVal and no member number is present.
                    init(
                        ReqTmoneyInitDto(
                            privateKeyNo = request.privateKeyNo,
                            enCi = request.prsnAuthCiVal
                        ),
                        object : TmoneyTodoCallback<String, TodoInit> {
                            override fun onFailed(err: ErrorList) {
                                callback.onFailed(err)
                            }

                            override fun onSuccess(mbrMngNo: String?) {
                                callback.onSuccess(data)
                            }

                            override fun onTodo(todo: TodoInit) {
                                callback.onTodo(todo)
                            }
                        }
                    )
                }
            }
            AgentManageWrapper.request(request, joinTmoneyCallback, TmoneyApiJoinTmoney2)
        }

        @JvmStatic
        fun joinAffiliate(
            request: ReqJoinAffiliateDto,
            callback: TmoneyTodoCallback<JoinAffiliateDto, TodoInit>
        ) {
            // Same chaining as joinTmoney, except that init is keyed by the request's member
            // number instead of a CI. Which path init then takes depends on whether an agent token
            // is already stored.
            val joinAffiliateCallback = object : TmoneyTodoCallback<JoinAffiliateDto, TodoInit> {
                override fun onFailed(err: ErrorList) {
                    callback.onFailed(err)
                }

                override fun onTodo(todo: TodoInit) {
                    callback.onTodo(todo)
                }

                override fun onSuccess(data: JoinAffiliateDto?) {
                    init(
                        ReqTmoneyInitDto(
                            mbrMngNo = request.mbrMngNo,
                        ),
                        object : TmoneyTodoCallback<String, TodoInit> {
                            override fun onFailed(err: ErrorList) {
                                callback.onFailed(err)
                            }

                            override fun onSuccess(mbrMngNo: String?) {
                                callback.onSuccess(data)
                            }

                            override fun onTodo(todo: TodoInit) {
                                callback.onTodo(todo)
                            }
                        }
                    )
                }
            }
            AgentManageWrapper.request(request, joinAffiliateCallback, TmoneyApiJoinAffiliate2)
        }

        @JvmStatic
        fun terminatedAffiliate(
            data: TmoneyReqBody,
            callback: TmoneyTodoCallback<TerminatedAffiliateDto, TodoInit>
        ) {
            AgentManageWrapper.request(data, callback, TerminatedAffiliateFactory)
        }

        /**
         * 1. TPO 분류 정보 조회
         * */
        @JvmStatic
        fun tpoInfo(callback: TmoneyCallback<TpoInfoDto>) {
            // Fetches the classification data with an empty body.
            AgentManageWrapper.request(TmoneyReqBody.Empty, callback, TpoInfoFactory)
        }

        /**
         * 2. 개인/법인 간편서명 데이터 암호화
         * */
        @JvmStatic
        @Throws(Exception::class)
        fun getEncrptData(value: String, key: String): String {
            // Runs synchronously on the calling thread with a new CipherHelper each time. Any
            // exception from encrypt propagates to the caller, as the @Throws annotation declares.
            return CipherHelper().encrypt(value, key)
        }

        /**
         * 3. 개인/법인 간편서명 공개키 조회
         */
        @JvmStatic
        fun getEncrptKey(callback: TmoneyCallback<CiPbkDto>) {
            // Fetches the public key that is meant to be passed as the key argument of
            // getEncrptData.
            AgentManageWrapper.request(TmoneyReqBody.Empty, callback, PayAgentTokenApiFactory)
        }

        @JvmStatic
        fun changeDevice(callback: TmoneyCallback<ChangeDeviceDto>) {
            // A constructor reference serves as the factory here. AgentManageWrapper builds the
            // request object from it.
            AgentManageWrapper.request(TmoneyReqBody.Empty, callback, ::ChangeDeviceApi)
        }

        @JvmStatic
        fun enroll(data: ReqEnrollDto, callback: TmoneyCallback<EnrollCardDto>) {
            // USIM enrollment does not go through AgentManageWrapper. It calls TmoneyApi.usimIssue
            // and then answers with the card type and the stored card number.
            if (data.cardType == TmoneyCardType.USIM) {
                TmoneyApi.usimIssue(object : TmoneyCallback<Unit> {
                    override fun onSuccess(result: Unit?) {
                        // Reads whatever is stored under "Dracn" when issuing reports success.
                        // This is the same key Info.getTmoneyCardNumber reads.
                        val cardNumber = CommonPreferences.getString(TmoneyData.getInstance(), "Dracn")
                        callback.onSuccess(EnrollCardDto(data.cardType, cardNumber))
                    }

                    override fun onFailed(err: ErrorList) {
                        callback.onFailed(err)
                    }
                })
                return
            }

            // For the other card types, only the card type is wrapped into ReqPayCreateCardDto,
            // and this callback forwards the result as is.
            val enrollCallback = object : TmoneyCallback<EnrollCardDto> {
                override fun onFailed(err: ErrorList) {
                    callback.onFailed(err)
                }

                override fun onSuccess(result: EnrollCardDto?) {
                    callback.onSuccess(result)
                }
            }
            AgentManageWrapper.dispatchRequest(
                ReqPayCreateCardDto(data.cardType),
                enrollCallback,
                ::EnrollCardRequest
            )
        }

        /**
         * 6. 카드 선불 잔액조회(교통)
         * */
        @JvmStatic
        fun getBalance(data: ReqBalanceDto, callback: TmoneyCallback<CardInfoDto>) {
            // USIM balances come from CardBalanceRequest. HCE pay-card balances come from the full
            // card list. Any other card type fails with NOT_SUPPORT_API without a request.
            if (data.cardType == TmoneyCardType.USIM) {
                AgentManageWrapper.request(
                    TmoneyReqBody.Empty,
                    callback,
                    ::CardBalanceRequest
                )
            } else if (data.cardType == TmoneyCardType.HCEPAYCARD) {
                // Wraps the list response so that one entry's number and balance can be turned
                // into a CardInfoDto.
                val refreshCallback = object : TmoneyCallback<TmoneyRefresh> {
                    override fun onFailed(err: ErrorList) {
                        callback.onFailed(err)
                    }

                    override fun onSuccess(response: TmoneyRefresh?) {
                        var tmcrNo: String = ""
                        var balance: Int = 0

                        // Every entry whose card type code equals the requested one is read. There
                        // is no break, so when several match, the last one wins.
                        if (response?.usableTmoneyList != null) {
                            for (item in response.usableTmoneyList!!.iterator()) {
                                if (item.cardType!!.code == data.cardType.code) {
                                    tmcrNo = item.tmcrNo.toString()
                                    // The balance may arrive as several types. A String is trimmed
                                    // and parsed, so " 1500 " gives 1500 and text that does not
                                    // parse gives 0. Byte and Short are widened, and an Int is
                                    // used as is.
                                    balance = when (val b: Any? = item.balance) {
                                        is String -> {
                                            try {
                                                b.trim().toInt()
                                            } catch (e: Exception) {
                                                0
                                            }
                                        }

                                        is Byte -> {
                                            b.toInt()
                                        }

                                        is Int -> {
                                            b
                                        }

                                        is Short -> {
                                            b.toInt()
                                        }

                                        is ByteArray -> {
                                            // The first four bytes are read big-endian, each
                                            // treated as unsigned. For example, bytes 00 00 27 10
                                            // give 0x2710, which is 10000. The array must hold at
                                            // least four bytes.
                                            var total = 0
                                            for (i in 0 until 4) {
                                                val value = b[i].toInt() and 0xff
                                                total = (total shl 8) + value
                                            }
                                            total
                                        }

                                        else -> {
                                            // Any other type, including a null balance, ends here.
                                            // The exception is thrown inside onSuccess rather than
                                            // passed to onFailed.
                                            throw NumberFormatException("해당하는 Type이 없습니다.")
                                        }
                                    }
                                }
                            }
                        }
                        // With no list or no matching entry, the result carries an empty card
                        // number and a balance of 0 instead of a failure.
                        callback.onSuccess(
                            CardInfoDto(
                                tmcrNo = tmcrNo,
                                balance = balance
                            )
                        )
                    }
                }

                AgentManageWrapper.request(
                    TmoneyReqBody.Empty,
                    refreshCallback,
                    TmoneyApiGetTmoneyList1
                )
            } else {
                callback.onFailed(
                    setCodeMsg(
                        ErrorList.SDK_ERROR,
                        SdkErrorCodeName.NOT_SUPPORT_API
                    )
                )
            }
        }

        @JvmStatic
        fun getBankList(callback: TmoneyCallback<BankListDto>) {
            // Returns the bank list with an empty body, for use in refund requests that take a
            // bank code.
            AgentManageWrapper.request(TmoneyReqBody.Empty, callback, ::BankListRequest)
        }

        /**
         * 7. 후불 카드 한도 조회
         * */
        @JvmStatic
        fun getPostPaidLimitCount(callback: TmoneyCallback<Int>) {
            // The limit arrives as a plain Int through the callback.
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                TmoneyApiGetPostPaidLimitCount1
            )
        }

        @JvmStatic
        fun getCreditCardList(
            data: ReqCreditCardListDto,
            callback: TmoneyCallback<List<CreditCardGroupDto>>
        ) {
            val getCreditCardListCallback = object : TmoneyCallback<CardListDto> {
                override fun onFailed(err: ErrorList) {
                    callback.onFailed(err)
                }

                override fun onSuccess(cardListDto: CardListDto?) {
                    // One CardListRequest response holds several lists, and the request flags
                    // choose which one is returned. USIM with Postpaid gives postpaidCardList,
                    // CLIMATECARD gives climateCardList, and any other combination, such as USIM
                    // with Prepaid, gives prepaidCardList.
                    if (data.cardType == TmoneyCardType.USIM && data.serviceType == ServiceType.Postpaid) {
                        callback.onSuccess(cardListDto?.postpaidCardList)
                    } else if (data.cardType == TmoneyCardType.CLIMATECARD) {
                        callback.onSuccess(cardListDto?.climateCardList)
                    } else {
                        callback.onSuccess(cardListDto?.prepaidCardList)
                    }
                }
            }
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                getCreditCardListCallback,
                ::CardListRequest
            )
        }

        @JvmStatic
        fun getContactlessCard(callback: TmoneyCallback<GetContactlessCardDto>) {
            // Reads the contactless card setting with an empty body.
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                ::ContactlessCardApi
            )
        }

        @JvmStatic
        fun setContactlessCard(data: ReqSetContactlessCardDto, callback: TmoneyCallback<Unit>) {
            // Sends the caller's DTO unchanged through SetContactlessCardFactory.
            AgentManageWrapper.request(data, callback, SetContactlessCardFactory)
        }

        @JvmStatic
        fun getKpassCard(
            callback: TmoneyCallback<GetKpassCardDto>
        ) {
            // Like the other methods gated on 118, this fails with NEED_UPDATE_MANAGER_API unless
            // the installed manager app's version code is at least 118. A manager that is not
            // installed also fails, because its version counts as -1.
            if (!Info.isSupportManagerVer(118)) {
                callback.onFailed(ErrorList.NEED_UPDATE_MANAGER_API)
                return
            }

            AgentManageWrapper.request(TmoneyReqBody.Empty, callback, ::KpassCardRequest)
        }

        @JvmStatic
        fun registKpass(data: ReqRegistKpassDto, callback: TmoneyCallback<Unit>) {
            if (!Info.isSupportManagerVer(118)) {
                callback.onFailed(ErrorList.NEED_UPDATE_MANAGER_API)
                return
            }
            AgentManageWrapper.request(data, callback, RegistKpassFactory)
        }

        @JvmStatic
        fun getKpassGuideUrl(callback: TmoneyCallback<GetKpassUrlDto>) {
            if (!Info.isSupportManagerVer(118)) {
                callback.onFailed(ErrorList.NEED_UPDATE_MANAGER_API)
                return
            }

            // Apart from the version gate, no request is made. The URL is read from the store and
            // may be whatever was last saved, or the store's default.
            val kpassGuideUrl = TmoneyData.getInstance().getSetupInfo044()
            callback.onSuccess(GetKpassUrlDto(kpassGuideUrl))
        }

        @JvmStatic
        fun getKpassHistoryUrl(callback: TmoneyCallback<GetKpassUrlDto>) {
            if (!Info.isSupportManagerVer(118)) {
                callback.onFailed(ErrorList.NEED_UPDATE_MANAGER_API)
                return
            }

            // Same pattern as the guide URL, but reading a different stored setup value.
            val kpassHistoryUrl = TmoneyData.getInstance().getSetupInfo045()
            callback.onSuccess(GetKpassUrlDto(kpassHistoryUrl))
        }


        @JvmStatic
        fun getMainViewCard(
            callback: TmoneyCallback<GetMainViewCardDto>
        ) {
            // Same version gate as the other main-view and Kpass calls.
            if (!Info.isSupportManagerVer(118)) {
                callback.onFailed(ErrorList.NEED_UPDATE_MANAGER_API)
                return
            }

            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                ::MainViewCardRequest
            )
        }

        @JvmStatic
        fun setMainViewCard(data: ReqSetMainViewCardDto, callback: TmoneyCallback<Unit>) {
            if (!Info.isSupportManagerVer(118)) {
                callback.onFailed(ErrorList.NEED_UPDATE_MANAGER_API)
                return
            }
            // Reached only when the installed manager's version code is at least 118, as checked
            // above.
            AgentManageWrapper.request(data, callback, SetMainViewCardFactory)
        }

        /**
         * Not public. refundTmoneyCard uses it for CLIMATECARD refunds.
         */
        @JvmStatic
        internal fun payPassCardRefund(callback: TmoneyCallback<BalanceDto>) {
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                PayPassCardRefundFactory
            )
        }

        /**
         * 9. 신용카드/체크카드 등록
         * */
        @JvmStatic
        fun registCreditCard(data: ReqRegistCreditCardDto, callback: TmoneyCallback<Unit>) {
            // Only USIM, HCE pay-card and climate cards are accepted. Others fail with
            // NOT_SUPPORT_API before the DTO is touched.
            if (data.cardType == TmoneyCardType.USIM || data.cardType == TmoneyCardType.HCEPAYCARD || data.cardType == TmoneyCardType.CLIMATECARD) {
                // Only USIM with Postpaid uses the register factory. USIM with Prepaid, and every
                // HCE pay-card or climate card, uses the unlink factory. A USIM request without
                // Postpaid or Prepaid fails with NEED_SERVICE_TYPE.
                val isRegist: Boolean = if (data.cardType == TmoneyCardType.USIM) {
                    when (data.serviceType) {
                        ServiceType.Postpaid -> {
                            //후불등록
                            true
                        }

                        ServiceType.Prepaid -> {
                            false
                        }

                        else -> {
                            //svc 타입 필요
                            callback.onFailed(
                                setCodeMsg(
                                    ErrorList.SDK_ERROR,
                                    SdkErrorCodeName.NEED_SERVICE_TYPE
                                )
                            )
                            return
                        }
                    }
                } else {
                    false
                }

                // This changes the caller's DTO in place. For example, privateKeyNo "K1" and
                // paymethodVal "abc" become "K1abc", so sending the same object a second time
                // prefixes it again.
                data.paymethodVal = data.privateKeyNo + data.paymethodVal
                if (isRegist) {
                    AgentManageWrapper.request(data, callback, UsimAgentRegisterApiFactory)
                } else {
                    AgentManageWrapper.request(data, callback, UsimAgentUnlinkApiFactory)
                }
            } else {
                callback.onFailed(
                    setCodeMsg(
                        ErrorList.SDK_ERROR,
                        SdkErrorCodeName.NOT_SUPPORT_API
                    )
                )
            }
        }

        /**
         * 10. 후불 선/후불 서비스 해지 처리
         * */
        @JvmStatic
        internal fun unsetDefaultCard(data: ReqUnsetDefaultCardDto, callback: TmoneyCallback<Unit>) {
            // Not public. The caller's DTO is passed unchanged.
            AgentManageWrapper.request(data, callback, UnsetDefaultCardFactory)
        }

        /**
         * 11. 서비스 가입
         * */
        @JvmStatic
        fun registService(data: ReqRegistServiceDto, callback: TmoneyCallback<Unit>) {
            // The current service type is read from the stored "TmoneyPpyDpyDvsCd" through
            // Info.isPrePaid and isPostPaid, so at most one of the two is true. Asking for the
            // type already held fails at once. Switching from the other type goes through
            // UsimAgentNoticeApiFactory.
            if (data.serviceType == ServiceType.Prepaid) {
                if (Info.isPrePaid()) {
                    callback.onFailed(
                        setCodeMsg(
                            ErrorList.SDK_ERROR,
                            SdkErrorCodeName.ALREADY_REGISTED_PREPAID
                        )
                    )
                    return
                }

                if (Info.isPostPaid()) {
                    AgentManageWrapper.request(
                        TmoneyReqBody.Empty,
                        callback,
                        UsimAgentNoticeApiFactory
                    )
                } else {
                    // Neither type is registered yet, so a new prepaid registration goes through
                    // UsimApiFactory.
                    AgentManageWrapper.request(TmoneyReqBody.Empty, callback, UsimApiFactory)
                }

            } else {
                // Every serviceType other than Prepaid is handled as a postpaid request here.
                if (Info.isPostPaid()) {
                    callback.onFailed(
                        setCodeMsg(
                            ErrorList.SDK_ERROR,
                            SdkErrorCodeName.ALREADY_REGISTED_POSTPAID
                        )
                    )
                    return
                }

                if (Info.isPrePaid()) {
                    AgentManageWrapper.request(
                        TmoneyReqBody.Empty,
                        callback,
                        UsimAgentNoticeApiFactory
                    )
                } else {
                    // A postpaid request with no current registration uses
                    // UsimAgentSwapApiFactory, while a new prepaid one uses UsimApiFactory above.
                    AgentManageWrapper.request(
                        TmoneyReqBody.Empty,
                        callback,
                        UsimAgentSwapApiFactory
                    )
                }
            }
        }

        /**
         * 12. 후불 한도 복원
         * */
        @JvmStatic
        fun restorePostPaidLimit(callback: TmoneyCallback<Unit>) {
            // Sends an empty body. The result carries no data beyond success or failure.
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                RestorePostPaidLimitFactory
            )
        }

        @JvmStatic
        fun terminatedPostPaidCard(callback: TmoneyCallback<Unit>) {
            // Terminates the postpaid card with an empty body.
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                TerminatedPostPaidCardFactory
            )
        }

        /**
         * 14. USIM 충전가능한 카드 상태 조회
         * */
        @JvmStatic
        fun usableTmoney(callback: TmoneyTodoCallback<Unit, TodoUsableTmoney>) {
            AgentManageWrapper.dispatchRequest(TmoneyReqBody.Empty, callback, UsableTmoneyFactory)
        }

        @JvmStatic
        fun topupReady(data: ReqTopupReadyDto, callback: TmoneyCallback<TopupReadyDto>) {
            // The caller's DTO is sent unchanged through TopupReadyFactory.
            AgentManageWrapper.request(data, callback, TopupReadyFactory)
        }

        /**
         * 15. 카드 충전(후불 등록카드)
         */
        @JvmStatic
        fun topup(data: ReqTopupCardDto, callback: TmoneyCallback<BalanceDto>) {
            // The body is checked against its runtime type, and each request type has its own
            // factory. ReqTopupCardDto goes to UsimAgentProfileApiFactory, ReqTopupEasyDto to
            // UsimAgentLinkApiFactory and ReqTopupHcePayDto to PayApiFactory. The three overloads
            // share this block.
            val body: Any = data
            if (body is ReqTopupCardDto) {
                AgentManageWrapper.request(body, callback, UsimAgentProfileApiFactory)
            } else if (body is ReqTopupEasyDto) {
                AgentManageWrapper.request(body, callback, UsimAgentLinkApiFactory)
            } else if (body is ReqTopupHcePayDto) {
                AgentManageWrapper.request(body, callback, PayApiFactory)
            }
        }

        /**
         * 16. 카드 충전(무단가입/계좌이체/주택청약)
         * */
        @JvmStatic
        fun topup(data: ReqTopupEasyDto, callback: TmoneyCallback<BalanceDto>) {

            // Of the three topup overloads, only this one requires manager version code 118 or
            // higher.
            if (!Info.isSupportManagerVer(118)) {
                callback.onFailed(ErrorList.NEED_UPDATE_MANAGER_API)
                return
            }

            val body: Any = data
            if (body is ReqTopupCardDto) {
                AgentManageWrapper.request(body, callback, UsimAgentProfileApiFactory)
            } else if (body is ReqTopupEasyDto) {
                AgentManageWrapper.request(body, callback, UsimAgentLinkApiFactory)
            } else if (body is ReqTopupHcePayDto) {
                AgentManageWrapper.request(body, callback, PayApiFactory)
            }
        }

        /**
         * 17. 카드 충전(NFC 비접촉)
         * */
        @JvmStatic
        fun topup(data: ReqTopupHcePayDto, callback: TmoneyCallback<BalanceDto>) {
            // The same routing as the other overloads, entered with an HCE pay request.
            val body: Any = data
            if (body is ReqTopupCardDto) {
                AgentManageWrapper.request(body, callback, UsimAgentProfileApiFactory)
            } else if (body is ReqTopupEasyDto) {
                AgentManageWrapper.request(body, callback, UsimAgentLinkApiFactory)
            } else if (body is ReqTopupHcePayDto) {
                AgentManageWrapper.request(body, callback, PayApiFactory)
            }
        }

        /**
         * 18. 환불 가능한 카드 상태 조회(교통)
         * */
        @JvmStatic
        fun getRefundFee(data: ReqRefundFeeDto, callback: TmoneyCallback<Int>) {
            // USIM requests go out as given. HCE pay-card requests are reduced to card type and
            // card number and answered as an Int fee. Any other card type fails with
            // NOT_SUPPORT_API.
            if (data.cardType == TmoneyCardType.USIM) {
                AgentManageWrapper.request(data, callback, TmoneyApiGetRefundFee1)
            } else if (data.cardType == TmoneyCardType.HCEPAYCARD) {
                val getRefundFeeCallback = object : TmoneyCallback<PayActRefundFeeDto> {
                    override fun onFailed(err: ErrorList) {
                        callback.onFailed(err)
                    }

                    override fun onSuccess(data: PayActRefundFeeDto?) {
                        // The amount arrives as text. " 500 " becomes 500, while a missing or
                        // unparsable amount becomes 0, so the caller cannot tell a zero fee from a
                        // bad value.
                        var fee = try {
                            data?.cmrtAmt?.trim()?.toInt()
                        } catch (e: Exception) {
                            0
                        }
                        callback.onSuccess(fee ?: 0)
                    }
                }
                val respData = ReqPayActRefundFeeDto(data.cardType, data.tmcrNo)
                AgentManageWrapper.request(respData, getRefundFeeCallback, TmoneyApiGetRefundFee3)
            } else {
                callback.onFailed(
                    setCodeMsg(
                        ErrorList.SDK_ERROR,
                        SdkErrorCodeName.NOT_SUPPORT_API
                    )
                )
            }
        }

        /**
         * 19. 티머니 교통 환불(교통)
         * */
        @JvmStatic
        fun refundTmoneyCard(data: ReqRefundDto, callback: TmoneyCallback<BalanceDto>) {

            // Each card type gets its own request shape. USIM sends the bank account, amount and
            // service fee, HCE pay-card sends the card number with the bank account, and
            // CLIMATECARD ignores the request fields and calls payPassCardRefund.
            if (data.cardType == TmoneyCardType.USIM) {
                val respData = ReqRefundUsimDto(data.bnkCd, data.acntNo, data.acntCusName, data.ryAmt, data.svcUtam)
                AgentManageWrapper.request(respData, callback, UsimAgentSimApiFactory)
            } else if (data.cardType == TmoneyCardType.HCEPAYCARD) {
                val respData = ReqPayCardRefundDto(data.tmcrNo, data.bnkCd, data.acntNo)
                AgentManageWrapper.request(respData, callback, PayAgentSessionApiFactory)
            } else if (data.cardType == TmoneyCardType.CLIMATECARD) {
                payPassCardRefund(callback)
            } else {
                callback.onFailed(
                    setCodeMsg(
                        ErrorList.SDK_ERROR,
                        SdkErrorCodeName.NOT_SUPPORT_API
                    )
                )
            }
        }

        @JvmStatic
        fun checkLiveEligibility(callback: TmoneyCallback<TmoneyRefresh>) {
            // Fetches the same TmoneyRefresh type as getTmoneyList, but through TmoneyRefreshApi.
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                ::TmoneyRefreshApi
            )
        }

        /**
         * 21. 티머니 소득공제 URL
         * */
        @JvmStatic
        fun getIncomeDeduction(
            data: ReqGetIncomeDeductionDto,
            callback: TmoneyCallback<GetIncomeDeductionDto>
        ) {
            // The DTO is passed through unchanged, and the response holds the deduction data.
            AgentManageWrapper.request(data, callback, ::GetIncomeDeductionApi)
        }

        @JvmStatic
        fun getIncomeDeductionUrl(): String {
            // The provider is fetched first, as in the Info readers, and its return value is
            // dropped. The URL comes from stored setup data, with no request.
            TmoneyInfoProvider.getInstance()
            return TmoneyData.getInstance().getSetupInfo038()
        }

        @JvmStatic
        fun getUsepGuideUrl(): String {
            TmoneyInfoProvider.getInstance()
            // Same pattern as getIncomeDeductionUrl, reading a different stored setup value.
            return TmoneyData.getInstance().getSetupInfo040()
        }

        @JvmStatic
        fun getTmoneyList(callback: TmoneyCallback<TmoneyRefresh>) {
            // The same request getBalance makes for HCE pay-cards, but the full TmoneyRefresh is
            // returned unfiltered.
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                TmoneyApiGetTmoneyList1
            )
        }

        /**
         * 22.카드 첫 등록 설정(자동, 현금, 선후불)
         * */
        @JvmStatic
        fun setDiscountCard(
            data: ReqSetDiscountCardDto,
            callback: TmoneyCallback<DiscountCardDto>
        ) {
            // USIM and HCE pay-card have separate factories. Every other card type, climate cards
            // included, fails with NOT_SUPPORT_API.
            if (data.cardType == TmoneyCardType.USIM) {
                AgentManageWrapper.request(data, callback, SetDiscountCardFactory)
            } else if (data.cardType == TmoneyCardType.HCEPAYCARD) {
                AgentManageWrapper.request(data, callback, SetDiscountCardPayFactory)
            } else {
                callback.onFailed(
                    setCodeMsg(
                        ErrorList.SDK_ERROR,
                        SdkErrorCodeName.NOT_SUPPORT_API
                    )
                )
            }
        }

        @JvmStatic
        fun getTmileage(callback: TmoneyCallback<Int>) {
            // Returns the mileage as an Int with an empty body.
            AgentManageWrapper.request(TmoneyReqBody.Empty, callback, TmoneyApiGetTmileage1)
        }

        @JvmStatic
        fun enableTmoney(callback: TmoneyCallback<Unit>) {
            // Sends an empty body. The result carries no data beyond success or failure.
            AgentManageWrapper.request(TmoneyReqBody.Empty, callback, ::Asu1046Api)
        }

        /**
         * 25. 약관 등록 리스트
         */
        @JvmStatic
        fun getTermsList(request: ReqTermsListDto, callback: TmoneyCallback<TermsListDto>) {
            // Passes the caller's request unchanged through TmoneyApiGetTermsList1.
            AgentManageWrapper.request(request, callback, TmoneyApiGetTermsList1)
        }

        /**
         * 26. 약관 동의 업데이트
         */
        @JvmStatic
        fun agreeAddTerms(request: ReqAgreeAddTermsDto, callback: TmoneyCallback<Unit>) {
            // Sends the caller's agreement DTO unchanged.
            AgentManageWrapper.request(request, callback, ::Asp0021Request)
        }

        @JvmStatic
        fun activateTouchPay(
            data: ReqActivateTouchPayDto,
            callback: TmoneyTodoCallback<Unit, TodoSettings>
        ) {
            // When NFC is off, the caller is asked through onTodo to turn it on, and no request is
            // sent.
            if (!OsApi.isNfcEnabled(appContext)) {
                callback.onTodo(TodoSettings.NEED_NFC_ON)
            } else {
                AgentManageWrapper.request(data, callback, ::EmptyResultWithErrorApi)
            }
        }

        /**
         * 충전전 확인
         */
        @JvmStatic
        fun getUsableTmoney(cardInfo: ReqCardInfo, callback: TmoneyCallback<TmoneyRefresh.UsableTmoneyList>) {
            // A manager with version code 113 or higher answers this lookup itself. Older managers
            // fall back to fetching the whole list and searching it here.
            if (Info.isSupportManagerVer(113)) {
                AgentManageWrapper.request(cardInfo, callback, TmoneyApiGetUsableTmoney1)
                return
            }

            val refreshCallback = object : TmoneyCallback<TmoneyRefresh> {
                override fun onFailed(err: ErrorList) {
                    callback.onFailed(err)
                }

                override fun onSuccess(data: TmoneyRefresh?) {
                    var result: TmoneyRefresh.UsableTmoneyList? = null
                    if (data == null) {
                        callback.onSuccess(null)
                    } else if (data.usableTmoneyList == null) {
                        callback.onSuccess(null)
                    } else {
                        // Looks for the first entry that matches both card type and card number.
                        // An empty requested card number never matches, so the result is null.
                        for (item in data.usableTmoneyList) {
                            if (item.cardType == cardInfo.cardType
                                && item.tmcrNo == cardInfo.tmcrNo
                                && cardInfo.tmcrNo.isNotEmpty() == true
                            ) {
                                result = item
                                break
                            }
                        }
                        // A success with null means no matching entry, not a failure.
                        callback.onSuccess(result)
                    }
                }
            }

            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                refreshCallback,
                TmoneyApiGetUsableTmoney3
            )
        }

        /**
         * 계산서/영수증 가명화 교통카드 삭제(레거시 메소드)
         */
        @JvmStatic
        fun membershipDelete(data: ReqMembershipDeleteDto, callback: TmoneyCallback<Unit>) {
            // Passes the caller's DTO unchanged through TmoneyApiMembershipDelete1.
            AgentManageWrapper.request(data, callback, TmoneyApiMembershipDelete1)
        }

        /**
         * 계산서/영수증 가명화 레거시 조회(레거시 메소드)
         */
        @JvmStatic
        fun membershipInfo(callback: TmoneyCallback<List<MembershipDto>>) {
            // The result is a list, possibly holding several registered entries.
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                TmoneyApiMembershipInfo1
            )
        }

        /**
         * 계산서/영수증 가명화 카드 등록 전 성명, 생년웡일, 법인사업자 등록번호를 입력하여 CI 조회
         */
        @JvmStatic
        fun membershipIssue(data: ReqMembershipIssueDto, callback: TmoneyCallback<MembershipDto>) {
            // Passes the caller's DTO unchanged through MembershipIssueFactory.
            AgentManageWrapper.request(data, callback, MembershipIssueFactory)
        }

        /**
         * 결제 가능한 카드 상태 조회
         * */
        @JvmStatic
        fun checkPermission(callback: TmoneyCallback<CheckPermissionDto>) {
            // Reads the permission state with an empty body.
            AgentManageWrapper.request(
                TmoneyReqBody.Empty,
                callback,
                ::CheckPermissionApi
            )
        }

        /**
         * 기후동행 카드 사용내역 거래 충전 내역
         */
        @JvmStatic
        fun getClimateCardHistoryCharge(
            data: ReqGetClimateCardHistoryChargeDto,
            callback: TmoneyCallback<GetClimateCardHistoryChargeDto>
        ) {
            // The charge history DTO is passed through unchanged.
            AgentManageWrapper.request(data, callback, ::ClimateCardHistoryChargeApi)
        }

        /**
         * 기후동행 카드 사용내역 거래 내역(월별)
         */
        @JvmStatic
        fun getClimateCardHistoryMonth(
            data: ReqGetClimateCardHistoryMonthDto,
            callback: TmoneyCallback<GetClimateCardHistoryMonthDto>
        ) {
            // The monthly history DTO is passed through unchanged.
            AgentManageWrapper.request(data, callback, ::ClimateCardHistoryMonthApi)
        }

        @JvmStatic
        internal fun getOffCardHistoryCharge(
            data: ReqGetOffCardHistoryChargeDto,
            callback: TmoneyCallback<GetOffCardHistoryChargeDto>
        ) {
            // Not public. The DTO is passed through unchanged.
            AgentManageWrapper.request(data, callback, ::OffCardHistoryChargeRequest)
        }

        /**
         * 기후동행 카드 직접충전 수수료 조회
         */
        @JvmStatic
        fun getChargeFee(
            data: ReqChargeFee,
            callback: TmoneyCallback<ChargeFeeListDto>
        ) {
            // Passes the caller's DTO unchanged.
            AgentManageWrapper.request(data, callback, ::ChargeFeeListRequest)
        }

        @JvmStatic
        fun chargeClimateCard(
            data: ReqChargeClimateCardDto,
            callback: TmoneyCallback<ChargeClimateCardDto>
        ) {
            // Passes the caller's charge DTO unchanged.
            AgentManageWrapper.request(data, callback, ::ChargeClimateCardApi)
        }

        /**
         * 결제 내역 조회
         */
        @JvmStatic
        fun getRecentTransHistory(
            data: ReqTransHistoryDto,
            callback: TmoneyCallback<List<TransHistoryDto>>
        ) {
            // The card type only selects the factory, and the body sent is always empty. Each
            // supported type has its own factory, and any other type fails with NOT_SUPPORT_API.
            if (data.cardType == TmoneyCardType.USIM) {
                AgentManageWrapper.request(
                    TmoneyReqBody.Empty,
                    callback,
                    TmoneyApiGetRecentTransHistory1
                )
            } else if (data.cardType == TmoneyCardType.HCEPAYCARD) {
                AgentManageWrapper.request(
                    TmoneyReqBody.Empty,
                    callback,
                    TmoneyApiGetRecentTransHistory2
                )
            } else if (data.cardType == TmoneyCardType.CLIMATECARD) {
                AgentManageWrapper.request(
                    TmoneyReqBody.Empty,
                    callback,
                    TmoneyApiGetRecentTransHistory3
                )
            } else {
                callback.onFailed(
                    setCodeMsg(
                        ErrorList.SDK_ERROR,
                        SdkErrorCodeName.NOT_SUPPORT_API
                    )
                )
            }
        }

        /**
         * 계좌 내역 조회
         */
        @JvmStatic
        fun getRecentPurseHistory(
            data: ReqPurseHistoryDto, callback: TmoneyCallback<List<PurseHistoryDto>>
        ) {
            // Only the HCE pay-card path sends the caller's DTO. The USIM path sends an empty
            // body.
            if (data.cardType == TmoneyCardType.USIM) {
                AgentManageWrapper.request(
                    TmoneyReqBody.Empty,
                    callback,
                    TmoneyApiGetRecentPurseHistory1
                )
            } else if (data.cardType == TmoneyCardType.HCEPAYCARD) {
                AgentManageWrapper.request(data, callback, TmoneyApiGetRecentPurseHistory2)
            } else {
                callback.onFailed(
                    setCodeMsg(
                        ErrorList.SDK_ERROR,
                        SdkErrorCodeName.NOT_SUPPORT_API
                    )
                )
            }
        }

        /**
         * 월별 내역 조회
         */
        @JvmStatic
        fun getRecentMonthlyHistory(
            data: ReqMonthlyHistoryHcePayDto,
            callback: TmoneyCallback<MonthlyHistoryDto>
        ) {
            // A USIM request goes to UsimApiSecondFactory and returns. Any other request goes to
            // PayApiSecondFactory, with the caller's callback wrapped in MonthlyHistoryCallback.
            val body: Any = data
            if (body is ReqMonthlyHistoryUsimDto) {
                AgentManageWrapper.request(body, callback, UsimApiSecondFactory)
                return
            }
            AgentManageWrapper.request(data, MonthlyHistoryCallback(callback), PayApiSecondFactory)
        }

        @JvmStatic
        fun getRecentMonthlyHistory(
            data: ReqMonthlyHistoryUsimDto,
            callback: TmoneyCallback<MonthlyHistoryDto>
        ) {
            // Same routing as the HCE overload, entered with a USIM request.
            val body: Any = data
            if (body is ReqMonthlyHistoryUsimDto) {
                AgentManageWrapper.request(body, callback, UsimApiSecondFactory)
                return
            }
            AgentManageWrapper.request(data, MonthlyHistoryCallback(callback), PayApiSecondFactory)
        }

        @JvmStatic
        fun release() {
            // A missing AgentManageWrapper instance is logged and printed, not thrown to the
            // caller. Only IllegalStateException is caught here.
            try {
                val manager = AgentManageWrapper.instance
                    ?: throw IllegalStateException("AgentManageWrapper is not initialized")
                manager.lazyManager.value.release()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                TmoneyLogger.error("Tmoney Api release > $e", "TMONEY_SDKV3")
                return
            }
        }

        /**
         * These calls need an IsoDep the caller has already obtained from a tag. Apart from
         * topupReady, each one works directly with the card through NfcCardService.
         */
        object Nfc {
            /**
             * 충전 가능여부
             **/
            @JvmStatic
            fun getPlateEnableCharge(
                isoDep: IsoDep,
                data: ReqNfcEnableCheckDto,
                callback: TmoneyCallback<BalanceDto>
            ) {
                // Only the payment method type code from the DTO is passed to the card check.
                NfcCardService.enableCheck(isoDep, data.pymMnsTypCd, callback)
            }

            /**
             * ACK 등록
             **/
            @JvmStatic
            fun ackPlateCard(isoDep: IsoDep, callback: TmoneyCallback<Unit>) {
                // Sends an acknowledgement to the card. The outcome comes back through the Unit
                // callback.
                NfcCardService.sendAck(isoDep, callback)
            }

            /**
             * 잔액 조회
             **/
            @JvmStatic
            fun getPlateBalance(isoDep: IsoDep, callback: TmoneyCallback<CardInfoDto>) {
                // checkCardStatus returns a pair and also receives the callback. The card number
                // reported is the hex text of checkCardRes.cardData, and the balance is
                // cardBalanceRes.getAmount().
                val (checkCardRes, cardBalanceRes) = NfcCardService.checkCardStatus(
                    isoDep,
                    callback
                )

                callback.onSuccess(
                    CardInfoDto(
                        HexUtils.bytesToHex(checkCardRes.cardData),
                        cardBalanceRes.getAmount()
                    )
                )
            }

            /**
             * 최근 내역
             **/
            @JvmStatic
            fun getPlateTransHistory(
                isoDep: IsoDep,
                callback: TmoneyCallback<ArrayList<TransHistoryDto>>
            ) {
                // Reads the recent transactions from the card and reports them as an ArrayList.
                NfcCardService.getTransHistory(isoDep, callback)
            }

            /**
             * 계좌 내역 조회
             **/
            @JvmStatic
            fun getPlatePurseHistory(
                isoDep: IsoDep,
                callback: TmoneyCallback<ArrayList<PurseHistoryDto>>
            ) {
                // Reads the purse history from the card.
                NfcCardService.getPurseHistory(isoDep, callback)
            }

            /**
             * 충전 가능한 카드상태 조회
             **/
            @JvmStatic
            fun topupReady(data: ReqNfcTopupReadyDto, callback: TmoneyCallback<TopupReadyDto>) {
                // Unlike the rest of Nfc, this goes through AgentManageWrapper with the caller's
                // DTO instead of talking to the card.
                AgentManageWrapper.request(data, callback, ::Asu1069Api)
            }

            /**
             * 카드 충전
             **/
            @JvmStatic
            fun topupPayMethod(
                isoDep: IsoDep,
                data: ReqTopupPayMethodDto,
                callback: TmoneyCallback<BalanceDto>
            ) {
                // Loads the card with the caller's payment method DTO as given.
                NfcCardService.load(isoDep, data, callback)
            }

            /**
             * 신용카드 등록 카드 충전
             **/
            @JvmStatic
            fun topupCreditCard(
                isoDep: IsoDep,
                data: ReqTopupCreditCardDto,
                callback: TmoneyCallback<BalanceDto>
            ) {
                // Joins the two stored card codes with "|" and appends "|M". For example, stored
                // values "AB" and "1" give "AB|1|M".
                val cdtrCardInfo =
                    CommonPreferences.getString(
                        TmoneyData.getInstance(),
                        "TmoneyCrcmCd"
                    ) + "|" + CommonPreferences.getString(
                        TmoneyData.getInstance(),
                        "TmoneyCrdtChecDvsCd"
                    ) + "|M"
                // pymAmt is always reqAmt plus fee, so a charge of 10000 with a fee of 100 sends
                // 10100.
                val body = ReqTopupPayMethodDto(
                    payMethodType = "01",
                    payMethodVal = cdtrCardInfo,
                    chgAmt = data.reqAmt,
                    svcUtam = data.fee,
                    pymAmt = data.reqAmt + data.fee
                )

                // Uses the same card load path as topupPayMethod, with a body built here from the
                // stored card.
                NfcCardService.load(isoDep, body, callback)
            }

            /**
             * 마일리지 전환
             **/
            @JvmStatic
            fun transferTmileage(isoDep: IsoDep, callback: TmoneyCallback<BalanceDto>) {
                // Converts mileage on the card. The new balance comes back as a BalanceDto.
                NfcCardService.transferMileage(isoDep, callback)
            }
        }
    }

    /**
     * Synchronous readers over TmoneyData and the installed manager app. Most first call
     * TmoneyInfoProvider.getInstance() and ignore the return value.
     */
    object Info {
        @JvmStatic
        fun getInitTodoData(): InitTodoDto? {
            // Decodes the JSON stored under "InitTodoData". A missing entry gives null, and any
            // decoding exception is printed and also gives null.
            TmoneyInfoProvider.getInstance()

            val prefs = TmoneyData.getInstance()
            return try {
                val jsontxt = prefs.prefs.getString("InitTodoData", null)
                if (jsontxt != null) {
                    return JsonHelper.json.decodeFromString(InitTodoDto.serializer(), jsontxt)
                }
                null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun getLogoPathUrl(): String? {
            TmoneyInfoProvider.getInstance()
            // Returns the logo base URL held by TmoneyInfoProvider.
            return TmoneyInfoProvider.getLogoBaseUrl()
        }

        /**
         * The version code may be null. isSupportManagerVer counts null as -1, and setTmoneyConfig
         * logs it as -1.
         */
        @JvmStatic
        fun getManagerVer(context: Context) = OsApi.getOtherAppVersionCode(context, "com.fenlera.manager")

        /**
         * Reads the same resource contextClassInit copies into libVerBuildDate, but works without
         * contextClassInit having run.
         */
        @JvmStatic
        fun getSdkBuildDate(context: Context) = context.getString(R.string.TMONEY_SDK_BUILD_DATE)

        @JvmStatic
        fun getSdkVersionCode(context: Context) = context.getString(R.string.TMONEY_SDK_VER)

        /**
         * Turns the stored ordinal back into the enum. For example, a stored 1 gives the second
         * TmoneyServerType constant. A stored value outside the enum's range throws.
         */
        @JvmStatic
        fun getServerType(): TmoneyServerType {

            val receiving = CommonPreferences.getInt(TmoneyData.getInstance(), "TmoneyServerType")
            return TmoneyServerType.values()[receiving]
        }

        /**
         * Same pattern as getInitTodoData. A missing or undecodable "TelecomAgentMarket" entry
         * gives null.
         */
        @JvmStatic
        fun getTelecomAgentScheme(): TelecomAgentCheckDto? {
            TmoneyInfoProvider.getInstance()
            return try {
                val jsontxt =
                    TmoneyData.getInstance().prefs.getString("TelecomAgentMarket", null)
                if (jsontxt != null) {
                    val target =
                        JsonHelper.json.decodeFromString(TelecomAgentCheckDto.serializer(), jsontxt)
                    return target
                }
                null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Searches the cached "UsableTmoneyList" JSON for the first entry with the given card
         * number, and returns null if the cache is empty or has no match. Unlike getInitTodoData,
         * decoding errors are not caught here.
         */
        @JvmStatic
        fun getUsableTmoney(tmcrNo: String): TmoneyRefresh.UsableTmoneyList? {
            val prefs = TmoneyData.getInstance()
            val usableTmoney =
                CommonPreferences.getString(prefs, "UsableTmoneyList")
            if (usableTmoney.isNotEmpty()) {
                val refreshData =
                    JsonHelper.json.decodeFromString(TmoneyRefresh.serializer(), usableTmoney)
                val list = refreshData.usableTmoneyList
                if (list != null) {
                    for (item in list) {
                        if (item.tmcrNo == tmcrNo) {
                            return item
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun isMobileTmoneyPlatform(): Boolean {
            TmoneyInfoProvider.getInstance()
            val str = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyJoinAfltCD")
            // TextUtils.equals accepts null, so a missing join code simply compares unequal.
            return TextUtils.equals(str, "02")
        }

        @JvmStatic
        fun isMobileTmoneyPostPaidPlatform(): Boolean {
            TmoneyInfoProvider.getInstance()
            val prefs = TmoneyData.getInstance()
            val str = CommonPreferences.getString(prefs, "TmoneyJoinAfltCD")
            // True only when the stored join code equals "02" and the stored service type is
            // postpaid.
            val isMobileTmoneyPlatform = TextUtils.equals(str, "02")

            //후불 검측
            val isPostPaid = TextUtils.equals(
                CommonPreferences.getString(prefs, "TmoneyPpyDpyDvsCd"),
                ServiceType.Postpaid.code
            )
            return (isMobileTmoneyPlatform && isPostPaid)
        }

        /**
         * The installed manager version code is compared with the given minimum. For example, a
         * manager at 117 fails a check for 118, and a missing manager counts as -1 and fails every
         * positive minimum.
         */
        @JvmStatic
        fun isSupportManagerVer(supportVer: Int): Boolean {
            return getManagerVer(appContext).let {
                (it ?: -1L) >= supportVer
            }
        }

        /**
         * Returns the last cached balance, not a fresh reading from the card or server.
         */
        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun getBalance(): Int {
            TmoneyInfoProvider.getInstance()
            return CommonPreferences.getInt(TmoneyData.getInstance(), "TmoneyLastBalance")
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun getCreditCardList(isPrePaid: Boolean): ArrayList<CreditCardGroupDto> {
            TmoneyInfoProvider.getInstance()
            return TmoneyInfoProvider.getCardGroups(isPrePaid)
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.InitTodoDto] api를 사용하세요.")
        fun getPartnerAppName(): String {
            TmoneyInfoProvider.getInstance()
            // Reads the stored partner app name.
            return CommonPreferences.getString(TmoneyData.getInstance(), "PartnerAppName")
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.InitTodoDto] api를 사용하세요.")
        fun getPartnerAppWithdraw(): String {
            TmoneyInfoProvider.getInstance()
            return CommonPreferences.getString(TmoneyData.getInstance(), "PartnerAppWithdraw")
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun getRegistedCreditCardCode(): String {
            TmoneyInfoProvider.getInstance()
            // Returns the stored card company code, which is also used by
            // getRegistedCreditCardFeeRate and Nfc.topupCreditCard.
            return CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyCrcmCd")
        }

        /**
         * Finds the registered card in the current service type's groups and parses its fee. A
         * stored flag of "1" searches creditcard entries and "2" searches checkcard entries,
         * matching on the stored company code. Any other flag, or no match, gives null.
         */
        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun getRegistedCreditCardFeeRate(): Float? {
            TmoneyInfoProvider.getInstance()

            // The prepaid group list is used when the stored service type equals Prepaid's code,
            // and the postpaid list otherwise.
            val creditGroup = TmoneyInfoProvider.getCardGroups(
                TextUtils.equals(
                    (CommonPreferences.getString(
                        TmoneyData.getInstance(),
                        "TmoneyPpyDpyDvsCd"
                    )), ServiceType.Prepaid.code
                )
            )
            val cd = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyCrcmCd")
            val crdt_chec_dvs_cd = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyCrdtChecDvsCd")
            var feeRate: Float? = null
            var registedCreditCard: CreditCardInfoDto? = null

            // The search stops at the first group whose card code matches.
            if (TextUtils.equals(crdt_chec_dvs_cd, "1")) {
                for (group in creditGroup) {
                    if (group.creditcard != null && cd == (group.creditcard.code)) {
                        registedCreditCard = group.creditcard
                        break
                    }
                }
            } else if (TextUtils.equals(crdt_chec_dvs_cd, "2")) {
                for (group in creditGroup) {
                    if (group.checkcard != null && cd == (group.checkcard.code)) {
                        registedCreditCard = group.checkcard
                        break
                    }
                }
            }

            // The fee is stored as text, so "1.5" gives 1.5f and text that does not parse gives
            // null.
            val str_rate = registedCreditCard?.fee
            if (str_rate != null) {
                feeRate = str_rate.toFloatOrNull()
            }

            return feeRate
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun getRegistedCreditCardLogo(): String {
            TmoneyInfoProvider.getInstance()
            val cd = TmoneyInfoProvider.findSelectedCard()
            // A missing card or a missing logo path gives an empty string, not null.
            return if (cd != null && cd.logoPath != null) {
                cd.logoPath
            } else {
                ""
            }
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun getRegistedCreditCardLogoPathUrl(): String {
            TmoneyInfoProvider.getInstance()
            // Returns the logo path TmoneyInfoProvider holds for the selected card.
            return TmoneyInfoProvider.getCardLogoPath()
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun getRegistedCreditCardName(): String {
            TmoneyInfoProvider.getInstance()
            val cd = TmoneyInfoProvider.findSelectedCard()
            // A missing card or card name gives an empty string.
            return if (cd != null && cd.cardName != null) {
                cd.cardName
            } else {
                ""
            }
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun getRegistedPostPaidLimitAmount(): Int {
            TmoneyInfoProvider.getInstance()
            // Returns the cached auto-load amount from "TmoneyAutoLoadAmount".
            return CommonPreferences.getInt(TmoneyData.getInstance(), "TmoneyAutoLoadAmount")
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun getTmoneyCardNumber(): String {
            TmoneyInfoProvider.getInstance()
            // Returns the card number cached under "Dracn", the same key enroll reads after USIM
            // issuing.
            return CommonPreferences.getString(TmoneyData.getInstance(), "Dracn")
        }

        /**
         * registService uses this and isPrePaid to choose its factory. Both compare the same
         * stored code, so they cannot both be true.
         */
        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun isPostPaid(): Boolean {
            TmoneyInfoProvider.getInstance()
            return ServiceType.Postpaid.code ==
                    CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyPpyDpyDvsCd")
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun isPrePaid(): Boolean {
            TmoneyInfoProvider.getInstance()
            return ServiceType.Prepaid.code ==
                    CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyPpyDpyDvsCd")
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun isRegistedPostPaidCreditCard(): Boolean {
            TmoneyInfoProvider.getInstance()
            return if (TextUtils.equals(
                    CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyPymStupYn"), "Y"
                )
            ) {
                TextUtils.equals(
                    CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyPpyDpyDvsCd"),
                    ServiceType.Postpaid.code
                )
            } else false
        }

        @Deprecated("이 함수는 더 이상 사용되지 않습니다. [Tmoney.Info.getUsableTmoney] api를 사용하세요.")
        fun isRegistedPrePaidCreditCard(): Boolean {
            TmoneyInfoProvider.getInstance()
            return if (TextUtils.equals(
                    CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyPymStupYn"), "Y"
                )
            ) {
                TextUtils.equals(
                    CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyPpyDpyDvsCd"),
                    ServiceType.Prepaid.code
                )
            } else false
        }
    }
}
