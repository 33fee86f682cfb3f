/*
 * Fills a BusParamBuilder with the owner's in and out scores (fraction dropped by toInt, so 3.9
 * becomes "3"), device status, beacon index deques and log history as an array.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

class BusLogParamSetter(private val owner: BusPaymentProcessor) : (BusParamBuilder) -> Unit {
    override fun invoke(builder: BusParamBuilder) {
        builder.`inScore`(owner.scores.first.toInt().toString())
        builder.`outScore`(owner.scores.second.toInt().toString())
        builder.`status`(owner.deviceStatus.value)
        builder.`beaconList`(owner.historyStore.getIndexDeques())
        builder.`logHistory`(owner.logHistory.toTypedArray())
    }
}
