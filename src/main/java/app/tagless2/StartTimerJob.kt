/*
 * Starts one timer group's countdown under TimerManager's mutex. It first checks that the group's
 * flag is still set, then cancels any job already registered for that group. It then launches a
 * TimerRetryLoop with the duration in milliseconds and registers the new job, with a
 * JobCancelHandler attached, in the job map.
 */
package app.tagless2


import app.tagless2.TimerManager.Companion.getJobMap
import app.tagless2.TimerManager.Companion.getMutex
import app.tagless2.TimerManager.Companion.stateName
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class StartTimerJob(
    private val manager: TimerManager,
    private val stopRequested: AtomicBoolean,
    private val groupNo: Int,
    private val timerKind: Int,
    private val totalSeconds: Int,
    private val durationLimit: Long
) {
    suspend fun run(scope: CoroutineScope) {
        manager.getMutex().withLock {
            // The group flag is cleared when the timer was stopped before this job got the lock
            if (!stopRequested.get()) {
                Logger2.logVerbose("[Start Cancelled] Stop requested immediately. Group:$groupNo")
                return
            }

            Logger2.logVerbose("@@@@ Starting timer: ${manager.stateName(timerKind)} (Group:$groupNo), time: $totalSeconds @@@@")

            // Only one job per group may live in the map. Starting kind 2 while kind 4 runs
            // cancels kind 4's job, because both use group 200.
            manager.getJobMap()[groupNo]?.cancel()

            // The duration is converted from seconds to milliseconds, for example 30 s becomes
            // 30000 ms, and handed over in a mutable LongRef.
            var remainingTime = totalSeconds * 1000L
            val job = scope.launch {
                TimerRetryLoop(manager, groupNo, durationLimit, timerKind, Ref.LongRef().also { it.element = remainingTime }).run(this)
            }

            job.invokeOnCompletion(JobCancelHandler(manager, groupNo, job, timerKind))
            // The job is stored while the mutex is still held, so a later StopTimerJob for this
            // group is sure to find it.
            manager.getJobMap()[groupNo] = job
        }
    }
}
