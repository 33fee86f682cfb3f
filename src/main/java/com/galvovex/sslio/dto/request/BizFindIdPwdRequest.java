/*
 * Holds three String fields that Gson maps to the JSON keys authCode, mailAddr and memberId. The
 * getters and setters only read and write those public fields without validation, so unset values
 * remain null.
 */
package com.galvovex.sslio.dto.request;

import com.google.gson.annotations.SerializedName;

public class BizFindIdPwdRequest {

    @SerializedName("authCode")
    public String authCode;
    @SerializedName("mailAddr")
    public String mailAddr;
    @SerializedName("memberId")
    public String memberId;

    public String getAuthCode() {
        return authCode;
    }

    public String getMailAddr() {
        return mailAddr;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMailAddr(String mailAddr) {
        this.mailAddr = mailAddr;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
