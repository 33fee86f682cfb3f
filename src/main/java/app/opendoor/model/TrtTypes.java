package app.opendoor.model;

import app.card.PaymentTypes;

/**
 * Transaction type codes of the payment types.
 */
public abstract class TrtTypes {

    /**
     * The transaction type a payment type's card commands carry: its Initialize type code, 3 for
     * purchase.
     */
    public static int getTrtCode(int paymentType) {
        return PaymentTypes.getTypeCode(paymentType);
    }
}
