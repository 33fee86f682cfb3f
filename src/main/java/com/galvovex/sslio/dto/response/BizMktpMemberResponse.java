/*
 * Gson-mapped response with two phone-number strings under the keys maskedTelNo and telNo, stored
 * exactly as received; no masking or formatting is done here.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

public class BizMktpMemberResponse extends BizBaseResponse {

    @SerializedName("maskedTelNo")
    public String maskedTelNo;
    @SerializedName("telNo")
    public String telNo;

    public String getMaskedTelNo() {
        return maskedTelNo;
    }

    public void setMaskedTelNo(String maskedTelNo) {
        this.maskedTelNo = maskedTelNo;
    }

    public String getTelNo() {
        return telNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }
}
