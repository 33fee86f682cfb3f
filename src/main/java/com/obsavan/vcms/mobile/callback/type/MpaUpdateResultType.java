/*
 * Outcome codes for an update, either SUCCESS or one of two failure kinds.
 */
package com.obsavan.vcms.mobile.callback.type;

public enum MpaUpdateResultType {
    SESSION_CONNECTION_FAIL,
    /**
     * update internal error.
     */
    INTERNAL_ERROR,
    SUCCESS;

    /**
     * Exact-name lookup; returns null if type matches no constant and throws on null.
     */
    public static MpaUpdateResultType find(String type) {
        for (MpaUpdateResultType t : values()) {
            if (type.equals(t.name())) {
                return t;
            }
        }
        return null;
    }
}
