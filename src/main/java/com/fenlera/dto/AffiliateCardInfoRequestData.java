/*
 * Holds the fields of an affiliate-card request as strings, and each Gson SerializedName
 * annotation gives a field its JSON key. The getters and setters read and write the fields
 * directly with no checks, so any field may be null. A new instance starts with token and appId
 * already filled from StringDecoder, while every other field stays null until a setter or
 * deserialization sets it. The class is also Serializable, with a fixed serialVersionUID.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class AffiliateCardInfoRequestData implements Serializable {
    /**
     * Fixed at 1 so that Java serialization keeps matching across compatible field changes; Gson
     * skips static fields by default, so this value never appears in the JSON.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Under Gson's default settings, a field left null is omitted from the JSON rather than
     * written as null.
     */
    @SerializedName("aflt_card_no")
    public String afltCardNo;
    @SerializedName("aflt_prd_id")
    public String afltProductId;
    @SerializedName("card_no")
    public String cardNo;
    @SerializedName("CMD")
    public String cmd;
    @SerializedName("lgn_pwd")
    public String loginPassword;
    @SerializedName("mbr_mng_no")
    public String memberManageNo;
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("ota_sta_cd")
    public String otaStaCd;
    @SerializedName("ota_upd_dtm")
    public String otaUpdDtm;
    @SerializedName("pym_dtm")
    public String payDate;
    @SerializedName("pym_mthd_cd")
    public String payMethodCode;
    @SerializedName("pym_amt")
    public String pymAmt;
    @SerializedName("tel_no")
    public String telNo;
    @SerializedName("trans_id")
    public String transId;
    /**
     * Filled from StringDecoder each time an instance is constructed, so a request still carries
     * this value when setToken is never called; setToken(null) clears it.
     */
    @SerializedName("TOKEN")
    public String token = StringDecoder.decode(1243435656, 2010391627, 1788563737,
            new byte[]{}, false);
    /**
     * Initialised at construction in the same way as token, and replaced only through setAppId or
     * direct field access.
     */
    @SerializedName("app_id")
    public String appId = StringDecoder.decode(-548936133, -1707576765, 1231086216, new byte[]{-121, 111}, 820864401, false);

    /**
     * Returns the literal 1L rather than reading serialVersionUID, so changing only the field
     * would make the two disagree.
     */
    public static long getSerialversionuid() {
        return 1L;
    }

    public String getAfltCardNo() {
        return this.afltCardNo;
    }

    public String getAfltProductId() {
        return this.afltProductId;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getCmd() {
        return this.cmd;
    }

    /**
     * Returns the stored value as it is; nothing here masks it or clears it after use.
     */
    public String getLoginPassword() {
        return this.loginPassword;
    }

    public String getMemberManageNo() {
        return this.memberManageNo;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOtaStaCd() {
        return this.otaStaCd;
    }

    public String getOtaUpdDtm() {
        return this.otaUpdDtm;
    }

    public String getPayDate() {
        return this.payDate;
    }

    public String getPayMethodCode() {
        return this.payMethodCode;
    }

    public String getPymAmt() {
        return this.pymAmt;
    }

    public String getTelNo() {
        return this.telNo;
    }

    public String getToken() {
        return this.token;
    }

    public String getTransId() {
        return this.transId;
    }

    public void setAfltCardNo(String afltCardNo) {
        this.afltCardNo = afltCardNo;
    }

    public void setAfltProductId(String afltProductId) {
        this.afltProductId = afltProductId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setMemberManageNo(String memberManageNo) {
        this.memberManageNo = memberManageNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOtaStaCd(String otaStaCd) {
        this.otaStaCd = otaStaCd;
    }

    public void setOtaUpdDtm(String otaUpdDtm) {
        this.otaUpdDtm = otaUpdDtm;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayMethodCode(String payMethodCode) {
        this.payMethodCode = payMethodCode;
    }

    public void setPymAmt(String pymAmt) {
        this.pymAmt = pymAmt;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * Passes the argument straight to StringDecoder.decodeString and uses no instance state.
     */
    public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
