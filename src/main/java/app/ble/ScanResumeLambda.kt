/*
 * Resumes scanning in one of three ways: a retry stops and restarts after 2000 ms, a process
 * priority other than 3 refreshes in place, and priority 3 stops and restarts after 100 ms.
 */
package app.ble

import com.fenlera.vtms.mobile.zeros.feature.TaglessFeature

class ScanResumeLambda(val retry: Boolean, val controller: TaglessScanner) {
    suspend operator fun invoke() {
        if (retry) {
            controller.stopScanning()
            controller.handler.postDelayed(controller.restartRunnable, 2000L)
        } else {
            val focused = TaglessFeature.getInstance(controller.context).getProcessPriority() != 3
            if (focused) {
                controller.refreshScanning()
            } else {
                controller.stopScanning()
                controller.handler.postDelayed(controller.restartRunnable, 100L)
            }
        }
    }
}
