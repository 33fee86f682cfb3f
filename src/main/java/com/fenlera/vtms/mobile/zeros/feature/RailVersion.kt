package com.fenlera.vtms.mobile.zeros.feature

/** Versions of the rail processor. */
enum class RailVersion : LogParamData {
    RAIL_V2;

    override val processName: String
        get() = "RAIL"
}
