package app.core

/**
 * Station status of a bus tagless beacon, from bits 7-6 of its status byte: 0 SERVICE_STOP,
 * 1 NORMAL, 2 ARRIVAL, 3 DEPARTURE.
 */
enum class StationStatus {
    SERVICE_STOP,
    NORMAL,
    ARRIVAL,
    DEPARTURE,
    NOT_DEFINE
}
