/*
 * Immutable value object for one card payment record: the constructor takes every field once, and
 * each getter of the PaymentRecord interface returns the value as it was passed in.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.card.PaymentRecord;
import com.obsavan.vcms.mobile.entity.TransactionType;

/**
 * The fields are private and have no setters, so each value stays exactly as given to the
 * constructor.
 */
public class PaymentRecordImpl implements PaymentRecord {
    private TransactionType transactionType;
    private String transactionCode;
    private String transactionDateTime;
    private String transactionCounter;
    private String amount;
    private String balance;
    private String trqc;
    private String trpc;
    private String stan;

    /**
     * Every argument except the first is a String, so swapping two of them compiles without error.
     * Keep this order: counter, amount, balance, then trqc, trpc, stan. The stan is last here but
     * comes before trqc in the history classes.
     */
    public PaymentRecordImpl(TransactionType transactionType, String transactionCode, String transactionDateTime,
                             String transactionCounter, String amount, String balance,
                             String trqc, String trpc, String stan) {
        this.transactionType = transactionType;
        this.transactionCode = transactionCode;
        this.transactionDateTime = transactionDateTime;
        this.transactionCounter = transactionCounter;
        this.amount = amount;
        this.balance = balance;
        this.trqc = trqc;
        this.trpc = trpc;
        this.stan = stan;
    }

    @Override
    public TransactionType getTransactionType() {
        return transactionType;
    }

    @Override
    public String getTransactionCode() {
        return transactionCode;
    }

    @Override
    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    @Override
    public String getTransactionCounter() {
        return transactionCounter;
    }

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public String getBalance() {
        return balance;
    }

    @Override
    public String getTrqc() {
        return trqc;
    }

    @Override
    public String getTrpc() {
        return trpc;
    }

    @Override
    public String getStan() {
        return stan;
    }
}
