package com.obsavan.vcms.mobile.zeros.card.entity;

public enum ContextType {
    /*
     * States under transit transaction
     */
    // MChip First Tap is possible
    MCHIP_FIRST_TAP,
    // MChip first tap complete
    MCHIP_COMPLETED,
    // MChip first tap declined
    MCHIP_DECLINED,
    // Context conflict
    CONTEXT_CONFLICT,
    // Transit is unsupported
    UNSUPPORTED_TRANSIT,
    // Gray card transit complete
    TMONEY_GRAY_COMPLETED,
    // White card transit complete
    TMONEY_WHITE_COMPLETED;

    /**
     * Exact, case-sensitive match on the constant name. Returns null instead of throwing when
     * nothing matches; a null name throws NullPointerException.
     */
    public static ContextType find(String name) {
        for (ContextType type : values()) {
            if (name.equals(type.name())) {
                return type;
            }
        }

        return null;
    }
}
