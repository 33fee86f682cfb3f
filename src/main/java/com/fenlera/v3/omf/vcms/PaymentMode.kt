/*
 * Payment modes, each flagged by whether it runs over NFC; only the three NFC_ variants are true.
 */
package com.fenlera.v3.omf.vcms

enum class PaymentMode(val isNfc: Boolean) {

    NFC_GRAY(true), NFC_WHITE_MEMORY(true), NFC_WHITE_FILE(true),
    ONLINE_PAYMENT(false),
    QR_PAYMENT(false),
    TAGLESS_PAYMENT(false);

    companion object {

        /**
         * Exact, case-sensitive name lookup that returns null when nothing matches.
         */
        fun find(name: String): PaymentMode? {
            for (paymentMode in values()) {
                if (name == paymentMode.name) {
                    return paymentMode
                }
            }
            return null
        }
    }


    /**
     * Pins the output to the constant name, so find(mode.toString()) round-trips.
     */
    override fun toString(): String {
        return name
    }
}
