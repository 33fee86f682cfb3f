package sdk.core.base.lib.module.ble

import com.fenlera.vtms.mobile.zeros.ble.BleManager

/** Runs after an open-door advertiser started: its command leaves the queue and the door is free for the next. */
class OpenDoorStartedTask(val manager: BleManager) : Runnable {
    override fun run() {
        manager.doorQueue.poll()
        BleManager.setDoorBusy(manager, false)
    }
}
