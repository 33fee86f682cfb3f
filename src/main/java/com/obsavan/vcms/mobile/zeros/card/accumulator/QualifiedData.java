/*
 * Holds one card's window since its last mobile PIN entry: the entry time, the logs added since
 * then, and their count. addLog grows the window, enteredMobilePin resets it, and
 * getTransactionAmount re-sums the logs on each call.
 */
package com.obsavan.vcms.mobile.zeros.card.accumulator;

import com.obsavan.vcms.mobile.common.ContactlessLog;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class QualifiedData {
    private final SdkLogger logger = SdkLoggerFactory.getLogger(CdcvmQualifiedManager.class);

    private String cardReferenceId;
    private boolean enteredPin;
    private List<ContactlessLog> logs;
    private long enteredTimeOfPin;
    private long amount;
    private int transactionCount;

    public QualifiedData(final String cardReferenceId) {
        this.cardReferenceId = cardReferenceId;
        this.logs = new ArrayList<>();
        this.amount = 0;
        this.enteredTimeOfPin = 0;
        this.transactionCount = 0;
    }

    public void addLog(final ContactlessLog log) {
        this.transactionCount++;
        this.logs.add(log);
    }

    /**
     * Returns the internal list itself, so the caller sees later additions and clears.
     */
    public List<ContactlessLog> getLogs() {
        return this.logs;
    }

    public void enteredMobilePin() {
        this.enteredPin = true;
        this.enteredTimeOfPin = System.currentTimeMillis();
        this.transactionCount = 0;
        this.logs.clear();
    }

    /**
     * True once a mobile PIN has been entered for this record; nothing here sets it back to false.
     */
    public boolean needMobilePin() {
        return this.enteredPin;
    }

    public long getTimeOfEnteredPin() {
        return this.enteredTimeOfPin;
    }

    public int getTransactionCount() {
        return this.transactionCount;
    }

    /**
     * Amount bytes are read as decimal digits: if toHexString gives "000150", parseLong yields
     * 150, and a hex letter makes it throw. Logs whose type starts with byte 0x20 are subtracted,
     * and all others are added.
     */
    public long getTransactionAmount() {
        long total = 0;

        if (!this.logs.isEmpty()) {
            for (ContactlessLog log : this.logs) {
                if (log.getTransactionType().getBytes()[0] == 0x20) {
                    total -= Long.parseLong(log.getAmount().toHexString());
                } else {
                    total += Long.parseLong(log.getAmount().toHexString());
                }
            }
        }

        logger.debug("transaction total amount " + total);
        return total;
    }
}
