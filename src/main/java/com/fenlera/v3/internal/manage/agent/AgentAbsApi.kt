/*
 * Base class for agent requests that pairs a response timeout with delivering the agent's reply to
 * a single callback. startTimer launches runTimer in the caller's scope. After the timeout,
 * runTimer reports timeoutError unless timerRunning is already set, then clears callback.
 * dispatchResult and dispatchBody turn a response header's type into onSuccess or onFailed, and
 * dispatchBody also decodes or parses the body text. The callback, timerJob and decodedBody fields
 * are mutable state shared by the timer coroutine and these dispatch methods.
 */
package com.fenlera.v3.internal.manage.agent

import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.SdkErrorCodeName
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.enumFromString
import com.fenlera.v3.suf.setCodeMsg
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

abstract class AgentAbsApi(private val agentDto: AgentDto)  : AgentServiceData {
    /**
     * Target of every result. Once runTimer's finally block sets it to null, each callback?.run in
     * the dispatch methods does nothing.
     */
    var callback: TmoneyCallback<Any?>? = null
    /**
     * Used only as a label in log lines, and set by startTimer.
     */
    var timerName: String = ""
    var timerJob: Job? = null
    /**
     * Cache for dispatchBody: once it is set, later SUCCESS bodies are not decoded again and the
     * cached value is delivered instead.
     */
    var decodedBody : Any? = null
    /**
     * Subclasses may override this. startTimer logs the value and runTimer waits this long.
     */
    protected open val timeout: Duration = 30.toDuration(DurationUnit.SECONDS)

    val timeoutError = ErrorList.SDK_ERROR.setCodeMsg(SdkErrorCodeName.ERR_RESPONSE_TIMEOUT)

    /**
     * The timeout path reports only if it flips this from false to true. If the flag is already
     * true, the timeout only logs.
     */
    val timerRunning = AtomicBoolean(false)

    /**
     * Cancels any earlier timer, so each instance has at most one pending timeout. After
     * timeout (30 s unless overridden), runTimer reports timeoutError to callback.
     */
    fun startTimer(scope: CoroutineScope, actionName: String) {
        timerJob?.cancel()
        timerName = actionName
        TmoneyLogger.log("[SdkV3] [$actionName] timer delay:${timeout}", "AgentAbsApi")

        // Kept so that a later startTimer can cancel it, and so that runTimer's finally block can
        // tell whether it is still the current timer.
        timerJob =
            scope.launch {
                runTimer()
            }
    }

