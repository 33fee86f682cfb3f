/*
 * Holds member registration data (team id, limit amount, name, phone and an SMS flag) as public
 * fields that Gson maps to the JSON keys named in @SerializedName, with plain getters and setters
 * and no validation.
 */
package com.galvovex.sslio.dto.request;

import com.google.gson.annotations.SerializedName;

public class BizRegMemberRequest {

    @SerializedName("departTeamId")
    public String departTeamId;
    /**
     * limitAmount is text, so no numeric or range check happens here.
     */
    @SerializedName("limitAmount")
    public String limitAmount;
    @SerializedName("memberName")
    public String memberName;
    @SerializedName("memberPhone")
    public String memberPhone;
    /**
     * sendSms is a primitive boolean, so it cannot be null and stays false unless set or present
     * in the parsed JSON.
     */
    @SerializedName("sendSms")
    public boolean sendSms;

    public BizRegMemberRequest() {

    }

    public String getDepartTeamId() {
        return this.departTeamId;
    }

    public String getLimitAmount() {
        return this.limitAmount;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public String getMemberPhone() {
        return this.memberPhone;
    }

    public boolean isSendSms() {
        return this.sendSms;
    }

    public void setDepartTeamId(String departTeamId) {
        this.departTeamId = departTeamId;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setSendSms(boolean sendSms) {
        this.sendSms = sendSms;
    }
}
