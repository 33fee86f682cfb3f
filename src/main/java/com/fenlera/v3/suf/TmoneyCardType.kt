/*
 * Maps single-character card codes to card types and display names, with lookups that fall back to
 * NONE.
 */
package com.fenlera.v3.suf

enum class TmoneyCardType(val code: String, val cardName: String) {
    NONE("0", "NONE"),
    PAY("2", "페이머니"),
    PAY_ONLINE("A", "페이머니"),
    ZEROPAY("4", "제로페이"),
    ANOTHER_COUNTRY("5", "해외 페이머니"),
    PLCC("6", "티머니Pay&GO"),
    GALVOVEX("7", "티머니비즈페이"),
    FREECARD("F", "어르신교통카드"),
    CLIMATECARD("8", "기후동행카드"),
    HCEPAYCARD("9", "HCE티머니카드"),
    POSTPAY("D", "후불 HCE티머니카드"),
    USIM("U", "USIM티머니카드");

    companion object {
        @JvmStatic
        fun getTmoneyCardName(code: String?): String {
            // A null code is looked up as "0", which matches NONE, so null and unknown codes both
            // yield NONE's name.
            return entries.firstOrNull { it.code == (code ?: NONE.code) }?.cardName ?: NONE.cardName
        }

        @JvmStatic
        fun getTmoneyCardType(code: String?): TmoneyCardType {
            return entries.firstOrNull { it.code == (code ?: NONE.code) } ?: NONE
        }
    }
}
