/*
 * Holds the decoded tagless bus beacon fields. The lateinit strings throw if they are read before
 * BusTaglessBeacon.parse assigns them, and beaconNumber -1 and NOT_DEFINE are the defaults before
 * parsing.
 */
package app.core

abstract class BusTaglessData(id: Int) : TimestampedItem(id) {
    lateinit var vehicleId: String
    lateinit var lineId: String
    lateinit var deviceId: String
    lateinit var tripStartDate: String
    lateinit var driverId: String
    lateinit var stationId: String
    lateinit var deviceAndLineId: String
    lateinit var sameLineTransfer: String
    var beaconNumber: Int = -1
    var stationStatus: StationStatus = StationStatus.NOT_DEFINE
    var infoEnabled: Boolean = false

    companion object {
        @JvmStatic
        fun setReservedString(input: String) {}
    }
}
