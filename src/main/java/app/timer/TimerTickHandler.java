/*
 * Handles ResetTimer expiry for RailTaglessProcessor: type 5 starts a WATING timer of 9999, and
 * any other type stops its long-log timer and clears it. Progress ticks are ignored.
 */
package app.timer;

import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade;
import com.fenlera.vtms.mobile.zeros.feature.log.LogSink;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;
import com.fenlera.vtms.mobile.zeros.feature.log.TimerType;

public final class TimerTickHandler implements TickListener {
    public final RailTaglessProcessor owner;

    public TimerTickHandler(RailTaglessProcessor driver) {
        this.owner = driver;
    }

    @Override
    public final void onProgress(int minutes, int ignored) {
    }

    @Override
    public final void onTick(int customQueue) {
        if (customQueue == 5) {
            this.owner.startTimer(TimerType.WATING, 9999);
            return;
        }
        // Stop the long-log timer
        LogSink logSink = LogFacade.logLevel;
        Logger2.logVerbose("stopTimerForLongLog called.");
        ResetTimer resetTimer = this.owner.getLongLogTimer();
        if (resetTimer != null) {
            resetTimer.cancelTimer();
        }
        // Clearing the reference after cancelling means a later expiry finds null and only logs.
        this.owner.setLongLogTimer(null);
    }
}
