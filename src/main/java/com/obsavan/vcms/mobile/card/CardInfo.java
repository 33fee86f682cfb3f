/*
 * Read-only view of one stored card: its identifiers, state, product type, NFC payment mode, alias
 * and flags, plus balance, rate and its transaction, payment and pass records.
 */
package com.obsavan.vcms.mobile.card;

import com.obsavan.vcms.mobile.callback.type.CardState;

import java.util.Date;
import java.util.List;

public interface CardInfo {
    String getCardReferenceId();

    String getCardId();

    CardState getCardState();

    ProductType getProductType();

    PaymentMode getNfcPaymentMode();

    String getCardAlias();

    boolean isClimateCard();

    boolean isDefaultPaymentCard();

    Date getUpdateDateTime();

    List<String> getTransRecordList();

    String getUserCode();

    String getCenterId();

    String getProductId();

    String getCardType();

    String getCardCvc();

    String getDisrate();

    /**
     * Balance, rate and CVC are returned as strings, not numbers, so callers parse them
     * themselves.
     */
    String getBalance();

    List<PaymentRecord> getPaymentRecordList();

    PassInfo getPassInfo();

    @Override
    String toString();
}
