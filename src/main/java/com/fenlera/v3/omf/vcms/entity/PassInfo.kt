package com.fenlera.v3.omf.vcms.entity

import kotlinx.serialization.Serializable

//회차권 및 정기권
@Serializable
data class PassInfo(
    // 카드 종류
    val cardType: String? = null,
    // 유효시작일시
    val startDate: String? = null,
    // 유효만료일시
    val expiryDate: String? = null,
    // 회차권 잔여건수
    val remainingPassCount: String? = null,
    // 회차권 최대건수
    val maxPassCount: String? = null,
    // 할인권 번호
    val discountPass: String? = null,
    // 정기권 서비스 코드
    val serviceCodePass: String? = null,

    )
