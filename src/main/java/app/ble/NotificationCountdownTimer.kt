/*
 * Shows a progress notification for the given stage once per second, then cancels notification 623
 * and schedules the controller's restartRunnable 100 ms later.
 */
package app.ble

import android.app.NotificationManager
import android.content.Context
import android.os.CountDownTimer
import codec.NotificationHelper
import kotlin.jvm.internal.Ref

/**
 * totalMillis is the total duration. The timer ticks every 1000 ms.
 */
class NotificationCountdownTimer(val controller: TaglessScanner, totalMillis: Long, val stage: Int) : CountDownTimer(totalMillis, 1000L) {
    override fun onFinish() {
        val manager = controller.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(623)
        controller.handler.postDelayed(controller.restartRunnable, 100L)
    }

    override fun onTick(millis: Long) {
        // Integer division truncates, so 4999 ms remaining shows as 4 seconds.
        val secs = millis / 1000
        NotificationHelper.showProgressNotification(controller.context, stage, secs)
    }
}
