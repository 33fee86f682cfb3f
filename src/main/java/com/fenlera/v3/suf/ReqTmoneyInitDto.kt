/*
 * Serializable holder of three nullable strings, each defaulting to null when not supplied.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqTmoneyInitDto(
        val privateKeyNo:String? = null,
        val enCi:String? = null,
        val mbrMngNo: String? = null,
)
