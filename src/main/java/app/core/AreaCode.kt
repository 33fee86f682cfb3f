package app.core

/**
 * Area of a metro terminal, from the high nibble of its area byte: 0 V1, 1 SEOUL, 2 DEAJEON, any
 * other value NOT_DEFINE. [code] is the value sent as the boarding engine of a rail payment.
 */
enum class AreaCode(val code: Int) {
    V1(0),
    SEOUL(1),
    DEAJEON(2),
    NOT_DEFINE(-1)
}
