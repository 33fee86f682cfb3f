package com.fenlera.v3.suf

/**
 * Codes match as exact strings, so "1" is not Bus; keep codes unique, since the first match wins.
 */
enum class UseTargetType(val code: String) {
    UnKnown("00"),
    Bus("01"),
    Subway("02"),
    Taxi("03"),
    Shopping("04"),
    Gift("05"),
    Load("06"),
    Refund("07"),
    ExpressBus("08"),
    IntercityBus("09"),
    AirportBus("10"),
    Train("11");

    companion object {
        // A null code is treated as UnKnown's code; unmatched codes fall back to UnKnown.
        @JvmStatic
        fun getUseTargetType(code: String?) : UseTargetType =
            UseTargetType.entries.firstOrNull { it.code == (code ?: UnKnown.code) } ?: UnKnown
    }
}
