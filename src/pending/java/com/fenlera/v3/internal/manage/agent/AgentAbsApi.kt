package com.fenlera.v3.internal.manage.agent

import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyError
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal abstract class AgentAbsApi : IAgentRepository {
    protected var timerJob: Job? = null
    protected val timerName: String = key
    protected abstract val timeout: Long

    var callback: TmoneyCallback? = null
    protected val timerRunning = AtomicBoolean(false)
    protected abstract val key: String
    protected abstract val agentDto: AgentDto
    protected abstract val timeoutError: TmoneyError

    // Waits for the timeout and reports a failure unless a response was already delivered.
    protected suspend fun runTimer() {
        try {
            delay(timeout)
            TmoneyLogger.debug("[SdkV3] [$timerName] timeout", "AgentAbsApi")
            // getAndSet claims delivery atomically: if the flag was already true, a response was
            // delivered first and no timeout is reported.
            if (!timerRunning.getAndSet(true)) {
                val wrapper = AgentManageWrapper.instance
                    ?: throw IllegalStateException("AgentManageWrapper is not initialized")
                wrapper.forwardRequest(key, agentDto.header.txid)
                // The caller's callback is always invoked on the main thread.
                withContext(Dispatchers.Main) {
                    callback?.onFailed(timeoutError)
                }
                val manageWrapper = AgentManageWrapper.instance
                    ?: throw IllegalStateException("AgentManageWrapper is not initialized")
                manageWrapper.lazyManager.value.unbindAgent()
            } else {
                TmoneyLogger.debug("[$timerName] AgentManager receiveHandler 에서 이미 전송된 callback", "TMONEY_SDKV3")
            }
        } catch (e: CancellationException) {
            TmoneyLogger.error("[SdkV3] [$timerName]  ${e.message}", "AgentAbsApi")
        } finally {
            // Runs after a timeout, a cancellation or an error alike, dropping the callback so
            // this instance cannot report again.
            timerJob = null
            callback = null
        }
    }

}
