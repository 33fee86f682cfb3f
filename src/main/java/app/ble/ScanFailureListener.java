/*
 * Handles BLE scan failures for a TaglessScanner: an already-started failure (code 1) is only
 * logged, and every other code becomes a service error code passed to abortService.
 */
package app.ble;

import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

public final class ScanFailureListener extends BleScanCallback {
    public final TaglessScanner applet;

    public ScanFailureListener(TaglessScanner applet){
        this.applet = applet;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        if (errorCode == 1) {
            Logger2.logVerbose("onScanFailed SCAN_FAILED_ALREADY_STARTED");
            return;
        }
        // Map the BLE scan failure code to the service's own error code
        int scanErrorCode;
        // Codes 2 to 6 become 6100 plus the code, so 4 gives 6104; anything else, such as 9 or a
        // negative value, gives 6107.
        switch (errorCode) {
            case 1:
                scanErrorCode = 6101;
                break;
            case 2:
                scanErrorCode = 6102;
                break;
            case 3:
                scanErrorCode = 6103;
                break;
            case 4:
                scanErrorCode = 6104;
                break;
            case 5:
                scanErrorCode = 6105;
                break;
            case 6:
                scanErrorCode = 6106;
                break;
            default:
                scanErrorCode = 6107;
                break;
        }
        applet.abortService(scanErrorCode);
    }
}
