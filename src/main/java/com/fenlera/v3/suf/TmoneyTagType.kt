/*
 * Maps each tag kind to its two-digit string code, with Others as "00".
 */
package com.fenlera.v3.suf

enum class TmoneyTagType(val code: String) {
    Purchase("01"),
    Load("02"),
    Refund("03"),
    Others("00")
}
