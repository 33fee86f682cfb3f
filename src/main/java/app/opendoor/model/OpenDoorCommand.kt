package app.opendoor.model

/**
 * Names of the open-door commands the watcher runs: 1 EXECUTE, 2 STOP.
 */
object OpenDoorCommand {
    fun name(command: Int): String = when (command) {
        1 -> "EXECUTE"
        2 -> "STOP"
        else -> throw IllegalArgumentException("Unknown open door command: $command")
    }

    fun nameOrUnknown(command: Int): String = if (command == 1 || command == 2) name(command) else "UNKNOWN"
}
