package sdk.core.base.lib.module.ble

import com.fenlera.vtms.mobile.zeros.ble.BleManager

/** Runs after the open-door advertiser stopped: the stop leaves the queue and the door is free for the next command. */
class OpenDoorStoppedTask(val manager: BleManager) : Runnable {
    override fun run() {
        manager.doorQueue.poll()
        BleManager.setDoorBusy(manager, false)
    }
}
