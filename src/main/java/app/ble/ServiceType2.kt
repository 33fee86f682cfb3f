package app.ble

/**
 * The kind of terminal a focused scan looks for.
 */
enum class ServiceType2 {
    RAIL,
    BUS
}
