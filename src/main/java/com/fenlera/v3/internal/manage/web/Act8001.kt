package com.fenlera.v3.internal.manage.web

import kotlinx.serialization.Serializable

/**
 * Mutable record of six optional fields, each null by default, so missing JSON keys decode to
 * null. It works with both kotlinx and Java serialization.
 */
@Serializable
data class Act8001(
    var chgAmt: Int? = null,
    var dcvCardType: String? = null,
    var svcDvsType: String? = null,
    var discountType: String? = null,
    var startDate: String? = null,
    var useTermDvsCd: String? = null,
    ) : java.io.Serializable {
    companion object
}
