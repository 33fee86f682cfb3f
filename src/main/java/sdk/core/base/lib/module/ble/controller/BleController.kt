package sdk.core.base.lib.module.ble.controller

import android.content.Context

/** The BLE controller of a manager: it holds the context it works in and the callback it tells when done. */
class BleController(val context: Context, val callback: BleControllerCallback)
