/*
 * Keeps byte snapshots in insertion order, capped at 1650 bytes in total, and drops the oldest
 * ones when a new snapshot pushes the total past the cap. The leading LEB128 value of each dropped
 * snapshot is added to a running total. addSnapshot, getBytes and clear all synchronize on the
 * same lock.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import java.io.ByteArrayOutputStream

object MobileLogBuffer {
    private const val MAX_BUFFER = 1650

    private val snapshots: MutableList<List<Byte>> = ArrayList<List<Byte>>()
    private val lock = Any()

    private var bufferedSize = 0

    private var removedTotal = 0L



    fun addSnapshot(snapshot: List<Byte?>) {
        synchronized(lock) {

            val n = snapshot.size
            // A snapshot larger than the whole cap is ignored and changes neither the list nor the
            // totals.
            if (n > MAX_BUFFER) {
                return
            }

            // 새로운 snapshot 추가
            snapshots.add(snapshot as List<Byte>)
            bufferedSize += n

            // 버퍼 초과 시 가장 오래된 snapshot 제거
            while (bufferedSize > MAX_BUFFER && snapshots.isNotEmpty()) {
                val eldest = snapshots.removeAt(0)
                bufferedSize -= eldest.size

                // LEB128 decode; an unterminated value counts as 0
                var result = 0L
                var accumulated = 0L
                var shift = 0
                for (b in eldest) {
                    val value = (b.toLong() and 0x7FL)
                    accumulated = accumulated or (value shl shift)
                    // Example: the bytes 0x85 0x01 decode to 5 + (1 shl 7) = 133.
                    if ((b.toInt() and 0x80) == 0) {
                        result = accumulated
                        break
                    }
                    shift += 7
                }
                removedTotal += result
            }
        }
    }

    fun getBytes(): ByteArray {
        synchronized(lock) {
            if (snapshots.isEmpty()) return ByteArray(0)

            val baos = ByteArrayOutputStream()
            for (snap in snapshots) {
                // Joins the snapshots oldest first, with no separators or length prefixes.
                baos.write(snap.toByteArray())   // 각 snapshot을 그대로 이어붙임
            }
            return baos.toByteArray()
        }
    }

    fun getRemovedTotal(): Long = removedTotal

    /**
     * Clear the buffer.
     */
    fun clear() {
        // This log call runs before the lock is taken.
        LogPrinter.e("clear()")
        synchronized(lock) {
            bufferedSize = 0
            removedTotal = 0L
            snapshots.clear()
        }
    }
}
