/*
 * Outcome codes for reporting an environment change, with OTHER_ERROR as the general failure.
 */
package com.obsavan.vcms.mobile.callback.type;

public enum MpaEnvironmentChangeResultType {
    SUCCESS,
    MPA_NOT_INITIALIZED,
    SESSION_CONNECTION_FAIL,
    OTHER_ERROR;

    /**
     * Exact-name lookup; unknown strings give null and a null argument throws.
     */
    public static MpaEnvironmentChangeResultType find(String type) {
        for (MpaEnvironmentChangeResultType t : values()) {
            if (type.equals(t.name())) {
                return t;
            }
        }

        return null;
    }
}
