/*
 * Links a PaymentHub to a bound service. On connect it stores the binder's service in the hub,
 * marks the hub bound and attaches a listener. On disconnect it only clears the bound flag and
 * leaves the stored service in place.
 */
package com.fenlera.vtms.mobile.zeros.feature

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2

class ManagerServiceConnection(private val manager: PaymentHub) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        Logger2.logVerbose("Current Service Connected is : ClassName : $name | ServiceBinder : {}$service")
        manager.taglessService = (service as ServiceBinder).service
        manager.isBound = true
        // This runs after the hub stores the service, so the listener attaches to that stored
        // instance.
        manager.taglessService?.attachListener()
        Logger2.logVerbose("remote_service_connected :  $name")
    }

    override fun onServiceDisconnected(name: ComponentName) {
        manager.isBound = false
        Logger2.logVerbose("remote_service_disconnected :  $name")
    }

}
