/*
 * Holds a serializable response with an optional list of nested card entries. Every property has a
 * default, so kotlinx.serialization fills in any key that is missing from the input.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class TmoneyRefresh(
    var usableTmoneyList: List<UsableTmoneyList>? = null
) : TmoneyResBaseDto {
    @Serializable
    data class UsableTmoneyList(
        val cardType: TmoneyCardType? = TmoneyCardType.NONE,
        var svcStaCd: TmoneyCardStatus = TmoneyCardStatus.NONE,
        val tmcrNo: String? = "",
        var balance: Int? = -1,
        var defaultCpYn: Boolean? = false,
        var mappingCiYn: Boolean? = true,
        var discountYn: Boolean? = false,
        var climateCardSvcSttDtm: String? = "",
        var chgAmt: String? = "",
        val serviceType: ServiceType? = ServiceType.Prepaid,
        val regiCrcmCd: String? = "",
        val atcgMnsNm: String? = "",
        var regiCrdtChecDvsCd: String? = "",
        var regiFee: String? = "",
        var atcgLmtRestAmt: String? = "",
        var climateCardPrdName: String? = "",
        var climateCardSvcName: String? = "",
        var climateCardSvcStaDtm: String? = ""
    )
}
