package com.obsavan.vcms.mobile.zeros.card.entity;

import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;
import com.obsavan.vcms.mobile.zeros.util.Utils;

/**
 * The constructor and setters keep the references they are given, so wipe clears arrays still
 * shared with whoever supplied them.
 */
public class TmoneyContactlessTransactionContext {
    /*
     * Context data for transaction
     */
    private byte                        mTrt;
    private ByteArray                   mBalEp;
    private ByteArray                   mNtEp;
    private ByteArray                   mAmountEp;
    private ByteArray                   mTransactionTime;
    private ContextType                 mResult;
    private CryptoType                  mCryptoType;

    /**
     * All seven values are stored as given, with no null checks.
     */
    public TmoneyContactlessTransactionContext(byte trt, ByteArray balEp, ByteArray ntEp, ByteArray amountEp, ByteArray transactionTime, ContextType result, CryptoType cryptoType) {
        this.mTrt = trt;
        this.mBalEp = balEp;
        this.mNtEp = ntEp;
        this.mAmountEp = amountEp;
        this.mTransactionTime = transactionTime;
        this.mResult = result;
        this.mCryptoType = cryptoType;
    }

    /**
     * Empty context: trt is 0 and every other field stays null until set, so wipe then passes
     * nulls to clearByteArray.
     */
    public TmoneyContactlessTransactionContext() {
        this.mTrt = 0x00;
        this.mBalEp = null;
        this.mNtEp = null;
        this.mAmountEp = null;
        this.mTransactionTime = null;
        this.mResult = null;
        this.mCryptoType = null;
    }


    /**
     * @return the mTrt
     */
    public byte getTrt() {
        return this.mTrt;
    }

    /**
     * @param trt the mTrt to set
     */
    public void setTrt(final byte trt) {
        this.mTrt = trt;
    }

    /**
     * @return the mBalEp
     */
    public ByteArray getBalEp() {
        return this.mBalEp;
    }

    /**
     * @param balEp the mBalEp to set
     */
    public void setBalEp(final ByteArray balEp) {
        this.mBalEp = balEp;
    }

    /**
     * @return the mNtEp
     */
    public ByteArray getNtEp() {
        return this.mNtEp;
    }

    /**
     * @param ntEp the mNtEp to set
     */
    public void setNtEp(final ByteArray ntEp) {
        this.mNtEp = ntEp;
    }

    /**
     * @return the mAmountEp
     */
    public ByteArray getAmountEp() {
        return this.mAmountEp;
    }

    /**
     * @param amountEp the mAmountEp to set
     */
    public void setAmountEp(final ByteArray amountEp) {
        this.mAmountEp = amountEp;
    }

    /**
     * @return the mTransactionTime
     */
    public ByteArray getTransactionTime() {
        return this.mTransactionTime;
    }

    /**
     * @param transactionTime the mTransactionTime to set
     */
    public void setTransactionTime(final ByteArray transactionTime) {
        this.mTransactionTime = transactionTime;
    }

    /**
     * @return the mResult
     */
    public ContextType getResult() {
        return this.mResult;
    }

    /**
     * @param result the mResult to set
     */
    public void setResult(final ContextType result) {
        this.mResult = result;
    }

    /**
     * @return the mCryptoType
     */
    public CryptoType getCryptoType() {
        return mCryptoType;
    }

    /**
     * @param cryptoType the mCryptoType to set
     */
    public void setCryptoType(CryptoType cryptoType) {
        this.mCryptoType = cryptoType;
    }

    /**
     * Clears only the four byte arrays; trt, result and crypto type are left as they are. The
     * fields are not set to null, so later getters return the same arrays after clearByteArray has
     * run on them.
     */
    public void wipe() {
        Utils.clearByteArray(mBalEp);
        Utils.clearByteArray(mNtEp);
        Utils.clearByteArray(mAmountEp);
        Utils.clearByteArray(mTransactionTime);
    }
}
