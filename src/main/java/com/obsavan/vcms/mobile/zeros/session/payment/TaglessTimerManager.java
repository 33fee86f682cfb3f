/*
 * Counts down a reset period once per second through one shared instance and calls
 * TaglessPaymentManger.timeout() when the count reaches zero. setTimeOut stores the count and
 * startTimer replaces any earlier timer and begins the countdown. addTimer extends a running
 * countdown only while fewer than 30 ticks remain, and stopTimer cancels and clears both the timer
 * and the task.
 */
package com.obsavan.vcms.mobile.zeros.session.payment;

import android.content.Context;

import com.obsavan.vcms.mobile.zeros.TaglessPaymentManger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

import java.util.Timer;
import java.util.TimerTask;

public class TaglessTimerManager {

    private static TaglessTimerManager instance;
    private TimerTask task;
    private Timer timer;
    private SdkLogger logger = SdkLoggerFactory.getLogger(this.getClass());

    private final Context context;

    /**
     * Remaining ticks in seconds, shared by the timer thread and by the threads that call
     * startTimer and addTimer.
     */
    private int resetTimeout = 0;

    /**
     * The context from the first call is kept; later contexts are ignored.
     */
    public static TaglessTimerManager getInstance(final Context context) {

        if(instance == null)
            instance = new TaglessTimerManager(context);

        return instance;
    }

    private TaglessTimerManager(final Context context) {
        this.context = context;
    }

    public void setTimeOut(int reset) {
        this.resetTimeout = reset;
    }

    public void startTimer() {

        // Stops any earlier timer so only one task decrements resetTimeout.
        stopTimer();

        timer = new Timer();

        task = new TimerTask() {
            @Override
            public void run() {

                try {
                    resetTimeout--;

                    logger.debug("Tagless Timer current remaining=" + resetTimeout);

                    // Only an exact zero triggers the timeout; a count that starts at zero or
                    // below keeps decreasing.
                    if(resetTimeout==0) {

                        logger.debug("Tagless Timer timeout reached.");

                        // The timer is cancelled, but its fields stay set until stopTimer, so
                        // alive() still returns true.
                        timer.cancel();
                        timer.purge();
                        TaglessPaymentManger.getInstance(context).timeout();
                    }
                } catch(Exception e) {
                    logger.error(e.getMessage(), e);
                }
            }
        };

        // The first scheduled tick comes one second after the start.
        timer.schedule(task, 1000, 1000);

        // Runs one tick immediately on the caller's thread. For example, a count of 10 becomes 9
        // here and the timeout comes 9 seconds later.
        task.run();

        logger.debug("Tagless Timer started. resetTimeout=" + resetTimeout);
    }

    /**
     * Caps extensions at 30 remaining ticks.
     */
    public void addTimer(int timersToAdd) {
        addTimer(timersToAdd, 30);
    }

    private void addTimer(int timersToAdd, int notRunningStandardTimer) {

        // Adds only while a timer exists and fewer than the cap remain. With 25 remaining, adding
        // 10 gives 35; with 30 or more, the amount is dropped and the else branch logs.
        if(timer != null && resetTimeout < notRunningStandardTimer) {

            resetTimeout += timersToAdd;

            logger.debug("Tagless Timer added. timersToAdd=" + timersToAdd + ", current resetTimeout=" + resetTimeout);

        } else {

            logger.debug("Tagless Timer is not running");
        }
    }

    public boolean alive() {
        return timer != null || task != null;
    }

    /**
     * Safe to call when nothing is running; the log line is written only if a task existed.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if(task != null) {
            task.cancel();
            task = null;

            logger.debug("Tagless Timer stopped.");
        }
    }
}
