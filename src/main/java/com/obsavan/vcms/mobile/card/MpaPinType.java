/*
 * How a PIN is kept, per card or per wallet, or not supported.
 */
package com.obsavan.vcms.mobile.card;

public enum MpaPinType {
    CARD_PIN,
    WALLET_PIN,
    NOT_SUPPORT;

    /**
     * Exact-name lookup returning null on no match.
     */
    public static MpaPinType find(String pinType) {
        for (MpaPinType type : values()) {
            if (pinType.equals(type.name())) {
                return type;
            }
        }

        return null;
    }

    /**
     * Returns the bare constant name, so find(toString()) gives back the same constant.
     */
    @Override
    public String toString() {
        return this.name();
    }
}
