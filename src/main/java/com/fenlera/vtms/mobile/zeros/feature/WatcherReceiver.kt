package com.fenlera.vtms.mobile.zeros.feature

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenlera.vtms.mobile.state.TaglessServiceState

/**
 * Registered by TaglessServiceWatcher while it is observed: Bluetooth or location switched off is
 * published at once instead of waiting for the next poll.
 */
class WatcherReceiver(private val watcher: TaglessServiceWatcher) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            if (watcher.checkBleDisabled(intent)) {
                watcher.postValue(TaglessServiceState.BLE_FEATURE_DISABLED)
            }
        } else if (watcher.checkLocationFeatureDisabled(false)) {
            watcher.postValue(TaglessServiceState.LOCATION_FEATURE_DISABLED)
        }
    }
}
