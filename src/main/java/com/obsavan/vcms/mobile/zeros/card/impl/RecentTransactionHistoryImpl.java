/*
 * Value object for one entry in the recent transaction history, as exposed through
 * RecentTransactionHistory. All thirteen fields are Strings set once in the constructor and
 * returned unchanged by the getters.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.entity.RecentTransactionHistory;

public class RecentTransactionHistoryImpl implements RecentTransactionHistory {
    private String cardReferenceId;
    /**
     * The transaction type is a plain String here, while PaymentRecordImpl uses the
     * TransactionType enum. Converting between the two classes therefore needs an explicit
     * mapping.
     */
    private String transactionType;
    private String transactionCode;
    private String transferType;
    private String transferVehicleCode;
    private String stationCode;
    private String amount;
    private String balance;
    private String transactionCounter;
    private String transactionDateTime;
    private String stan;
    private String trqc;
    private String trpc;
    
	/**
	 * All thirteen parameters are Strings, so a wrong argument order compiles and ends up in the
	 * wrong getter. The order here is counter, dateTime, stan, trqc, trpc. PaymentRecordImpl
	 * instead takes dateTime before counter and puts stan after trpc, so copying fields
	 * positionally between the two would mix up values.
	 */
	public RecentTransactionHistoryImpl(String cardReferenceId, String transactionType, String transactionCode,
                                        String transferType, String transferVehicleCode, String stationCode, String amount,
                                        String balance, String transactionCounter, String transactionDateTime,
                                        String stan, String trqc, String trpc) {
        this.cardReferenceId = cardReferenceId;
        this.transactionType = transactionType;
        this.transactionCode = transactionCode;
        this.transferType = transferType;
        this.transferVehicleCode = transferVehicleCode;
        this.stationCode = stationCode;
        this.amount = amount;
        this.balance = balance;
        this.transactionCounter = transactionCounter;
        this.transactionDateTime = transactionDateTime;
        this.stan = stan;
        this.trqc = trqc;
        this.trpc = trpc;
    }
    

    /**
     * Each getter returns exactly the stored reference. Nothing is trimmed, parsed or replaced
     * with a default, so a null passed to the constructor comes back as null.
     */
    @Override
    public String getCardReferenceId() {
        return cardReferenceId;
    }

    @Override
    public String getTransactionType() {
        return transactionType;
    }

    @Override
    public String getTransactionCode() {
        return transactionCode;
    }

    @Override
    public String getTransferType() {
        return transferType;
    }

    @Override
    public String getTransferVehicleCode() {
        return transferVehicleCode;
    }

    @Override
    public String getStationCode() {
        return stationCode;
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
    public String getTransactionCounter() {
        return transactionCounter;
    }

    @Override
    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    @Override
    public String getStan() {
        return stan;
    }

    @Override
    public String getTrqc() {
        return trqc;
    }

    @Override
    public String getTrpc() {
        return trpc;
    }
    
}
