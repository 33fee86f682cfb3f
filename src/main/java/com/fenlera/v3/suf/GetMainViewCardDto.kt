package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * 메인 화면에 등록된 카드의 정보 리턴.
 */
@Serializable
data class GetMainViewCardDto(
    /**
     * 카드 종류
     */
    var cardType: TmoneyCardType?,
    var tmcrNo:String? = null
) : TmoneyResBaseDto
