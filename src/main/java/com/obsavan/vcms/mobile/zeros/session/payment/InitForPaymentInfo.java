/*
 * Immutable holder that bundles three values so they travel together through a
 * payment-initialisation step: the callback that is handed an MpaInitializeForPaymentResult, the
 * card reference id and the transaction type.
 */
package com.obsavan.vcms.mobile.zeros.session.payment;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.result.MpaInitializeForPaymentResult;

public class InitForPaymentInfo {
    private final MpaCallback<MpaInitializeForPaymentResult> callback;
    private final String cardReferenceId;
    private final TransactionType transactionType;

    /**
     * Stores the arguments as given, with no checks, so any of the three getters may return null.
     */
    public InitForPaymentInfo(MpaCallback<MpaInitializeForPaymentResult> callback, String cardReferenceId, TransactionType transactionType) {
        this.callback = callback;
        this.cardReferenceId = cardReferenceId;
        this.transactionType = transactionType;
    }

    public MpaCallback<MpaInitializeForPaymentResult> getCallback() {
        return callback;
    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

}
