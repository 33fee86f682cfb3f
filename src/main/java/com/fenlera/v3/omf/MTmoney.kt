/*
 * Exposes the SDK's public calls as static methods on the nested Api object, each forwarding a
 * request DTO and the caller's callback to AgentManageWrapper together with a constructor
 * reference for the matching API class. Calls with only success or failure outcomes use requestMt,
 * calls that can also report a to-do outcome use requestMtTodo, and joinAffiliate uses
 * dispatchRequest. init checks local preconditions before any request is sent and stores the
 * member management number in Tmoney. fido wraps the caller's callback so that success also opens
 * an activity.
 */
package com.fenlera.v3.omf

import android.os.Process

import com.fenlera.v3.common.OsApi
import com.fenlera.v3.internal.manage.agent.AgentManageWrapper
import com.fenlera.v3.internal.manage.constants.Const
import com.fenlera.v3.internal.manage.provider.SdkPrefs
import com.fenlera.v3.internal.moti.api.Asp1100Api
import com.fenlera.v3.internal.moti.api.Asp1101Api
import com.fenlera.v3.internal.moti.api.Asp1102Api
import com.fenlera.v3.internal.moti.api.Asp1104Api
import com.fenlera.v3.internal.moti.api.Asp1105Api
import com.fenlera.v3.internal.moti.api.Asp1106Api
import com.fenlera.v3.internal.moti.api.Asp1107Api
import com.fenlera.v3.internal.moti.api.Asp1108Api
import com.fenlera.v3.internal.pay.api.TmoneyConfigApi
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.ReqJoinAffiliateDto
import com.fenlera.v3.suf.SdkErrorCodeName
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyConfigDto
import com.fenlera.v3.suf.TmoneyTodoCallback
import com.fenlera.v3.suf.TodoInit
import com.fenlera.v3.suf.setCodeMsg

import kotlin.jvm.JvmStatic

/**
 * OMF SDK 사용을 위한 최초 API 진입점
 */
object MTmoney {
    object Api {
        /**
         * 티머니 매니저 권한 확인
         *
         * @param callback 성공 {[TmoneyConfigDto]}, 할 일 {[TodoInit]}, 실패 {[ErrorList]} 를 반환하는 콜백객체
         */
        @JvmStatic
        fun checkManagerPermission(callback: TmoneyTodoCallback<TmoneyConfigDto, TodoInit>) {
            // The permission check takes no caller input, so an empty request body is sent and all
            // outcomes go straight to the caller's callback.
            AgentManageWrapper.requestMtTodo(
                MTmoneyReqBody.Empty,
                callback,
                ::TmoneyConfigApi
            )
        }

        /**
         * FIDO 요청, 성공 시 FIDO 화면 실행
         */
        @JvmStatic
        fun fido(
            data: ReqFidoDto,
            callback: TmoneyCallback<Unit>?,
        ) {
            AgentManageWrapper.requestMt(
                data,
                object : TmoneyCallback<Unit> {
                    // The caller is notified before the activity starts, so an exception thrown
                    // from the caller's onSuccess stops the activity from being launched.
                    override fun onSuccess(t: Unit?) {
                        callback?.onSuccess(t)
                        // The intent is built from the same data object that was sent in the
                        // request.
                        val intent = Const.fidoIntent(data)
                        Tmoney.appContext.startActivity(intent)
                    }

                    // On failure the error is only passed on and no activity is started; with a
                    // null callback the error is dropped.
                    override fun onFailed(err: ErrorList) {
                        callback?.onFailed(err)
                    }
                },
                ::Asp1100Api
            )
        }

        /**
         * 매니저 정보 설정
         */
        @JvmStatic
        fun setManagerInfo(request: ReqSetManagerInfoDto, callback: TmoneyCallback<Unit>) {
            AgentManageWrapper.requestMt(
                request, callback, ::Asp1101Api
            )
        }

