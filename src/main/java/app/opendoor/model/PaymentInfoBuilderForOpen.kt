package app.opendoor.model

import com.fenlera.vtms.mobile.zeros.feature.Direction
import mac.MacVerifier

/**
 * The open-door request of a rail payment, in the card's and gate's terms, set on the V2 open-door
 * builder and MACed, ready for the advertiser to derive its UUIDs: the terminal's TRN seeds the payload, the card id is the device id, the
 * direction code sets the direction bits, the transfer flag is the enable bit, and the session id
 * from the last open notify ends the MAC block; the MAC is keyed with the mag zone's hours and
 * station. The open scores and the timeout travel with the model to the watcher.
 */
class PaymentInfoBuilderForOpen {
    var cardId: String? = null
    var cardType: String? = null
    var disrate: String? = null
    var cardBin: String? = null
    var cardAccount: String? = null
    var userCode: String? = null
    var trn: String = ""
    var inOut: String = ""
    var transfer: String = "0"
    var peekMag: String = ""
    var categoryCode: String = ""
    var resultCode: String = ""
    var sessionToken: String? = null
    var hours: String = ""
    var magPosition: Int = 0
    var magStationId: String = ""
    var timeoutMs: Int = 0
    var peekMagText: String = ""
    var lockedInOut: Direction = Direction.UNKNOWN
    var inScore: String = ""
    var outScore: String = ""
    var macVerifier: MacVerifier? = null

    fun build(): ServiceUuidModel {
        val builder = OpenDoorModelV2Builder()
        builder.seedHex = trn
        builder.deviceId = cardId
        builder.typeFlag = inOut
        builder.enableFlag = transfer
        builder.counterText = hours
        builder.keyAlias = magStationId
        builder.macHex = sessionToken
        builder.suffixHex = sessionToken
        builder.opCodeHex = categoryCode.padStart(2, '0')
        builder.stateHex = resultCode
        builder.extraHex1 = cardType
        builder.extraHex2 = disrate
        builder.keyHex = userCode
        builder.tokenHex = cardBin
        builder.rawCode = cardAccount
        builder.flagsB = magPosition
        builder.flagsA = timeoutMs
        builder.text = peekMagText
        builder.type = lockedInOut
        builder.remark = inScore
        builder.note = outScore
        builder.cipher = macVerifier
        builder.build128bitUuid()
        return builder
    }
}
