/*
 * Holds the fields of a banner request, which Gson writes under the exact JSON keys given by each
 * SerializedName annotation. Every field is a public String, and the getters and setters only read
 * or write the matching field, with no checks. appId is the only field given a value when the
 * object is built. Every other field starts null, and Gson by default leaves null fields out of
 * the JSON it writes.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import unnamed.StringDecoder;

public class TotalBannerRequest {

    /**
     * Computed from StringDecoder once per instance, so each new request carries appId without a
     * setter call. There is no setter for it, but the field is public and can still be
     * overwritten.
     */
    @SerializedName("appId")
    public String appId = StringDecoder.decodeNumberAlt(470562808, -444203589, 1207469238, new byte[]{}, -1612496390, false);

    @SerializedName("os")
    public String os;

    /**
     * The same JSON key, bnrKndMngNo, is also declared on TotalBannerResult.
     */
    @SerializedName("bnrKndMngNo")
    public String bnrKndMngNo;

    @SerializedName("mbrId")
    public String mbrId;

    @SerializedName("bcrcBltnTgtCd")
    public String bcrcBltnTgtCd;

    @SerializedName("pymBltnTgtCd")
    public String pymBltnTgtCd;

    @SerializedName("tclmBltnTgtCd")
    public String tclmBltnTgtCd;

    @SerializedName("blthSno")
    public String blthSno;

    @SerializedName("latlAcmtDt")
    public String latlAcmtDt;

    @SerializedName("gndrCd")
    public String gndrCd;

    @SerializedName("areaCd")
    public String areaCd;

    @SerializedName("cls")
    public String cls;

    @SerializedName("ageCd")
    public String ageCd;

    /**
     * Each accessor below passes its field straight through, so a value set to null stays null and
     * is dropped from Gson's default output.
     */
    public String getAgeCd() {
        return ageCd;
    }

    public String getAppId() {
        return appId;
    }

    public String getAreaCd() {
        return areaCd;
    }

    public String getBcrcBltnTgtCd() {
        return bcrcBltnTgtCd;
    }

    public String getBlthSno() {
        return blthSno;
    }

    public String getBnrKndMngNo() {
        return bnrKndMngNo;
    }

    public String getCls() {
        return cls;
    }

    public String getGndrCd() {
        return gndrCd;
    }

    public String getLatlAcmtDt() {
        return latlAcmtDt;
    }

    public String getMbrId() {
        return mbrId;
    }

    public String getOs() {
        return os;
    }

    public String getPymBltnTgtCd() {
        return pymBltnTgtCd;
    }

    public String getTclmBltnTgtCd() {
        return tclmBltnTgtCd;
    }

    public void setAgeCd(String ageCd) {
        this.ageCd = ageCd;
    }

    public void setAreaCd(String areaCd) {
        this.areaCd = areaCd;
    }

    public void setBcrcBltnTgtCd(String bcrcBltnTgtCd) {
        this.bcrcBltnTgtCd = bcrcBltnTgtCd;
    }

    public void setBlthSno(String blthSno) {
        this.blthSno = blthSno;
    }

    public void setBnrKndMngNo(String bnrKndMngNo) {
        this.bnrKndMngNo = bnrKndMngNo;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    public void setGndrCd(String gndrCd) {
        this.gndrCd = gndrCd;
    }

    public void setLatlAcmtDt(String latlAcmtDt) {
        this.latlAcmtDt = latlAcmtDt;
    }

    public void setMbrId(String mbrId) {
        this.mbrId = mbrId;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPymBltnTgtCd(String pymBltnTgtCd) {
        this.pymBltnTgtCd = pymBltnTgtCd;
    }

    public void setTclmBltnTgtCd(String tclmBltnTgtCd) {
        this.tclmBltnTgtCd = tclmBltnTgtCd;
    }

}
