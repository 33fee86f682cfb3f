/*
 * If the scope is active, stamps lastTrnNotice, zeroes both mag counters and switches detector
 * collecting on, then calls logBeaconsPeekMag() one second later.
 */
package app.timer

import codec.DateTimes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.delayedStart(owner: RailTaglessProcessor) {
    if (isActive) {
        owner.lastTrnNotice = DateTimes.formatClock(System.currentTimeMillis())
        owner.inMagCount = 0
        owner.outMagCount = 0
        owner.inOutDetector.collecting.compareAndSet(false, true)
        delay(1000)
        owner.logBeaconsPeekMag()
    }
}
