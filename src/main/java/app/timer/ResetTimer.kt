/*
 * Timer subclass that runs one CountdownTask, built in init from this timer and the listener,
 * every second once reset has set the type and time. reset and cancelTimer share a lock, and
 * getTypeName turns the type into a log label, so -1 before reset gives UNDEFINED.
 */
package app.timer

import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import java.util.Timer

class ResetTimer(timerTick: TickListener) : Timer() {
    private var type = -1
    private var time = -1
    private final val lock = Any()
    private val task: CountdownTask

    init {
        task = CountdownTask(this, timerTick)
    }

    fun setTime(time: Int) {
        this.time = time
    }

    fun getTime(): Int {
        return time
    }

    fun getType(): Int {
        return type
    }

    fun reset(type: Int, time: Int) {
        synchronized(this.lock) {
            this.type = type
            this.time = time
            Logger2.e("ResetTimer Start Type : " + getTypeName() + ", time : " + time)
            // java.util.Timer accepts a given TimerTask only once and refuses scheduling after
            // cancel, so an instance can be reset at most once; a second call throws
            // IllegalStateException.
            schedule(this.task, 1000, 1000)
        }
    }

    fun cancelTimer() {
        synchronized(this.lock) {
            try {
                cancel()
                purge()
                task.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getTypeName(): String {
        return when (type) {
            0 -> "OPEN_DOOR"
            1 -> "OPEN_NOTIFY"
            2 -> "INOUT_CHANGE"
            3 -> "OPEN_NOTIFY_07_RESET"
            4 -> "VC_RELEASE"
            5 -> "PRE_TAGLESS_PARAM_LOG"
            else -> "UNDEFINED"
        }
    }

    companion object {
        val TAG = ResetTimer::class.simpleName
    }
}
