/*
 * Tracks, for each card reference id, the spending since the last mobile PIN entry and decides
 * whether a new PIN is needed. enteredMobilePin or enteredSessionPin creates a QualifiedData
 * record, and insertTransactionData appends logs to it. isNeedMobilePin then checks elapsed time,
 * transaction count and summed amount, in that order. The one map lives in the single enum
 * instance, so every caller shares the same records.
 */
package com.obsavan.vcms.mobile.zeros.card.accumulator;

import com.obsavan.vcms.mobile.common.ContactlessLog;
import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CdcvmQualifiedManager {
    INSTANCE;
    private final SdkLogger logger = SdkLoggerFactory.getLogger(CdcvmQualifiedManager.class);

    private static final int AUTHENTICATE_PAYMENT_TRANSACTION_MAXIMUM = 3;
    private static final int AUTHENTICATE_PAYMENT_TRANSACTION_TIME_OUT = 300; // seconds

    /**
     * Keyed by card reference id; nothing here removes a record.
     */
    private Map<String, QualifiedData> cardMap;

    CdcvmQualifiedManager(){
        this.cardMap = new HashMap<>();
    }


    /**
     * Creates the record on first use, then restarts its window: the timestamp is set to now, and
     * the count and logs are cleared.
     */
    public void enteredMobilePin(final String cardReferenceId) {
        if (this.cardMap.containsKey(cardReferenceId)) {
            cardMap.get(cardReferenceId).enteredMobilePin();
        } else {
            QualifiedData qualifiedData = new QualifiedData(cardReferenceId);
            this.cardMap.put(cardReferenceId, qualifiedData);
            qualifiedData.enteredMobilePin();
        }
    }

    /**
     * Only creates an empty record without starting a window. Its PIN timestamp stays 0, so
     * isNeedMobilePin reports a timeout until a mobile PIN is entered.
     */
    public void enteredSessionPin(final String cardReferenceId) {
        if (!this.cardMap.containsKey(cardReferenceId)) {
            this.cardMap.put(cardReferenceId, new QualifiedData(cardReferenceId));
        }
    }

    /**
     * Logs for a card with no record are dropped, with only a debug line written.
     */
    public void insertTransactionData(final String cardReferenceId, final ContactlessLog log) {
        if (this.cardMap.containsKey(cardReferenceId)) {
            this.cardMap.get(cardReferenceId).addLog(log);
        } else {
            logger.debug("some transaction data problem");
        }
    }

    /**
     * Returns the first limit reached. NOT_INITIALIZED comes back both when the card has no record
     * and when no limit is reached.
     */
    public CdcvmQualifiedType isNeedMobilePin(final String cardReferenceId) {
        QualifiedData qualifiedData = this.cardMap.get(cardReferenceId);
        if(qualifiedData != null) {
            final long startTime = qualifiedData.getTimeOfEnteredPin();
            final long endTime = System.currentTimeMillis();
            // Integer division truncates: 300999 ms gives 300, which is not over the limit, while
            // 301000 ms gives 301, a timeout.
            final int time = (int) ((endTime - startTime) / 1000);
            if (time > AUTHENTICATE_PAYMENT_TRANSACTION_TIME_OUT) {
                return CdcvmQualifiedType.REACHED_PAYMENT_TRANSACTION_TIMEOUT;
            }

            // The comparison is strict, so the fourth logged transaction (count 4) is the first to
            // hit the maximum.
            if(qualifiedData.getTransactionCount() > AUTHENTICATE_PAYMENT_TRANSACTION_MAXIMUM) {
                return CdcvmQualifiedType.REACHED_PAYMENT_TRANSACTION_MAX;
            }

            if(isOverTransactionAmount(qualifiedData)) {
                return CdcvmQualifiedType.REACHED_PAYMENT_TRANSACTION_AMOUNT;
            }
        }else{
            logger.debug("card map does not contains card info.!!!");
        }
        return CdcvmQualifiedType.NOT_INITIALIZED;
    }

    /**
     * The currency of the first log since the last PIN entry picks the limit for the whole summed
     * amount; a currency not listed never exceeds.
     */
    private boolean isOverTransactionAmount(QualifiedData qualifiedData) {
        final List<ContactlessLog> logs = qualifiedData.getLogs();
        if(logs.isEmpty()) {
            return false;
        }
        final ByteArray currencyCode = logs.get(0).getCurrencyCode();
        final long totalAmount = qualifiedData.getTransactionAmount();

        if (Arrays.equals(currencyCode.getBytes(), ByteArray.of(new byte[]{0x9, 0x1}).getBytes())) {
            logger.debug("Taiwan code");
            if (totalAmount > 485000) {
                return true;
            }
        } else if (Arrays.equals(currencyCode.getBytes(), ByteArray.of(new byte[]{0x9, 0x78}).getBytes())) {
            logger.debug("eur code");
            if (totalAmount > 13500) {
                return true;
            }

        } else if (Arrays.equals(currencyCode.getBytes(), ByteArray.of(new byte[]{0x8, 0x40}).getBytes())) {
            logger.debug("usd code");
            if (totalAmount > 15000) {
                return true;
            }
        } else {
            logger.debug("undefined currency code");
            return false;
        }

        return false;
    }

    public enum CdcvmQualifiedType {
        NOT_INITIALIZED,
        REACHED_PAYMENT_TRANSACTION_MAX,
        REACHED_PAYMENT_TRANSACTION_AMOUNT,
        REACHED_PAYMENT_TRANSACTION_TIMEOUT,
    }
}
