/*
 * Gson body that pairs a payment card id with a batch of log entries, written under the JSON keys
 * cardId and logDataArray.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class LogBatchPayload {
    @SerializedName("cardId")
    private final String cardId;

    @SerializedName("logDataArray")
    private final ArrayList<BaseLogEntry> logDataArray;

    public LogBatchPayload(String cardId, ArrayList logDataArray) {
        this.cardId = cardId;
        this.logDataArray = logDataArray;
    }
}
