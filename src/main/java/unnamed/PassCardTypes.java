package unnamed;

/**
 * Pass card kinds and their discounts, as the pass card list (MPZC7001) names them. The servers' codes are not in
 * the tree, so each code is the constant's own name.
 */
public interface PassCardTypes {

    /** Kind of a pass card; NONE for a code that names no kind. */
    enum PASSCARD_TYPE {
        B1, B2, B3, B4, B5, B6, B7, NONE;

        public String getType() {
            return name();
        }

        /** The kind whose code is {@code type}, or NONE. */
        public static PASSCARD_TYPE getPassCardType(String type) {
            for (PASSCARD_TYPE passCardType : values()) {
                if (passCardType != NONE && passCardType.getType().equals(type)) {
                    return passCardType;
                }
            }
            return NONE;
        }
    }

    /** Discount of a pass card. */
    enum PASSCARD_DISCOUNT_TYPE {
        AA;

        public String getType() {
            return name();
        }
    }
}
