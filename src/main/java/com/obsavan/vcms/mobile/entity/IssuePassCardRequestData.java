/*
 * Carries the request for issuing a pass card: a TransactionType, amount and code strings, the
 * pass details as a PassInfoParam, a request time, stan and trqc. Every field is mutable through a
 * setter after construction.
 */
package com.obsavan.vcms.mobile.entity;

public class IssuePassCardRequestData {


    private TransactionType transactionType;

    private String transactionCode;

    private String amount;

    private PassInfoParam passInfoParam;

    private String requestDateTime;

    private String stan;

    private String trqc;

    /**
     * Stores each argument as given, with no checks, so null values are kept.
     */
    public IssuePassCardRequestData(
            TransactionType transactionType,
            String transactionCode,
            String amount,

            PassInfoParam passInfoParam,
            String requestDateTime,
            String stan,
            String trqc) {

        this.transactionType = transactionType;
        this.transactionCode = transactionCode;
        this.amount = amount;

        this.passInfoParam = passInfoParam;
        this.requestDateTime = requestDateTime;
        this.stan = stan;
        this.trqc = trqc;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Calls getCode on transactionType, so transactionType must be non-null here, including after
     * a setter call.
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

    public PassInfoParam getPassInfoParam() {
        return passInfoParam;
    }

    public void setPassInfoParam(PassInfoParam passInfoParam) {
        this.passInfoParam = passInfoParam;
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


}
