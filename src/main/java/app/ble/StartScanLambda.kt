/*
 * Stops any running scan before starting a low-power scan on the controller.
 */
package app.ble

class StartScanLambda(val controller: TaglessScanner) {
    suspend operator fun invoke() {
        controller.stopScanning()
        controller.startLowPowerScan()
    }
}
