/*
 * Holds one affiliate card info entry, the type used for RESULT_DATA and each RESULT_LIST item in
 * AffiliateCardInfoResult. Every value is kept as a String under its Gson JSON key, so pymAmt,
 * amount, pymRatio, joinDate and the like are not parsed here, and callers must convert them. The
 * getters and setters read and write the fields directly without validation. Two static helpers
 * hand strings to StringDecoder and touch no fields.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class structure.
 * Adding, removing or renaming a field changes it, and copies serialized before the change no
 * longer load.
 */
public class AffiliateCardInfoResultData
        implements Serializable {
    @SerializedName("")
    public String afcpMbrJoinDt;
    @SerializedName("")
    public String afcpMbrJoinYn;
    @SerializedName("aflt_card_grt_yn")
    public String afltCardGrtYn;
    @SerializedName("aflt_card_id")
    public String afltCardId;
    @SerializedName("aflt_card_no")
    public String afltCardNo;
    @SerializedName("aflt_card_psn_yn")
    public String afltCardPsnYN;
    @SerializedName("aflt_card_rgt_yn")
    public String afltCardRegYN;
    @SerializedName("aflt_prd_id")
    public String afltProductId;
    @SerializedName("")
    public String afltProductJoinDate;
    @SerializedName("aflt_prd_sta_cd")
    public String afltProductStateCode;
    @SerializedName("")
    public String afltProductValidDate;
    /**
     * Stored as text like every other field, so any arithmetic on it needs explicit parsing first.
     */
    @SerializedName("amount")
    public String amount;
    /**
     * agencyCode and agencyName have getters but no setters, so they are filled by Gson, which
     * writes fields by reflection, or by direct access to the public field.
     */
    @SerializedName("agency_code")
    public String agencyCode;
    @SerializedName("agency_name")
    public String agencyName;
    @SerializedName("card_ota_sta_cd")
    public String cardOtaStaCd;
    @SerializedName("cncn_dt")
    public String cncnDt;
    @SerializedName("cp_id")
    public String cpId;
    @SerializedName("cp_nm")
    public String cpNm;
    /**
     * The key mbr_id maps to a field named id, so getId and setId are its accessors.
     */
    @SerializedName("mbr_id")
    public String id;
    @SerializedName("join_app_id")
    public String joinAppId;
    @SerializedName("join_dtm")
    public String joinDate;
    /**
     * The key mbr_mng_no lands in manageNumber here, while AffiliateCardInfoRequestData maps the
     * same key to memberManageNo, so moving a value between them needs an explicit assignment.
     */
    @SerializedName("mbr_mng_no")
    public String manageNumber;
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("pbcm_cd")
    public String pbcmCode;
    @SerializedName("prod_cd")
    public String prodCd;
    @SerializedName("prod_nm")
    public String prodNm;
    @SerializedName("pym_amt")
    public String pymAmt;
    @SerializedName("pym_mthd_cd")
    public String pymMthdCd;
    @SerializedName("pym_ratio")
    public String pymRatio;
    @SerializedName("req_dh")
    public String reqDh;
    @SerializedName("scs_yn")
    public String scsYN;
    @SerializedName("user_nm")
    public String userNm;

    /**
     * Each getter returns the stored reference without copying or defaulting, so it returns null
     * when the JSON lacked that key.
     */
    public String getAfcpMbrJoinDt() {
        return this.afcpMbrJoinDt;
    }

    public String getAfcpMbrJoinYn() {
        return this.afcpMbrJoinYn;
    }

    public String getAfltCardGrtYn() {
        return this.afltCardGrtYn;
    }

    public String getAfltCardId() {
        return this.afltCardId;
    }

    public String getAfltCardNo() {
        return this.afltCardNo;
    }

    public String getAfltCardPsnYN() {
        return this.afltCardPsnYN;
    }

    public String getAfltCardRegYN() {
        return this.afltCardRegYN;
    }

    public String getAfltProductId() {
        return this.afltProductId;
    }

    public String getAfltProductJoinDate() {
        return this.afltProductJoinDate;
    }

    public String getAfltProductStateCode() {
        return this.afltProductStateCode;
    }

    public String getAfltProductValidDate() {
        return this.afltProductValidDate;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCardOtaStaCd() {
        return this.cardOtaStaCd;
    }

    public String getCncnDt() {
        return this.cncnDt;
    }

    public String getCpId() {
        return this.cpId;
    }

    public String getCpNm() {
        return this.cpNm;
    }

    public String getId() {
        return this.id;
    }

    public String getJoinAppId() {
        return this.joinAppId;
    }

    public String getJoinDate() {
        return this.joinDate;
    }

    public String getManageNumber() {
        return this.manageNumber;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPbcmCode() {
        return this.pbcmCode;
    }

    public String getProdCd() {
        return this.prodCd;
    }

    public String getProdNm() {
        return this.prodNm;
    }

    public String getPymAmt() {
        return this.pymAmt;
    }

    public String getPymMthdCd() {
        return this.pymMthdCd;
    }

    public String getPymRatio() {
        return this.pymRatio;
    }

    public String getReqDh() {
        return this.reqDh;
    }

    public String getScsYN() {
        return this.scsYN;
    }

    public String getUserNm() {
        return this.userNm;
    }

    /**
     * Each setter overwrites its field with no checks; null and empty strings are stored as given.
     */
    public void setAfcpMbrJoinDt(String afcpMbrJoinDt) {
        this.afcpMbrJoinDt = afcpMbrJoinDt;
    }

    public void setAfcpMbrJoinYn(String afcpMbrJoinYn) {
        this.afcpMbrJoinYn = afcpMbrJoinYn;
    }

    public void setAfltCardGrtYn(String afltCardGrtYn) {
        this.afltCardGrtYn = afltCardGrtYn;
    }

    public void setAfltCardId(String afltCardId) {
        this.afltCardId = afltCardId;
    }

    public void setAfltCardNo(String afltCardNo) {
        this.afltCardNo = afltCardNo;
    }

    public void setAfltCardPsnYN(String afltCardPsnYN) {
        this.afltCardPsnYN = afltCardPsnYN;
    }

    public void setAfltCardRegYN(String afltCardRegYN) {
        this.afltCardRegYN = afltCardRegYN;
    }

    public void setAfltProductId(String afltProductId) {
        this.afltProductId = afltProductId;
    }

    public void setAfltProductJoinDate(String afltProductJoinDate) {
        this.afltProductJoinDate = afltProductJoinDate;
    }

    public void setAfltProductStateCode(String afltProductStateCode) {
        this.afltProductStateCode = afltProductStateCode;
    }

    public void setAfltProductValidDate(String afltProductValidDate) {
        this.afltProductValidDate = afltProductValidDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardOtaStaCd(String cardOtaStaCd) {
        this.cardOtaStaCd = cardOtaStaCd;
    }

    public void setCncnDt(String cncnDt) {
        this.cncnDt = cncnDt;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setCpNm(String cpNm) {
        this.cpNm = cpNm;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinAppId(String joinAppId) {
        this.joinAppId = joinAppId;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setManageNumber(String manageNumber) {
        this.manageNumber = manageNumber;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPbcmCode(String pbcmCode) {
        this.pbcmCode = pbcmCode;
    }

    public void setProdCd(String prodCd) {
        this.prodCd = prodCd;
    }

    public void setProdNm(String prodNm) {
        this.prodNm = prodNm;
    }

    public void setPymAmt(String pymAmt) {
        this.pymAmt = pymAmt;
    }

    public void setPymMthdCd(String pymMthdCd) {
        this.pymMthdCd = pymMthdCd;
    }

    public void setPymRatio(String pymRatio) {
        this.pymRatio = pymRatio;
    }

    public void setReqDh(String reqDh) {
        this.reqDh = reqDh;
    }

    public void setScsYN(String scsYN) {
        this.scsYN = scsYN;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    /**
     * decodeString and decrypt both call StringDecoder.decodeString with the same argument, so
     * they give equal output for equal input, and neither reads instance fields.
     */
    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decrypt(String s) { return StringDecoder.decodeString(s); }

    /**
     * Together with getAgencyName, this is the only accessor for the agency fields, which no
     * setter writes.
     */
    public String getAgencyCode() {
        return agencyCode;
    }

    public String getAgencyName() {
        return agencyName;
    }
}
