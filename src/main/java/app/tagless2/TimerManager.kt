/*
 * Runs countdown timers as coroutines on one dedicated thread, keyed by group rather than by kind.
 * startTimer and stopTimer only set or read a per-group AtomicBoolean and then queue StartTimerJob
 * or StopTimerJob. Those jobs serialize on a Mutex and keep at most one Job per group. The class
 * also manages a partial wake lock. It re-acquires the lock on a refresh interval and accumulates
 * the gap between elapsedRealtime and uptimeMillis, which is time spent in deep sleep while the
 * lock is tracked.
 */
package app.tagless2

import android.content.Context
import android.os.SystemClock
import app.timer.BeaconState
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.sync.Mutex

class TimerManager(val context: Context, private val timerTick: StepHandler) {
    /**
     * These are extension functions in the companion, so they can reach private state. The job
     * classes must import them to get at the mutex, maps and helpers.
     */
    companion object {
        fun TimerManager.getFlagMap(): ConcurrentHashMap<Int, AtomicBoolean> = flags
        fun TimerManager.getMutex(): Mutex = mutex
        fun TimerManager.getScope(): CoroutineScope = scope
        fun TimerManager.getJobMap(): ConcurrentHashMap<Int, Job> = jobs
        fun TimerManager.getHeldFlag(): AtomicBoolean = held

        fun TimerManager.startWakeLock() {
            // Passing zero minutes keeps the current timeout and refresh intervals.
            this.acquireWakeLock(true, 0L, 0L)
        }

        // OPERATIONS timers use their own group; all other kinds share one group
        fun TimerManager.getTimerKey(timerKind: Int): Int = when (timerKind) {
            // Kind 7 gets group 100. Every other kind, including unknown ones, maps to group 200.
            7 -> 100
            else -> 200
        }

        fun TimerManager.stateName(timerKind: Int): String = when (timerKind) {
            0 -> "RESET_STATE"
            1 -> "CHECK_CARD"
            2 -> "REQUEST_TICKETING"
            3 -> "CONFIRM_ADVERTISING"
            4 -> "CHECK_OUT_CONFIRM"
            5 -> "PAYMENT_FAIL_RESET"
            6 -> "VC_RELEASE"
            7 -> "OPERATIONS"
            else -> "UNDEFINED"
        }

        fun TimerManager.endTimer(timerKind: Int) {
            endTimerTick(timerKind)
        }

        fun TimerManager.tickTimer(duration: Long, timerKind: Int) {
            tick(duration, timerKind)
        }
    }

    /**
     * SupervisorJob keeps one failing timer coroutine from cancelling the scope or the other
     * groups. The single thread runs all launched start and stop coroutines one at a time.
     */
    private val scope = CoroutineScope(newSingleThreadContext("BusTaglessThread") + SupervisorJob())
    private val mutex = Mutex()
    private val jobs = ConcurrentHashMap<Int, Job>()
    /**
     * The value is true while a group's timer is considered running. startTimer sets it, and
     * StopTimerJob clears it.
     */
    private val flags = ConcurrentHashMap<Int, AtomicBoolean>()


    /**
     * The default timeout is 30 min (1,800,000 ms). The default refresh is 25 min, so a refresh
     * can happen before the timeout ends the hold.
     */
    private var timeoutMs = 30 * 60 * 1000L
    private var refreshMs = 25 * 60 * 1000L
    private val held = AtomicBoolean(false)

    private var acquireCount = 0
    /**
     * An elapsedRealtime value of 0 means no hold is being tracked. acquireWakeLock then takes its
     * first-acquire path.
     */
    private var lastAcquireTime = 0L
    private var uptimeAtAcquire = 0L
    /**
     * This sums elapsed-minus-uptime segments, which is sleep time, across refreshes of the
     * current hold.
     */
    private var accumulatedMs: Long = 0

    /**
     * WakeLockFactory creates the PowerManager wake lock on the first access to value.
     */
    private val wakeLock = lazy(WakeLockFactory(this))

    fun startTimer(timerKind: Int, totalSeconds: Int, durationLimit: Long) {
        val groupNo = getTimerKey(timerKind)
        val stopFlag = flags.getOrPut(groupNo) { AtomicBoolean(false) }
        // The flag is set before the start coroutine runs. A stop that takes the mutex first
        // clears it, and StartTimerJob then returns without launching.
        stopFlag.set(true)

        scope.launch {
            StartTimerJob(this@TimerManager, stopFlag, groupNo, timerKind, totalSeconds, durationLimit).run(this)
        }
    }

    fun stopTimer(timerKind: Int) {
        scope.launch {
            StopTimerJob(this@TimerManager, timerKind).run()
        }
    }