    // Waits for the timeout and reports a failure unless a response was already delivered.
    protected suspend fun runTimer() {
        try {
            delay(timeout)
            TmoneyLogger.debug("[SdkV3] [$timerName] timeout", "AgentAbsApi")
            // getAndSet reads and writes in one atomic step, so of two racing setters only one
            // sees false.
            if (!timerRunning.getAndSet(true)) {
                val wrapper = AgentManageWrapper.instance
                    ?: throw IllegalStateException("AgentManageWrapper is not initialized")
                wrapper.forwardRequest(getKey(), agentDto.header.txid)
                // The callback runs on the main dispatcher, whatever dispatcher the scope uses.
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
            // A cancellation, such as one from a later startTimer, is logged and swallowed. The
            // IllegalStateException for a missing wrapper is not caught here and propagates after
            // finally runs.
            TmoneyLogger.error("[SdkV3] [$timerName]  ${e.message}", "AgentAbsApi")
        } finally {
            // Runs after a timeout, a cancellation or an error alike, dropping the callback so
            // this instance cannot report again, unless a newer timer has replaced this one.
            val currentJob = currentCoroutineContext()[Job]
            if (timerJob == null || timerJob === currentJob) {
                timerJob = null
                callback = null
            }
        }
    }

    /**
     * Open so subclasses can return a different DTO. runTimer reads the constructor value directly
     * to get the txid.
     */
    open fun getAgentDto(): AgentDto = agentDto

    /**
     * Forwards to dispatchResult, always with a non-null Unit payload.
     */
    fun handleResult(
        header: ResHeader,
        resBody: Unit,
        errorEnumKClass: KClass<*>
    ) = dispatchResult(header, resBody, errorEnumKClass)

    /**
     * SUCCESS passes payload through. WARNING asks enumFromString for an entry of errorEnumKClass
     * built from resError, resMessage and resCode, and falls back to UNKNOWN when it returns null.
     * Any other type reports UNKNOWN_RESPONSE_TYPE.
     */
    fun dispatchResult(header: ResHeader, payload: Unit?, errorEnumKClass: KClass<*>) {
        when (header.type) {
            "SUCCESS" -> callback?.run { onSuccess(payload) }
            "WARNING" -> {
                val callbackEnum = enumFromString(
                    errorEnumKClass,
                    header.resError,
                    header.resMessage,
                    header.resCode
                )
                if (callbackEnum != null)
                    callback?.run { onFailed(callbackEnum as ErrorList) }
                else
                    callback?.run { onFailed(ErrorList.SDK_ERROR.setCodeMsg(SdkErrorCodeName.UNKNOWN)) }
            }

            else -> {
                TmoneyLogger.logError("[SdkV3] [$timerName] UNKNOWN_RESPONSE_TYPE", "AgentAbsApi")
                callback?.run {
                    onFailed(
                        ErrorList.SDK_ERROR.setCodeMsg(SdkErrorCodeName.UNKNOWN_RESPONSE_TYPE)
                    )
                }
            }
        }
    }

    /**
     * Uses the same header mapping as dispatchResult. A SUCCESS body is decoded with deserializer
     * when one is given, or parsed into a primitive when not. Any exception in that branch becomes
     * onFailed with EXCEPTION.
     */
    fun dispatchBody(
        header: ResHeader,
        resBody: String?,
        deserializer: KSerializer<*>?,
        errorClazz: KClass<*>
    ) {
        when (header.type) {
            "SUCCESS" -> {
                try {
                    if (deserializer != null && resBody != null) {
                        // Decoding happens at most once per instance, so a second SUCCESS delivers
                        // the first decoded object even if resBody differs.
                        if (decodedBody == null)
                            decodedBody = JsonHelper.json.decodeFromString(deserializer, resBody)
                        callback?.run { onSuccess(decodedBody) }
                    } else if (deserializer != null) {
                        callback?.run { onSuccess(null) }
                    } else {
                        // bodyClass == null: parse int, boolean, float, double or long, else keep the trimmed string
                        if (resBody != null) {
                            val target = resBody.let { v ->
                                v.trim().let { t ->
                                    when {
                                        // The first parser that succeeds wins. For example, "42"
                                        // becomes Int 42, "1.5" becomes Float 1.5 and "true"
                                        // becomes Boolean true. "TRUE" fails the case-sensitive
                                        // strict boolean parse and stays the string "TRUE".
                                        t.toIntOrNull() != null -> t.toIntOrNull()
                                        t.toBooleanStrictOrNull() != null -> t.toBooleanStrictOrNull()
                                        t.toFloatOrNull() != null -> t.toFloatOrNull()
                                        t.toDoubleOrNull() != null -> t.toDoubleOrNull()
                                        t.toLongOrNull() != null -> t.toLongOrNull()
                                        else -> t
                                    }
                                }
                            }
                            // target is never null here, because the last branch returns the
                            // trimmed string. With a null callback, delivered is null and the call
                            // below also does nothing.
                            val delivered = if (target != null) callback?.run { onSuccess(target) }
                            else callback?.run { onSuccess(null) }
                            if (delivered != null) return
                        }
                        // Reached when resBody is null, giving onSuccess(null), and also when
                        // delivered was null.
                        callback?.run { onSuccess(null) }
                    }
                } catch (expection: Exception) {
                    expection.printStackTrace()
                    callback?.run { onFailed(ErrorList.SDK_ERROR.setCodeMsg(SdkErrorCodeName.EXCEPTION)) }
                }
            }

            "WARNING" -> {
                // Same WARNING mapping as dispatchResult, using errorClazz.
                val callbackEnum = enumFromString(
                    errorClazz,
                    header.resError,
                    header.resMessage,
                    header.resCode
                )
                if (callbackEnum != null)
                    callback?.run { onFailed(callbackEnum as ErrorList) }
                else
                    callback?.run { onFailed(ErrorList.SDK_ERROR.setCodeMsg(SdkErrorCodeName.UNKNOWN)) }
            }

            else -> {
                // The type match is exact string equality, so any other value, including "success"
                // in lower case, ends up here.
                TmoneyLogger.logError("[SdkV3] [$timerName] UNKNOWN_RESPONSE_TYPE", "AgentAbsApi")
                callback?.run {
                    onFailed(
                        ErrorList.SDK_ERROR.setCodeMsg(SdkErrorCodeName.UNKNOWN_RESPONSE_TYPE)
                    )
                }
            }
        }
    }
}