        /**
         * 매니저 정보 조회
         */
        @JvmStatic
        fun getManagerInfo(
            request: ReqGetManagerInfoDto,
            callback: TmoneyCallback<GetManagerInfoDto>
        ) {
            AgentManageWrapper.requestMt(
                request, callback, ::Asp1102Api
            )
        }

        /**
         * 티머니 기본 설정
         *
         * @param request [ReqMTmoneyInitDto] 획득 정보
         * @param callback 성공 [MTmoneyInitDto],
         * 할 일 [TodoInit] (예: 티머니 매니저 미설치),
         * 실패 [ErrorList]
         */
        @JvmStatic
        fun init(
            request: ReqMTmoneyInitDto,
            callback: TmoneyTodoCallback<MTmoneyInitDto, TodoInit>
        ) {

            // Checks run in a fixed order: manager installed, then the readiness flag, and only
            // then the request, so at most one outcome is reported here.
            if(!OsApi.isExistApp(Tmoney.appContext, "com.fenlera.manager")) {
                // A missing manager app is reported as a to-do rather than a failure.
                callback.onTodo(TodoInit.NEED_INSTALL_TMONEY_MANAGER)

            } else if(!SdkPrefs.getSharedPref().getBoolean("memCacheCheckServiceReadyComplete", false)) {

                // The log line includes the current process id.
                TmoneyLogger.log("[Pid:${Process.myPid()}] MTmoney isMemCacheCheckServiceReadyComplete false", "TMONEY_SDKV3")
                // getBoolean defaults to false, so if the flag was never written, for example on a
                // fresh install, init fails with SDK_NOT_INITIALIZE and sends no request.
                callback.onFailed(ErrorList.SDK_ERROR.setCodeMsg(SdkErrorCodeName.SDK_NOT_INITIALIZE))


            } else {
                // The number is stored before the request is sent, so it stays set even if the
                // request later fails.
                Tmoney.mbrMngNo = request.mbrMngNo
                AgentManageWrapper.requestMtTodo(
                    request, callback, ::Asp1104Api
                )
            }

        }

        /**
         * 티머니 가입
         *
         * @param request [ReqMJoinTmoneyDto]
         */
        @JvmStatic
        fun joinTmoney(
            request: ReqMJoinTmoneyDto,
            callback: TmoneyTodoCallback<MTmoneyInitDto, TodoInit>,
        ) {
            // Uses the same callback types as init, so callers can handle the result of joining
            // the same way as the result of init.
            AgentManageWrapper.requestMtTodo(
                request, callback, ::Asp1105Api
            )
        }

        /**
         * 제휴사 가입
         *
         * @param request [ReqJoinAffiliateDto]
         */
        @JvmStatic
        fun joinAffiliate(
            request: ReqJoinAffiliateDto,
            callback: TmoneyTodoCallback<MTmoneyInitDto, TodoInit>,
        ) {
            // Unlike the other calls, this one goes through dispatchRequest; its behaviour is
            // defined in AgentManageWrapper.
            AgentManageWrapper.dispatchRequest(
                request, callback, ::Asp1106Api
            )
        }

        /**
         * AID 기본 Host 등록
         *
         */
        @JvmStatic
        fun setAidDefaultHost(
            request: ReqAidHostDto,
            callback: TmoneyCallback<Boolean>
        ) {
            // The host and off-host registrations take the same request and callback types and
            // differ only in the API class passed.
            AgentManageWrapper.requestMt(
                request,
                callback,
                ::Asp1107Api
            )
        }

        /**
         * AID 기본 Off-Host 등록
         *
         */
        @JvmStatic
        fun setAidDefaultOffHost(
            request: ReqAidHostDto,
            callback: TmoneyCallback<Boolean>
        ) {
            // The Boolean result comes from Asp1108Api through requestMt.
            AgentManageWrapper.requestMt(
                request,
                callback,
                ::Asp1108Api
            )
        }

    }
}
