/*
 * Holds card and device details in thirteen public String fields that Gson maps to the JSON keys
 * named in each @SerializedName annotation, which here always match the field names. The getters
 * and setters only read and write those same public fields, so code may use either path and both
 * see the same state. Nothing is validated, defaulted or copied. Any field left unset stays null,
 * and Gson leaves null fields out unless the Gson instance is set to serialize nulls.
 */
package com.galvovex.sslio.dto.request;

import com.google.gson.annotations.SerializedName;

public class BizCardInfoRequest {

    /**
     * The annotation value, not the Java name, fixes the JSON key. Renaming a field leaves the
     * request format alone, but editing an annotation changes it.
     */
    @SerializedName("cardAlias")
    public String cardAlias;;
    @SerializedName("cardNo")
    public String cardNo;
    @SerializedName("cardProdNo")
    public String cardProdNo;
    @SerializedName("cardRefNo")
    public String cardRefNo;
    @SerializedName("cardStaCd")
    public String cardStaCd;
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("plNtknDvsCd")
    public String plNtknDvsCd;
    @SerializedName("appInstanceId")
    public String appInstanceId;
    @SerializedName("sdkId")
    public String sdkId;
    @SerializedName("sdkInstallCode")
    public String sdkInstallCode;
    @SerializedName("manufacturer")
    public String manufacturer;
    @SerializedName("mbphMdlNo")
    public String mbphMdlNo;
    @SerializedName("mbphOsVer")
    public String mbphOsVer;

    /**
     * Each getter hands back the stored reference as is, so a field that was never set reads as
     * null.
     */
    public String getCardAlias() {
        return cardAlias;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardProdNo() {
        return cardProdNo;
    }

    public String getCardRefNo() {
        return cardRefNo;
    }

    public String getCardStaCd() {
        return cardStaCd;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPlNtknDvsCd() {
        return plNtknDvsCd;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getSdkId() {
        return sdkId;
    }

    public String getSdkInstallCode() {
        return sdkInstallCode;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMbphMdlNo() {
        return mbphMdlNo;
    }

    public String getMbphOsVer() {
        return mbphOsVer;
    }

    /**
     * Each setter stores whatever it receives, including null or empty strings, without trimming
     * or any format check.
     */
    public void setCardAlias(String cardAlias) {
        this.cardAlias = cardAlias;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardProdNo(String cardProdNo) {
        this.cardProdNo = cardProdNo;
    }

    public void setCardRefNo(String cardRefNo) {
        this.cardRefNo = cardRefNo;
    }

    public void setCardStaCd(String cardStaCd) {
        this.cardStaCd = cardStaCd;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlNtknDvsCd(String plNtknDvsCd) {
        this.plNtknDvsCd = plNtknDvsCd;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public void setSdkId(String sdkId) {
        this.sdkId = sdkId;
    }

    public void setSdkInstallCode(String sdkInstallCode) {
        this.sdkInstallCode = sdkInstallCode;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMbphMdlNo(String mbphMdlNo) {
        this.mbphMdlNo = mbphMdlNo;
    }

    public void setMbphOsVer(String mbphOsVer) {
        this.mbphOsVer = mbphOsVer;
    }
}
