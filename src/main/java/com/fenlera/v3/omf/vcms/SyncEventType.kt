/*
 * Kinds of sync event, resolvable from their exact constant names.
 */
package com.fenlera.v3.omf.vcms

enum class SyncEventType {
    APP_LAUNCH,
    FINISH_PAYMENT,
    SYNC_PARAM_FORWARD,
    NOTIFY_PAYMENT_COMPLETED,
    GENERAL_SYNC; //임의 sync 인 경우

    companion object {

        /**
         * Matching is case-sensitive and an unmatched name yields null, so callers must handle
         * absence.
         */
        fun find(name: String): SyncEventType? {
            for (syncEventType in values()) {
                if (name == syncEventType.name) {
                    return syncEventType
                }
            }
            return null
        }
    }
}
