/*
 * Kinds of detected device tampering, reported as environment changes.
 */
package com.obsavan.vcms.mobile.callback.type;

public enum EnvironmentChangeType {
    /**
     * Rooting
     */
    TAMPER_ROOTING,
    TAMPER_SUBSTRATE,
    /**
     * Debugging
     */
    TAMPER_DEBUGGING,
    TAMPER_CODE_MODIFICATION,
    /**
     * Emulator
     */
    TAMPER_EMULATOR,
    /**
     * custom rom
     */
    TAMPER_CUSTOM_ROM
}
