package sdk.core.base.lib.module.transit.bus

/** Where a bus ride stands: none, the boarding confirmed, driving. */
enum class BusState {
    NONE,
    RECEIVED_CONFIRM,
    DRIVING
}
