/*
 * Runs a countdown loop for one timer slot of a TimerManager. Each pass checks the scope and the
 * slot's flag, starts the wake lock if the held flag is set, waits delayMillis, reports the
 * remaining time, then subtracts the delay from the shared LongRef the caller also holds. Ordinary
 * exceptions are logged and retried after one extra delay, while cancellation is rethrown.
 */
package app.tagless2

import app.tagless2.TimerManager.Companion.getFlagMap
import app.tagless2.TimerManager.Companion.getHeldFlag
import app.tagless2.TimerManager.Companion.startWakeLock
import app.tagless2.TimerManager.Companion.tickTimer
import app.tagless2.TimerManager.Companion.stateName
import app.tagless2.TimerManager.Companion.endTimer
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TimerRetryLoop(
    private val owner: TimerManager,
    private val timerSlot: Int,
    private val delayMillis: Long,
    private val timerKey: Int,
    private val remainingMillis: Ref.LongRef
) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            try {
                if (!scope.isActive) break
                val ab: AtomicBoolean? = owner.getFlagMap()[timerSlot]
                // A missing flag stops the loop the same way a false one does.
                if (ab?.get() != true) break

                if (owner.getHeldFlag().get()) {
                    owner.startWakeLock()
                }

                delay(delayMillis)
                // The value reported is the one before subtraction: with 3000 left and a 1000
                // delay, 3000 is reported and 2000 is stored.
                owner.tickTimer(remainingMillis.element, timerKey)

                remainingMillis.element -= delayMillis
                // Slot 100 keeps ticking without a timeout
                if (timerSlot == 100) continue

                if (remainingMillis.element <= 0L) {
                    Logger2.logVerbose("@@@@ Timer timeout reached: ${owner.stateName(timerKey)} @@@@")
                    owner.endTimer(timerKey)
                    break
                }
            } catch (e: CancellationException) {
                Logger2.logVerbose("@@@@ Timer cancelled: ${owner.stateName(timerKey)} @@@@")
                // Rethrowing here keeps cancellation from reaching the general catch below, which
                // would otherwise keep the loop retrying.
                throw e
            } catch (e: Exception) {
                Logger2.logError("@@@@ Timer Error (Retrying...): ${owner.stateName(timerKey)}, Error: ${e.message} @@@@")
                delay(delayMillis)
            }
        }
    }
}
