/*
 * Builds a new TaglessScanner for the service, wrapping the service in a fresh ScanServiceHolder
 * on each call.
 */
package app.ble

import com.fenlera.vtms.mobile.zeros.ble.scan.TaglessScanServiceV2

class ScanControllerProvider(val service: TaglessScanServiceV2) : () -> TaglessScanner {
    override fun invoke(): TaglessScanner {
        val handle = ScanServiceHolder(service)
        return TaglessScanner(service, handle)
    }
}
