package com.fenlera.v3.internal.manage.agent

import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.SdkErrorCodeName
import com.fenlera.v3.suf.TmoneyTodoCallback
import com.fenlera.v3.suf.enumFromString
import com.fenlera.v3.suf.setCodeMsg

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

abstract class AgentAbsTodoApi(
    agentDto: AgentDto,
) : AgentAbsApi(agentDto) {
    private val logTag: String = "AgentAbsTodoApi"

    /**
     * 응답 타입별 로직 분리
     */
    fun handleResponse(header: ResHeader, resBody: Unit, errorEnumKClass: KClass<*>, todoEnumKClass: KClass<*>) {
        // Type strings are matched exactly, so a lowercase "success" falls into the else branch.
        when (header.type) {
            "SUCCESS",
            "WARNING",
            -> {
                dispatchResult(header, resBody, errorEnumKClass)
            }

            "TODO" -> {
                handleTodo(header, todoEnumKClass)
            }

            else -> {
                TmoneyLogger.e("[SdkV3] [$timerName] UNKNOWN_RESPONSE_TYPE", logTag)
                val sdkErr = setCodeMsg(ErrorList.SDK_ERROR, SdkErrorCodeName.UNKNOWN_RESPONSE_TYPE)
                callback?.onFailed(sdkErr)
            }
        }
    }

    /**
     * Same routing as handleResponse, but the body stays a string and is decoded inside
     * dispatchBody with the given deserializer.
     */
    fun handleRawResponse(
        header: ResHeader,
        resBody: String?,
        deserializer: KSerializer<*>?,
        errorClazz: KClass<*>,
        todoClazz: KClass<*>,
    ) {
        when (header.type) {
            "SUCCESS",
            "WARNING",
            -> {
                dispatchBody(header, resBody, deserializer, errorClazz)
            }

            "TODO" -> {
                handleTodo(header, todoClazz)
            }

            else -> {
                TmoneyLogger.e("[SdkV3] [$timerName] UNKNOWN_RESPONSE_TYPE", logTag)
                val sdkErr = setCodeMsg(ErrorList.SDK_ERROR, SdkErrorCodeName.UNKNOWN_RESPONSE_TYPE)
                callback?.onFailed(sdkErr)
            }
        }
    }

    fun handleTodo(header: ResHeader, todoEnumKClass: KClass<*>) {
        if (callback is TmoneyTodoCallback<*, *>) {
            val todoEnumValue = enumFromString(todoEnumKClass, header.resError, header.resMessage)
            if (todoEnumValue != null) {
                val todoCallback = callback as TmoneyTodoCallback<Any?, Any?>
                todoCallback.onTodo(todoEnumValue)
            } else {
                val sdkErr = setCodeMsg(ErrorList.SDK_ERROR, SdkErrorCodeName.UNKNOWN)
                callback?.onFailed(sdkErr)
            }
        } else {
            TmoneyLogger.e("[SdkV3] [$timerName] todo callback error", logTag)
            val sdkErr = setCodeMsg(ErrorList.SDK_ERROR, SdkErrorCodeName.EXCEPTION)
            callback?.onFailed(sdkErr)
        }
    }
}
