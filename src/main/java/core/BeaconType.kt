package core

/** Kinds of beacons the tagless dispatcher recognizes. */
enum class BeaconType {
    METRO_TERMINAL,
    METRO_OPEN_NOTIFY,
    METRO_MAG_ZONE,
    BUS_ENTRANCE,
    BUS_CONFIRM,
    BUS_VALIDATION,
    BUS_TERMINAL
}
