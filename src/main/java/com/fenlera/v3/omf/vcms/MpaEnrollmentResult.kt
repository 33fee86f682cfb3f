package com.fenlera.v3.omf.vcms

import com.fenlera.v3.omf.vcms.entity.CardInfo
import kotlinx.serialization.Serializable

/**
 * `TmoneyMpaEnrollment` 성공 응답을 처리하기 위한 클래스
 * @property cardInfo 카드 정보
 */
@Serializable
data class MpaEnrollmentResult(
    val cardInfo: CardInfo? = null
) : MpaResult()
