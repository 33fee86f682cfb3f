/*
 * Writes the owner's beacon vehicle ID and station ID into a BusParamBuilder, each parsed from hex
 * into decimal text.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder
import org.apache.commons.lang3.StringUtils

class ReadyVehicleSetter(private val owner: BusPaymentProcessor) : (BusParamBuilder) -> Unit {
    override fun invoke(builder: BusParamBuilder) {
        // Keeps the last four digits of the zero-padded decimal. For example, hex "1A2B" gives
        // 6699, then "00006699", then "6699".
        val vehicleId = StringUtils.leftPad(owner.busBeacon?.vehicleId?.toInt(16).toString(), 8, "0").substring(4)
        builder.`readyVehicle`(vehicleId)
        val stationId = owner.busBeacon?.stationId?.toInt(16)
        builder.`readyStation`(stationId.toString())
    }
}
