/*
 * Runs a countdown that ticks once per second for a payment session and calls
 * PaymentManager.timeout() when the remaining count reaches zero. A single shared instance holds
 * the Timer, its TimerTask and the counter. Callers set the count with setTimeOut, begin with
 * startTimer, may extend a running countdown with addTimer, and end it with stopTimer. The counter
 * is changed both by the timer thread and by the thread that calls startTimer or addTimer.
 */
package com.obsavan.vcms.mobile.zeros.session.payment;

import android.content.Context;

import com.obsavan.vcms.mobile.zeros.PaymentManager;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

import java.util.Timer;
import java.util.TimerTask;

public class PaymentTimerManager {

    private static PaymentTimerManager instance;
    private TimerTask task;
    private Timer timer;
    private SdkLogger logger = SdkLoggerFactory.getLogger(this.getClass());

    private Context context;

    /**
     * Remaining ticks, in seconds; each run of the task subtracts one and addTimer adds to it.
     */
    private int cvmResetTimeout = 0;
    private int dualTabResponseTimeout = 0;

    /**
     * Lazily creates the single instance; the context passed on the first call is kept and
     * contexts passed later are ignored.
     */
    public static PaymentTimerManager getInstance(final Context context) {

        if(instance == null)
            instance = new PaymentTimerManager(context);

        return instance;
    }

    private PaymentTimerManager(final Context context) {
        this.context = context;
    }

    /**
     * Only stores the values; startTimer counts down whatever cvmResetTimeout holds, so this must
     * run first.
     */
    public void setTimeOut(int cvmReset, int dualTapResponse) {
        this.cvmResetTimeout = cvmReset;
        this.dualTabResponseTimeout = dualTapResponse;
    }

    public void startTimer() {

        // Clears any earlier timer so two tasks never decrement the same counter.
        stopTimer();

        timer = new Timer();

        task = new TimerTask() {
            @Override
            public void run() {

                try {
                    cvmResetTimeout--;

                    logger.debug("Payment Timer current remaining=" + cvmResetTimeout);

                    // Fires only when the count is exactly zero; a count that starts at zero or
                    // below keeps decreasing without calling timeout().
                    if(cvmResetTimeout == 0) {

                        logger.debug("Payment Timer timeout reached.");

                        // Cancels the timer from inside its own task; the timer and task fields
                        // stay set, so alive() remains true until stopTimer runs.
                        timer.cancel();
                        timer.purge();
                        PaymentManager.getInstance(context).timeout();
                    }
                } catch(Exception e) {
                    logger.error(e.getMessage(), e);
                }
            }
        };

        // The first scheduled tick comes after one second and later ticks follow each second.
        timer.schedule(task, 1000, 1000);

        // Runs one tick at once on the calling thread. With a count of 30 it becomes 29 here, and
        // timeout() follows 29 seconds later; with a count of 1 timeout() runs inside this call.
        task.run();

        logger.debug("Payment Timer started. cvmResetTimeout=" + cvmResetTimeout);
    }

    /**
     * Extends the countdown only while the timer field is set, which includes the time after the
     * timeout has fired but before stopTimer.
     */
    public void addTimer(int timersToAdd) {

        if(timer != null) {

            cvmResetTimeout += timersToAdd;

            logger.debug("Payment Timer added. timersToAdd=" + timersToAdd + ", current cvmResetTimeout=" + cvmResetTimeout);

        } else {

            logger.debug("Payment Timer is not running");
        }
    }

    public boolean alive() {
        return timer != null || task != null;
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if(task != null) {
            task.cancel();
            task = null;

            logger.debug("Payment Timer stopped.");
        }
    }
}
