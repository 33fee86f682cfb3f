package com.fenlera.vtms.mobile.zeros.ble.scan

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

import app.core.BusTaglessBeacon
import app.core.ObjectRegistry
import app.core.TaglessParser
import com.fenlera.vtms.mobile.zeros.feature.BeaconDispatcher
import com.fenlera.vtms.mobile.zeros.feature.TaglessFeature
import com.fenlera.vtms.mobile.zeros.feature.log.Log

/**
 * Scan results of the scan service: a result seen by the low-power scan upgrades the scan (refreshScan); a result of
 * the high-power scan is parsed (service data, else the Apple iBeacon data) and handed to every registered
 * dispatcher, and marks the service's last reset time.
 */
class ScanResultCallback(val service: TaglessScanService) : ScanCallback() {

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        process(result)
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        results.forEach { process(it) }
    }

    override fun onScanFailed(errorCode: Int) {
        Log.warn("Scan failed: $errorCode")
    }

    fun process(result: ScanResult) {
        val record = result.scanRecord ?: return
        if (this === service.lowPowerCallback) {
            Log.warn("Upgrade Scan!")
            service.refreshScan()
            return
        }
        try {
            val serviceData = record.serviceData
            if (serviceData.isNullOrEmpty()) {
                val beacon = record.getManufacturerSpecificData(76) ?: return
                val parsed = ObjectRegistry.instance.parseIBeacon(beacon, result.rssi, result.device.address, result.isConnectable)
                ObjectRegistry.registered.forEach { (it as BeaconDispatcher).dispatch(parsed) }
            } else {
                for ((uuid, data) in serviceData) {
                    val parsed = TaglessParser.parseServiceData(uuid, data, result.rssi)
                    for (handler in ObjectRegistry.registered) {
                        if (parsed is BusTaglessBeacon && handler is TaglessFeature && !parsed.infoEnabled) continue
                        (handler as BeaconDispatcher).dispatch(parsed)
                    }
                }
            }
            service.lastResetTime = System.currentTimeMillis()
        } catch (e: Exception) {
            Log.exception(e)
        }
    }
}
