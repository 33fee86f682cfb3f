/*
 * SDK states INSTALLED and ACTIVE, resolvable from their exact names.
 */
package com.fenlera.v3.omf.vcms

enum class SdkState {
    INSTALLED,
    ACTIVE;

    companion object {

        /**
         * Returns null rather than throwing when the name is unknown or differs in case.
         */
        fun find(name: String): SdkState? {
            for (sdkState in values()) {
                if (name == sdkState.name) {
                    return sdkState
                }
            }
            return null
        }
    }
}
