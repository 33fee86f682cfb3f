package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class PersonInfo(
    var prsnAuthCiVal: String? = "", // Personal authentication CI value
    var mbrsName: String? = "", // Member name
    var mbrsEngName: String = "", // Member English name
    var gndrCd: String? = "", // Gender code
    var brdt: String? = "", // Birthdate
    var ntnCd: String = "", // Nationality code
    var mbphNo: String? = "", // Mobile phone number
    var frgnYn: String? = "", // Foreigner flag
    var tlcmCd: String? = "", // Telecommunication company code
    var prsnAuthOrgCd: String? = "", // Authentication organization code
    var lgrp: PersonInfo? = null
) : TmoneyReqBody {

    /**
     * The member fields joined with "|" separators.
     */
    val userEncData: String
        get() = buildString {
            // Null values are written as empty strings
            append(mbrsName.orEmpty())
            // Separators are written even when a field is empty, so the result always has nine
            // fields; with every field null or empty it is eight bare "|" characters.
            append("|")
            append(gndrCd.orEmpty())
            append("|")
            append(brdt.orEmpty())
            append("|")
            append(mbphNo.orEmpty())
            append("|")
            // This order differs from the declaration order, and prsnAuthCiVal and lgrp are never
            // included.
            append(ntnCd)
            append("|")
            append(frgnYn.orEmpty())
            append("|")
            append(mbrsEngName)
            append("|")
            append(tlcmCd.orEmpty())
            append("|")
            append(prsnAuthOrgCd.orEmpty())
        }

}
