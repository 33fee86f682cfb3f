package sdk.core.base.lib.module.ble.controller

/** Told when the BLE controller has finished a metro process. */
interface BleControllerCallback {
    fun onComplete()
}
