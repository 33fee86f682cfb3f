/*
 * Holds the baseline magnetic and gravity vectors captured after a reset.
 */
package app.sensor

data class LegacySensorModel(
    val mag: FloatArray,
    val gravity: FloatArray
)
