/*
 * Holds the values of one transaction response, all set in the constructor and only read back
 * through getters. Every field carries the Google HTTP client's @Key annotation, which lets that
 * library map the field to and from a JSON key of the same name. Amounts, balances, the counter
 * and the date-time are kept as strings, and extra details nest in a TransactionAdditionalData.
 */
package com.obsavan.vcms.mobile.entity;

import com.google.api.client.util.Key;

/**
 * 요청 결과
 */
public class TransactionResponseData {

    @Key
    private String transactionType;

    @Key
    private String transactionCode;

    @Key
    private String amount;

    @Key
    private String requestDateTime;

    @Key
    private String stan;

    @Key
    private String previousBalance;

    @Key
    private String balance;

    @Key
    private String transactionCounter;

    @Key
    private String trpc;

    @Key
    private TransactionAdditionalData additionalData;

    /**
     * Stores each argument as given, with no checks; most parameters are adjacent Strings, so
     * swapping two compiles but puts values in the wrong fields.
     */
    public TransactionResponseData(String transactionType, String transactionCode, String amount, String requestDateTime, String stan, String previousBalance, String balance, String transactionCounter, String trpc, TransactionAdditionalData additionalData) {
        this.transactionType = transactionType;
        this.transactionCode = transactionCode;
        this.amount = amount;
        this.requestDateTime = requestDateTime;
        this.stan = stan;
        this.previousBalance = previousBalance;
        this.balance = balance;
        this.transactionCounter = transactionCounter;
        this.trpc = trpc;
        this.additionalData = additionalData;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getRequestDateTime() {
        return requestDateTime;
    }

    public String getStan() {
        return stan;
    }

    public String getPreviousBalance() {
        return previousBalance;
    }

    public String getBalance() {
        return balance;
    }

    public String getTransactionCounter() {
        return transactionCounter;
    }

    public String getTrpc() {
        return trpc;
    }

    public TransactionAdditionalData getAdditionalData() {
        return additionalData;
    }
}
