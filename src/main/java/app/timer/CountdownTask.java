/*
 * Ticks a ResetTimer down by one per run and reports each value to the TickListener. When it
 * reaches zero, it fires onTick once and cancels the timer.
 */
package app.timer;

import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade;
import com.fenlera.vtms.mobile.zeros.feature.log.LogSink;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
    public final TickListener listener;
    public final ResetTimer state;

    public CountdownTask(ResetTimer state, TickListener listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ResetTimer resetTimer = this.state;
        resetTimer.setTime(resetTimer.getTime() - 1);
        this.listener.onProgress(this.state.getType(), this.state.getTime());
        LogSink logSink = LogFacade.logLevel;
        String tag = ResetTimer.Companion.getTAG();
        TagProvider.getTag();
        Logger2.logError("Timer current remaining Type : " + this.state.getTypeName() + ", time : " + this.state.getTime());
        // Only exactly 0 fires, and the time is then set to -1, so any later run reaches -2 and
        // never fires again. For example, 2 gives onProgress(type, 1), then onProgress(type, 0)
        // and onTick(type).
        if (this.state.getTime() == 0) {
            this.state.setTime(-1);
            TagProvider.getTag();
            Logger2.logError("Timer timeout reached. Type: " + this.state.getTypeName());
            try {
                // If onTick throws, cancelTimer is skipped and the exception is only printed.
                this.listener.onTick(this.state.getType());
                this.state.cancelTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
