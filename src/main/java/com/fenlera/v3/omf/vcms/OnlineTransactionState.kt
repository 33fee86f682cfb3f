/*
 * Two-state completion flag for online transactions, resolvable from its exact constant name.
 */
package com.fenlera.v3.omf.vcms

enum class OnlineTransactionState {
    COMPLETED,
    INCOMPLETED;

    companion object {
        /**
         * Matching is exact and case-sensitive, so an unknown name such as "completed" yields null
         * instead of throwing like valueOf.
         */
        fun find(name: String): OnlineTransactionState? {
            for (onlineTransactionState in values()) {
                if (name == onlineTransactionState.name) {
                    return onlineTransactionState
                }
            }
            return null
        }
    }
}
