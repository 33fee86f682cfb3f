/*
 * Restarts scanning by stopping it and switching back to the controller's current scanType.
 */
package app.ble

class RefreshScanLambda(val controller: TaglessScanner) {
    suspend operator fun invoke() {
        controller.stopScanning()
        controller.switchScanType(controller.scanType)
    }
}
