package sdk.core.base.lib.module.ble

/** The open-door commands, with the command code the open-door advertiser reads (1 execute, 2 stop). */
enum class DoorCommand(val code: Int) {
    EXECUTE(1),
    STOP(2)
}
