/*
 * Wraps a single TaglessScanServiceV2 reference that is set once in the constructor.
 */
package app.ble;

import com.fenlera.vtms.mobile.zeros.ble.scan.TaglessScanServiceV2;

public final class ScanServiceHolder {
    public final TaglessScanServiceV2 scanService;

    public ScanServiceHolder(TaglessScanServiceV2 scanService){
        this.scanService = scanService;
    }
}
