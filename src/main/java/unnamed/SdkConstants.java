package unnamed;

/** Codes of the payment SDK (card kinds, card states, SDK calls); the code sets stand in ServiceCodes. */
public interface SdkConstants extends ServiceCodes {

    /** The card kind whose code is {@code code}, or null. */
    static VCARD_CD fromCode(String code) {
        for (VCARD_CD card : VCARD_CD.values()) {
            if (card.getCode().equals(code)) {
                return card;
            }
        }
        return null;
    }

    /** The card state whose code is {@code code}, or NONE. */
    static CARD_SERVICE_STATUS getCardServiceStatus(String code) {
        for (CARD_SERVICE_STATUS status : CARD_SERVICE_STATUS.values()) {
            if (status.getCode().equals(code)) {
                return status;
            }
        }
        return CARD_SERVICE_STATUS.NONE;
    }
}
