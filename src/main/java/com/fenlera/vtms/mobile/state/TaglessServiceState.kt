/*
 * Health states reported by TaglessServiceWatcher, each paired with a fixed integer code.
 */
package com.fenlera.vtms.mobile.state

enum class TaglessServiceState(val code: Int) {
    NORMAL(1000),
    BLE_FEATURE_DISABLED(6001),
    LOCATION_FEATURE_DISABLED(6002),
    TRIGGER_SERVICE_NO_RESPONSE(6004),
    SCAN_SERVICE_NO_RESPONSE(6005)
}
