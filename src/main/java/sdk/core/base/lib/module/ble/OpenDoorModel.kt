package sdk.core.base.lib.module.ble

import app.opendoor.model.ServiceUuidModel

/**
 * One open-door command for the BLE manager's queue: the advertiser's model (app.opendoor.model.OpenDoorModel)
 * made from the command alone, so the open-door advertiser takes it as its "openDoorModel" extra.
 */
class OpenDoorModel(val doorCommand: DoorCommand) : app.opendoor.model.OpenDoorModel(ServiceUuidModel(doorCommand.code)) {

    class Builder(val doorCommand: DoorCommand) {
        fun build() = OpenDoorModel(doorCommand)
    }
}
