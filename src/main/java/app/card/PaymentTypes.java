package app.card;

/**
 * Payment types, held as their 1-based ordinal in TransactionContext.paymentType: 1 load,
 * 2 unload, 3 cancel load, 4 purchase, 5 re-purchase, 6 cancel. Each carries the type code that
 * InitializeCommand takes as P1, the ordinal minus one, so purchase is 3.
 */
public abstract class PaymentTypes {

    private static final String[] NAMES = {"LOAD", "UNLOAD", "CANCEL_LOAD", "PURCHASE", "RE_PURCHASE", "CANCEL"};

    public static byte getTypeCode(int paymentType) {
        checkType(paymentType);
        return (byte) (paymentType - 1);
    }

    public static String describe(int paymentType) {
        checkType(paymentType);
        return NAMES[paymentType - 1];
    }

    private static void checkType(int paymentType) {
        if (paymentType < 1 || paymentType > NAMES.length) {
            throw new IllegalArgumentException("Unknown paymentType: " + paymentType);
        }
    }
}
