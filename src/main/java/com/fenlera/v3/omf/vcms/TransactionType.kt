/*
 * Transaction types, each bound to a two-digit string code; lookup works either by constant name
 * or by that code.
 */
package com.fenlera.v3.omf.vcms

enum class TransactionType(
    val code: String
) {
    PURCHASE("01"), LOAD("02"), UNLOAD("03"), NFC_CANCEL_LOAD("04"), NFC_LAST_PURCHASE_CANCEL("40"), PASSCARD_UPDATE("81"),
    PASSCARD_UPDATE_CANCEL("82");


    companion object {

        fun find(name: String): TransactionType? {
            for (transactionType in values()) {
                if (name == transactionType.name) {
                    return transactionType
                }
            }
            return null
        }

        /**
         * Compares the code string exactly, so findByCode("40") gives NFC_LAST_PURCHASE_CANCEL
         * while "4" or "040" gives null.
         */
        fun findByCode(code: String) : TransactionType? {
            for (transactionType in values()) {
                if (code == transactionType.code) {
                    return transactionType
                }
            }
            return null
        }
    }

    /**
     * Returns the name, not the code; read the code property for the numeric form.
     */
    override fun toString(): String {
        return name
    }
}
