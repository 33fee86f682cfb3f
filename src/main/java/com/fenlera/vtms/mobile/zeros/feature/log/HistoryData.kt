package com.fenlera.vtms.mobile.zeros.feature.log

/**
 * Tagless와 Event 데이터를 그룹으로 묶습니다.
 */
data class HistoryData(val taglessData: String, val eventData: String, val dataInterval: Int)
