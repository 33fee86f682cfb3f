/*
 * Counts down the owning UsimPaymentController's channel-open timer, taking one from its remaining
 * count on each run. When the count reaches zero or below, it has the main thread re-publish the
 * tagless state, adds one to the wait count, and cancels and purges the owner's Timer.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;

import com.fenlera.vtms.mobile.TaglessApplication;
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade;
import com.fenlera.vtms.mobile.zeros.feature.log.LogSink;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

import java.util.Timer;
import java.util.TimerTask;

public final class ChannelOpenTimerTask extends TimerTask {
    public final UsimPaymentController owner;

    public ChannelOpenTimerTask(UsimPaymentController usimPaymentController) {
        this.owner = usimPaymentController;
    }

    // Re-publishes the current tagless state to its observers.
    public static final void updateStateOnMain() {
        TaglessApplication.Companion companion = TaglessApplication.Companion;
        companion.getInstance().getTaglessStateModel().getTaglessState()
                .postValue(companion.getInstance().getTaglessStateModel().getTaglessState().getValue());
    }

    @Override
    public final void run() {
        // Every exception is caught and printed, because an exception escaping a TimerTask ends
        // the Timer's thread and its other scheduled tasks.
        try {
            UsimPaymentController usimPaymentController = this.owner;
            // For example, remaining 3 becomes 2, 1 and then 0, and that third run fires the
            // timeout. A start value of 0 fires on the first run, at -1.
            usimPaymentController.setTimerRemaining(usimPaymentController.getTimerRemaining() - 1);
            LogSink logSink = LogFacade.logLevel;
            Logger2.logError("Channel Open Timer current remaining=" + this.owner.getTimerRemaining());
            if (this.owner.getTimerRemaining() <= 0) {
                Logger2.logError("Channel Open Timer timeout reached.");
                // The update is posted to the main looper because run executes on the Timer's
                // background thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        ChannelOpenTimerTask.updateStateOnMain();
                    }
                });
                UsimPaymentController usimPaymentController2 = this.owner;
                usimPaymentController2.setWaitCount(usimPaymentController2.getWaitCount() + 1);
                // Cancelling from inside run lets this run finish but stops later runs; the null
                // checks cover a getTimer that returns null.
                Timer timer = this.owner.getTimer();
                if (timer != null) {
                    timer.cancel();
                }
                Timer timer2 = this.owner.getTimer();
                if (timer2 != null) {
                    timer2.purge();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
