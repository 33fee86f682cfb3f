package unnamed;

/**
 * Codes of the pay history screens. The servers' own codes are not in the tree, so each code here is the
 * constant's own name.
 */
public interface HistoryCodes {

    /** State of a gift in the gift history. */
    enum HISTORY_GIFT_TYPE {
        SEND, CANCEL;

        public String getCode() {
            return name();
        }
    }

    /** Kind of a payment in the payment history: where it was paid. */
    enum HISTORY_PAYMENT_TYPE_CD {
        PAYMENT, DISTRIBUTION, PARK, ROAD, TAXI, ETC_EXP_BUS, ETC_INTERCITY_BUS, NFC_EXP_BUS, NFC_INTERCITY_BUS;

        public String getCode() {
            return name();
        }
    }
}
