/*
 * Holds the result of one contactless transaction as a ContactlessLog of ByteArray fields, plus a
 * ContextType result and a CryptoType. It is filled in one of two ways: from a
 * ContactlessTransactionContext, which sets only the eight core fields, or from raw byte arrays
 * and two int codes, which sets every stored field. Getters return the stored references. The EP,
 * T-money, transaction time and TRT getters return null on either path. toString prints only the
 * fields that are non-null.
 */
package com.obsavan.vcms.mobile.common;

import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;
import com.obsavan.vcms.mobile.zeros.card.entity.ContactlessTransactionContext;
import com.obsavan.vcms.mobile.zeros.card.entity.ContextType;
import com.obsavan.vcms.mobile.zeros.card.entity.CryptoType;

public final class ContactlessLogImpl implements ContactlessLog {

    private final ByteArray mUnpredictableNumber;

    private final ByteArray mAtc;

    private final ByteArray mCryptogram;

    private final ByteArray mDate;

    private final ByteArray mAmount;
    private final ByteArray mCurrencyCode;
    /**
     * Set by both constructors; in the byte-array constructor it is null when resultCode falls
     * outside 1 to 7.
     */
    private final ContextType mResult;
    /**
     * In the byte-array constructor this falls back to NOT_INITIALIZED, never null; in the context
     * constructor it is whatever the context returns.
     */
    private final CryptoType mCryptoType;
    /**
     * This and the other non-final ByteArray fields are assigned only by the byte-array
     * constructor; the context constructor leaves them null.
     */
    private ByteArray mOtherAmount ;

    /**
     * Not part of ContactlessLog, so callers need a ContactlessLogImpl reference to read the
     * result.
     */
    public ContextType getResult() {
        return mResult;
    }

    private ByteArray mTerminalCountryCode;
    private ByteArray mTerminalVerificationResult;
    private ByteArray mTerminalTransactionQualifier;
    private ByteArray mCardVerificationResults;
    private ByteArray mApplicationInterchangeProfile;

    private ByteArray mTrack2EquivalentData;

    private ByteArray mIssuerApplicationData;

    private ByteArray mCid;

    /**
     * Reads eight values from the context and keeps the references it returns; other amount,
     * terminal data, CID, transaction type and additional data stay null.
     */
    public ContactlessLogImpl(ContactlessTransactionContext context) {
        mUnpredictableNumber = context.getUnpredictableNumber();
        mAtc = context.getAtc();
        mCryptogram = context.getCryptogram();
        mDate = context.getTrxDate();
        mAmount = context.getAmount();
        mCurrencyCode = context.getCurrencyCode();
        mResult = context.getResult();
        mCryptoType = context.getCryptoType();
    }

    /**
     * Package-private, so only code in this package can call it. Each array goes through
     * ByteArray.of, and the two int codes are turned into enums by the switches below.
     */
    ContactlessLogImpl(byte[] unpredictableNumber, byte[] atc, byte[] cryptogram, byte[] date, byte[] amount, byte[] otherAmount, byte[] currencyCode, byte[] terminalCountryCode, byte[] terminalVerificationResult, byte[] terminalTransactionQualifier, byte[] cardVerificationResults, byte[] applicationInterchangeProfile, byte[] track2EquivalentData, byte[] issuerApplicationData, byte[] cid, byte[] transactionType, byte[] additionalData, int resultCode, int cryptoTypeCode) {
        mUnpredictableNumber = ByteArray.of(unpredictableNumber);
        mAtc = ByteArray.of(atc);
        mCryptogram = ByteArray.of(cryptogram);
        mDate = ByteArray.of(date);
        mAmount = ByteArray.of(amount);
        mOtherAmount = ByteArray.of(otherAmount);
        mTerminalCountryCode = ByteArray.of(terminalCountryCode);
        mTerminalVerificationResult = ByteArray.of(terminalVerificationResult);
        mTerminalTransactionQualifier = ByteArray.of(terminalTransactionQualifier);
        mCardVerificationResults = ByteArray.of(cardVerificationResults);
        mApplicationInterchangeProfile = ByteArray.of(applicationInterchangeProfile);
        mTrack2EquivalentData = ByteArray.of(track2EquivalentData);
        mIssuerApplicationData = ByteArray.of(issuerApplicationData);
        mCurrencyCode = ByteArray.of(currencyCode);
        mCid = ByteArray.of(cid);
        mTransactionType = ByteArray.of(transactionType);
        mAdditionalData = ByteArray.of(additionalData);

        // mResult is final, so every branch, default included, must assign it exactly once.
        // Example: resultCode 2 gives MCHIP_COMPLETED, while 0 or 8 gives null.
        switch (resultCode) {
            case 1:
                mResult = ContextType.MCHIP_FIRST_TAP;
                break;
            case 2:
                mResult = ContextType.MCHIP_COMPLETED;
                break;
            case 3:
                mResult = ContextType.MCHIP_DECLINED;
                break;
            case 4:
                mResult = ContextType.CONTEXT_CONFLICT;
                break;
            case 5:
                mResult = ContextType.UNSUPPORTED_TRANSIT;
                break;

            case 6:
                mResult = ContextType.TMONEY_GRAY_COMPLETED;
                break;

            case 7:
                mResult = ContextType.TMONEY_WHITE_COMPLETED;
                break;

            default:
                mResult = null;
        }
        // Example: cryptoTypeCode 4 gives CRYPTOGRAM_TMONEY, while 0 or any value above 4 gives
        // NOT_INITIALIZED.
        switch (cryptoTypeCode) {

            case 1:
                mCryptoType = CryptoType.CRYPTOGRAM_ARQC;
                break;
            case 2:
                mCryptoType = CryptoType.CRYPTOGRAM_AAC;
                break;
            case 3:
                mCryptoType = CryptoType.CRYPTOGRAM_MAGSTRIPE_COMPLETED;
                break;
            case 4:
                mCryptoType = CryptoType.CRYPTOGRAM_TMONEY;
                break;
            default:
                mCryptoType = CryptoType.NOT_INITIALIZED;
        }
    }

