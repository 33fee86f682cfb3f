package sdk.core.base.lib.module.transit.event

/** Events of the transit state: a metro process finished. */
enum class TransitEvent {
    METRO_PROCESS_COMPLETE
}
