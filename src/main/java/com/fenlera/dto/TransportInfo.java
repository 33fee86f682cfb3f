/*
 * Holds a set of string values that Gson maps to and from JSON by each SerializedName key. The
 * spelling and case of each key must match the JSON exactly, since Gson matches names as written.
 * Fields are public Strings with pass-through accessors. The two static helpers both forward to
 * StringDecoder.decodeString and return its result unchanged.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransportInfo implements Serializable {
    /**
     * A fixed value of 1L keeps earlier serialized copies readable as long as later field changes
     * stay compatible with Java serialization.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("AppGubun")
    public String appGubun;

    @SerializedName("req")
    public String req;

    @SerializedName("Transport")
    public String transport;

    /**
     * The key "ReciveYn" must stay as spelled; changing only the annotation would stop Gson from
     * filling this field from existing JSON.
     */
    @SerializedName("ReciveYn")
    public String reciveYn;

    @SerializedName("Purse")
    public String purse;

    @SerializedName("joined")
    public String joined;

    @SerializedName("CardInfo")
    public String cardInfo;

    @SerializedName("FirstFlag")
    public String firstFlag;

    public String getAppGubun() {
        return appGubun;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public String getFirstFlag() {
        return firstFlag;
    }

    public String getJoined() {
        return joined;
    }

    public String getPurse() {
        return purse;
    }

    public String getReciveYn() {
        return reciveYn;
    }

    public String getReq() {
        return req;
    }

    public String getTransport() {
        return transport;
    }

    public void setAppGubun(String appGubun) {
        this.appGubun = appGubun;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setFirstFlag(String firstFlag) {
        this.firstFlag = firstFlag;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public void setPurse(String purse) {
        this.purse = purse;
    }

    public void setReciveYn(String reciveYn) {
        this.reciveYn = reciveYn;
    }

    public void setReq(String req) {
        this.req = req;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    /**
     * decodeString and decode behave identically and keep no state, so either can be called.
     */
    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decode(String s) { return StringDecoder.decodeString(s); }
}
