package app.opendoor.model

/**
 * Parity of a stop UUID model's id code.
 */
enum class UuidParity {
    EVEN,
    ODD
}
