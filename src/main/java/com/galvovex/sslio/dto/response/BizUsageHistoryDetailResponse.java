/*
 * Holds the detail of one usage-history entry as Gson reads it from JSON, with each public field
 * bound to its JSON key by @SerializedName. Any fields of BizBaseResponse are read into the same
 * object. The getters and setters only read and write these same public fields, with no checks or
 * conversion, so code may use either the accessors or the fields directly. Keys missing from the
 * JSON leave String fields null and boolean fields false.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

public class BizUsageHistoryDetailResponse extends BizBaseResponse {

    /**
     * Kept as the raw String from the JSON, so nothing here parses it as a number; callers that
     * need arithmetic must parse it themselves.
     */
    @SerializedName("amount")
    public String amount;

    @SerializedName("amountLogId")
    public String amountLogId;

    @SerializedName("amountLogName")
    public String amountLogName;

    @SerializedName("branchName")
    public String branchName;

    /**
     * Like the other boolean fields, this stays false when the key is missing from the JSON.
     */
    @SerializedName("closed")
    public boolean closed;

    @SerializedName("enableCancel")
    public boolean enableCancel;

    @SerializedName("exchangeDate")
    public String exchangeDate;

    @SerializedName("exchangeStatus")
    public String exchangeStatus;

    @SerializedName("fromAddress")
    public String fromAddress;

    @SerializedName("memberName")
    public String memberName;

    @SerializedName("raaDvsCd")
    public String raaDvsCd;

    @SerializedName("showAddress")
    public boolean showAddress;

    @SerializedName("teamName")
    public String teamName;

    @SerializedName("toAddress")
    public String toAddress;

    @SerializedName("useRpsCtt")
    public String useRpsCtt;


    /**
     * Each getter returns its field as stored, so a key missing from the JSON comes back as null.
     */
    public String getAmount() {
        return amount;
    }

    public String getAmountLogId() {
        return amountLogId;
    }

    public String getAmountLogName() {
        return amountLogName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getRaaDvsCd() {
        return raaDvsCd;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getUseRpsCtt() {
        return useRpsCtt;
    }

    /**
     * The boolean fields use "is" getters but keep plain "set" setters.
     */
    public boolean isClosed() {
        return closed;
    }

    public boolean isEnableCancel() {
        return enableCancel;
    }

    public boolean isShowAddress() {
        return showAddress;
    }


    /**
     * Setters assign the given value as is; null is accepted for the String fields.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountLogId(String amountLogId) {
        this.amountLogId = amountLogId;
    }

    public void setAmountLogName(String amountLogName) {
        this.amountLogName = amountLogName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setEnableCancel(boolean enableCancel) {
        this.enableCancel = enableCancel;
    }

    public void setExchangeDate(String exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setRaaDvsCd(String raaDvsCd) {
        this.raaDvsCd = raaDvsCd;
    }

    public void setShowAddress(boolean showAddress) {
        this.showAddress = showAddress;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setUseRpsCtt(String useRpsCtt) {
        this.useRpsCtt = useRpsCtt;
    }
}
