/*
 * One payment history entry: its transaction type, time, amount, balance, counter and codes, with
 * every value except the type given as a string.
 */
package com.obsavan.vcms.mobile.card;

import com.obsavan.vcms.mobile.entity.TransactionType;

public interface PaymentRecord {

    TransactionType getTransactionType();

    String getTransactionDateTime();

    String getAmount();

    String getBalance();

    String getTransactionCounter();

    String getTransactionCode();

    String getStan();

    String getTrqc();

    String getTrpc();
}
