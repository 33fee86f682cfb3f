package com.fenlera.vtms.mobile.zeros.feature

/** Where a terminal or beacon stands for the rider: entry, exit, bus front/rear, or unknown. */
enum class Direction {
    IN,
    OUT,
    FRONT,
    REAR,
    UNKNOWN
}
