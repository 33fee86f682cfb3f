package codec

import android.app.ActivityManager.RunningAppProcessInfo

/**
 * The app process's importance, by the level ActivityManager reports for it.
 */
enum class ProcessState(val level: Int) {
    FOREGROUND(RunningAppProcessInfo.IMPORTANCE_FOREGROUND),
    FOREGROUND_SERVICE(RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE),
    VISIBLE(RunningAppProcessInfo.IMPORTANCE_VISIBLE),
    PERCEPTIBLE(RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE),
    TOP_SLEEPING(RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING),
    CANT_SAVE_STATE(RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE),
    SERVICE(RunningAppProcessInfo.IMPORTANCE_SERVICE),
    CACHED(RunningAppProcessInfo.IMPORTANCE_CACHED),
    GONE(RunningAppProcessInfo.IMPORTANCE_GONE),
    UNKNOWN(-1);

    companion object {
        val all: List<ProcessState> get() = entries
    }
}
