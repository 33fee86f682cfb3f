/*
 * Kinds of card product, with a name lookup.
 */
package com.obsavan.vcms.mobile.card;

public enum ProductType {
    CREDIT,
    DEBIT,
    PREPAID,
    POST_PAY,
    PASS_CARD,
    TOUR_CARD,
    ONLINECARD;

    /**
     * Returns the constant whose name equals type exactly, otherwise null; throws on null.
     */
    public static ProductType find(String type) {
        for (ProductType p : values()) {
            if (type.equals(p.name())) {
                return p;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.name();
    }
}
