/*
 * Checks beacon message authentication codes by recomputing them from the message bytes, minus the
 * trailing four, and comparing them with the received hex MAC. The counter checks use
 * MtaCoreFunctions.generateMac and accept the given counter, the next one or the previous one. The
 * session check uses the first four bytes of a SHA-256 digest and then also requires matching
 * session IDs. verifyBeacon picks the check from the beacon type and the number of derive values,
 * and every check logs both MACs and returns false instead of throwing.
 */
package mac

import app.core.CardBeacon
import app.core.OpenNotify
import app.core.TimestampedItem
import codec.HexCodec
import com.fenlera.vtms.mobile.zeros.MtaCoreFunctions
import com.fenlera.vtms.mobile.zeros.bytes.ByteArray as MtaByteArray
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import org.apache.commons.lang3.StringUtils
import java.security.MessageDigest

class MacVerifier() : Cipher2 {
    private val TAG: String? = MacVerifier::class.simpleName

    /**
     * OpenNotify needs exactly two derive values (counter, tail). CardBeacon uses the counter
     * check with two values and the session check with one, and any other count gives false.
     * Beacons of any other type return true without a check.
     */
    fun verifyBeacon(beacon: TimestampedItem, vararg deriveData: String): Boolean {
        if (beacon is OpenNotify) {
            if (deriveData.size != 2) {
                Logger2.logError("OpenNotify DeriveData size is must be 2 [${deriveData}]")
                return false
            }
            return this.checkMacWithCounter(beacon, deriveData[0], deriveData[1])
        } else if (beacon is CardBeacon) {
            if (deriveData.size == 2) {
                return this.checkMacWithRetry(beacon, deriveData[0], deriveData[1])
            } else if (deriveData.size == 1) {
                return this.checkSessionMac(beacon, deriveData[0])
            } else {
                Logger2.logError("BusConfirm DeriveData size is must be 2 [${deriveData}]")
                return false
            }
        }
        return true
    }

    /**
     * Interface entry point that passes straight to generateMac2.
     */
    override fun generateMac(inputData: ByteArray, hours: String, endOfYear: String): ByteArray = generateMac2(inputData, hours, endOfYear)

    /**
     * Wraps the input in the library's ByteArray type and returns the MAC computed with the given
     * counter and tail strings.
     */
    fun generateMac2(inputData: ByteArray, hours: String, endOfYear: String): ByteArray {
        return MtaCoreFunctions.generateMac(MtaByteArray.of(inputData), hours, endOfYear)
    }

    /**
     * The counter must parse as a decimal Int; a non-numeric value throws inside the try and
     * yields false.
     */
    fun checkMacWithCounter(notify: OpenNotify, counter: String, deriveTail: String): Boolean {
        return try {
            val receivedMac = HexCodec.hexToBytes(notify.mac)
            // Payloads shorter than four bytes make copyOfRange throw, which also ends in false.
            val rawBytes = notify.data.copyOfRange(0, notify.data.size - 4)

            val calculated = this.generateMac2(rawBytes, counter, deriveTail)
            Logger2.logError("checkMAC(),   receivedMac: ${notify.mac}")
            Logger2.logError("checkMAC(), calculatedMac: ${HexCodec.bytesToHex(calculated)}")

            if (!receivedMac.contentEquals(calculated)) {
                // Second try with the next counter padded to four digits, so "0041" becomes
                // "0042".
                val recheckCounter = StringUtils.leftPad((counter.toInt() + 1).toString(), 4, "0")
                val recalculated = this.generateMac2(rawBytes, recheckCounter, deriveTail)
                val equalsAfter = receivedMac.contentEquals(recalculated)
                Logger2.logError("checkMAC(), Rechecked After receivedMac: ${notify.mac}")
                Logger2.logError("checkMAC(), Rechecked After calculatedMac: ${HexCodec.bytesToHex(recalculated)}")
                if (!equalsAfter) {
                    // The previous counter is tried only when it stays positive. With "0001" it
                    // would be 0, so the method returns false without a third MAC; with "0041" the
                    // third try uses "0040".
                    if (counter.toInt() - 1 <= 0) {
                        return false
                    }
                    val recheckBeforeCounter = StringUtils.leftPad(
                        (counter.toInt() - 1).toString(),
                        4,
                        "0"
                    )
                    val previousCalculated = this.generateMac2(rawBytes, recheckBeforeCounter, deriveTail)
                    val equalsBefore = receivedMac.contentEquals(previousCalculated)
                    Logger2.logError("checkMAC(), Rechecked Before receivedMac: ${notify.mac}")
                    Logger2.logError("checkMAC(), Rechecked Before calculatedMac: ${HexCodec.bytesToHex(previousCalculated)}")
                    return equalsBefore
                }
                // Reached only when the next-counter MAC matched, so the result here is true.
                equalsAfter
            } else {
                true
            }
        } catch (exc: Exception) {
            Logger2.logException(exc)
            return false
        }
    }

