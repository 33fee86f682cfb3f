/*
 * Pairs a center id, card id and alias with a PaymentMethod. All four fields are final, set only
 * by the constructor and exposed through getters, so changing any value means building a new
 * instance.
 */
package com.fenlera.vtms.mobile.entity;

public class PaymentCardInfo {

    private final String centerId;

    private final String cardId;

    private final String alias;

    private final PaymentMethod paymentMethod;

    public PaymentCardInfo(String centerId, String cardId, String alias, PaymentMethod paymentMethod) {
        this.centerId = centerId;
        this.cardId = cardId;
        this.alias = alias;
        this.paymentMethod = paymentMethod;
    }

    public String getAlias() {
        return alias;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCenterId() {
        return centerId;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

}
