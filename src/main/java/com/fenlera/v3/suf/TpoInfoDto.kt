/*
 * Holds one usage record decoded with kotlinx.serialization and exposed through the
 * TmoneyResBaseDto type.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null; the amount and time stay raw
 * strings.
 */
@Serializable
data class TpoInfoDto (
    val gubun: String? = null,
    @SerialName("trans_mth")
    val transMth: String? = null,
    val station: String? = null,
    @SerialName("use_amt")
    val useAmt: String? = null,
    @SerialName("use_dtm")
    val useDtm: String? = null,

    /**
     * 거래일련번호
     */
    @SerialName("epurse_tr_seq")
    val  trNo: String? = null,
) : TmoneyResBaseDto
