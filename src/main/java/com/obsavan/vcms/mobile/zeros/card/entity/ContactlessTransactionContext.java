package com.obsavan.vcms.mobile.zeros.card.entity;

import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;

/**
 * The data of one contactless (EMV) transaction that the card core keeps for its log.
 */
public class ContactlessTransactionContext {
    private final ByteArray unpredictableNumber;
    private final ByteArray atc;
    private final ByteArray cryptogram;
    private final ByteArray trxDate;
    private final ByteArray amount;
    private final ByteArray currencyCode;
    private final ContextType result;
    private final CryptoType cryptoType;

    public ContactlessTransactionContext(ByteArray unpredictableNumber, ByteArray atc, ByteArray cryptogram,
                                         ByteArray trxDate, ByteArray amount, ByteArray currencyCode,
                                         ContextType result, CryptoType cryptoType) {
        this.unpredictableNumber = unpredictableNumber;
        this.atc = atc;
        this.cryptogram = cryptogram;
        this.trxDate = trxDate;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.result = result;
        this.cryptoType = cryptoType;
    }

    public ByteArray getUnpredictableNumber() {
        return unpredictableNumber;
    }

    public ByteArray getAtc() {
        return atc;
    }

    public ByteArray getCryptogram() {
        return cryptogram;
    }

    public ByteArray getTrxDate() {
        return trxDate;
    }

    public ByteArray getAmount() {
        return amount;
    }

    public ByteArray getCurrencyCode() {
        return currencyCode;
    }

    public ContextType getResult() {
        return result;
    }

    public CryptoType getCryptoType() {
        return cryptoType;
    }
}
