/*
 * Carries a push-notification request body that Gson serializes, with each field mapped to its
 * JSON key by @SerializedName. appId starts with a value from StringDecoder.decodeAppId and can be
 * replaced with setAppId. The other fields start null and are filled through setters or direct
 * assignment.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import unnamed.StringDecoder;

public class PushRequestData {
    @SerializedName("appCusId")
    public String appCusId;
    /**
     * The initializer runs on every construction, including when Gson builds the object through
     * the default constructor. A parsed appId therefore replaces it only when the key is present.
     */
    @SerializedName("appId")
    public String appId = StringDecoder.decodeAppId(-1171806972, -110641718, -2096097785, new byte[]{53, -73}, false);
    /**
     * Has a setter but no getter. Gson reads fields directly, so the value is still included when
     * the object is serialized.
     */
    @SerializedName("deleteAllNtfcYn")
    public String deleteAllNtfcYn;
    @SerializedName("ntfcRcvCfmCd")
    public String ntfcRcvCfmCd;
    @SerializedName("ntfcSno")
    public String ntfcSno;
    @SerializedName("pushSvcDvsCd")
    public String pushSvcDvsCd;
    /**
     * Stored exactly as given by setPushTkn, with no format check in this class.
     */
    @SerializedName("pushTkn")
    public String pushTkn;

    public String getAppCusId() {
        return this.appCusId;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getNtfcRcvCfmCd() {
        return this.ntfcRcvCfmCd;
    }

    public String getNtfcSno() {
        return this.ntfcSno;
    }

    public String getPushSvcDvsCd() {
        return this.pushSvcDvsCd;
    }

    public String getPushTkn() {
        return this.pushTkn;
    }

    public void setAppCusId(String appCusId) {
        this.appCusId = appCusId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeleteAllNtfcYn(String deleteAllNtfcYn) {
        this.deleteAllNtfcYn = deleteAllNtfcYn;
    }

    public void setNtfcRcvCfmCd(String ntfcRcvCfmCd) {
        this.ntfcRcvCfmCd = ntfcRcvCfmCd;
    }

    public void setNtfcSno(String ntfcSno) {
        this.ntfcSno = ntfcSno;
    }

    public void setPushSvcDvsCd(String pushSvcDvsCd) {
        this.pushSvcDvsCd = pushSvcDvsCd;
    }

    public void setPushTkn(String pushTkn) {
        this.pushTkn = pushTkn;
    }
}
