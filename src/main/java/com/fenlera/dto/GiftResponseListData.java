/*
 * Describes one gift entry in a response list: sender and receiver phone numbers, status, send,
 * receive, cancel and expiry times, identifiers, amount and message. It has only getters, so Gson
 * sets the fields directly when it parses giftList.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * It declares no serialVersionUID, so the JVM derives one from the class shape. Changing any field
 * makes earlier serialised instances unreadable.
 */
public class GiftResponseListData implements Serializable {
    @SerializedName("sndrMbphNo")
    public String sndrMbphNo;
    @SerializedName("rcvrMbphNo")
    public String rcvrMbphNo;
    @SerializedName("staCd")
    public String staCd;
    /**
     * All timestamps and dates are kept as raw Strings, and no parsing or format check happens
     * here.
     */
    @SerializedName("sendDtm")
    public String sendDtm;
    @SerializedName("rcvDtm")
    public String rcvDtm;
    @SerializedName("cancDtm")
    public String cancDtm;
    @SerializedName("exdtDt")
    public String exdtDt;
    @SerializedName("afltCd")
    public String afltCd;
    @SerializedName("afltTrdNo")
    public String afltTrdNo;
    @SerializedName("trdNo")
    public String trdNo;
    /**
     * The amount is a String as well, so any arithmetic requires the caller to parse it.
     */
    @SerializedName("giftAmt")
    public String giftAmt;
    @SerializedName("pymMnsTypCd")
    public String pymMnsTypCd;
    @SerializedName("sendMsgCtt")
    public String sendMsgCtt;
    @SerializedName("gnrlSmpcDvsCd")
    public String gnrlSmpcDvsCd;

    public String getAfltCd() {
        return afltCd;
    }

    public String getAfltTrdNo() {
        return afltTrdNo;
    }

    public String getCancDtm() {
        return cancDtm;
    }

    public String getExdtDt() {
        return exdtDt;
    }

    public String getGiftAmt() {
        return giftAmt;
    }

    public String getGnrlSmpcDvsCd() {
        return gnrlSmpcDvsCd;
    }

    public String getPymMnsTypCd() {
        return pymMnsTypCd;
    }

    public String getRcvDtm() {
        return rcvDtm;
    }

    public String getRcvrMbphNo() {
        return rcvrMbphNo;
    }

    public String getSendDtm() {
        return sendDtm;
    }

    public String getSendMsgCtt() {
        return sendMsgCtt;
    }

    public String getSndrMbphNo() {
        return sndrMbphNo;
    }

    public String getStaCd() {
        return staCd;
    }

    public String getTrdNo() {
        return trdNo;
    }
}  //GiftResponseListData Class
