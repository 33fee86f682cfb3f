/*
 * Climate card type codes, where B0 marks a card that is not a climate card.
 */
package com.obsavan.vcms.mobile.card;

public enum  ClimateType {
    B0,// not a climate card
    B1,
    B2,
    B3,
    B4,
    B5,
    B6,
    B7,
    B8,
    B9,
    BA,
    BB,
    BC,
    BD,
    BF;
    
        /**
         * Returns false for B0 and for any string that is not a constant name, so "B5" gives true
         * and "BE" gives false; throws on null.
         */
        public static boolean isClimateCard(String type) {
        if(type.equals(B0.name())) return false;
        
        for (ClimateType t : values()) {
            if (type.equals(t.name())) {
                return true;
            }
        }
        return false;
    }
}
