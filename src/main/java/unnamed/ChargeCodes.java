package unnamed;

/**
 * Code sets of the charge, refund and identity-check requests. Where the code is part of the
 * constant's name (CD01, CICHECK_L) it is that part; the others send the constant's name.
 */
public class ChargeCodes {

    /** Charge method. */
    public enum ECHARGE_DIV {
        NONE, CARD, ACCOUNT, HANDPHONE, TMILEAGE(10, 10, "point_unit"), COUPON, GIFT;

        /** Charge step, least charge and greatest balance; money is charged by 1,000 up to a 500,000 balance. */
        private final int unitAmount, minAmount, maxAmount;
        /** Unit shown beside the amount: the text of the unit string resource. */
        private final String unit;

        ECHARGE_DIV() {
            this(1000, 1000, "won");
        }

        ECHARGE_DIV(int unitAmount, int minAmount, String unit) {
            this.unitAmount = unitAmount;
            this.minAmount = minAmount;
            this.maxAmount = 500000;
            this.unit = unit;
        }

        public String getCode() {
            return name();
        }

        public int getUnitAmount() {
            return unitAmount;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public int getMaxAmount() {
            return maxAmount;
        }

        public String getUnit() {
            return unit;
        }

        public String getName() {
            return name();
        }
    }

    /** Charge mode. */
    public enum ECHARGE_MTH {
        MANUAL;

        public String getCode() {
            return name();
        }
    }

    /** Credit or check card. */
    public enum ECRDT_CHEC_DVS_CD {
        CREDIT, CHECK;

        public String getCode() {
            return name();
        }

        public String getName() {
            return name();
        }
    }

    /** Fixed-rate (CD01) or fixed-amount (CD02) fee. */
    public enum EFXR_FAMT_DVS_CD {
        CD01, CD02;

        public String getCode() {
            return name().substring(2);
        }
    }

    /** Mileage account. */
    public enum EMLG_ACMT_CD {
        PAYMONEY;

        public String getCode() {
            return name();
        }
    }

    /** Kind of a pay-money charge in a history link. */
    public enum EPAYMONEY_LOAD_TYPE {
        NONE;

        public String getCode() {
            return name();
        }

        /** The type with that code, NONE when none has it. */
        public EPAYMONEY_LOAD_TYPE getList(String code) {
            for (EPAYMONEY_LOAD_TYPE type : values()) {
                if (type.getCode().equals(code)) {
                    return type;
                }
            }
            return NONE;
        }

        /** Whether the charge history opens for this type. */
        public boolean isGoList() {
            return this != NONE;
        }
    }

    /** Where a refund goes. */
    public enum EREFUND_TYPE_CD {
        NONE, ACCOUNT, TMILEAGE;

        public String getCode() {
            return name();
        }
    }

    /** Secure keypad. */
    public enum KEYPAD_TYPE {
        APPSUIT;

        public String getCode() {
            return name();
        }
    }

    /** Identity check kind: the code is the letters after CICHECK_. */
    public enum PAY_CICHECK_TYPE {
        CICHECK_D, CICHECK_DM, CICHECK_L, CICHECK_MS, CICHECK_NP, CICHECK_NT, CICHECK_P, CICHECK_PP, CICHECK_PR;

        public String getCode() {
            return name().substring("CICHECK_".length());
        }

        /** What the kind is, for the logs; the source's descriptions are not in the tree, so it is the constant's name. */
        public String getInfo() {
            return name();
        }
    }

    /** The identity check kind of that code, or null. */
    public static PAY_CICHECK_TYPE fromCode(String code) {
        for (PAY_CICHECK_TYPE type : PAY_CICHECK_TYPE.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
