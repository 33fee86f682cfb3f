/*
 * Polls the open-door flow kept in the shared BusAdvertiseManager every 500 ms on the main looper.
 * Once the flow is finished, or more than 2000 ms have passed since lastWatchMillis, it resets the
 * tagless controller (RAIL only), removes the head command and clears advertisingEnabled, which
 * lets OpenDoorWatcherThread take the next command.
 */
package app.opendoor.model

import android.os.Handler
import android.os.Looper

import com.fenlera.vtms.mobile.zeros.feature.PaymentHub
import com.fenlera.vtms.mobile.zeros.feature.TaglessTaskReset

import core.AppContextHolder

class OpenDoorCheckTask(val watcher: BusAdvertiseManager) : Runnable {
    override fun run() {
        // All five flags must be true at once; if any one is false, control falls through to the
        // timeout branch.
        if (watcher.watcherRunning && watcher.passPending && watcher.ticketingRunning && watcher.doorOpening && watcher.doorClosing) {
            // Open door flow is complete, reset to idle.
            val hub = PaymentHub.getInstance(AppContextHolder.getInstance(watcher.appContext).context)
            if (hub.isBound) {
                val controller = hub.taglessService!!.taglessController!!
                if (controller.processType == "RAIL") {
                    controller.routeEvent(TaglessTaskReset, "")
                }
            }
            watcher.currentCommand = 0
            watcher.commandQueue.poll()
            watcher.advertisingEnabled = false
        } else {
            // Timeout 2000ms, if stuck by any reason, reset states.
            val now = System.currentTimeMillis()
            if (now - watcher.lastWatchMillis > 2_000) {
                val hub = PaymentHub.getInstance(AppContextHolder.getInstance(watcher.appContext).context)
                if (hub.isBound) {
                    val controller = hub.taglessService!!.taglessController!!
                    if (controller.processType == "RAIL") {
                        controller.routeEvent(TaglessTaskReset, "")
                    }
                }
                watcher.currentCommand = 0
                watcher.commandQueue.poll()
                watcher.advertisingEnabled = false
            } else {
                // Each reschedule posts a new task instance and leaves lastWatchMillis unchanged,
                // so the 2000 ms window counts from the time the watcher thread set it.
                Handler(Looper.getMainLooper()).postDelayed(OpenDoorCheckTask(watcher), 500)
            }
        }
    }
}
