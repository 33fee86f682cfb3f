package com.fenlera.vtms.mobile.zeros.feature

/** Whether the rider is getting on (IN) or off (OUT) the bus. */
enum class InOutState {
    IN,
    OUT,
    UNKNOWN
}
