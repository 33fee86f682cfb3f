package com.fenlera.vtms.mobile.zeros.feature.log

/**
 * Why a pre-tagless parameter log is sent; logTypeCode is the type sent with the log record.
 */
enum class PreLogType {
    WATING,
    SUCCESS,
    PAYMENT_FAIL,
    ABORTED,
    ABORTED_BY_USER;

    val logTypeCode: String
        get() = name
}
