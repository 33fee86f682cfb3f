package com.fenlera.vtms.mobile.zeros.ble.scan

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.fenlera.vtms.mobile.zeros.feature.log.Log

/**
 * Messages to the bound scan service: 1 hello (the scan starts; code 121 when no scanner can be had), 2 goodbye (the
 * scan stops and arg1 is reported as the end code, the handler's thread ends), 3 the recent transaction (logged), 4
 * the stall check (checkScanRefresh), 6 a refresh. Other codes go to the base handler.
 */
class ScanMessageHandler(val service: TaglessScanService, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> if (service.initScanner()) service.startScan() else service.reportCode(121)
            2 -> {
                service.stopScan()
                service.reportCode(msg.arg1)
                service.quitHandlerThread()
            }
            3 -> Log.debug("Recent transaction: " + msg.data.getLong("recentDeviceId", -1L) + " " + msg.data.getString("recentTransactionTime"))
            4 -> service.checkScanRefresh()
            6 -> service.refreshScan()
            else -> super.handleMessage(msg)
        }
    }
}
