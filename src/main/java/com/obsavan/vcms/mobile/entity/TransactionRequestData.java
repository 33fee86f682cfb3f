/*
 * Carries the request for a general transaction: a TransactionType, code and amount strings, a
 * request time, stan and trqc, with optional TransactionAdditionalData. Unlike
 * IssuePassCardRequestData it has no pass details, and every field has a setter.
 */
package com.obsavan.vcms.mobile.entity;

public class TransactionRequestData {

    private TransactionType transactionType;

    private String transactionCode;

    private String amount;

    private String requestDateTime;

    private String stan;

    private String trqc;

    /**
     * Stays null unless the seven-argument constructor or setAdditionalData supplies it.
     */
    private TransactionAdditionalData additionalData;


    /**
     * Leaves additionalData null; use the other constructor when samId and samNt must be sent.
     */
    public TransactionRequestData(
            TransactionType transactionType,
            String transactionCode,
            String amount,
            String requestDateTime,
            String stan,
            String trqc) {

        this.transactionType = transactionType;
        this.transactionCode = transactionCode;
        this.amount = amount;
        this.requestDateTime = requestDateTime;
        this.stan = stan;
        this.trqc = trqc;
    }

    /**
     * Same as the six-argument form but also stores additionalData; no argument is checked.
     */
    public TransactionRequestData(
            TransactionType transactionType,
            String transactionCode,
            String amount,
            String requestDateTime,
            String stan,
            String trqc,
            TransactionAdditionalData additionalData) {

        this.transactionType = transactionType;
        this.transactionCode = transactionCode;
        this.amount = amount;
        this.requestDateTime = requestDateTime;
        this.stan = stan;
        this.trqc = trqc;
        this.additionalData = additionalData;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Calls getCode on transactionType, so transactionType must be non-null, including after
     * setTransactionType.
     */
    public String getTransactionTypeValue() {
        return transactionType.getCode();
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRequestDateTime() {
        return requestDateTime;
    }

    public void setRequestDateTime(String requestDateTime) {
        this.requestDateTime = requestDateTime;
    }

    public String getStan() {
        return stan;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public String getTrqc() {
        return trqc;
    }

    public void setTrqc(String trqc) {
        this.trqc = trqc;
    }

    public TransactionAdditionalData getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(TransactionAdditionalData additionalData) {
        this.additionalData = additionalData;
    }
}
