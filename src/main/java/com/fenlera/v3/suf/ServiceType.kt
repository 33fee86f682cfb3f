/*
 * Payment modes, each carrying a one-digit string code and Korean label.
 */
package com.fenlera.v3.suf

enum class ServiceType(val code: String, val info: String) {
    NotSupport("0", "미지원"),
    Prepaid("1","선불"),
    Postpaid("2","후불");
}
