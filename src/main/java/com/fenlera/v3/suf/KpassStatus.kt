/*
 * Pairs each status with a one-letter code and a Korean label.
 */
package com.fenlera.v3.suf

enum class KpassStatus(val code: String, val info: String) {
    REGISTER("R", "등록"),
    CHANGE("M", "변경"),
    RELEASE("C", "해지");
}
