/*
 * Reports this process's importance from ActivityManager.getMyMemoryState, matched to a
 * ProcessState level, or UNKNOWN when none matches.
 */
package codec

import android.app.ActivityManager
import android.content.Context

object ProcessStateResolver {
    fun resolve(context: Context): ProcessState {
        val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo().also {
            ActivityManager.getMyMemoryState(it)
        }
        return ProcessState.all
            .find { it.level == runningAppProcessInfo.importance }
            ?: ProcessState.UNKNOWN
    }
}