    /**
     * Same three-step counter match as checkMacWithCounter, but on card.rawBytes and with counters
     * padded to six digits. For example, "000199" retries with "000200" and then "000198", the
     * last only because 198 is positive.
     */
    fun checkMacWithRetry(card: CardBeacon, counter: String, deriveTail: String): Boolean {
        return try {
            val receivedMac = HexCodec.hexToBytes(card.mac)
            val rawBytes = card.rawBytes.copyOfRange(0, card.rawBytes.size - 4)

            val calculated = this.generateMac2(rawBytes, counter, deriveTail)
            Logger2.logError("checkMAC(),   receivedMac: ${card.mac}")
            Logger2.logError("checkMAC(), calculatedMac: ${HexCodec.bytesToHex(calculated)}")

            if (!receivedMac.contentEquals(calculated)) {
                Logger2.logError("checkMAC(), mac not matched, retry")
                val recheckCounter = StringUtils.leftPad((counter.toInt() + 1).toString(), 6, "0")
                val recalculated = this.generateMac2(rawBytes, recheckCounter, deriveTail)
                val equalsAfter = receivedMac.contentEquals(recalculated)
                Logger2.logError("checkMAC(), Rechecked After receivedMac: ${card.mac}")
                Logger2.logError("checkMAC(), Rechecked After calculatedMac: ${HexCodec.bytesToHex(recalculated)}")
                if (!equalsAfter) {
                    if (counter.toInt() - 1 <= 0) {
                        return false
                    }
                    val recheckBeforeCounter = StringUtils.leftPad(
                        (counter.toInt() - 1).toString(),
                        6,
                        "0"
                    )
                    val previousCalculated = this.generateMac2(rawBytes, recheckBeforeCounter, deriveTail)
                    val equalsBefore = receivedMac.contentEquals(previousCalculated)
                    Logger2.logError("checkMAC(), Rechecked Before receivedMac: ${card.mac}")
                    Logger2.logError("checkMAC(), Rechecked Before calculatedMac: ${HexCodec.bytesToHex(previousCalculated)}")
                    return equalsBefore
                }
                equalsAfter
            } else {
                true
            }
        } catch (exc: Exception) {
            Logger2.logException(exc)
            return false
        }
    }

    /**
     * Builds an 18-byte buffer of a fixed two-byte prefix followed by rawBytes without its last
     * four bytes, hashes it with SHA-256, and compares the first four digest bytes with the
     * received MAC.
     */
    fun checkSessionMac(card: CardBeacon, hexString: String): Boolean {
        return try {
            // A 20-byte rawBytes fills the buffer exactly. A shorter one leaves trailing zero
            // bytes that are hashed too, and a longer one makes arraycopy throw, so the check
            // returns false.
            val result = ByteArray(18)
            val receivedMac = HexCodec.hexToBytes(card.mac)
            System.arraycopy(HexCodec.hexToBytes("2290"), 0, result, 0, 2)
            System.arraycopy(card.rawBytes, 0, result, 2, card.rawBytes.size - 4)
            val calculated = ByteArray(4)
            MessageDigest.getInstance("SHA-256").apply {
                this.update(result)
                System.arraycopy(this.digest(), 0, calculated, 0, 4)
            }
            val macMatch = receivedMac.contentEquals(calculated)
            Logger2.logError("checkMAC(),   receivedMac: ${card.mac}")
            Logger2.logError("checkMAC(), calculatedMac: ${HexCodec.bytesToHex(calculated)}")
            Logger2.logError("checkMAC(), macNotMatch: ${!macMatch}")
            // Both session IDs are decoded before the MAC result is used, so malformed hex in
            // either one throws and gives false even when the MAC failed.
            val cardSessionId = HexCodec.hexToBytes(card.sessionId)
            val requestSessionId = HexCodec.hexToBytes(hexString)
            // The result is true only when the MAC and the session ID bytes both match.
            if (macMatch) {
                val sessionIdNotMatch = !cardSessionId.contentEquals(requestSessionId)
                Logger2.logError("sessionIdNotMatch: ${sessionIdNotMatch}")
                !sessionIdNotMatch
            } else {
                false
            }
        } catch (exc: Exception) {
            Logger2.logException(exc)
            return false
        }
    }
}
