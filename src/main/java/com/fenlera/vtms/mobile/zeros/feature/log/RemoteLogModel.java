/*
 * Pairs a card identifier with a list of log entries of one BaseLogEntry subtype, both fixed at
 * construction.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import java.util.ArrayList;

public class RemoteLogModel<T extends BaseLogEntry> {
    private final String cardId;
    private final ArrayList<T> logDataArray;

    public RemoteLogModel(String cardId, ArrayList<T> logDataArray) {
        this.cardId = cardId;
        this.logDataArray = logDataArray;
    }
}
