/*
 * Wraps a push-notification list response that Gson fills: a response code and message, an unread
 * count kept as a string, and the list of notifications. It offers only getters, so after parsing,
 * its fields change only through direct field access.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PushResult {
    @SerializedName("noReadNtfcCnt")
    public String noReadNtfcCnt;
    @SerializedName("ntfcList")
    public ArrayList<PushResultData> ntfcList;
    @SerializedName("rspCd")
    public String rspCd;
    @SerializedName("rspMsg")
    public String rspMsg;

    public String getNoReadNtfcCnt() {
        return this.noReadNtfcCnt;
    }

    /**
     * Returns the stored list itself, not a copy, or null when the key was absent.
     */
    public ArrayList<PushResultData> getNtfcList() {
        return this.ntfcList;
    }

    public String getRspCd() {
        return this.rspCd;
    }

    public String getRspMsg() {
        return this.rspMsg;
    }
}
