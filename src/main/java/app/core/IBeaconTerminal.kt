package app.core

/**
 * Marks the metro terminals decoded from iBeacon advertisements (MetroTerminalV1 and
 * MetroTerminalV2), as opposed to those read from service data.
 */
interface IBeaconTerminal
