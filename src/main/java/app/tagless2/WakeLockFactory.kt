/*
 * Builds TimerManager's partial wake lock from the PowerManager system service.
 * setReferenceCounted(false) means a single release frees the lock however many times it was
 * acquired.
 */
package app.tagless2

import android.content.Context
import android.os.PowerManager

internal class WakeLockFactory(private val manager: TimerManager) : () -> PowerManager.WakeLock {
     override fun invoke(): PowerManager.WakeLock {
         val pm = manager.context.getSystemService(Context.POWER_SERVICE) as PowerManager
         return pm.newWakeLock(
             PowerManager.PARTIAL_WAKE_LOCK,
             "examplepay:BleBackGroundScanLock:Lock"
         ).apply {
             setReferenceCounted(false)
         }
     }
 }
