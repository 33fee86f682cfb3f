/*
 * Value object for a full transaction history entry. It has the same thirteen fields as
 * RecentTransactionHistoryImpl, plus four descriptive ones: vehicle type, vehicle name, merchant
 * name and station name. All seventeen fields are Strings set once by the constructor and returned
 * as-is by the getters of TransactionHistory.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import com.obsavan.vcms.mobile.entity.TransactionHistory;

public class TransactionHistoryImpl implements TransactionHistory {
    private String cardReferenceId;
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
     * These four descriptive fields have no counterpart in RecentTransactionHistoryImpl. A recent
     * entry that is turned into this type needs values for them from elsewhere, or the caller has
     * to pass null.
     */
    private String transferVehicleType;
    private String transferVehicleName;
    private String merchantName;
    private String stationName;

	/**
	 * The first thirteen parameters keep the same order as the RecentTransactionHistoryImpl
	 * constructor, so a recent entry's getters can be passed through in sequence. The four
	 * descriptive strings follow at the end. Since all seventeen are Strings, the compiler will
	 * not catch a swapped pair such as merchantName and stationName.
	 */
	public TransactionHistoryImpl(String cardReferenceId, String transactionType, String transactionCode,
                                  String transferType, String transferVehicleCode, String stationCode, String amount,
                                  String balance, String transactionCounter, String transactionDateTime,
                                  String stan, String trqc, String trpc, String transferVehicleType,
                                  String transferVehicleName, String merchantName, String stationName) {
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
        this.transferVehicleType = transferVehicleType;
        this.transferVehicleName = transferVehicleName;
        this.merchantName = merchantName;
        this.stationName = stationName;
    }

    /**
     * The getters add no formatting or null handling. For example, an amount passed as "1500" is
     * returned as "1500", with no parsing into a number.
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

    @Override
    public String getTransferVehicleType() {
        return transferVehicleType;
    }

    @Override
    public String getTransferVehicleName() {
        return transferVehicleName;
    }

    @Override
    public String getMerchantName() {
        return merchantName;
    }

    @Override
    public String getStationName() {
        return stationName;
    }
}
