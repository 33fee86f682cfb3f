package mac

/**
 * Computes the MAC of an advertised command from its input block and the two derivation values.
 */
interface MacGenerator : MacProvider {
    fun generateMac(inputData: ByteArray, hours: String, endOfYear: String): ByteArray
}
