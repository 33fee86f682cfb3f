/*
 * The three states a card can be in, with a lookup by name string.
 */
package com.obsavan.vcms.mobile.callback.type;

public enum CardState {
    ACTIVE,
    SUSPENDED,
    BLOCKED;

    /**
     * Matches only the exact, case-sensitive constant name; returns null when nothing matches and
     * throws if state is null.
     */
    public static CardState find(String state) {
        for (CardState s : values()) {
            if (state.equals(s.name())) {
                return s;
            }
        }
        return null;
    }
}
