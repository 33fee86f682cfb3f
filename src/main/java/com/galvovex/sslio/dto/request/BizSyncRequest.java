/*
 * Carries a balance and a list of transaction records for a sync call, both mapped by Gson through
 * @SerializedName keys. The outer class owns the list, and each entry is an inner
 * TransactionListInfo holding the transaction fields with amount and balance as int, while the
 * outer balance stays a String. Callers fill the list through the getter or replace it with the
 * setter; no validation happens at either level.
 */
package com.galvovex.sslio.dto.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BizSyncRequest {

    /**
     * sdkBalance is text, unlike the int balance on each history entry, so the two use different
     * JSON value types.
     */
    @SerializedName("sdkBalance")
    public String sdkBalance;
    /**
     * Starts as an empty list so callers can add entries without a null check, and Gson writes it
     * as an empty JSON array rather than leaving the key out.
     */
    @SerializedName("sdkTxHistories")
    public ArrayList<TransactionListInfo> sdkTxHistories = new ArrayList<>();

    public String getSdkBalance() {
        return this.sdkBalance;
    }

    /**
     * Returns the live list, not a copy, so entries the caller adds or removes change this
     * request.
     */
    public ArrayList<TransactionListInfo> getSdkTxHistories() {
        return this.sdkTxHistories;
    }

    public void setSdkBalance(String sdkBalance) {
        this.sdkBalance = sdkBalance;
    }

    /**
     * Replaces the list outright, null included; after setting null, getSdkTxHistories returns
     * null and Gson by default omits the key.
     */
    public void setSdkTxHistories(ArrayList<TransactionListInfo> sdkTxHistories) {
        this.sdkTxHistories = sdkTxHistories;
    }

    /**
     * A non-static inner class, so each instance is created against an enclosing BizSyncRequest,
     * for example request.new TransactionListInfo().
     */
    public class TransactionListInfo {

        /**
         * amount and balance are int here, so they hold whole numbers within int range and default
         * to 0 rather than null when unset.
         */
        @SerializedName("amount")
        public int amount;
        @SerializedName("balance")
        public int balance;
        @SerializedName("cardRefNo")
        public String cardRefNo;
        @SerializedName("stan")
        public String stan;
        @SerializedName("transferType")
        public String transferType;
        @SerializedName("transferVehicleCode")
        public String transferVehicleCode;
        /**
         * The remaining fields are strings and stay null until set or parsed.
         */
        @SerializedName("txCode")
        public String txCode;
        @SerializedName("txCounter")
        public String txCounter;
        @SerializedName("txDateTime")
        public String txDateTime;
        @SerializedName("txType")
        public String txType;

        public int getAmount() {
            return this.amount;
        }

        public int getBalance() {
            return this.balance;
        }

        public String getCardRefNo() {
            return this.cardRefNo;
        }

        public String getStan() {
            return this.stan;
        }

        public String getTransferType() {
            return this.transferType;
        }

        public String getTransferVehicleCode() {
            return this.transferVehicleCode;
        }

        public String getTxCode() {
            return this.txCode;
        }

        public String getTxCounter() {
            return this.txCounter;
        }

        public String getTxDateTime() {
            return this.txDateTime;
        }

        public String getTxType() {
            return this.txType;
        }


        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setCardRefNo(String cardRefNo) {
            this.cardRefNo = cardRefNo;
        }

        public void setStan(String stan) {
            this.stan = stan;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public void setTransferVehicleCode(String transferVehicleCode) {
            this.transferVehicleCode = transferVehicleCode;
        }

        public void setTxCode(String txCode) {
            this.txCode = txCode;
        }

        public void setTxCounter(String txCounter) {
            this.txCounter = txCounter;
        }

        public void setTxDateTime(String txDateTime) {
            this.txDateTime = txDateTime;
        }

        public void setTxType(String txType) {
            this.txType = txType;
        }
    }


}
