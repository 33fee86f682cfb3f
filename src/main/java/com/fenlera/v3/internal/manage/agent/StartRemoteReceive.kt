/*
 * Delivers a reply from the agent process to the caller. Each request's timerRunning flag is set
 * atomically here, so a reply whose flag was already set is only logged and is not delivered
 * twice. Otherwise the reply goes to onReceive. If isManagerPermissions is false and isFreezeBySys
 * is true, the callback gets a permission failure instead. A thrown exception becomes a response
 * error.
 */
package com.fenlera.v3.internal.manage.agent

import com.fenlera.v3.internal.manage.constants.ApiConstants
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.SdkErrorCodeName
import com.fenlera.v3.suf.setCodeMsg

/** Agent Process → Main Process 로 메시지 수신 */
internal fun AgentManager.startRemoteReceive(
    data: AgentServiceData?,
    id: ApiConstants?,
    isManagerPermissions: Boolean,
    isFreezeBySys: Boolean,
    agentHeader: ResHeader,
    body: String
) {
    if (data != null && (data as AgentAbsApi).timerRunning.getAndSet(true)) {
        TmoneyLogger.c("[SdkV3] [$id] timeout 발생 전송된 callback", "TMONEY_SDKV3")
    } else {
        try {
            if (!isManagerPermissions && isFreezeBySys) {
                (data as AgentAbsApi?)?.callback?.onFailed(
                    setCodeMsg(
                        ErrorList.SDK_ERROR,
                        SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER
                    )
                )
            } else {
                data?.onReceive(agentHeader, body)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TmoneyLogger.b("[SdkV3] receiveHandler $e", "TMONEY_SDKV3")
            (data as AgentAbsApi?)?.callback?.onFailed(setCodeMsg(ErrorList.SDK_ERROR, SdkErrorCodeName.ERR_RESPONSE))
        } finally {
            // Runs on every delivery path, failures included, so the request is released by its
            // service id and txid, and its timer job stops.
            releaseRequest(agentHeader.serviceId, agentHeader.txid)
            (data as AgentAbsApi?)?.let {
                if (it.timerJob?.isActive == true) it.timerJob?.cancel()
            }
        }
    }
}
