/*
 * Builds the request body for a gift query or transfer. The caller fills it through setters, and
 * Gson serialises the fields under the shown keys.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftRequestData implements Serializable {
    /**
     * The class fixes its serial version at 1L, so adding or removing fields does not change it.
     * Older serialised forms still load, with new fields left null.
     */
    public static final long serialVersionUID = 1L;

    /**
     * The JSON key is uppercase "CMD", unlike the camelCase keys of the other fields.
     */
    @SerializedName("CMD")
    public String cmd;
    @SerializedName("pagingYn")
    public String pagingYn;
    @SerializedName("reqDvsCd")
    public String reqDvsCd;
    /**
     * Counts, page numbers, dates and the amount are all Strings, so the caller must format them
     * before setting, and nothing here checks them.
     */
    @SerializedName("searchCnt")
    public String searchCnt;
    @SerializedName("page")
    public String page;
    @SerializedName("sttDt")
    public String sttDt;
    @SerializedName("endDt")
    public String endDt;
    @SerializedName("afltCd")
    public String afltCd;
    @SerializedName("trdNo")
    public String trdNo;
    @SerializedName("sndrMbphNo")
    public String sndrMbphNo;
    @SerializedName("rcvrMbphNo")
    public String rcvrMbphNo;
    @SerializedName("afltTrdNo")
    public String afltTrdNo;
    @SerializedName("giftAmt")
    public String giftAmt;

    /**
     * The class has setters only; code reads the values through the public fields or through
     * serialisation.
     */
    public void setAfltCd(String afltCd) {
        this.afltCd = afltCd;
    }

    public void setAfltTrdNo(String afltTrdNo) {
        this.afltTrdNo = afltTrdNo;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setGiftAmt(String giftAmt) {
        this.giftAmt = giftAmt;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagingYn(String pagingYn) {
        this.pagingYn = pagingYn;
    }

    public void setRcvrMbphNo(String rcvrMbphNo) {
        this.rcvrMbphNo = rcvrMbphNo;
    }

    public void setReqDvsCd(String reqDvsCd) {
        this.reqDvsCd = reqDvsCd;
    }

    public void setSearchCnt(String searchCnt) {
        this.searchCnt = searchCnt;
    }

    public void setSndrMbphNo(String sndrMbphNo) {
        this.sndrMbphNo = sndrMbphNo;
    }

    public void setSttDt(String sttDt) {
        this.sttDt = sttDt;
    }

    public void setTrdNo(String trdNo) {
        this.trdNo = trdNo;
    }

}
