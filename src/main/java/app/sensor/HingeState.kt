package app.sensor

/**
 * Posture of a foldable device's hinge, as HingeSensorMonitor tracks it.
 */
enum class HingeState {
    UNKNOWN,
    CLOSED,
    PARTIALLY_OPENED,
    OPENED
}
