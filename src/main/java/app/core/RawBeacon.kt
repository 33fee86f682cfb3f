/*
 * Base for beacon formats that keep their raw bytes in data and pass the id to TimestampedItem.
 */
package app.core

abstract class RawBeacon(
    val data: ByteArray,
    id: Int,
) : TimestampedItem(id) {

    fun setPayloadBytes(input: ByteArray) {}

    companion object {
        fun setReservedBytes(input: ByteArray) {}
    }

    fun setTrailerBytes(input: ByteArray) {}
}
