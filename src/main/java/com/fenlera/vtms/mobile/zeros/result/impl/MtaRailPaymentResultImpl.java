/*
 * Result object for a rail fare payment, returned through the FareResult interface. Each
 * constructor fills a different subset of fields, and any field a constructor skips keeps its Java
 * default: null for objects and 0 for ints. Only resultCode is final. Callers therefore have to
 * know which constructor built an instance before trusting a getter. For example, the timing and
 * balance-limit getters return 0 unless the twelve-argument constructor was used.
 */
package com.fenlera.vtms.mobile.zeros.result.impl;

import com.fenlera.vtms.mobile.entity.PaymentRecordInfo;

import app.error.PaymentErrorType;
import fare.FareResult;

public class MtaRailPaymentResultImpl implements FareResult {
    private PaymentErrorType paymentErrorType;
    /**
     * Set by every constructor. For the eight-argument constructor it is fixed at 1000.
     */
    private final int resultCode;
    private String resultMessage;
    private String amount;
    private String balance;
    private String transactionCounter;
    private String paymentTransactionId;
    private PaymentRecordInfo paymentRecordInfo;
    private String userType;
    private String cardTransactionData;
    private int rideMinBalance;
    private int alightMinBalance;
    private int bleScanRefreshSeconds;
    private String terminalReferenceId;
    private String inout;

    /**
     * Error form. The message, amounts and all payment details stay null, so getResultMessage
     * returns null here.
     */
    public MtaRailPaymentResultImpl(int resultCode, PaymentErrorType errorType) {
        this.resultCode = resultCode;
        this.paymentErrorType = errorType;
    }

    public int getAlightMinBalance() {
        return alightMinBalance;
    }

    public String getBalance() {
        return balance;
    }

    public int getBleScanRefreshSeconds() {
        return bleScanRefreshSeconds;
    }

    public String getCardTransactionData() {
        return cardTransactionData;
    }

    public String getInout() {
        return inout;
    }

    public PaymentRecordInfo getPaymentRecordInfo() {
        return paymentRecordInfo;
    }

    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String getResultMessage() {
        return resultMessage;
    }

    @Override
    public PaymentErrorType getResultType() {
        return paymentErrorType;
    }

    public int getRideMinBalance() {
        return rideMinBalance;
    }

    public String getTerminalReferenceId() {
        return terminalReferenceId;
    }

    /**
     * Returns the amount field; the getter name differs from the field name.
     */
    public String getTransactionAmount() {
        return amount;
    }

    public String getTransactionCounter() {
        return transactionCounter;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Message form. It marks the result as NO_ERROR, and the other payment fields stay null.
     */
    public MtaRailPaymentResultImpl(int resultCode, String resultMessage) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        paymentErrorType = PaymentErrorType.NO_ERROR;
    }

    /**
     * Amount and balance form. paymentErrorType is not assigned here, so getResultType returns
     * null for instances built this way.
     */
    public MtaRailPaymentResultImpl(int resultCode, String amount, String balance) {
        this.resultCode = resultCode;
        this.amount = amount;
        this.balance = balance;
    }

    /**
     * Nine-argument form without the ride and alight minimum balances or the scan interval, which
     * stay 0. paymentErrorType stays null.
     */
    public MtaRailPaymentResultImpl(int resultCode, String resultMessage, String amount,
                                    String balance, String transactionCounter, String paymentTransactionId, PaymentRecordInfo paymentRecordInfo, String userType, String cardTransactionData) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.amount = amount;
        this.balance = balance;
        this.transactionCounter = transactionCounter;
        this.paymentTransactionId = paymentTransactionId;
        this.paymentRecordInfo = paymentRecordInfo;
        this.userType = userType;
        this.cardTransactionData = cardTransactionData;
    }
    /**
     * Takes no result code and always records 1000. resultMessage, userType and paymentErrorType
     * stay null. This is the only constructor that sets terminalReferenceId and inout.
     */
    public MtaRailPaymentResultImpl(String amount, String balance,
                                    String paymentTransactionId,String terminalReferenceId,String inout, String cardTransactionData, String transactionCounter,
                                    PaymentRecordInfo paymentRecordInfo) {
        this.resultCode = 1000;
        this.amount = amount;
        this.balance = balance;
        this.paymentTransactionId = paymentTransactionId;
        this.terminalReferenceId = terminalReferenceId;
        this.inout = inout;
        this.cardTransactionData = cardTransactionData;
        this.transactionCounter = transactionCounter;
        this.paymentRecordInfo = paymentRecordInfo;

    }



    /**
     * Fullest form; it is the only one that sets rideMinBalance, alightMinBalance and
     * bleScanRefreshSeconds. paymentErrorType still stays null.
     */
    public MtaRailPaymentResultImpl(int resultCode, String resultMessage, String amount, String balance, String transactionCounter, String paymentTransactionId, PaymentRecordInfo paymentRecordInfo, String userType, String cardTransactionData, int rideMinBalance, int alightMinBalance, int bleScanRefreshSeconds) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.amount = amount;
        this.balance = balance;
        this.transactionCounter = transactionCounter;
        this.paymentTransactionId = paymentTransactionId;
        this.paymentRecordInfo = paymentRecordInfo;
        this.userType = userType;
        this.cardTransactionData = cardTransactionData;
        this.rideMinBalance = rideMinBalance;
        this.alightMinBalance = alightMinBalance;
        this.bleScanRefreshSeconds = bleScanRefreshSeconds;



    }
}
