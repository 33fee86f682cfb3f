package debug

import android.util.Log

/**
 * Debug lines under a tag (android.util.Log.d).
 */
class DebugLogger {
    companion object {
        fun debug(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}
