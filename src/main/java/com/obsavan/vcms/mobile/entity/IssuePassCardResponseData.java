/*
 * Holds the reply to a pass card issue, with pass dates, counts, counters and nested
 * TransactionAdditionalData. Each field is marked with the Google HTTP client Key annotation,
 * which lets that library map JSON members to fields of the same name. Every field is final and
 * there are no setters, so values change only by building a new object. Counts and counters are
 * strings, so numeric comparison requires parsing by the caller.
 */
package com.obsavan.vcms.mobile.entity;

import com.google.api.client.util.Key;

public class IssuePassCardResponseData {

    @Key
    private final String transactionType;

    @Key
    private final String transactionCode;

    @Key
    private final String requestDateTime;

    @Key
    private final String previousCount;

    @Key
    private final String count;

    @Key
    private final String cardType;

    @Key
    private final String dissPass;

    @Key
    private final String dexpPass;

    @Key
    private final String transactionCounter;

    @Key
    private final String stan;

    @Key
    private final String trpc;

    /**
     * Nested object mapped through its own Key fields; it may be null if the reply omits it.
     */
    @Key
    private final TransactionAdditionalData additionalData;

    /**
     * All arguments except the last are Strings, so swapping two positions still compiles; keep
     * the order in step with the field list.
     */
    public IssuePassCardResponseData(
            String transactionType,
            String transactionCode,
            String requestDateTime,
            String previousCount,
            String count,
            String cardType,
            String dissPass,
            String dexpPass,
            String transactionCounter,
            String stan,
            String trpc,

            TransactionAdditionalData additionalData
    ) {


        this.transactionType = transactionType;
        this.transactionCode = transactionCode;
        this.requestDateTime = requestDateTime;
        this.previousCount = previousCount;
        this.count = count;

        this.cardType = cardType;
        this.dissPass = dissPass;
        this.dexpPass = dexpPass;
        this.transactionCounter = transactionCounter;

        this.stan = stan;
        this.trpc = trpc;

        this.additionalData = additionalData;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getRequestDateTime() {
        return requestDateTime;
    }

    public String getPreviousCount() {
        return previousCount;
    }

    public String getCount() {
        return count;
    }

    public String getCardType() {
        return cardType;
    }

    public String getDissPass() {
        return dissPass;
    }

    public String getDexpPass() {
        return dexpPass;
    }

    public String getTransactionCounter() {
        return transactionCounter;
    }

    public String getStan() {
        return stan;
    }

    public String getTrpc() {
        return trpc;
    }

    public TransactionAdditionalData getAdditionalData() {
        return additionalData;
    }
}
