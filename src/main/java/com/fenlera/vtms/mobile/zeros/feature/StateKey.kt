package com.fenlera.vtms.mobile.zeros.feature

/** Events of the scan state (ScanStateManager) that carry no data: DEFAULT returns the scan to no flow. */
enum class StateKey {
    DEFAULT
}
