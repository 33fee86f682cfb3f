/*
 * Forwards binding events from the Android service connection to AgentManager, each in a coroutine
 * launched on the manager's scope; when scope is null the event is dropped.
 */
package com.fenlera.v3.internal.manage.agent

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.fenlera.v3.log.TmoneyLogger
import kotlinx.coroutines.launch

internal class AgentServiceConnection(val manager: AgentManager) : ServiceConnection {

    override fun onServiceConnected(className: ComponentName?,service: IBinder?) {
        // The binder is asserted non-null before the manager receives it.
        manager.scope?.launch { manager.onServiceConnected(service!!) }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        TmoneyLogger.d("[SdkV3] onServiceDisconnected", "TMONEY_SDKV3")
        manager.scope?.launch { manager.onServiceDisconnected() }
    }


    override fun onBindingDied(name: ComponentName?) {
        TmoneyLogger.d("[SdkV3] onBindingDied: $name", "TMONEY_SDKV3")
        manager.scope?.launch { manager.onBindingDied() }
    }
}
