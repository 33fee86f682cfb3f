package app.timer

import com.fenlera.vtms.mobile.zeros.feature.log.Logger2

/**
 * Logs the rail processor's state changes and the beacon zone it follows; a zone is logged only
 * when it differs from the last one, since every beacon reports it.
 */
object RailStateRecorder {
    @Volatile
    var lastPosition: String = ""
        private set

    @JvmStatic
    fun recordState(state: String) {
        Logger2.logVerbose("[rail state] $state")
    }

    @JvmStatic
    fun recordPosition(position: String) {
        if (position != lastPosition) {
            lastPosition = position
            Logger2.logVerbose("[rail position] $position")
        }
    }
}
