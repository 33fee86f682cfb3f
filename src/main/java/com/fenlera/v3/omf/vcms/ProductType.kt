/*
 * Card product types, resolvable from their exact constant names.
 */
package com.fenlera.v3.omf.vcms

enum class ProductType {
    CREDIT, DEBIT, PREPAID, POST_PAY, PASS_CARD, TOUR_CARD, ONLINECARD;

    companion object {

        /**
         * Linear case-sensitive scan; "credit" or " CREDIT" returns null.
         */
        fun find(name : String): ProductType?{
            for(productType in values()) {
                if(name == productType.name){
                    return productType
                }
            }
            return null
        }
    }


    /**
     * Keeps toString equal to name, so find(toString()) always round-trips.
     */
    override fun toString(): String {
        return name
    }
}
