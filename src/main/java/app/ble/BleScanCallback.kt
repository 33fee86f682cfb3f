/*
 * Turns BLE scan results into beacon objects and hands each one to every handler in
 * ObjectRegistry.registered. Both scan callbacks feed processScanResult. It first tries Apple
 * manufacturer data when the advertisement carries an empty service data map, then parses each
 * service data entry. A callback that is the applet's low-power callback dispatches nothing and
 * asks the applet to refresh scanning instead. Each dispatch round that completes without an
 * exception stamps the applet's lastResetTime with the current time.
 */
package app.ble

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.os.Build
import app.core.BusTaglessBeacon
import app.core.ObjectRegistry
import app.core.TaglessParser
import com.fenlera.vtms.mobile.zeros.feature.BeaconDispatcher
import com.fenlera.vtms.mobile.zeros.feature.TaglessFeature
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade

/**
 * Concrete subclasses must also implement ScanFailureListener, since processScanResult casts this
 * to it and would throw ClassCastException otherwise.
 */
abstract class BleScanCallback : ScanCallback() {

    fun processScanResult(scanResult: ScanResult) {
        val scanRecord = scanResult.scanRecord ?: return
        
        val serviceList = scanRecord.serviceData
        val signalStrength = scanResult.rssi
        val deviceAddress = scanResult.device.address
        // Before API 26, connectability is taken from whether the advertising flags have the bit
        // with value 2 set.
        val isConnectable = if (Build.VERSION.SDK_INT >= 26) {
            scanResult.isConnectable
        } else {
            (scanRecord.advertiseFlags and 2) == 2
        }

        // No service data: check the Apple manufacturer data
        if (serviceList != null && serviceList.isEmpty()) {
            // Only a non-null map that is empty reaches here; a null map skips Apple parsing
            // entirely.
            val rawData = scanRecord.getManufacturerSpecificData(76) // 0x004C (Apple)
            if (rawData != null) {
                val callback = this as ScanFailureListener
                // When this instance is the applet's low-power callback, the result is not parsed;
                // each such result instead triggers refreshScanning.
                if (callback == callback.applet.lowPowerCallback) {
                    LogFacade.logError("Upgrade Scan!")
                    callback.applet.refreshScanning()
                } else {
                    try {
                        val registry = ObjectRegistry.instance
                        val parsed = registry.parseIBeacon(rawData, signalStrength, deviceAddress, isConnectable)
                        val accepted = ObjectRegistry.registered
                        val iter = accepted.iterator()
                        while (iter.hasNext()) {
                            val h = iter.next()
                            (h as BeaconDispatcher).dispatch(parsed)
                        }
                        // Reached only if parsing and every dispatch succeeded; any exception,
                        // including a handler that is not a BeaconDispatcher, skips this timestamp
                        // and is only printed.
                        callback.applet.lastResetTime = System.currentTimeMillis()
                    } catch (err: Exception) {
                        err.printStackTrace()
                    }
                }
            }
        }

        // Tagless Service Data Iteration
        if (serviceList == null || serviceList.isEmpty()) return
        
        // An empty map already returned above, so the Apple path never falls through into this
        // loop.
        val keyBag = serviceList.keys
        if (keyBag.isEmpty()) return
        
        val iterator = keyBag.iterator()
        keys@ while (iterator.hasNext()) {
            val svcUuid = iterator.next()
            // Entries whose byte array is null are skipped without dispatch.
            val rawBinary = serviceList[svcUuid] ?: continue
            
            val callback = this as ScanFailureListener
            // The low-power check runs per entry, so one advertisement with three service data
            // entries calls refreshScanning three times.
            if (callback == callback.applet.lowPowerCallback) {
                LogFacade.logError("Upgrade Scan!")
                callback.applet.refreshScanning()
            } else {
                try {
                    val registry = ObjectRegistry.instance
                    val tagResult = TaglessParser.parseServiceData(svcUuid, rawBinary, signalStrength)
                    
                    val accepted = ObjectRegistry.registered
                    val handlers = accepted.iterator()
                    while (handlers.hasNext()) {
                        val h = handlers.next()
                        // A disabled bus beacon skips the rest of this service data entry
                        if (tagResult is BusTaglessBeacon && h is TaglessFeature) {
                            // For a disabled bus beacon, reaching a TaglessFeature handler
                            // abandons this entry: handlers earlier in the list have already
                            // received it, later ones do not, and lastResetTime is not updated.
                            if (!tagResult.infoEnabled) continue@keys
                        }
                        (h as BeaconDispatcher).dispatch(tagResult)
                    }
                    callback.applet.lastResetTime = System.currentTimeMillis()
                } catch (err: Exception) {
                    err.printStackTrace()
                }
            }
        }
    }

    /**
     * Final, so every batched result is routed through processScanResult one at a time, in list
     * order.
     */
    final override fun onBatchScanResults(results: MutableList<ScanResult>) {
        super.onBatchScanResults(results)
        results.forEach { processScanResult(it) }
    }

    final override fun onScanResult(eventType: Int, result: ScanResult) {
        super.onScanResult(eventType, result)
        processScanResult(result)
    }
}
