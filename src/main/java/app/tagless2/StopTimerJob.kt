/*
 * Stops the timer group that a timer kind belongs to. Under the shared mutex it removes the
 * group's job and clears the group's flag. This makes a StartTimerJob still waiting for the lock
 * abort. Stopping the OPERATIONS group also releases the wake lock.
 */
package app.tagless2


import app.tagless2.TimerManager.Companion.getFlagMap
import app.tagless2.TimerManager.Companion.getJobMap
import app.tagless2.TimerManager.Companion.getMutex
import app.tagless2.TimerManager.Companion.getTimerKey
import app.tagless2.TimerManager.Companion.stateName
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import kotlinx.coroutines.sync.withLock

class StopTimerJob(private val manager: TimerManager, private val timerKind: Int) {
    suspend fun run() {
        manager.getMutex().withLock {
            val groupNo = manager.getTimerKey(timerKind)
            val job = manager.getJobMap().remove(groupNo)
            val state = manager.stateName(timerKind)

            Logger2.logVerbose("StopTimer called : $state")
            // The flag is cleared even when no job exists, so that a start queued behind this stop
            // is cancelled.
            manager.getFlagMap()[groupNo]?.set(false)

            if (job != null) {
                Logger2.logVerbose("StopTimer : $state job 취소 시작")
                // Group 100 is the group that getTimerKey assigns to kind 7 (OPERATIONS).
                if (groupNo == 100) {
                    Logger2.logVerbose("OPT Timer 종료 -> WakeLock 해제")
                    manager.releaseWakeLock()
                }
                job.cancel()
            } else {
                Logger2.logVerbose("StopTimer : $state 이미 종료됨")
            }
        }
    }
}
