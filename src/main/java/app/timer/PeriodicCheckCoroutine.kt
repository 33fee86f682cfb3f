/*
 * Calls owner.logBeaconsPeekMag() at once, then again after each sampleIntervalMs delay, until the
 * scope stops being active.
 */
package app.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.periodicCheck(owner: RailTaglessProcessor) {
    while (isActive) {
        owner.logBeaconsPeekMag()
        delay(owner.sampleIntervalMs)
    }
}
