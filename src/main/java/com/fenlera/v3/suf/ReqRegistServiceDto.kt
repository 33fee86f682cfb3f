package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, so renaming serviceType changes the request.
 */
@Serializable
data class ReqRegistServiceDto(
    /** 추가하고자 하는 서비스 타입 */
    var serviceType: ServiceType
) : TmoneyReqBody
