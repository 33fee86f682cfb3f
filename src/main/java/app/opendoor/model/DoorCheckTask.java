/*
 * Completes a stop of door advertising for a BusAdvertiseManager. It finishes at once when none of
 * the manager's activity flags is set. Otherwise it finishes only after more than two seconds have
 * passed since lastStopMillis, and until then reposts a fresh check on the main looper every 500
 * ms. Finishing resets currentCommand, removes the head of commandQueue and clears
 * advertisingEnabled.
 */
package app.opendoor.model;

import android.os.Handler;
import android.os.Looper;

import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade;
import com.fenlera.vtms.mobile.zeros.feature.log.LogSink;
import com.fenlera.vtms.mobile.zeros.feature.log.LogWriter;

public final class DoorCheckTask implements Runnable {
    public DoorCheckTask(final BusAdvertiseManager busAdvertiseManager) {
        owner = busAdvertiseManager;
    }

    @Override
    public final void run() {
        BusAdvertiseManager busAdvertiseManager = this.owner;
        if (busAdvertiseManager.watcherRunning || busAdvertiseManager.passPending || busAdvertiseManager.ticketingRunning || busAdvertiseManager.doorOpening || busAdvertiseManager.doorClosing) {
            // For example, with a flag still set, a check 1500 ms after the stop reposts itself,
            // while one at 2500 ms finishes anyway.
            if (System.currentTimeMillis() - busAdvertiseManager.lastStopMillis > 2000L) {
                busAdvertiseManager.currentCommand = 0;
                busAdvertiseManager.commandQueue.poll();
                owner.advertisingEnabled = false;
                LogWriter logWriter = LogSink.instance;
                LogFacade.logDebug("###### Stop Open Door Done Case 2 ######");
            } else {
                // A new task is posted on each retry, and it reads the same manager's fields again
                // when it runs.
                new Handler(Looper.getMainLooper()).postDelayed(new DoorCheckTask(busAdvertiseManager), 500L);
                LogWriter logWriter = LogSink.instance;
                LogFacade.logDebug("###### Stop Open Door Re-Check ######");
            }
        } else {
            busAdvertiseManager.currentCommand = 0;
            busAdvertiseManager.commandQueue.poll();
            owner.advertisingEnabled = false;
            LogWriter logWriter = LogSink.instance;
            LogFacade.logDebug("###### Stop Open Door Done Case 1 ######");
        }
    }

    public final BusAdvertiseManager owner;
}
