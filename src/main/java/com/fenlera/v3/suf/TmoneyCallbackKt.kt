/*
 * Maps names onto CallbackEnum constants and writes code and msg into an ErrorList in place,
 * returning that same instance for chaining.
 */
@file:JvmName("TmoneyCallbackKt")

package com.fenlera.v3.suf

import java.util.Locale
import kotlin.reflect.KClass

internal fun enumFromString(
    enumKClass: KClass<*>,
    mappingName: String?,
    msg: String? = null,
    code: String? = null
): CallbackEnum? {
    val upperStr = mappingName?.uppercase(Locale.ROOT)
    val enumValues = enumKClass.java.enumConstants
    // Null or empty names give null; matching ignores case, so "abc" finds a constant mapped as
    // "ABC".
    if (upperStr.isNullOrEmpty()) return null
    // A non-empty msg or code overwrites fields on the shared enum constant, so every later reader
    // of that constant sees it.
    return enumValues.firstOrNull {
        val it = (it as? CallbackEnum) ?: return@firstOrNull false
        it.mappingName.equals(mappingName, true)
    }?.also { item ->
        if (!msg.isNullOrEmpty()) (item as? CallbackEnum)?.msg = msg
        if (!code.isNullOrEmpty()) (item as? CallbackEnum)?.code = code
    } as CallbackEnum?
}

internal fun ErrorList.setCodeMsg(code: String, msg: String): ErrorList {
    this.also {
        it.code = code
        it.msg = msg
    }
    return this
}
internal fun ErrorList.setCodeMsg(error: NfcErrorCodeName): ErrorList {
    this.also {
        it.code = error.code
        it.msg = error.msg
    }
    return this
}
internal fun ErrorList.setCodeMsg(error: SdkErrorCodeName): ErrorList {
    this.also {
        it.code = error.code
        it.msg = error.msg
    }
    return this
}

/**
 * Distinct JVM names keep these from clashing with the extension overloads, which compile to the
 * same signature.
 */
@JvmName("setCodeMsgNfc")
internal fun setCodeMsg(errorList: ErrorList, error: NfcErrorCodeName): ErrorList = errorList.setCodeMsg(error)

@JvmName("setCodeMsgSdk")
internal fun setCodeMsg(errorList: ErrorList, error: SdkErrorCodeName): ErrorList = errorList.setCodeMsg(error)