    fun endTimerTick(timerKind: Int) {
        try {
            timerTick.handleStep(timerKind)
        } catch(e: Exception) {
            Logger2.logError("Exception in timerTick.endTimer(): ${e.message}")
        }
    }

    fun releaseWakeLock() {
        // held is cleared first, so it reads false even if releasing throws.
        held.set(false)
        try {
            if (wakeLock.value.isHeld) {
                if (lastAcquireTime > 0L) {
                    val nowElapsed = SystemClock.elapsedRealtime()
                    val nowUp = SystemClock.uptimeMillis()
                    // For example, if 10 min of elapsedRealtime passed but only 7 min of uptime,
                    // the segment is 3 min of sleep. Negative values are clamped to 0.
                    val segment = (nowElapsed - lastAcquireTime) - (nowUp - uptimeAtAcquire)
                    accumulatedMs += segment.coerceAtLeast(0L)
                    lastAcquireTime = nowElapsed
                    uptimeAtAcquire = nowUp
                }
                acquireCount = 0
                wakeLock.value.release()
                // All tracking is zeroed, so the next acquireWakeLock starts a fresh hold.
                lastAcquireTime = 0
                uptimeAtAcquire = 0
                accumulatedMs = 0
                Logger2.logVerbose("WakeLock Released Manually")
                BeaconState.updateWakeLockStatus("released")
            } else {
                Logger2.logVerbose("WakeLock Already Released")
                BeaconState.updateWakeLockStatus("already released")
            }
        } catch (e: Exception) {
            Logger2.logError("WakeLock Release Failed: ${e.message}")
            BeaconState.updateWakeLockStatus("released failed")
        }
    }

    fun isTimerRunning(timerKind: Int): Boolean {
        val groupNo = getTimerKey(timerKind)
        // The result is false when the group was never started, because it then has no flag.
        return flags[groupNo]?.get() == true
    }

    fun tick(duration: Long, timerKind: Int) {
        try {
            // Exceptions from the handler are logged and swallowed, so they never propagate to the
            // caller.
            timerTick.handleDone()
        } catch(e: Exception) {
            Logger2.logError("Exception in timerTick.tick(): ${e.message}")
        }
    }

    fun acquireWakeLock(acquire: Boolean, timeoutMin: Long, refreshMin: Long) {
        if (!acquire) {
            Logger2.logVerbose("WakeLock denied")
            return
        }
        held.set(true)
        // Minutes are converted to milliseconds, for example 10 becomes 600,000. Zero or negative
        // arguments keep the previous values.
        if (timeoutMin > 0L) timeoutMs = timeoutMin * 60 * 1000
        if (refreshMin > 0L) refreshMs = refreshMin * 60 * 1000

        val nowElapsed = SystemClock.elapsedRealtime()
        // The first acquire starts tracking. It neither increments acquireCount nor updates
        // BeaconState.
        if (lastAcquireTime == 0L) {
            lastAcquireTime = nowElapsed
            uptimeAtAcquire = SystemClock.uptimeMillis()
            accumulatedMs = 0L
            wakeLock.value.acquire(timeoutMs)
            return
        }

        // The lock is still fresh, so no refresh is needed. For example, 10 min since the last
        // acquire is below 25 min.
        if (wakeLock.value.isHeld && lastAcquireTime > 0L && (nowElapsed - lastAcquireTime) < refreshMs) {
            return
        }

        try {
            if (lastAcquireTime > 0L) {
                val elapsedNow = SystemClock.elapsedRealtime()
                val upNow = SystemClock.uptimeMillis()
                val segment = (elapsedNow - lastAcquireTime) - (upNow - uptimeAtAcquire)
                accumulatedMs += segment.coerceAtLeast(0L)
                lastAcquireTime = elapsedNow
                uptimeAtAcquire = upNow
            }
            // The lock is not reference counted, so acquiring again needs no matching extra
            // release.
            wakeLock.value.acquire(timeoutMs)
            acquireCount++
            BeaconState.updateWakeLockStatus("acquire[${acquireCount}]")
            Logger2.logVerbose("WakeLock Acquired/Refreshed $acquireCount")
        } catch (e: Exception) {
            Logger2.logError("WakeLock Acquire Failed: ${e.message}")
            BeaconState.updateWakeLockStatus("failed")
        }
    }

    fun getHeldTime(): Long {
        // The result is 0 when no hold is tracked.
        if (lastAcquireTime == 0L || uptimeAtAcquire == 0L) return 0L
        val nowElapsed = SystemClock.elapsedRealtime()
        val nowUp = SystemClock.uptimeMillis()
        val segment = (nowElapsed - lastAcquireTime) - (nowUp - uptimeAtAcquire)
        // The result is the closed segments plus the segment still open since the last acquire or
        // refresh.
        return accumulatedMs + segment.coerceAtLeast(0L)
    }

}
