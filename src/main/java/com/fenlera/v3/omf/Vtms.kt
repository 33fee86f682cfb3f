/*
 * Turns a callback-based agent request into a blocking call: getInfo waits in runBlocking while
 * send suspends until the TmoneyCallback answers, then Gson parses the returned string into a map.
 */
package com.fenlera.v3.omf

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenlera.v3.internal.manage.agent.AgentManageWrapper
import com.fenlera.v3.internal.usim.api.VtmsRequest
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.ReqVtmsData
import com.fenlera.v3.suf.TmoneyCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

object Vtms {
    /**
     * VTMS 정보를 조회합니다.
     *
     * @return Map 형태의 VTMS 정보
     * @throws InterruptedException {@link com.fenlera.v3.suf.TmoneyCallback} 응답을 받는 과정에서 `return` 하지 못한 경우
     */
    @Throws(InterruptedException::class)
    @JvmStatic
    fun getInfo(): Map<String, Any>? = runBlocking {
        val (buffer, error) = send(ReqVtmsData("getInfo"))
        // On failure getInfo returns null and drops the ErrorList.
        if (error != null) return@runBlocking null

        // The anonymous TypeToken subclass keeps the generic Map type for Gson, which erasure
        // would otherwise lose.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        Gson().fromJson(buffer, type)
    }

    internal suspend fun send(req: ReqVtmsData) = suspendCancellableCoroutine<Pair<String?, ErrorList?>> { cont ->
        AgentManageWrapper.request(req, object : TmoneyCallback<String> {
            override fun onFailed(err: ErrorList) {
                // The isActive check skips resuming a cancelled or already resumed continuation.
                if (cont.isActive) cont.resume(null to err)
            }

            override fun onSuccess(data: String?) {
                if (cont.isActive) cont.resume(data to null)
            }
        }, ::VtmsRequest)
    }
}
