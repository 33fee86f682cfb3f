package com.fenlera.vtms.mobile.zeros.feature

/**
 * The kind of a tagless processor: its process name ("RAIL", "BUS"), or DUMMY ("") for the
 * stand-by processor bound when none is active.
 */
interface LogParamData {
    val name: String
    val processName: String

    fun describe(): String = processName

    companion object {
        @JvmField
        val DUMMY: LogParamData = object : LogParamData {
            override val name = "DUMMY"
            override val processName = ""
        }
    }
}
