/*
 * Registration failure codes; there is no success constant, so a match always names a failure.
 */
package com.obsavan.vcms.mobile.callback.type;

public enum MpaRegistrationResultType {
    EMPTY_WALLET_ID,
    EMPTY_ACTIVATION_CODE,
    ACTIVATION_FAILED;

    /**
     * Exact, case-sensitive name lookup returning null on no match.
     */
    public static MpaRegistrationResultType find(String type) {
        for (MpaRegistrationResultType t : values()) {
            if (type.equals(t.name())) {
                return t;
            }
        }
        return null;
    }
}
