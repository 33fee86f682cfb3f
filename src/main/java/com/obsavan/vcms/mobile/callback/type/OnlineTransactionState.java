/*
 * Marks whether an online transaction finished, with a lookup from its name.
 */
package com.obsavan.vcms.mobile.callback.type;

public enum OnlineTransactionState {
    COMPLETED,
    INCOMPLETED;

    /**
     * Case-sensitive match on the constant name; returns null for unknown strings.
     */
    public static OnlineTransactionState find(String state) {
        for (OnlineTransactionState s : values()) {
            if (state.equals(s.name())) {
                return s;
            }
        }
        return null;
    }
}
