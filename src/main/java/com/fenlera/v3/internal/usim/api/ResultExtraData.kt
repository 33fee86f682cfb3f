/*
 * Holds a result's string codes, Y/N-style flags, a card list string and an Int amount. Every
 * field has a default, empty or 0, so inputs that lack a field still decode. Only afltCd is
 * mutable.
 */
package com.fenlera.v3.internal.usim.api

import kotlinx.serialization.Serializable

@Serializable
data class ResultExtraData(
    var afltCd: String ="",
    val afcpApltNm: String ="",
    val apltPckgNm: String ="",
    val sttSchmCtt: String ="",
    val cncnSchmCtt: String ="",
    val afltStupYn: String ="",
    val ppyDpyDvsCd: String ="",
    val crcmCd: String = "",
    // 신용체크구분코드
    val crdtChecDvsCd: String = "",
    // 결제카드 설정 여부
    val pymStupYn: String = "",
    val usrUseLtnCd: String = "",
    val lmtModTgtYn: String = "",
    val autoLoadAmount: Int = 0,
    val cardList: String = ""
)
