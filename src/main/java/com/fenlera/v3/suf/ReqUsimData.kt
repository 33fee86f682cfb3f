package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Client to Server Request Data Format
 */
@Serializable data class ReqUsimData(
    var command: String,
    var data: String? = null,
) : TmoneyReqBody