    @Override
    public final ByteArray getUnpredictableNumber() {
        return mUnpredictableNumber;
    }

    @Override
    public final ByteArray getAtc() {
        return mAtc;
    }

    @Override
    public final ByteArray getCryptogram() {
        return mCryptogram;
    }

    @Override
    public final ByteArray getDate() {
        return mDate;
    }

    @Override
    public final ByteArray getAmount() {
        return mAmount;
    }

    @Override
    public ByteArray getOtherAmount() {
        return mOtherAmount;
    }

    @Override
    public final ByteArray getCurrencyCode() {
        return mCurrencyCode;
    }

    /**
     * Returns the CryptoType under a different name than the field; it is not part of
     * ContactlessLog.
     */
    public CryptoType getPaymentResultType() {
        return mCryptoType;
    }

    @Override
    public ByteArray getTerminalCountryCode() {
        return mTerminalCountryCode;
    }

    @Override
    public ByteArray getTerminalVerificationResult() {
        return mTerminalVerificationResult;
    }

    @Override
    public ByteArray getTerminalTransactionQualifier() {
        return mTerminalTransactionQualifier;
    }

    @Override
    public ByteArray getCardVerificationResults() {
        return mCardVerificationResults;
    }

    @Override
    public ByteArray getApplicationInterchangeProfile() {
        return mApplicationInterchangeProfile;
    }

    @Override
    public ByteArray getTrack2EquivalentData() {
        return mTrack2EquivalentData;
    }

    @Override
    public ByteArray getIssuerApplicationData() {
        return mIssuerApplicationData;
    }

    @Override
    public ByteArray getCid() {
        return mCid;
    }

    /**
     * Non-null only after the byte-array constructor; not exposed through ContactlessLog.
     */
    public ByteArray getAdditionalData() {
        return mAdditionalData;
    }

    private ByteArray mAdditionalData;

    /**
     * Only the first entry has no leading newline, so when mAmount is null the output starts with
     * a newline. Example: with only amount and ATC set, the result is "  amount:" plus its hex,
     * then a newline, then "mAtc:" plus its hex. mOtherAmount and mTransactionType are never
     * printed.
     */
    @Override
    public String toString() {
        final StringBuffer b = new StringBuffer();
        if (mAmount != null) {
            b.append("  amount:" + mAmount.toHexString());
        }
        if (mAtc != null) {
            b.append("\nmAtc:" + mAtc.toHexString());
        }
        if (mCurrencyCode != null) {
            b.append("\ncurrencyCode:" + mCurrencyCode.toHexString());
        }
        if (mDate != null) {
            b.append("\ndate:" + mDate.toHexString());
        }
        // The CryptoType is printed under the label transactionType.
        if (mCryptoType != null) {
            b.append("\ntransactionType:" + mCryptoType);
        }
        if (mCryptogram != null) {
            b.append("\ncryptogram:" + mCryptogram.toHexString());
        }
        if (mResult != null) {
            b.append("\nResult:" + mResult);
        }
        if (mUnpredictableNumber != null) {
            b.append("\nUnpredictableNumber:" + mUnpredictableNumber.toHexString());
        }
        if (mTerminalCountryCode != null) {
            b.append("\nTerminalCountryCode:" + mTerminalCountryCode.toHexString());
        }
        if (mTerminalVerificationResult != null) {
            b.append("\nTerminalVerificationResult:" + mTerminalVerificationResult.toHexString());
        }
        if (mTerminalTransactionQualifier != null) {
            b.append("\nTerminalTransactionQualifier:" + mTerminalTransactionQualifier.toHexString());
        }


        if (mCardVerificationResults != null) {
            b.append("\nmCardVerificationResults:" + mCardVerificationResults.toHexString());
        }
        if (mApplicationInterchangeProfile != null) {
            b.append("\nApplicationInterchangeProfile:" + mApplicationInterchangeProfile.toHexString());
        }
        if (mTrack2EquivalentData != null) {
            b.append("\nTrack2EquivalentData:" + mTrack2EquivalentData.toHexString());
        }


        if (mIssuerApplicationData != null) {
            b.append("\nIssuerApplicationData:" + mIssuerApplicationData.toHexString());
        }
        if (mCid != null) {
            b.append("\nCID:" + mCid.toHexString());
        }

        if (mAdditionalData != null) {
            b.append("\nAdditionalData:" + mAdditionalData.toHexString());
        }


        return b.toString();
    }

    /**
     * Null when the object was built from a ContactlessTransactionContext.
     */
    @Override
    public ByteArray getTransactionType() {
        return mTransactionType;
    }

    /**
     * This getter and the NT, T-money log, transaction time and TRT getters return null whichever
     * constructor was used.
     */
    @Override
    public ByteArray getAmountEp() {
        return null;
    }

    @Override
    public ByteArray getBalEp() {
        return null;
    }

    @Override
    public ByteArray getNtEp() {
        return null;
    }

    @Override
    public String getTmoneyTransactionLog() {
        return null;
    }

    @Override
    public ByteArray getTransactionTime() {
        return null;
    }

    private ByteArray mTransactionType;

    @Override
    public ByteArray getTrt() {
        return null;
    }
}
