package com.fenlera.vtms.mobile.zeros.feature

/** The scan (re)started at [timestamp] (ms) while a flow was running. */
data class ScanTimestampEvent(val timestamp: Long)
